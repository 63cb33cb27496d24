/*
 * A click listener shared by eight DashBoardActivity click handlers. Each instance captures the
 * activity and a `$r8$classId`, and each click routes the activity and the clicked view to exactly
 * one helper. Values 0 to 6 each select their own helper, and every other value, including
 * negatives, falls to the last.
 */
package com.valrorio.activity

import android.view.View

class `DashBoardActivity$$ExternalSyntheticLambda3`(
    @JvmField val `f$0`: DashBoardActivity,
    @JvmField val `$r8$classId`: Int
) : View.OnClickListener {
    /**
     * The view may be null and is passed through without a check.
     */
    override fun onClick(view: View?) {
        val i = `$r8$classId`
        val dashBoardActivity = `f$0`
        when (i) {
            0 -> {
                DashBoardActivity.`$r8$lambda$VrbWSnTU1jkbPoXpmCD_sMdjYb0`(dashBoardActivity, view)
                return
            }
            1 -> {
                DashBoardActivity.`$r8$lambda$Jd4N7CO4TJgwo_gOqq7DIjNq2KA`(dashBoardActivity, view)
                return
            }
            2 -> {
                DashBoardActivity.`$r8$lambda$XMRBBlTminAwcleWWX6PCifRJtI`(dashBoardActivity, view)
                return
            }
            3 -> {
                DashBoardActivity.`$r8$lambda$VaDBYBNvjkT1hUy3vx2ZiJMj0YM`(dashBoardActivity, view)
                return
            }
            4 -> {
                DashBoardActivity.`$r8$lambda$psyOz_nHSfvK_XqoxKf0_6BxU9s`(dashBoardActivity, view)
                return
            }
            5 -> {
                DashBoardActivity.`$r8$lambda$GxdnRL2ZsRli8Edz0elnSueOVLI`(dashBoardActivity, view)
                return
            }
            6 -> {
                DashBoardActivity.`$r8$lambda$r6CliRglbSjoFhZ5GIAiTydlKtc`(dashBoardActivity, view)
                return
            }
            else -> {
                // Selector 7 and any out-of-range value land here, so a wrong selector runs this
                // handler instead of failing.
                DashBoardActivity.`$r8$lambda$ak2g5KIbDZnO7fCfu5g0bbDe0BE`(dashBoardActivity, view)
                return
            }
        }
    }
}
