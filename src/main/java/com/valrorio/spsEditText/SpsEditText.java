/*
 * Builds a horizontal row in code: a search icon, a single-line EditText that takes the spare
 * width, and a clear button. A TextWatcher on the field keeps the clear button in step with the
 * text and then calls the OnChangeTextListener. The listener therefore runs after every edit,
 * whether it was typed, pasted, set through getEditText or cleared by the button. SetUses and the
 * watcher share the useClear flag, which decides whether the button may show at all.
 */
package com.valrorio.spsEditText;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * The search box of the list dialogs: a single-line text field with an optional search icon
 * before it and an optional clear button after it; it tells its listener of every change.
 */
public class SpsEditText extends LinearLayout {

    /** Told after every change of the text; GetText() gives the current text. */
    public interface OnChangeTextListener {
        void onEvent();
    }

    private final ImageView searchIcon;
    private final EditText editText;
    private final ImageView clearButton;
    /**
     * Read by the watcher on every change and by SetUses; the button also needs non-empty text
     * before it shows.
     */
    private boolean useClear = true;
    private OnChangeTextListener onChangeTextListener;

    public SpsEditText(Context context) {
        this(context, null);
    }

    public SpsEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        searchIcon = new ImageView(context);
        searchIcon.setImageResource(android.R.drawable.ic_menu_search);
        editText = new EditText(context);
        editText.setSingleLine(true);
        clearButton = new ImageView(context);
        clearButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        // Hidden at first because the field starts empty.
        clearButton.setVisibility(GONE);
        // Setting empty text fires afterTextChanged, which hides the button and notifies the
        // listener like any other edit.
        clearButton.setOnClickListener(v -> editText.setText(""));
        addView(searchIcon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Zero width with weight 1 gives the field all the room the two icons leave.
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(clearButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The length counts untrimmed text, so a single space shows the button while
                // GetText returns "".
                clearButton.setVisibility(useClear && s.length() > 0 ? VISIBLE : GONE);
                // With no listener set, a change only updates the button.
                if (onChangeTextListener != null) {
                    onChangeTextListener.onEvent();
                }
            }
        });
    }

    /** Whether the search icon shows before the text, and whether a clear button shows after it. */
    public void SetUses(boolean useSearchIcon, boolean useClear) {
        this.useClear = useClear;
        searchIcon.setVisibility(useSearchIcon ? VISIBLE : GONE);
        // Applied at once, so turning useClear on with text already typed shows the button without
        // waiting for the next edit.
        clearButton.setVisibility(useClear && editText.length() > 0 ? VISIBLE : GONE);
    }

    public void SetHint(String hint) {
        editText.setHint(hint);
    }

    /** The text typed, trimmed. */
    public String GetText() {
        return editText.getText().toString().trim();
    }

    public void setOnChangeTextListener(OnChangeTextListener onChangeTextListener) {
        this.onChangeTextListener = onChangeTextListener;
    }

    /**
     * Changes made through the returned field still pass through the watcher above.
     */
    public EditText getEditText() {
        return editText;
    }
}
