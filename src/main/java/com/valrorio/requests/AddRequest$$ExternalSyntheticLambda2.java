/*
 * MediaRecorder info listener that forwards each info event, with the recorder and its what and
 * extra codes, to an EditRequestActivity method, casting the stored activity when the event
 * arrives.
 */
package com.valrorio.requests;

import android.media.MediaRecorder;

import com.valrorio.baseclass.BaseActivityClass;

public final class AddRequest$$ExternalSyntheticLambda2 implements MediaRecorder.OnInfoListener {
    public final BaseActivityClass target;

    // every case id is routed to the edit screen
    public AddRequest$$ExternalSyntheticLambda2(BaseActivityClass target, int caseId) {
        this.target = target;
    }

    @Override
    public final void onInfo(MediaRecorder mediaRecorder, int what, int extra) {
        EditRequestActivity.$r8$lambda$cEyj6PlGxrLYaHtOU3IToGTPMog((EditRequestActivity) target, mediaRecorder, what, extra);
    }
}
