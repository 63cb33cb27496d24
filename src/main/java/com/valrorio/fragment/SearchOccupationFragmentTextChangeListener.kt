/*
 * Forwards an SpsEditText change event to onTextChange0 when onChange8 is 0, and to onTextChange1
 * otherwise, passing along the LinearLayout given at construction.
 */
package com.valrorio.fragment

import android.widget.LinearLayout
import com.valrorio.spsEditText.SpsEditText

internal class SearchOccupationFragmentTextChangeListener(val textChangeInterface:SearchOccupationFragment,val input:LinearLayout,val onChange8:Int):SpsEditText.OnChangeTextListener{
    override fun onEvent() {
        when(onChange8){
            0->{
                textChangeInterface.onTextChange0(input)
            }else->{
            textChangeInterface.onTextChange1(input)
        }
        }
    }
}
