/*
 * Adapts the fragment to two callbacks. An item click goes to onEmpTypeClick0 when
 * empSingleClickListener is 0 and to onEmpTypeClick1 otherwise, and every swipe refresh calls
 * onOccupationRefresh.
 */
package com.valrorio.fragment

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.valrorio.adapter.EmployeeTypeAdapter

internal class SearchOccupationFragmentEmpTypeListener(val empSingleClickInterface: SearchOccupationFragment,val empSingleClickListener:Int): EmployeeTypeAdapter.EmpTypeSingleClickListener,
    SwipeRefreshLayout.OnRefreshListener{
    override fun onItemClickListener(item: String, pos: Int, from: Int) {
        when(empSingleClickListener){
            // The item, position and from values pass through unchanged, and any nonzero selector
            // takes the else branch.
            0->{empSingleClickInterface.onEmpTypeClick0(item, pos, from)}
            else->{empSingleClickInterface.onEmpTypeClick1(item, pos, from)}
        }
    }

    override fun onRefresh() {
        empSingleClickInterface.onOccupationRefresh()
    }
}
