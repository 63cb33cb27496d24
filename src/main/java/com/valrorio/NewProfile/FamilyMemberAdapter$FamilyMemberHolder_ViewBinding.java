/*
 * Connects a FamilyMemberAdapter.FamilyMemberHolder's view fields to the child views of one
 * inflated row, and later disconnects them. The constructor looks up ten views by resource id
 * under source, casts each to its field's type and assigns it straight into the holder's public
 * fields. unbind then sets all ten fields back to null. The holder is kept in target so that
 * unbind can succeed only once per binding.
 */
package com.valrorio.NewProfile;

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

public class FamilyMemberAdapter$FamilyMemberHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields this binding fills; unbind sets it to null, and a later call uses that
   * null to detect a repeat.
   */
  private FamilyMemberAdapter.FamilyMemberHolder target;

  @UiThread
  public FamilyMemberAdapter$FamilyMemberHolder_ViewBinding(FamilyMemberAdapter.FamilyMemberHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view cannot be cast,
    // and the quoted field name goes into the error. So a layout lacking any of these ids fails
    // here, when the holder is built.
    target.familyMemberAdapterIvFamilyMemberProfile = Utils.findRequiredViewAsType(source, R.id.familyMemberAdapterIvFamilyMemberProfile, "field 'familyMemberAdapterIvFamilyMemberProfile'", CircularImageView.class);
    target.familyMemberAdapterTvFamilyMemberName = Utils.findRequiredViewAsType(source, R.id.familyMemberAdapterTvFamilyMemberName, "field 'familyMemberAdapterTvFamilyMemberName'", FincasysTextView.class);
    target.familyMemberAdapterTvFamilyMemberRelation = Utils.findRequiredViewAsType(source, R.id.familyMemberAdapterTvFamilyMemberRelation, "field 'familyMemberAdapterTvFamilyMemberRelation'", TextView.class);
    target.familyMemberAdapterLlBtnEdit = Utils.findRequiredViewAsType(source, R.id.familyMemberAdapterLlBtnEdit, "field 'familyMemberAdapterLlBtnEdit'", LinearLayout.class);
    target.familyMemberAdapterLlBtnDelete = Utils.findRequiredViewAsType(source, R.id.familyMemberAdapterLlBtnDelete, "field 'familyMemberAdapterLlBtnDelete'", LinearLayout.class);
    target.familyMemberAdapterLlBtnShare = Utils.findRequiredViewAsType(source, R.id.familyMemberAdapterLlBtnShare, "field 'familyMemberAdapterLlBtnShare'", LinearLayout.class);
    target.familyMemberAdapterTvFamilyMemberStatus = Utils.findRequiredViewAsType(source, R.id.familyMemberAdapterTvFamilyMemberStatus, "field 'familyMemberAdapterTvFamilyMemberStatus'", TextView.class);
    target.familyMemberAdapterLin_btn = Utils.findRequiredViewAsType(source, R.id.familyMemberAdapterLin_btn, "field 'familyMemberAdapterLin_btn'", LinearLayout.class);
    // These two views make up the initials badge that the adapter shows in place of the profile
    // image.
    target.rlt_char = Utils.findRequiredViewAsType(source, R.id.rlt_char, "field 'rlt_char'", RelativeLayout.class);
    target.txtChar = Utils.findRequiredViewAsType(source, R.id.txtChar, "field 'txtChar'", FincasysTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyMemberAdapter.FamilyMemberHolder target = this.target;
    // A second unbind call throws here rather than clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so even a partly finished unbind is not repeated.
    this.target = null;

    // After this the holder holds no references to the row's views, and any use of its fields will
    // find null.
    target.familyMemberAdapterIvFamilyMemberProfile = null;
    target.familyMemberAdapterTvFamilyMemberName = null;
    target.familyMemberAdapterTvFamilyMemberRelation = null;
    target.familyMemberAdapterLlBtnEdit = null;
    target.familyMemberAdapterLlBtnDelete = null;
    target.familyMemberAdapterLlBtnShare = null;
    target.familyMemberAdapterTvFamilyMemberStatus = null;
    target.familyMemberAdapterLin_btn = null;
    target.rlt_char = null;
    target.txtChar = null;
  }
}
