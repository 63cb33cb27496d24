/*
 * Fills the public view fields of a comment-row holder from a row view, then later clears them.
 * The constructor looks up each view by its resource id inside the given source view and casts it
 * to the field's type, so the layout must contain all nine ids with matching view types. unbind
 * drops the references and can succeed only once per instance.
 */
package com.valrorio.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

public class FeedCommentAdapter$myHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, and that null state is how a second unbind call
   * is detected.
   */
  private FeedCommentAdapter.myHolder target;

  @UiThread
  public FeedCommentAdapter$myHolder_ViewBinding(FeedCommentAdapter.myHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // field name is used in that error message.
    target.ivCommentProfile = Utils.findRequiredViewAsType(source, R.id.ivCommentProfile, "field 'ivCommentProfile'", CircularImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tvUsername, "field 'tvUsername'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tvComment, "field 'tvComment'", TextView.class);
    target.tvCommentDate = Utils.findRequiredViewAsType(source, R.id.tvCommentDate, "field 'tvCommentDate'", TextView.class);
    target.tvCommentReply = Utils.findRequiredViewAsType(source, R.id.tvCommentReply, "field 'tvCommentReply'", TextView.class);
    target.tvCommentDelete = Utils.findRequiredViewAsType(source, R.id.tvCommentDelete, "field 'tvCommentDelete'", TextView.class);
    target.rvSubComments = Utils.findRequiredViewAsType(source, R.id.rvSubComments, "field 'rvSubComments'", RecyclerView.class);
    target.rlt_char = Utils.findRequiredViewAsType(source, R.id.rlt_char, "field 'rlt_char'", RelativeLayout.class);
    target.txtChar = Utils.findRequiredViewAsType(source, R.id.txtChar, "field 'txtChar'", FincasysTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedCommentAdapter.myHolder target = this.target;
    // A repeated call finds target already null and fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the holder stop referencing the row's views.
    target.ivCommentProfile = null;
    target.tvUsername = null;
    target.tvComment = null;
    target.tvCommentDate = null;
    target.tvCommentReply = null;
    target.tvCommentDelete = null;
    target.rvSubComments = null;
    target.rlt_char = null;
    target.txtChar = null;
  }
}
