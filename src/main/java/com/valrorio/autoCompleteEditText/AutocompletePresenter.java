/*
 * Base for the source of suggestions in an Autocomplete: a subclass builds the view, refilters it
 * on each query and calls dispatchClick when an item is picked. The click provider is
 * package-private and set by Autocomplete when it is built, so a click dispatched before then, or
 * with no Autocomplete attached, is silently dropped.
 */
package com.valrorio.autoCompleteEditText;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Shows the suggestions for the typed query inside the popup of an Autocomplete, and reports the
 * one the user picks through dispatchClick.
 */
public abstract class AutocompletePresenter<T> {

    /** Told which item was picked. */
    interface ClickProvider<T> {
        void click(@NonNull T item);
    }

    private final Context context;
    private ClickProvider<T> clickProvider;

    public AutocompletePresenter(@NonNull Context context) {
        this.context = context;
    }

    @NonNull
    public final Context getContext() {
        return context;
    }

    void setClickProvider(ClickProvider<T> clickProvider) {
        this.clickProvider = clickProvider;
    }

    /** Reports the item the user picked to the Autocomplete. */
    protected final void dispatchClick(@NonNull T item) {
        if (clickProvider != null) {
            clickProvider.click(item);
        }
    }

    /** The size the popup takes. */
    @NonNull
    public PopupDimensions getPopupDimensions() {
        // Both sides are WRAP_CONTENT unless a subclass overrides this; Autocomplete reads it each
        // time it opens the popup.
        return new PopupDimensions();
    }

    /** The view shown in the popup. */
    @NonNull
    protected abstract ViewGroup getView();

    /** Updates the suggestions for the query (all of them for an empty one). */
    protected abstract void onQuery(@Nullable CharSequence query);
}
