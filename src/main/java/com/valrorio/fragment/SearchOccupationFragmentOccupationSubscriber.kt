/*
 * Turns an RxJava stream of encoded occupation data into fragment UI state. onNext and onError
 * first check that the fragment is visible, then post a runnable with selector 0 to the UI thread,
 * which calls back into the companion's handleNext or handleError. handleNext decodes the payload
 * into an OccupationResponse, fills or updates the fragment's occupationAdapter, and switches
 * between the list views and the no-data panel. It also caches the response in preferenceManager
 * under "occupation". A payload that fails to parse is routed to handleError, which shows a toast
 * and only the no-data panel.
 */
package com.valrorio.fragment

import android.view.View
import com.valrorio.adapter.OccupationAdapter
import com.valrorio.networkResponce.OccupationResponse
import com.valrorio.utils.GzipUtils
import com.valrorio.utils.Tools
import com.valrorio.utils.VariableBag
import com.google.gson.Gson
import rx.Subscriber

class SearchOccupationFragmentOccupationSubscriber(val occupationFragmentWorker: SearchOccupationFragment):Subscriber<String>(){
    override fun onCompleted() {
    }

    /**
     * An error that arrives while the fragment is hidden is dropped without a toast or view
     * change, and activity!! relies on a visible fragment being attached.
     */
    override fun onError(e: Throwable?) {
        if (occupationFragmentWorker.isVisible){
            occupationFragmentWorker.activity!!.runOnUiThread(
                SearchOccupationFragmentErrorRunnable(
                    occupationFragmentWorker,
                    0
                )
            )

        }
    }

    /**
     * An emission that arrives while the fragment is hidden is discarded, not queued, and
     * encData!! throws if the stream emits null.
     */
    override fun onNext(encData: String?) {
        if (occupationFragmentWorker.isVisible){
            occupationFragmentWorker.activity!!.runOnUiThread(
                SearchOccupationFragmentNextRunnable(
                    encData!!,
                    occupationFragmentWorker,
                    0
                )
            )
        }
    }

    companion object {
        /**
         * Shows the connection-error toast, stops the swipe spinner and hides every content view
         * and the progress bar, leaving only the no-data panel with its "no_data" text.
         */
        internal fun handleError(occupationFragmentWorker: SearchOccupationFragment) {
            Tools.toast(
                occupationFragmentWorker.activity,
                occupationFragmentWorker.preferenceManager.getJSONKeyStringObject("no_internet_connection"),
                VariableBag.ERROR
            )
            occupationFragmentWorker.searchOccupationFragSwipe.isRefreshing = false
            occupationFragmentWorker.searchOccupationFragLin_b_form.visibility = View.GONE
            occupationFragmentWorker.searchOccupationFragRecy_data.visibility = View.GONE
            occupationFragmentWorker.searchOccupationFragSwipe.visibility = View.GONE
            occupationFragmentWorker.searchOccupationFragRelativeSearchMember.visibility =
                View.GONE
            occupationFragmentWorker.searchOccupationFragLinNodataFound.visibility = View.VISIBLE
            occupationFragmentWorker.searchOccupationFragTv_no_data.text =
                occupationFragmentWorker.preferenceManager
                    .getJSONKeyStringObject("no_data")
            occupationFragmentWorker
                .searchOccupationFragPs_bar_search
                .visibility = View.GONE
        }

        internal fun handleNext(encData: String,
                                occupationFragmentWorker: SearchOccupationFragment){
            // Any exception from decoding or from Gson becomes null, so a malformed payload takes
            // the same path as a failed request.
            val response = try {
                val decData = GzipUtils.decrypt(encData)
                Gson().fromJson(
                    decData,
                    OccupationResponse::class.java
                )
            } catch (e: Exception) {
                null
            }
            if (response == null) {
                handleError(occupationFragmentWorker)
                return
            }
            // Clearing the spinner here covers both branches below, while the null path clears it
            // inside handleError.
            occupationFragmentWorker.searchOccupationFragSwipe.isRefreshing = false
            // Success needs both status "200" and at least one occupation, so a "200" with an
            // empty list still ends in the no-data branch. setListData receives the response
            // before the adapter is touched.
            if (response.status.equals("200") && response.occupation.size > 0) {
                occupationFragmentWorker.setListData(response)
                // The adapter is created once and then reused, so a later response, for example
                // after a pull-to-refresh, calls update instead of replacing the RecyclerView's
                // adapter.
                if (occupationFragmentWorker.occupationAdapter != null) {
                    occupationFragmentWorker.occupationAdapter!!.update(response.occupation)
                } else {
                    occupationFragmentWorker.occupationAdapter =
                        OccupationAdapter(
                            occupationFragmentWorker.activity,
                            response.occupation
                        )
                    occupationFragmentWorker.searchOccupationFragRecy_data.adapter =
                        occupationFragmentWorker.occupationAdapter
                }
                occupationFragmentWorker.searchOccupationFragRecy_data.visibility = View.VISIBLE
                occupationFragmentWorker.searchOccupationFragSwipe.visibility = View.VISIBLE
                // The member search bar appears only when lin_b_form is not visible, so the two
                // are never shown together after a load.
                if (occupationFragmentWorker.searchOccupationFragLin_b_form.visibility == View.VISIBLE) {
                    occupationFragmentWorker.searchOccupationFragRelativeSearchMember.visibility =
                        View.GONE
                } else {
                    occupationFragmentWorker.searchOccupationFragRelativeSearchMember.visibility =
                        View.VISIBLE
                }
                occupationFragmentWorker
                    .searchOccupationFragLinNodataFound
                    .visibility = View.GONE
                occupationFragmentWorker
                    .searchOccupationFragPs_bar_search
                    .visibility = View.GONE
            } else {
                // Unlike handleError, this branch shows no toast and keeps the current no-data
                // text.
                occupationFragmentWorker.searchOccupationFragLin_b_form.visibility = View.GONE
                occupationFragmentWorker.searchOccupationFragRecy_data.visibility = View.GONE
                occupationFragmentWorker.searchOccupationFragSwipe.visibility = View.GONE
                occupationFragmentWorker.searchOccupationFragRelativeSearchMember.visibility =
                    View.GONE
                occupationFragmentWorker.searchOccupationFragLinNodataFound.visibility = View.VISIBLE
                occupationFragmentWorker
                    .searchOccupationFragPs_bar_search
                    .visibility = View.GONE
            }
            // Runs for success and failure statuses alike, so even an empty or non-200 response
            // overwrites the cached "occupation" entry. The null case returned earlier and stores
            // nothing.
            occupationFragmentWorker.preferenceManager.setObject("occupation", response)
        }
    }
}
