/*
 * Binds and clears the seven view fields of a reply-row holder. The constructor looks up each view
 * by id in the row view and casts it to the field's type, so the reply layout must supply all
 * seven ids. unbind clears the fields and rejects a second call.
 */
package com.valrorio.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

public class FeedSubCommentAdapter$myHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; its null state marks the bindings as already released.
   */
  private FeedSubCommentAdapter.myHolder target;

  @UiThread
  public FeedSubCommentAdapter$myHolder_ViewBinding(FeedSubCommentAdapter.myHolder target,
      View source) {
    this.target = target;

    // Throws, with the quoted field name in the message, if the id is missing or has another view
    // type. Unlike the top-level row, a reply row has no reply button and no nested list.
    target.ivCommentProfile = Utils.findRequiredViewAsType(source, R.id.ivCommentProfile, "field 'ivCommentProfile'", CircularImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tvUsername, "field 'tvUsername'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tvComment, "field 'tvComment'", TextView.class);
    target.tvCommentDate = Utils.findRequiredViewAsType(source, R.id.tvCommentDate, "field 'tvCommentDate'", TextView.class);
    target.tvCommentDelete = Utils.findRequiredViewAsType(source, R.id.tvCommentDelete, "field 'tvCommentDelete'", TextView.class);
    target.rlt_char = Utils.findRequiredViewAsType(source, R.id.rlt_char, "field 'rlt_char'", RelativeLayout.class);
    target.txtChar = Utils.findRequiredViewAsType(source, R.id.txtChar, "field 'txtChar'", FincasysTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedSubCommentAdapter.myHolder target = this.target;
    // Stops a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCommentProfile = null;
    target.tvUsername = null;
    target.tvComment = null;
    target.tvCommentDate = null;
    target.tvCommentDelete = null;
    target.rlt_char = null;
    target.txtChar = null;
  }
}
