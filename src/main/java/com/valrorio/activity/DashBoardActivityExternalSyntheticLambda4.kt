/*
 * A click listener with three behaviours keyed by `$r8$classId`. Selector 0 handles a Snackbar
 * action in DashBoardActivity, and 1 opens a notification attachment for
 * FullDetailsNotificationActivity. Any other value handles a Dialog button in
 * ProfileSetupScreenActivity.
 */
package com.valrorio.activity

import android.app.Dialog
import android.view.View
import com.valrorio.fragment.ImageViewFragment
import com.google.android.material.snackbar.Snackbar

class `DashBoardActivity$$ExternalSyntheticLambda4`(
    @JvmField val `$r8$classId`: Int,
    @JvmField val `f$0`: Any?,
    @JvmField val `f$1`: Any?
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val i = `$r8$classId`
        val obj = `f$1`
        val obj2 = `f$0`
        when (i) {
            0 -> {
                DashBoardActivity.`$r8$lambda$OtQ8c5y22NWMo86bSkZSYvYLjkM`(obj2 as DashBoardActivity, obj as Snackbar?, view)
                return
            }
            1 -> {
                val listener = obj2 as `FullDetailsNotificationActivity$2$2`
                // The attachment path must be a non-null String, because a null `f$1` throws at
                // this cast.
                val s = obj as String
                // Images are shown in the viewer, anything else is opened as a file
                if (!s.lowercase().contains("jpg") && !s.lowercase().contains("jpeg")
                    && !s.lowercase().contains("png")) {
                    listener.`this$1`.`this$0`.openFile(s)
                } else {
                    // A path containing jpg, jpeg or png anywhere, ignoring case, counts as an
                    // image: "photo.PNG" opens in the viewer tagged dialogPop, while "report.pdf"
                    // goes to openFile.
                    ImageViewFragment(s, false, true)
                        .show(listener.`this$1`.`this$0`.supportFragmentManager, "dialogPop")
                }
                return
            }
            else -> {
                ProfileSetupScreenActivity.`$r8$lambda$VMvMr10fWGOa2s89OEViue3IAZI`(obj2 as ProfileSetupScreenActivity, obj as Dialog?, view)
                return
            }
        }
    }
}
