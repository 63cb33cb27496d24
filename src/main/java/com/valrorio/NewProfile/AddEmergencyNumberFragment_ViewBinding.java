/*
 * Connects the fragment's views and click handlers and later disconnects them. The constructor
 * finds each required view by id in the source view, casts it to the declared type and assigns it
 * to the matching fragment field. The three clickable views also get debouncing listeners that
 * call the fragment's handler of the same name, and they are kept in fields so unbind can remove
 * those listeners. unbind clears all twelve view fields and the three listeners, and a second call
 * throws.
 */
package com.valrorio.NewProfile;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysEditText;

public class AddEmergencyNumberFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private AddEmergencyNumberFragment target;

  /**
   * Cancel button, kept only so unbind can detach its listener.
   */
  private View viewb64;

  /**
   * Add button, kept only so unbind can detach its listener.
   */
  private View view7f5;

  /**
   * Contact-browse icon, kept only so unbind can detach its listener.
   */
  private View viewaa0;

  @UiThread
  public AddEmergencyNumberFragment_ViewBinding(final AddEmergencyNumberFragment target, View source) {
    this.target = target;

    View view;
    // Fails if the layout lacks this id or the view has another type; the description string names
    // the field in that error.
    target.addEmergencyNumberFragEtEmergencyName = Utils.findRequiredViewAsType(source, R.id.addEmergencyNumberFragEtEmergencyName, "field 'addEmergencyNumberFragEtEmergencyName'", EditText.class);
    target.addEmergencyNumberFragLinMemberMobile = Utils.findRequiredViewAsType(source, R.id.addEmergencyNumberFragLinMemberMobile, "field 'addEmergencyNumberFragLinMemberMobile'", RelativeLayout.class);
    target.addEmergencyNumberFragEtNumber = Utils.findRequiredViewAsType(source, R.id.addEmergencyNumberFragEtNumber, "field 'addEmergencyNumberFragEtNumber'", EditText.class);
    target.addEmergencyNumberFragLin_roort = Utils.findRequiredViewAsType(source, R.id.addEmergencyNumberFragLin_roort, "field 'addEmergencyNumberFragLin_roort'", LinearLayout.class);
    target.addEmergencyNumberFragLin_relation_other = Utils.findRequiredViewAsType(source, R.id.addEmergencyNumberFragLin_relation_other, "field 'addEmergencyNumberFragLin_relation_other'", LinearLayout.class);
    target.addEmergencyNumberFragEtEmergencyRelation = Utils.findRequiredViewAsType(source, R.id.addEmergencyNumberFragEtEmergencyRelation, "field 'addEmergencyNumberFragEtEmergencyRelation'", FincasysEditText.class);
    view = Utils.findRequiredView(source, R.id.addEmergencyNumberFragBtnCancel, "field 'addEmergencyNumberFragBtnCancel' and method 'addEmergencyNumberFragBtnCancel'");
    target.addEmergencyNumberFragBtnCancel = Utils.castView(view, R.id.addEmergencyNumberFragBtnCancel, "field 'addEmergencyNumberFragBtnCancel'", Button.class);
    viewb64 = view;
    // The debouncing listener ignores rapid repeat taps, so a quick double tap on Add does not
    // start two requests at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addEmergencyNumberFragBtnCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.addEmergencyNumberFragBtnAdd, "field 'addEmergencyNumberFragBtnAdd' and method 'addEmergencyNumberFragBtnAdd'");
    target.addEmergencyNumberFragBtnAdd = Utils.castView(view, R.id.addEmergencyNumberFragBtnAdd, "field 'addEmergencyNumberFragBtnAdd'", Button.class);
    view7f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addEmergencyNumberFragBtnAdd();
      }
    });
    view = Utils.findRequiredView(source, R.id.addEmergencyNumberFragBrowsecall, "field 'addEmergencyNumberFragBrowsecall' and method 'addEmergencyNumberFragBrowsecall'");
    target.addEmergencyNumberFragBrowsecall = Utils.castView(view, R.id.addEmergencyNumberFragBrowsecall, "field 'addEmergencyNumberFragBrowsecall'", ImageView.class);
    viewaa0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addEmergencyNumberFragBrowsecall();
      }
    });
    target.addEmergencyNumberFragTvNameTitle = Utils.findRequiredViewAsType(source, R.id.addEmergencyNumberFragTvNameTitle, "field 'addEmergencyNumberFragTvNameTitle'", TextView.class);
    target.addEmergencyNumberFragTvEmergencyNumber = Utils.findRequiredViewAsType(source, R.id.addEmergencyNumberFragTvEmergencyNumber, "field 'addEmergencyNumberFragTvEmergencyNumber'", TextView.class);
    target.addEmergencyNumberFragRelationWithMember = Utils.findRequiredViewAsType(source, R.id.addEmergencyNumberFragRelationWithMember, "field 'addEmergencyNumberFragRelationWithMember'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddEmergencyNumberFragment target = this.target;
    // Guards against a second unbind, because the target and the held views are already null by
    // then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addEmergencyNumberFragEtEmergencyName = null;
    target.addEmergencyNumberFragLinMemberMobile = null;
    target.addEmergencyNumberFragEtNumber = null;
    target.addEmergencyNumberFragLin_roort = null;
    target.addEmergencyNumberFragLin_relation_other = null;
    target.addEmergencyNumberFragEtEmergencyRelation = null;
    target.addEmergencyNumberFragBtnCancel = null;
    target.addEmergencyNumberFragBtnAdd = null;
    target.addEmergencyNumberFragBrowsecall = null;
    target.addEmergencyNumberFragTvNameTitle = null;
    target.addEmergencyNumberFragTvEmergencyNumber = null;
    target.addEmergencyNumberFragRelationWithMember = null;

    // Removing the listeners drops the references back to the fragment, so the views no longer
    // call into it after unbinding.
    viewb64.setOnClickListener(null);
    viewb64 = null;
    view7f5.setOnClickListener(null);
    view7f5 = null;
    viewaa0.setOnClickListener(null);
    viewaa0 = null;
  }
}
