/*
 * Callbacks for recording start, a finished RecordingItem and an integer error code.
 */
package com.valrorio.chat.view.recorder;

public interface OnAudioRecordListener {

    void onRecordingStarted();

    void onRecordFinished(RecordingItem recordingItem);

    void onError(int errorCode);

}
