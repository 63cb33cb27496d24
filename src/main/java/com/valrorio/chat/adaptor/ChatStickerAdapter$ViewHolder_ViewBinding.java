/*
 * Fills and clears the single image field of a sticker row holder. The constructor looks up
 * ivSticker in the row by id and type and throws if it is missing. unbind clears the field once
 * and fails on a second call.
 */
package com.valrorio.chat.adaptor;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;

public class ChatStickerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChatStickerAdapter.ViewHolder target;

  @UiThread
  public ChatStickerAdapter$ViewHolder_ViewBinding(ChatStickerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivSticker = Utils.findRequiredViewAsType(source, R.id.ivSticker, "field 'ivSticker'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatStickerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSticker = null;
  }
}
