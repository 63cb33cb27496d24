/*
 * One callback object serves both AddComplain's activity results and ComplainFragment's
 * pull-to-refresh. The untyped target is cast to whichever class the called method needs.
 */
package com.valrorio.compaint

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class AddComplainResultListener(private val target: Any, private val classId: Int) : ActivityResultCallback<ActivityResult>, SwipeRefreshLayout.OnRefreshListener {

    override fun onActivityResult(result: ActivityResult) {
        // classId 0 goes to onResultOne and any other value to onResultTwo; in both cases the
        // target must be an AddComplain.
        when(classId){
            0->{
                AddComplain.onResultOne(target as AddComplain,result)
            }
            else->{
                AddComplain.onResultTwo(target as AddComplain,result)
            }
        }
    }

    override fun onRefresh() {
        // Whatever the classId, the target must be a ComplainFragment when refresh fires.
        ComplainFragment.onRefreshList(target as ComplainFragment)
    }
}
