/*
 * Sends view clicks to one of three AddComplain click handlers, picked by classId.
 */
package com.valrorio.compaint

import android.view.View

class AddComplainViewClickListener(private val complain: AddComplain, private val classId: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Values 0 and 1 pick the first two handlers; any other value falls through to
        // onViewClickThree.
        when(classId){
            0->{
                AddComplain.onViewClickOne(complain,view)
            }
            1->{
                AddComplain.onViewClickTwo(complain,view)
            }
            else->{
                AddComplain.onViewClickThree(complain,view)
            }
        }
    }

}
