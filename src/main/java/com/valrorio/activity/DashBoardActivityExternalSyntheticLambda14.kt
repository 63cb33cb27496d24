/*
 * A Runnable that hands a DashBoardActivity and an optional String to one of two static
 * DashBoardActivity helpers. `$r8$classId` 0 selects the first and any other value selects the
 * second. The String may be null and is passed on unchanged.
 */
package com.valrorio.activity

class `DashBoardActivity$$ExternalSyntheticLambda14`(
    @JvmField val `$r8$classId`: Int,
    @JvmField val `f$0`: DashBoardActivity,
    @JvmField val `f$1`: String?
) : Runnable {
    override fun run() {
        val i = `$r8$classId`
        val str = `f$1`
        val dashBoardActivity = `f$0`
        when (i) {
            0 -> {
                DashBoardActivity.`$r8$lambda$9jHxjKi4_eZ2kAToe3rdUJxaSlk`(dashBoardActivity, str)
                return
            }
            else -> {
                DashBoardActivity.`$r8$lambda$py3aCHJu2OWkGd_IHgWBLLcTgdo`(dashBoardActivity, str)
                return
            }
        }
    }
}
