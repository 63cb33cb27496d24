/*
 * When run, this calls the occupation subscriber's handleError if errorIrrigay is 0, and the
 * profession-category subscriber's handleError for any other value. Both subscribers post it
 * through runOnUiThread.
 */
package com.valrorio.fragment

internal class SearchOccupationFragmentErrorRunnable(val occupationFragmentWorker:SearchOccupationFragment, val errorIrrigay:Int):Runnable{
    override fun run() {
        when(errorIrrigay){
            0->{
                SearchOccupationFragmentOccupationSubscriber.handleError(occupationFragmentWorker = occupationFragmentWorker)
            }else->{
            SearchOccupationFragmentProfessionCatSubscriber.handleError(occupationFragmentWorker = occupationFragmentWorker)
        }
        }
    }
}
