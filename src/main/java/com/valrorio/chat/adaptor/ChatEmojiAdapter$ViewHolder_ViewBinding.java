/*
 * Binds the single emoji text view of a ChatEmojiAdapter.ViewHolder to its ivSticker field through
 * a required, typed lookup by id, and nulls that field on unbind.
 */
package com.valrorio.chat.adaptor;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.emoji.widget.EmojiTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;

public class ChatEmojiAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChatEmojiAdapter.ViewHolder target;

  @UiThread
  public ChatEmojiAdapter$ViewHolder_ViewBinding(ChatEmojiAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivSticker = Utils.findRequiredViewAsType(source, R.id.ivSticker, "field 'ivSticker'", EmojiTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatEmojiAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes any later unbind() hit the check above and throw.
    this.target = null;

    target.ivSticker = null;
  }
}
