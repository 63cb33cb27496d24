package com.valrorio.autoCompleteEditText;

import android.text.Editable;

import androidx.annotation.NonNull;

/**
 * Callback for autocomplete events. {@link #onPopupItemClicked} is called for clicks on a
 * suggestion item in the popup.
 */
public interface AutocompleteCallback<T> {

  void onPopupVisibilityChanged(boolean shown);

  /**
   * Takes the editable text and the chosen item; the boolean result reports whether the click was
   * handled.
   */
  boolean onPopupItemClicked(@NonNull Editable editable, @NonNull T item);
}
