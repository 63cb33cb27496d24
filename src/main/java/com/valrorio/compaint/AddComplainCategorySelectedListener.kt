/*
 * Copies the spinner's chosen category id into the complaint form whenever the selection changes.
 */
package com.valrorio.compaint

import android.view.View
import android.widget.AdapterView

class AddComplainCategorySelectedListener(private val complain:AddComplain) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
        // Position i lines up with complainCatId because both lists start with the prompt
        // placeholder.
        complain.selectCatId=complain.complainCatId!![i]
    }

    override fun onNothingSelected(adapterView: AdapterView<*>?) {
    }
}
