/*
 * Hands encData to the occupation subscriber's handleNext when next is 0, and to the
 * profession-category one otherwise. Because the subscribers post it with runOnUiThread, parsing
 * and view changes happen on the UI thread.
 */
package com.valrorio.fragment

internal class SearchOccupationFragmentNextRunnable(val encData:String,val occupationFragmentWorker:SearchOccupationFragment, val next:Int):Runnable{
    override fun run() {
        when(next){
            0->{
                SearchOccupationFragmentOccupationSubscriber.handleNext(encData = encData, occupationFragmentWorker = occupationFragmentWorker)
            }else->{
                SearchOccupationFragmentProfessionCatSubscriber.handleNext(encData = encData, occupationFragmentWorker = occupationFragmentWorker)
            }
        }
    }
}
