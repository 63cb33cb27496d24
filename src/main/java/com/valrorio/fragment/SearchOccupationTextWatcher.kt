/*
 * Filters the fragment's profession list as the user types. Each text change matches the query
 * against every entry's name as a case-insensitive substring, then hands the matches to the
 * fragment's adapter. An empty query hands over the whole list. The empty-state layout is shown
 * only when the result is empty, and nothing happens while the fragment's list is still null.
 */
package com.valrorio.fragment

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout

import com.valrorio.selectsociety.EmployeeTypeHelper

import java.util.Locale

class SearchOccupationTextWatcher(
    private val employeeSearchFragment: SearchOccupationFragment,
    val noDataFound: LinearLayout
) : TextWatcher {
    override fun beforeTextChanged(
        charSequence: CharSequence,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        var data = charSequence.toString()
        if (employeeSearchFragment.professionType != null) {
            var filterModels: MutableList<EmployeeTypeHelper> = java.util.ArrayList()
            if (data.isNotEmpty()) {
                for (i in employeeSearchFragment.professionType!!.indices) {
                    // Both sides are lowercased with Locale.ROOT, so matching does not vary with
                    // device language; for example, "eng" matches "Engineer".
                    if (employeeSearchFragment.professionType!![i].name.lowercase(Locale.ROOT)
                            .contains(data.lowercase(Locale.ROOT))
                    ) {
                        filterModels.add(employeeSearchFragment.professionType!!.get(i))
                    }
                }
            } else {
                // The fragment's own list object is passed on here, not a filtered copy.
                filterModels = employeeSearchFragment.professionType as MutableList<EmployeeTypeHelper>
            }
            // The adapter is asserted non-null, so it must exist whenever professionType is
            // non-null, or this line throws.
            employeeSearchFragment.professionTypeAdapter!!.updateSearch(filterModels)
            if (filterModels.size > 0) {
                noDataFound.visibility = View.GONE
            } else {
                noDataFound.visibility = View.VISIBLE
            }
        }
    }

    override fun afterTextChanged(editable: Editable) {}
}
