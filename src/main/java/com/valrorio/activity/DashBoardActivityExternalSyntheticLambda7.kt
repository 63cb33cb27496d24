/*
 * A click listener that captures only a Dialog, with no activity, and passes it with the clicked
 * view to a static helper. `$r8$classId` 0 and 1 select DashBoardActivity helpers, and any other
 * value selects a ProfileSetupScreenActivity helper.
 */
package com.valrorio.activity

import android.app.Dialog
import android.view.View

class `DashBoardActivity$$ExternalSyntheticLambda7`(
    @JvmField val `f$0`: Dialog,
    @JvmField val `$r8$classId`: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val i = `$r8$classId`
        val dialog = `f$0`
        when (i) {
            0 -> {
                DashBoardActivity.`$r8$lambda$xmD8bIj4L0Dm76tOcP19yyI4i6k`(dialog, view)
                return
            }
            1 -> {
                DashBoardActivity.`$r8$lambda$qh4hecDId6q4TTmcwzLbw5Jl_Uo`(dialog, view)
                return
            }
            else -> {
                ProfileSetupScreenActivity.`$r8$lambda$MQ4QT8KjCejRl25pcQMJj6iwaOk`(dialog, view)
                return
            }
        }
    }
}
