/*
 * Forwards a click from a dialog's view to one of five static handlers on KBGNewActivity, picked
 * by the action code fixed when the listener is built.
 */
package com.valrorio.KBG

import android.app.Dialog
import android.view.View

// action selects which of the activity's dialog click handlers is called
class KBGNewActivityClickHandler(val activity: KBGNewActivity, val dialog: Dialog, val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // Codes 0 to 3 each map to one handler; any other value, negatives included, falls through
        // to onDialogViewClick.
        when (action) {
            0 -> KBGNewActivity.onDialogClick(activity, dialog, view)
            1 -> KBGNewActivity.onDialogOptionClick(activity, dialog, view)
            2 -> KBGNewActivity.onDialogButtonClick(activity, dialog, view)
            3 -> KBGNewActivity.onDialogActionClick(activity, dialog, view)
            else -> KBGNewActivity.onDialogViewClick(activity, dialog, view)
        }
    }
}
