/*
 * Ties an EditText to a popup through three pluggable parts. The presenter supplies the view and
 * filters it; the policy decides on each edit whether to show or dismiss the popup and what query
 * to use; the optional callback hears about picks and visibility changes. The constructor wires
 * everything together: edits flow through the text watcher to the policy and on to showPopup or
 * dismissPopup, and picks flow from the presenter's dispatchClick through the click provider to
 * the callback. The blockTextEvents flag, shared by the click provider and the watcher, keeps
 * edits made by the callback while it handles a pick from reopening the popup.
 */
package com.valrorio.autoCompleteEditText;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;

/**
 * Suggestions under a text field: while the policy says so (by default, whenever there is text)
 * the presenter's list opens in a popup below the field, filtered by the query; picking an item
 * hands it to the callback and closes the popup.
 */
public final class Autocomplete<T> {

    /** Shows the popup while there is text, with the whole text as the query. */
    static final class SimplePolicy implements AutocompletePolicy {
        @Override
        public boolean shouldShowPopup(@NonNull Spannable text, int cursorPos) {
            return text.length() > 0;
        }

        @Override
        public boolean shouldDismissPopup(@NonNull Spannable text, int cursorPos) {
            return text.length() == 0;
        }

        @NonNull
        @Override
        public CharSequence getQuery(@NonNull Spannable text) {
            return text;
        }

        @Override
        public void onDismiss(@NonNull Spannable text) {
        }
    }

    /**
     * Collects the parts for one Autocomplete. Only the presenter is required: a missing policy
     * becomes SimplePolicy, a missing callback stays null, and a missing background is passed to
     * the popup as null.
     */
    public static final class Builder<T> {
        private final EditText source;
        private AutocompletePresenter<T> presenter;
        private AutocompleteCallback<T> callback;
        private AutocompletePolicy policy;
        private Drawable backgroundDrawable;
        /**
         * Default popup elevation, in the pixels PopupWindow.setElevation takes.
         */
        private float elevation = 6;

        private Builder(EditText source) {
            this.source = source;
        }

        /**
         * The with overloads are told apart by argument type, so with(6f) sets the elevation and
         * with(drawable) sets the background.
         */
        public Builder<T> with(float elevation) {
            this.elevation = elevation;
            return this;
        }

        public Builder<T> with(Drawable backgroundDrawable) {
            this.backgroundDrawable = backgroundDrawable;
            return this;
        }

        public Builder<T> with(AutocompletePresenter<T> presenter) {
            this.presenter = presenter;
            return this;
        }

        public Builder<T> with(AutocompleteCallback<T> callback) {
            this.callback = callback;
            return this;
        }

        public Builder<T> with(AutocompletePolicy policy) {
            this.policy = policy;
            return this;
        }

        /**
         * Fails at once without a presenter, because the constructor immediately calls
         * setClickProvider on it.
         */
        public Autocomplete<T> build() {
            if (presenter == null) {
                throw new IllegalStateException("Autocomplete needs a presenter");
            }
            return new Autocomplete<>(this);
        }
    }

    public static <T> Builder<T> on(EditText source) {
        return new Builder<>(source);
    }

    private final EditText source;
    private final AutocompletePresenter<T> presenter;
    private final AutocompleteCallback<T> callback;
    private final AutocompletePolicy policy;
    private final PopupWindow popup;
    private boolean blockTextEvents;

    private Autocomplete(Builder<T> builder) {
        source = builder.source;
        presenter = builder.presenter;
        callback = builder.callback;
        policy = builder.policy != null ? builder.policy : new SimplePolicy();
        popup = new PopupWindow(source.getContext());
        popup.setBackgroundDrawable(builder.backgroundDrawable);
        popup.setElevation(builder.elevation);
        popup.setOutsideTouchable(true);
        popup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        // Runs on every dismissal, including one the popup triggers itself, so the policy and the
        // callback are told either way.
        popup.setOnDismissListener(() -> {
            policy.onDismiss(source.getText());
            if (callback != null) {
                callback.onPopupVisibilityChanged(false);
            }
        });
        // A pick closes the popup only when the callback returns true; without a callback the
        // popup stays open.
        presenter.setClickProvider(item -> {
            // Set around the callback, so text the callback writes into the field is skipped by
            // the watcher below instead of reopening the popup.
            blockTextEvents = true;
            boolean handled = callback != null && callback.onPopupItemClicked(source.getText(), item);
            blockTextEvents = false;
            if (handled) {
                dismissPopup();
            }
        });
        source.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (blockTextEvents) {
                    return;
                }
                // The selection end is handed to the policy as the cursor position.
                int cursor = source.getSelectionEnd();
                // Dismissal is checked first, and only while the popup is showing. With
                // SimplePolicy, deleting the last character dismisses the popup, while typing "a"
                // into an empty field shows it with the query "a"; each further edit calls
                // showPopup again, which refreshes the query.
                if (isPopupShowing() && policy.shouldDismissPopup(s, cursor)) {
                    dismissPopup();
                } else if (policy.shouldShowPopup(s, cursor)) {
                    showPopup(policy.getQuery(s));
                }
            }
        });
    }

    public boolean isPopupShowing() {
        return popup.isShowing();
    }

    /**
     * Passes the query to the presenter on every call, but sizes and opens the popup only when it
     * is not already showing.
     */
    public void showPopup(@NonNull CharSequence query) {
        presenter.onQuery(query);
        if (popup.isShowing()) {
            return;
        }
        View view = presenter.getView();
        // A view can have only one parent, so the presenter's view is detached from any earlier
        // container before it becomes the content.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        PopupDimensions dimensions = presenter.getPopupDimensions();
        popup.setContentView(view);
        // MATCH_PARENT means as wide as the field (a 720 px field gives a 720 px popup); any other
        // value, WRAP_CONTENT included, passes through unchanged.
        popup.setWidth(dimensions.width == ViewGroup.LayoutParams.MATCH_PARENT ? source.getWidth() : dimensions.width);
        popup.setHeight(dimensions.height);
        // Without a window token the field is not attached to a window, so the popup stays closed
        // and the callback hears nothing, although the presenter has already received the query.
        if (source.getWindowToken() != null) {
            popup.showAsDropDown(source);
            if (callback != null) {
                callback.onPopupVisibilityChanged(true);
            }
        }
    }

    /**
     * Does nothing when the popup is closed; a real dismissal fires the listener set in the
     * constructor.
     */
    public void dismissPopup() {
        if (popup.isShowing()) {
            popup.dismiss();
        }
    }
}
