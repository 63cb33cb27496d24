/*
 * Routes a click to one of five fragment handlers chosen by onView. Values 0 to 3 call
 * onViewClick0 to onViewClick3 with the clicked view, and any other value calls onViewClick4 with
 * no argument.
 */
package com.valrorio.fragment

import android.view.View

internal class SearchOccupationFragmentViewClickListener(val viewInterface:SearchOccupationFragment, val onView:Int):View.OnClickListener{
    override fun onClick(v: View?) {
        when(onView){
            0->{
                // Cases 0 to 3 require a non-null view, while the fallback never reads v.
                viewInterface.onViewClick0(v!!)
            }
            1->{
                viewInterface.onViewClick1(v!!)
            }
            2->{
                viewInterface.onViewClick2(v!!)
            }
            3->{
                viewInterface.onViewClick3(v!!)
            }
            else->{
                viewInterface.onViewClick4()
            }
        }
    }

}
