/*
 * RelativeLayout subclass that can be created in code or from XML; it only stores the File passed
 * to setAudioDirectory and returns it unchanged from getAudioDirectory.
 */
package com.valrorio.chat.view.recorder;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import java.io.File;

/**
 * The voice-recording strip beside the chat's record button; it keeps the folder the recordings
 * go to.
 */
public class RecordView extends RelativeLayout {
    /**
     * Null until setAudioDirectory is called; nothing here checks or creates the folder.
     */
    private File audioDirectory;

    public RecordView(Context context) {
        super(context);
    }

    public RecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAudioDirectory(File audioDirectory) {
        this.audioDirectory = audioDirectory;
    }

    public File getAudioDirectory() {
        return audioDirectory;
    }
}
