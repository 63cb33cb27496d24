/*
 * Connects AddCommercialEntryFragment's view fields and its two click methods to views in the
 * inflated layout, and disconnects them again. The constructor looks up every id in the source
 * view and assigns the typed view to the matching fragment field. The two buttons also get
 * listeners that forward clicks to the fragment's same-named methods. unbind nulls those fields
 * and removes the listeners, and it may run only once for each binding.
 */
package com.valrorio.NewProfile;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysButton;
import com.valrorio.utils.FincasysEditText;
import com.valrorio.utils.FincasysTextView;

public class AddCommercialEntryFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind, and null afterwards marks the binding as already cleared.
   */
  private AddCommercialEntryFragment target;

  /**
   * The button views are kept separately so unbind can still remove their listeners after it has
   * nulled the fragment's own fields.
   */
  private View btnCancelView;

  private View btnAddView;

  @UiThread
  public AddCommercialEntryFragment_ViewBinding(AddCommercialEntryFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class, and the quoted string names the field in that error.
    target.addCommercialEntryFragEtName = Utils.findRequiredViewAsType(source, R.id.addCommercialEntryFragEtName, "field 'addCommercialEntryFragEtName'", FincasysEditText.class);
    target.addCommercialEntryFragEtNumber = Utils.findRequiredViewAsType(source, R.id.addCommercialEntryFragEtNumber, "field 'addCommercialEntryFragEtNumber'", FincasysEditText.class);
    target.addCommercialEntryFragEtPassword = Utils.findRequiredViewAsType(source, R.id.addCommercialEntryFragEtPassword, "field 'addCommercialEntryFragEtPassword'", FincasysEditText.class);
    target.addCommercialEntryFragEtConfirmPass = Utils.findRequiredViewAsType(source, R.id.addCommercialEntryFragEtConfirmPass, "field 'addCommercialEntryFragEtConfirmPass'", FincasysEditText.class);
    // The buttons are found and cast in two steps because the same view serves both as the field
    // and as the click source.
    view = Utils.findRequiredView(source, R.id.addCommercialEntryFragBtnCancel, "field 'addCommercialEntryFragBtnCancel' and method 'addCommercialEntryFragBtnCancel'");
    target.addCommercialEntryFragBtnCancel = Utils.castView(view, R.id.addCommercialEntryFragBtnCancel, "field 'addCommercialEntryFragBtnCancel'", FincasysButton.class);
    btnCancelView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the first
    // one, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addCommercialEntryFragBtnCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.addCommercialEntryFragBtnAdd, "field 'addCommercialEntryFragBtnAdd' and method 'addCommercialEntryFragBtnAdd'");
    target.addCommercialEntryFragBtnAdd = Utils.castView(view, R.id.addCommercialEntryFragBtnAdd, "field 'addCommercialEntryFragBtnAdd'", FincasysButton.class);
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addCommercialEntryFragBtnAdd();
      }
    });
    target.addEmergencyNumberFragLin_roort = Utils.findRequiredViewAsType(source, R.id.addEmergencyNumberFragLin_roort, "field 'addEmergencyNumberFragLin_roort'", LinearLayout.class);
    target.addCommercialEntryFragTvName = Utils.findRequiredViewAsType(source, R.id.addCommercialEntryFragTvName, "field 'addCommercialEntryFragTvName'", FincasysTextView.class);
    target.addCommercialEntryFragTvMobileNumber = Utils.findRequiredViewAsType(source, R.id.addCommercialEntryFragTvMobileNumber, "field 'addCommercialEntryFragTvMobileNumber'", FincasysTextView.class);
    target.addCommercialEntryFragTvPassWord = Utils.findRequiredViewAsType(source, R.id.addCommercialEntryFragTvPassWord, "field 'addCommercialEntryFragTvPassWord'", FincasysTextView.class);
    target.addCommercialEntryFragTvConfirmPassword = Utils.findRequiredViewAsType(source, R.id.addCommercialEntryFragTvConfirmPassword, "field 'addCommercialEntryFragTvConfirmPassword'", FincasysTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCommercialEntryFragment target = this.target;
    // A second unbind fails here instead of touching a fragment whose fields were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addCommercialEntryFragEtName = null;
    target.addCommercialEntryFragEtNumber = null;
    target.addCommercialEntryFragEtPassword = null;
    target.addCommercialEntryFragEtConfirmPass = null;
    target.addCommercialEntryFragBtnCancel = null;
    target.addCommercialEntryFragBtnAdd = null;
    target.addEmergencyNumberFragLin_roort = null;
    target.addCommercialEntryFragTvName = null;
    target.addCommercialEntryFragTvMobileNumber = null;
    target.addCommercialEntryFragTvPassWord = null;
    target.addCommercialEntryFragTvConfirmPassword = null;

    // Removing the listeners drops the buttons' references to the fragment through the anonymous
    // listener classes.
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnAddView.setOnClickListener(null);
    btnAddView = null;
  }
}
