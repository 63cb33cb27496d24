/*
 * A TextWatcher that rejects any edit pushing an EditText past a fixed line count by restoring the
 * text captured just before the change. Attach it with addTextChangedListener.
 */
package com.valrorio.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class EditTextLinesLimiter implements TextWatcher {

    private final EditText editText;
    private final int maxLines;
    private String lastValue = "";

    public EditTextLinesLimiter(EditText editText, int maxLines) {
        this.editText = editText;
        this.maxLines = maxLines;
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Captured on every change so the previous text is available to restore.
        lastValue = s.toString();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (editText.getLineCount() > maxLines) {
            // Example: the caret sits at 10 after the edit, so 9 is kept; if the restored text has
            // length 8, the clamp below moves it to 8. Calling setText also fires this watcher
            // again.
            int selectionStart = Math.max(0, editText.getSelectionStart() - 1);
            editText.setText(lastValue);
            if (selectionStart >= editText.length()) {
                selectionStart = editText.length();
            }

            editText.setSelection(selectionStart);
        }
    }

}
