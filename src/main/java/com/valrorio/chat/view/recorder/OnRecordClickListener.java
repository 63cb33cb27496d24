/*
 * Callbacks for a view click and for asking for voice permission.
 */
package com.valrorio.chat.view.recorder;

import android.view.View;

public interface OnRecordClickListener {

    void onClick(View v);
    void askForVoicePermission();
}
