/*
 * Plain AppCompatImageView subclass with the two constructors needed for creation in code and for
 * XML inflation, where attrs carries the layout attributes.
 */
package com.valrorio.chat.view.recorder;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The microphone button of the chat screens; shown in place of the send button while the message
 * box is empty.
 */
public class RecordButton extends AppCompatImageView {

    public RecordButton(Context context) {
        super(context);
    }

    public RecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
