/*
 * A Runnable that calls one of eight DashBoardActivity helpers, each taking only the captured
 * activity, chosen by `$r8$classId`. Selectors 0 to 6 map to distinct helpers, and every other
 * value runs the last one.
 */
package com.valrorio.activity

class `DashBoardActivity$$ExternalSyntheticLambda8`(
    @JvmField val `f$0`: DashBoardActivity,
    @JvmField val `$r8$classId`: Int
) : Runnable {
    override fun run() {
        when (`$r8$classId`) {
            0 -> {
                DashBoardActivity.`$r8$lambda$lJn2PR6ZDJ9yclBDSB_jjUA_twI`(`f$0`)
                return
            }
            1 -> {
                DashBoardActivity.`$r8$lambda$PFtoDl8_fxAgAsb2Jbxf0UYOyic`(`f$0`)
                return
            }
            2 -> {
                DashBoardActivity.`$r8$lambda$eCeawMz0MgKS3SFGPN9ScVkjjd0`(`f$0`)
                return
            }
            3 -> {
                DashBoardActivity.`$r8$lambda$7izoSjWmkhvD7TjalihN66KcerU`(`f$0`)
                return
            }
            4 -> {
                DashBoardActivity.`$r8$lambda$XcPllWrZKubz9gaHYrTPBqurelI`(`f$0`)
                return
            }
            5 -> {
                DashBoardActivity.`$r8$lambda$0Y0BYk2pTneqBS_OIYb9I6mSDTo`(`f$0`)
                return
            }
            6 -> {
                DashBoardActivity.`$r8$lambda$1rCdojyVhUotKz_TT51trW1OSxI`(`f$0`)
                return
            }
            else -> {
                // Reached by selector 7 and by any unlisted value, negatives included.
                DashBoardActivity.`$r8$lambda$opY5q_9htbsiZ2Ss5jtfjy3PrTs`(`f$0`)
                return
            }
        }
    }
}
