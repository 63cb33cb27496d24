/*
 * Fills a sub-comment row holder's view fields from its inflated layout and later clears them. The
 * constructor looks up each child view by id under source, and because the single-type import of
 * butterknife.internal.Utils shadows this package's own Utils class, these calls go to the
 * ButterKnife helper. That helper fails at bind time when an id is missing or the view has another
 * type, so the layout and the field types must stay in step. unbind drops the target first and
 * then nulls every field, so a second call throws.
 */
package com.valrorio.discussion;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.mikhaellopez.circularimageview.CircularImageView;

public class SubCommentAdapter$MyHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; it becomes null in unbind, and that null is what marks the bindings as
   * already cleared.
   */
  private SubCommentAdapter.MyHolder target;

  @UiThread
  public SubCommentAdapter$MyHolder_ViewBinding(SubCommentAdapter.MyHolder target, View source) {
    this.target = target;

    // The quoted string only names the field in the error raised when the view cannot be found or
    // cast.
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tvUsername, "field 'tvUsername'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tvComment, "field 'tvComment'", TextView.class);
    target.tvCommentDate = Utils.findRequiredViewAsType(source, R.id.tvCommentDate, "field 'tvCommentDate'", TextView.class);
    target.tvCommentReply = Utils.findRequiredViewAsType(source, R.id.tvCommentReply, "field 'tvCommentReply'", TextView.class);
    target.tvCommentDelete = Utils.findRequiredViewAsType(source, R.id.tvCommentDelete, "field 'tvCommentDelete'", TextView.class);
    // The profile image must be a CircularImageView, the attachment a ShapeableImageView and
    // txtChar the app's FincasysTextView, or binding fails.
    target.ivCommentProfile = Utils.findRequiredViewAsType(source, R.id.ivCommentProfile, "field 'ivCommentProfile'", CircularImageView.class);
    target.ivSubCommentImage = Utils.findRequiredViewAsType(source, R.id.ivSubCommentImage, "field 'ivSubCommentImage'", ShapeableImageView.class);
    target.lin_view_profile = Utils.findRequiredViewAsType(source, R.id.lin_view_profile, "field 'lin_view_profile'", LinearLayout.class);
    target.iv_more = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'iv_more'", ImageView.class);
    target.rlt_char = Utils.findRequiredViewAsType(source, R.id.rlt_char, "field 'rlt_char'", RelativeLayout.class);
    target.txtChar = Utils.findRequiredViewAsType(source, R.id.txtChar, "field 'txtChar'", FincasysTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubCommentAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields sends any later call into the check above rather
    // than nulling the fields again.
    this.target = null;

    // After this the holder keeps no references to the row's views, and any later use of these
    // fields sees null.
    target.tvUsername = null;
    target.tvComment = null;
    target.tvCommentDate = null;
    target.tvCommentReply = null;
    target.tvCommentDelete = null;
    target.ivCommentProfile = null;
    target.ivSubCommentImage = null;
    target.lin_view_profile = null;
    target.iv_more = null;
    target.rlt_char = null;
    target.txtChar = null;
  }
}
