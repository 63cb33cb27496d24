/*
 * Binds the seventeen views of a committee member row into the MyHolder fields and nulls them all
 * on unbind. The constructor looks up each id in the source view and casts it to the requested
 * class. Unbind must happen at most once, since target is cleared on the first call and a second
 * call throws IllegalStateException.
 */
package com.valrorio.associationDetails;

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
import com.mikhaellopez.circularimageview.CircularImageView;

public class AssociationCommitteeMemberAdapter$MyHolder_ViewBinding implements Unbinder {
  /**
   * Filled by the constructor; unbind sets it to null so a repeated unbind can be detected.
   */
  private AssociationCommitteeMemberAdapter.MyHolder target;

  @UiThread
  public AssociationCommitteeMemberAdapter$MyHolder_ViewBinding(
      AssociationCommitteeMemberAdapter.MyHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent from the row or the view is not the
    // requested class, so the row layout must contain every id bound below.
    target.committeeMemberAdapter_tvName = Utils.findRequiredViewAsType(source, R.id.committeeMemberAdapter_tvName, "field 'committeeMemberAdapter_tvName'", TextView.class);
    target.committeeMemberAdapter_tvDesignation = Utils.findRequiredViewAsType(source, R.id.committeeMemberAdapter_tvDesignation, "field 'committeeMemberAdapter_tvDesignation'", TextView.class);
    target.committeeMemberAdapter_tvmobile = Utils.findRequiredViewAsType(source, R.id.committeeMemberAdapter_tvmobile, "field 'committeeMemberAdapter_tvmobile'", TextView.class);
    target.committeeMemberAdapter_tvEmail = Utils.findRequiredViewAsType(source, R.id.committeeMemberAdapter_tvEmail, "field 'committeeMemberAdapter_tvEmail'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_designation = Utils.findRequiredViewAsType(source, R.id.tv_designation, "field 'tv_designation'", TextView.class);
    target.tv_mobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tv_mobile'", TextView.class);
    // tv_email, txtChar, committeeMemberAdapter_tvDuration and tv_duration are requested as
    // FincasysTextView rather than TextView, so the layout must declare those ids with that class.
    target.tv_email = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tv_email'", FincasysTextView.class);
    // The circular avatar and the rlt_char initials layout are both bound; the adapter shows one
    // of them per row and hides the other.
    target.circularImageView = Utils.findRequiredViewAsType(source, R.id.circularImageView, "field 'circularImageView'", CircularImageView.class);
    target.ivContactSave = Utils.findRequiredViewAsType(source, R.id.ivContactSave, "field 'ivContactSave'", ImageView.class);
    target.ivContactCall = Utils.findRequiredViewAsType(source, R.id.ivContactCall, "field 'ivContactCall'", ImageView.class);
    target.ivContact_whats_app = Utils.findRequiredViewAsType(source, R.id.ivContact_whats_app, "field 'ivContact_whats_app'", ImageView.class);
    target.rlt_char = Utils.findRequiredViewAsType(source, R.id.rlt_char, "field 'rlt_char'", RelativeLayout.class);
    target.txtChar = Utils.findRequiredViewAsType(source, R.id.txtChar, "field 'txtChar'", FincasysTextView.class);
    target.committeeMemberAdapter_tvDuration = Utils.findRequiredViewAsType(source, R.id.committeeMemberAdapter_tvDuration, "field 'committeeMemberAdapter_tvDuration'", FincasysTextView.class);
    target.tv_duration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tv_duration'", FincasysTextView.class);
    target.lyt_duration = Utils.findRequiredViewAsType(source, R.id.lyt_duration, "field 'lyt_duration'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading the field into a local first lets the null check and the clearing below act on the
    // same holder.
    AssociationCommitteeMemberAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field bound in the constructor is nulled, so the holder no longer keeps references to
    // the row's views.
    target.committeeMemberAdapter_tvName = null;
    target.committeeMemberAdapter_tvDesignation = null;
    target.committeeMemberAdapter_tvmobile = null;
    target.committeeMemberAdapter_tvEmail = null;
    target.tv_name = null;
    target.tv_designation = null;
    target.tv_mobile = null;
    target.tv_email = null;
    target.circularImageView = null;
    target.ivContactSave = null;
    target.ivContactCall = null;
    target.ivContact_whats_app = null;
    target.rlt_char = null;
    target.txtChar = null;
    target.committeeMemberAdapter_tvDuration = null;
    target.tv_duration = null;
    target.lyt_duration = null;
  }
}
