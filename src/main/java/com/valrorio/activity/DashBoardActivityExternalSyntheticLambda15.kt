/*
 * A click listener that forwards the captured activity, Int and String, plus the clicked view, to
 * a single DashBoardActivity helper.
 */
package com.valrorio.activity

import android.view.View

class `DashBoardActivity$$ExternalSyntheticLambda15`(
    @JvmField val `f$1`: Int,
    @JvmField val `f$0`: DashBoardActivity,
    @JvmField val `f$2`: String?
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The constructor takes the Int first, but the helper takes the activity, then the Int,
        // then the String.
        DashBoardActivity.`$r8$lambda$szeacZHMXd2KTcOEqLeyP8LHiSg`(`f$0`, `f$1`, `f$2`, view)
    }
}
