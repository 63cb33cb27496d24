/*
 * Closes the given dialog on any click of the view it is set on.
 */
package com.valrorio.KBG

import android.app.Dialog
import android.view.View

class KBGNewActivityDismissClickListener(val dialog: Dialog) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
    }
}
