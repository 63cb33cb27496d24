/*
 * Handles the profession-category request with the same visible-check and UI-thread pattern as the
 * occupation subscriber, using selector 1. On a success status, handleNext keeps the parsed
 * ProfessionCategoryResponse on the fragment and rebuilds professionCat with one
 * EmployeeTypeHelper per category. If the category text field already names a category, it also
 * rebuilds professionType from that category's subcategories. Every parsed response is cached
 * under "professionCategoryResponse".
 */
package com.valrorio.fragment

import com.valrorio.networkResponce.ProfessionCategoryResponse
import com.valrorio.selectsociety.EmployeeTypeHelper
import com.valrorio.utils.GzipUtils
import com.valrorio.utils.Tools
import com.valrorio.utils.VariableBag
import com.google.gson.Gson
import rx.Subscriber

class SearchOccupationFragmentProfessionCatSubscriber(private val occupationFragmentWorker: SearchOccupationFragment):
    Subscriber<String>() {
    override fun onCompleted() {

    }

    /**
     * Errors that arrive while the fragment is hidden are ignored.
     */
    override fun onError(e: Throwable) {
        if (occupationFragmentWorker.isVisible){
            occupationFragmentWorker.activity!!.runOnUiThread(SearchOccupationFragmentErrorRunnable(occupationFragmentWorker, 1))
        }
    }

    override fun onNext(encData: String) {
        if (occupationFragmentWorker.isVisible){
            occupationFragmentWorker.activity!!.runOnUiThread(SearchOccupationFragmentNextRunnable(encData = encData, occupationFragmentWorker = occupationFragmentWorker, 1))
        }
    }

    companion object {
        /**
         * Only sets the no-data text and shows a toast, and unlike the occupation error path it
         * leaves visibility and the swipe spinner unchanged.
         */
        internal fun handleError(occupationFragmentWorker: SearchOccupationFragment) {
            occupationFragmentWorker.searchOccupationFragTv_no_data.text =
                occupationFragmentWorker.preferenceManager
                    .getJSONKeyStringObject("no_data")
            Tools.toast(
                occupationFragmentWorker.activity,
                occupationFragmentWorker.preferenceManager.getJSONKeyStringObject("no_internet_connection"),
                VariableBag.ERROR
            )
        }

        internal fun handleNext(encData: String,
                                occupationFragmentWorker: SearchOccupationFragment){
            val decData = GzipUtils.decrypt(encData)
            val response = Gson().fromJson<ProfessionCategoryResponse>(
                decData,
                ProfessionCategoryResponse::class.java
            )
            // The status is compared with VariableBag.SUCCESS_CODE ignoring case, whereas the
            // occupation path compares with "200" exactly.
            if (response.status.equals(VariableBag.SUCCESS_CODE,true)){
                occupationFragmentWorker.professionCategoryResponseOrignal = response
                // A fresh list replaces professionCat on each success, so categories from an
                // earlier response never linger.
                occupationFragmentWorker.professionCat = ArrayList()
                (occupationFragmentWorker.professionCat as ArrayList<EmployeeTypeHelper>).clear()
                // Each category becomes an unselected helper holding its industry name and its
                // categoryId parsed with Integer.valueOf, which throws NumberFormatException on a
                // non-numeric id.
                for (i in 0 until response.category.size){
                    (occupationFragmentWorker.professionCat as ArrayList<EmployeeTypeHelper>).add(
                        EmployeeTypeHelper(
                            response.category[i].categoryIndustry,
                            Integer.valueOf(response.category[i].categoryId),
                            false
                        )
                    )
                }
                Tools.log("### professionCat :",(occupationFragmentWorker.professionCat as ArrayList<EmployeeTypeHelper>).size.toString())

                // The trimmed check skips the rebuild when the field holds only spaces, and
                // professionType then keeps its previous contents.
                if (occupationFragmentWorker.searchOccupationFragTvProfessionCategory.getText().toString().length!=0
                    && occupationFragmentWorker.searchOccupationFragTvProfessionCategory.getText().toString().trim().length>0){
                    // professionType must already be initialised by the fragment before a success
                    // response arrives.
                    occupationFragmentWorker.professionType!!.clear()
                    for (j in 0 until occupationFragmentWorker.professionCategoryResponseOrignal!!.category.size) {
                        // Matching ignores case and does not stop at the first hit, so two
                        // categories named "IT" and "it" would both contribute subcategories.
                        if ((occupationFragmentWorker.professionCategoryResponseOrignal!!.category[j].categoryIndustry).equals(
                                occupationFragmentWorker.searchOccupationFragTvProfessionCategory.text.toString(),
                                true
                            )
                        ) {
                            for (k in 0 until occupationFragmentWorker.professionCategoryResponseOrignal!!.category[j].subCategory.size) {
                                // Every subcategory helper gets the same id, the fragment's
                                // current empTypePos, rather than an id of its own.
                                occupationFragmentWorker.professionType!!.add(
                                    EmployeeTypeHelper(
                                        (occupationFragmentWorker.professionCategoryResponseOrignal!!.category[j].subCategory[k].categoryName),
                                        occupationFragmentWorker.empTypePos,
                                        false
                                    )
                                )
                            }
                        }
                    }
                }

                Tools.log(
                    "### professionType:",
                    occupationFragmentWorker.professionType.toString()
                )
            }else{
                // On a non-success status the server's message is shown as a toast with type 1,
                // and professionCat and professionType stay as they were.
                occupationFragmentWorker.searchOccupationFragTv_no_data.text = occupationFragmentWorker.preferenceManager.getJSONKeyStringObject("no_data")
                Tools.toast(occupationFragmentWorker.activity,response.message,1)
            }
            // Cached for every parsed response, success or not.
            occupationFragmentWorker.preferenceManager.setObject("professionCategoryResponse",response)
        }
    }


}
