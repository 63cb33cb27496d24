package com.valrorio.chat.view.recorder;

/**
 * A finished voice recording, as OnAudioRecordListener.onRecordFinished hands it on. No caller
 * reads anything off it yet, so it holds nothing.
 */
public class RecordingItem {
}
