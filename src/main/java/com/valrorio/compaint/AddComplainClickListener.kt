/*
 * Routes a choice in a dialog item list to one of two AddComplain handlers, picked by the classId
 * given at construction.
 */
package com.valrorio.compaint

import android.content.DialogInterface

class AddComplainClickListener(private val sequences: Array<CharSequence>, private val complain: AddComplain, private val classId: Int) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        // classId 0 goes to onDialogClickOne; any other value goes to onDialogClickTwo.
        when(classId){
            0->{
                AddComplain.onDialogClickOne(sequences, complain, dialog, which)
            }
            else->{
                AddComplain.onDialogClickTwo(sequences, complain, dialog, which)
            }
        }
    }
}
