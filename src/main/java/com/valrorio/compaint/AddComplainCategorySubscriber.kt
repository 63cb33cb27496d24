/*
 * Handles the category list response for the complaint form. On the UI thread, it unzips the
 * payload with GzipUtils and parses it with Gson. It then fills the form's parallel id and name
 * lists and binds the names to the category spinner. If a category id was passed in, the matching
 * entry is preselected. Errors and completion are ignored.
 */
package com.valrorio.compaint

import android.widget.ArrayAdapter
import com.valrorio.networkResponce.ComplainCategoryResponce
import com.valrorio.utils.GzipUtils
import com.valrorio.utils.VariableBag
import com.google.gson.Gson
import rx.Subscriber

class AddComplainCategorySubscriber(private val complain: AddComplain,private val catId:String?) : Subscriber<String?>() {

    override fun onCompleted() {}
    override fun onError(e: Throwable) {}
    override fun onNext(s: String?) {
        complain.runOnUiThread {
            val responce = Gson().fromJson(
                GzipUtils.decrypt(s),
                ComplainCategoryResponce::class.java
            )
            // The audio duration is stored before the status check, so it is set even when the
            // status is not a success.
            complain.audioDuration=responce.audioDuration
            if (responce.status == VariableBag.SUCCESS_CODE) {
                val categories = responce.complainCategory
                // Placeholder entry for the spinner prompt
                complain.complainCatId!!.add(0, "0")
                complain.complainCatName!!.add(
                    0, "" + complain.preferenceManager!!.getJSONKeyStringObject(
                        "select_category_spinner"))
                val iteration = categories!!.size
                // Ids and names are appended in the same order, so complainCatId[k] and
                // complainCatName[k] always describe the same category.
                for (i in 0 until iteration) {
                    val cat_id=categories[i].complaintCategoryId
                    complain.complainCatId!!.add(cat_id)
                    val catname= categories[i].categoryName
                    complain.complainCatName!!.add(catname)
                }
                val adapter = ArrayAdapter<String?>(complain,
                    android.R.layout.simple_spinner_item, complain.complainCatName!!)
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                complain.addComplainLinaSpinnerComplaintCategory!!.adapter = adapter

                // The listener is attached after the adapter, so later selections update
                // selectCatId through the shared id list.
                complain.addComplainLinaSpinnerComplaintCategory!!.onItemSelectedListener = AddComplainCategorySelectedListener(complain)
                if(catId!=null && catId.isNotEmpty()){
                    val iteration = categories.size
                    for (i in 0 until iteration) {
                        // Ids match case-insensitively, and if several categories match, the last
                        // one stays selected.
                        if( catId.equals(categories[i].complaintCategoryId, ignoreCase = true)){
                            // The spinner position is i+1 because position 0 holds the prompt; for
                            // example, the third category (i=2) sits at position 3.
                            complain.addComplainLinaSpinnerComplaintCategory!!.setSelection(i+1,true)
                            complain.selectCatId=categories[i].complaintCategoryId
                        }
                    }
                }
            }
        }
    }
}
