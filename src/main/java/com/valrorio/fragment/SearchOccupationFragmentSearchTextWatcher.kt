/*
 * Filters the profession-category list as the search text changes and pushes the result to
 * professionCatAdapter. Nothing happens until the fragment's professionCat is set, so typing
 * before the categories load neither filters nor touches the no-data panel.
 */
package com.valrorio.fragment

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout
import com.valrorio.selectsociety.EmployeeTypeHelper
import java.util.Locale

internal class SearchOccupationFragmentSearchTextWatcher(val helperInterface: SearchOccupationFragment, val linNodataFound: LinearLayout):TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        val newQuery = s.toString()
        if (helperInterface.professionCat != null) {
            // keep the categories whose name contains the query, ignoring case
            val filteredNames = if (newQuery.isNotEmpty()) {
                // Both sides are lowercased with Locale.ROOT, so "eng" matches "Engineering".
                // filter returns a new list and leaves professionCat unchanged.
                helperInterface.professionCat!!.filter { i->
                    i.name.lowercase(Locale.ROOT).contains(newQuery.lowercase(Locale.ROOT))
                }
            } else {
                // An empty query restores the full list by passing professionCat itself.
                helperInterface.professionCat as MutableList<EmployeeTypeHelper>
            }
            // professionCatAdapter must exist whenever professionCat is non-null.
            helperInterface.professionCatAdapter!!.updateSearch(filteredNames)

            // check if there is data
            if (filteredNames.size > 0) {
                // The no-data panel hides when matches exist and shows when none do.
                linNodataFound.visibility = View.GONE
            } else {
                linNodataFound.visibility = View.VISIBLE
            }
        }
    }

    override fun afterTextChanged(s: Editable) {
    }
}
