/*
 * Edits a piece of text in a platform DialogFragment. getInstance stores the starting text in the
 * fragment's arguments, and onCreateDialog reads it back into an EditText. On OK the new text goes
 * to the host activity, but only when that activity implements OnTextLayerCallback. Cancel
 * discards the edit.
 */
package com.valrorio.seasonalGreetingsNew.motionview.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.widget.EditText;

/**
 * Edits the text of the selected text entity; the host activity gets the new text through
 * OnTextLayerCallback when OK is pressed.
 */
public class TextEditorDialogFragment extends DialogFragment {

    public interface OnTextLayerCallback {
        void textChanged(String text);
    }

    private static final String ARG_TEXT = "editor_text_arg";

    /**
     * Arguments are kept when the system re-creates the fragment, so the text is not lost.
     */
    public static TextEditorDialogFragment getInstance(String text) {
        TextEditorDialogFragment fragment = new TextEditorDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TEXT, text);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Activity activity = getActivity();
        EditText editText = new EditText(activity);
        // Without arguments the editor starts empty.
        String text = getArguments() != null ? getArguments().getString(ARG_TEXT) : "";
        editText.setText(text);
        // Puts the cursor at the end, so typing appends to the existing text.
        editText.setSelection(editText.getText().length());
        return new AlertDialog.Builder(activity)
                .setView(editText)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // Hosts that do not implement the callback get nothing, and the edit is
                    // dropped silently.
                    if (activity instanceof OnTextLayerCallback) {
                        ((OnTextLayerCallback) activity).textChanged(editText.getText().toString());
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
