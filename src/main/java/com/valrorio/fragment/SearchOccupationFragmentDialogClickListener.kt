/*
 * Forwards a click to the fragment's onDialogClick0 when onDialogView is 0, and to onDialogClick1
 * for any other value, passing the dialog and the clicked view.
 */
package com.valrorio.fragment

import android.app.Dialog
import android.view.View

internal class SearchOccupationFragmentDialogClickListener(val dialogInterface: SearchOccupationFragment, val dialog: Dialog, val onDialogView:Int): View.OnClickListener{
    override fun onClick(v: View?) {
        when(onDialogView){
            0->{dialogInterface.onDialogClick0(dialog, v!!)}
            else->{dialogInterface.onDialogClick1(dialog, v!!)}
        }
    }
}
