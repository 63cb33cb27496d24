/*
 * A Runnable that passes a DashBoardActivity and a captured Boolean to one of two
 * DashBoardActivity helpers. `$r8$classId` 0 picks the first and any other value picks the second.
 */
package com.valrorio.activity

class `DashBoardActivity$$ExternalSyntheticLambda17`(
    @JvmField val `f$0`: DashBoardActivity,
    @JvmField val `f$1`: Boolean,
    @JvmField val `$r8$classId`: Int
) : Runnable {
    override fun run() {
        when (`$r8$classId`) {
            0 -> {
                DashBoardActivity.`$r8$lambda$mQRvwNeejaN76stqR5fAjL7o5FM`(`f$0`, `f$1`)
                return
            }
            else -> {
                DashBoardActivity.`$r8$lambda$gyfmX1LJDGu9Sj4x3gpC_zu7FBU`(`f$0`, `f$1`)
                return
            }
        }
    }
}
