/*
 * Builds a dialog in code from a message and an OK button in a vertical layout; subclasses add
 * their own views to the protected content layout. The dialog is not cancelable, so back presses
 * and outside taps do not close it, and OK is the only way out.
 */
package com.valrorio.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A message with an OK button; the listener decides what OK does (else it closes the dialog). */
public class SuccessDialog extends Dialog {

    /** Told when OK is pressed. */
    public interface OnOkBtnListener {
        void onOkButtonClicked();
    }

    protected final LinearLayout content;
    private OnOkBtnListener listener;

    public SuccessDialog(Context context, String message) {
        super(context);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        // Padding is 32 raw pixels, not dp.
        content.setPadding(32, 32, 32, 32);
        TextView messageView = new TextView(context);
        messageView.setText(message);
        messageView.setGravity(Gravity.CENTER);
        Button ok = new Button(context);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(v -> {
            // With a listener set, OK no longer dismisses; the listener must close the dialog
            // itself.
            if (listener != null) {
                listener.onOkButtonClicked();
            } else {
                dismiss();
            }
        });
        content.addView(messageView);
        content.addView(ok);
        setContentView(content);
        setCancelable(false);
    }

    public void setListener(OnOkBtnListener listener) {
        this.listener = listener;
    }
}
