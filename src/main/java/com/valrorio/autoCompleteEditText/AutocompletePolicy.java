package com.valrorio.autoCompleteEditText;

import android.text.Spannable;

import androidx.annotation.NonNull;

/**
 * Decides when a suggestion popup opens or closes and which text becomes the filter query, based
 * on the text and cursor position.
 */
public interface AutocompletePolicy {

  /**
   * Checks if the popup should be shown and a query should be sent to the underlying filter.
   */
  boolean shouldShowPopup(@NonNull Spannable text, int cursorPos);

  /**
   * Checks if the popup should be dismissed.
   */
  boolean shouldDismissPopup(@NonNull Spannable text, int cursorPos);

  /**
   * Returns the query which will be sent to the underlying filter.
   */
  @NonNull
  CharSequence getQuery(@NonNull Spannable text);

  /**
   * Called when the popup has been dismissed.
   */
  void onDismiss(@NonNull Spannable text);
}
