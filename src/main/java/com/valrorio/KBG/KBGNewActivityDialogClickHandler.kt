/*
 * Sends a dialog click to KBGNewActivity with either a text or a layout attached. The private
 * constructor is reached only through the two secondary ones, so the action (0 for text, 1 for
 * layout) always matches the value's type in onClick's cast.
 */
package com.valrorio.KBG

import android.app.Dialog
import android.view.View
import android.widget.LinearLayout

class KBGNewActivityDialogClickHandler private constructor(val action: Int, val activity: KBGNewActivity, val dialog: Dialog, val value: Any) : View.OnClickListener {

    constructor(activity: KBGNewActivity, dialog: Dialog, layout: LinearLayout) : this(1, activity, dialog, layout)

    constructor(activity: KBGNewActivity, text: String, dialog: Dialog) : this(0, activity, dialog, text)

    override fun onClick(view: View) {
        when (action) {
            0 -> KBGNewActivity.onDialogTextClick(activity, value as String, dialog, view)
            else -> KBGNewActivity.onDialogLayoutClick(activity, dialog, value as LinearLayout, view)
        }
    }
}
