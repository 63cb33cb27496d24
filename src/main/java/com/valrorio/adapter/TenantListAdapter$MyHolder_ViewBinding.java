/*
 * Connects the views of one TenantListAdapter.MyHolder row to its public fields and later releases
 * them. The constructor looks up each view by id in the row's root view and casts it to the
 * field's type; the quoted field name is used in the error raised when a view is absent. unbind
 * then drops the target and nulls those fields, and it may run only once per binding, after the
 * constructor.
 */
package com.valrorio.adapter;

import android.view.View;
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

public class TenantListAdapter$MyHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are set; it is null after unbind, which is how a second unbind is
   * detected.
   */
  private TenantListAdapter.MyHolder target;

  @UiThread
  public TenantListAdapter$MyHolder_ViewBinding(TenantListAdapter.MyHolder target, View source) {
    this.target = target;

    target.familyMemberAdapterIvFamilyMemberProfile = Utils.findRequiredViewAsType(source, R.id.familyMemberAdapterIvFamilyMemberProfile, "field 'familyMemberAdapterIvFamilyMemberProfile'", CircularImageView.class);
    target.familyMemberAdapterTvFamilyMemberName = Utils.findRequiredViewAsType(source, R.id.familyMemberAdapterTvFamilyMemberName, "field 'familyMemberAdapterTvFamilyMemberName'", FincasysTextView.class);
    target.familyMemberAdapterTvFamilyMemberRelation = Utils.findRequiredViewAsType(source, R.id.familyMemberAdapterTvFamilyMemberRelation, "field 'familyMemberAdapterTvFamilyMemberRelation'", TextView.class);
    target.familyMemberAdapterLlBtnEdit = Utils.findRequiredViewAsType(source, R.id.familyMemberAdapterLlBtnEdit, "field 'familyMemberAdapterLlBtnEdit'", LinearLayout.class);
    target.familyMemberAdapterLlBtnDelete = Utils.findRequiredViewAsType(source, R.id.familyMemberAdapterLlBtnDelete, "field 'familyMemberAdapterLlBtnDelete'", LinearLayout.class);
    target.familyMemberAdapterLlBtnShare = Utils.findRequiredViewAsType(source, R.id.familyMemberAdapterLlBtnShare, "field 'familyMemberAdapterLlBtnShare'", LinearLayout.class);
    target.familyMemberAdapterTvFamilyMemberStatus = Utils.findRequiredViewAsType(source, R.id.familyMemberAdapterTvFamilyMemberStatus, "field 'familyMemberAdapterTvFamilyMemberStatus'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.familyMemberAdapterLin_btn, "field 'familyMemberAdapterLin_btn'", LinearLayout.class);
    target.rlt_char = Utils.findRequiredViewAsType(source, R.id.rlt_char, "field 'rlt_char'", RelativeLayout.class);
    target.txtChar = Utils.findRequiredViewAsType(source, R.id.txtChar, "field 'txtChar'", FincasysTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TenantListAdapter.MyHolder target = this.target;
    // A null target means unbind already ran, so a repeated call fails instead of silently doing
    // nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The reference is cleared before the fields so this binding no longer keeps the holder
    // reachable.
    this.target = null;

    target.familyMemberAdapterIvFamilyMemberProfile = null;
    target.familyMemberAdapterTvFamilyMemberName = null;
    target.familyMemberAdapterTvFamilyMemberRelation = null;
    target.familyMemberAdapterLlBtnEdit = null;
    target.familyMemberAdapterLlBtnDelete = null;
    target.familyMemberAdapterLlBtnShare = null;
    target.familyMemberAdapterTvFamilyMemberStatus = null;
    target.rlt_char = null;
    target.txtChar = null;
  }
}
