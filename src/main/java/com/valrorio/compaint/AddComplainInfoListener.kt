/*
 * Forwards MediaRecorder info events to the static onRecordInfo handler of the screen that owns
 * the recorder.
 */
package com.valrorio.compaint

import android.media.MediaRecorder
import androidx.appcompat.app.AppCompatActivity

class AddComplainInfoListener(private val activity: AppCompatActivity, private val classId: Int) : MediaRecorder.OnInfoListener {

    override fun onInfo(mr: MediaRecorder, what: Int, extra: Int) {
        // classId 0 casts the activity to AddComplain and any other value casts to
        // EditComplainActivity, so a mismatched activity throws ClassCastException.
        when(classId){
            0->{
                AddComplain.onRecordInfo(activity as AddComplain, mr, what, extra)
            }
            else->{
                EditComplainActivity.onRecordInfo(activity as EditComplainActivity, mr, what, extra)
            }
        }
    }
}
