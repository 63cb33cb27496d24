/*
 * Fills the view fields of a comment row holder from its inflated layout, and clears them again on
 * unbind. The constructor looks up each required view by id in the source view, casts it to the
 * field's declared type, and keeps the holder so unbind can null the same fields later. Unbind is
 * valid only after construction, and only once for each binding object.
 */
package com.valrorio.discussion;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.mikhaellopez.circularimageview.CircularImageView;

public class DiscussionCommentAdapter$MyHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields this binding set. A null value means unbind has already run.
   */
  private DiscussionCommentAdapter.MyHolder target;

  @UiThread
  public DiscussionCommentAdapter$MyHolder_ViewBinding(DiscussionCommentAdapter.MyHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, and the quoted
    // text names the field. A layout change that drops or retypes one of these twelve ids
    // therefore fails when the row is bound, not later as a null view.
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tvUsername, "field 'tvUsername'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tvComment, "field 'tvComment'", TextView.class);
    target.tvCommentDate = Utils.findRequiredViewAsType(source, R.id.tvCommentDate, "field 'tvCommentDate'", TextView.class);
    target.tvCommentReply = Utils.findRequiredViewAsType(source, R.id.tvCommentReply, "field 'tvCommentReply'", TextView.class);
    target.tvCommentDelete = Utils.findRequiredViewAsType(source, R.id.tvCommentDelete, "field 'tvCommentDelete'", TextView.class);
    target.rvSubComments = Utils.findRequiredViewAsType(source, R.id.rvSubComments, "field 'rvSubComments'", RecyclerView.class);
    target.ivCommentProfile = Utils.findRequiredViewAsType(source, R.id.ivCommentProfile, "field 'ivCommentProfile'", CircularImageView.class);
    target.lin_view_profile = Utils.findRequiredViewAsType(source, R.id.lin_view_profile, "field 'lin_view_profile'", LinearLayout.class);
    target.ivCommentImage = Utils.findRequiredViewAsType(source, R.id.ivCommentImage, "field 'ivCommentImage'", ShapeableImageView.class);
    target.iv_more = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'iv_more'", ImageView.class);
    target.rlt_char = Utils.findRequiredViewAsType(source, R.id.rlt_char, "field 'rlt_char'", RelativeLayout.class);
    target.txtChar = Utils.findRequiredViewAsType(source, R.id.txtChar, "field 'txtChar'", FincasysTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscussionCommentAdapter.MyHolder target = this.target;
    // A second call lands here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the holder's references to the row views. The holder cannot use
    // them again unless a new binding is created.
    target.tvUsername = null;
    target.tvComment = null;
    target.tvCommentDate = null;
    target.tvCommentReply = null;
    target.tvCommentDelete = null;
    target.rvSubComments = null;
    target.ivCommentProfile = null;
    target.lin_view_profile = null;
    target.ivCommentImage = null;
    target.iv_more = null;
    target.rlt_char = null;
    target.txtChar = null;
  }
}
