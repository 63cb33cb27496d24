/*
 * Copies the views of the basic-info fragment's layout into that fragment's fields and routes taps
 * on its cancel button to the fragment's basicInfoFragLlBtnCancel method, using Butter Knife. The
 * constructor takes the fragment and the inflated root view, looks up each view by id in that
 * root, assigns it to the matching fragment field and installs the cancel listener. unbind then
 * sets every assigned field to null and detaches the listener. Each instance may be unbound once:
 * a second unbind call throws, because the first one has already set target to null.
 */
package com.valrorio.NewProfile;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.R;

public class BasicInfoFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value marks the bindings as already cleared.
   */
  private BasicInfoFragment target;

  /**
   * The cancel button is not stored in a fragment field, so its view is kept here for unbind to
   * remove the click listener.
   */
  private View basicInfoFragLlBtnCancelView;

  @UiThread
  public BasicInfoFragment_ViewBinding(final BasicInfoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from source or the view is not of the
    // given class. The quoted description names the field in that error.
    target.basicInfoFragEtFirstName = Utils.findRequiredViewAsType(source, R.id.basicInfoFragEtFirstName, "field 'basicInfoFragEtFirstName'", EditText.class);
    target.basicInfoFragEtLastName = Utils.findRequiredViewAsType(source, R.id.basicInfoFragEtLastName, "field 'basicInfoFragEtLastName'", EditText.class);
    target.basicInfoFragEtDOB = Utils.findRequiredViewAsType(source, R.id.basicInfoFragEtDOB, "field 'basicInfoFragEtDOB'", EditText.class);
    target.basicInfoFragSpinBloodType = Utils.findRequiredViewAsType(source, R.id.basicInfoFragSpinBloodType, "field 'basicInfoFragSpinBloodType'", AppCompatSpinner.class);
    target.basicInfoFragRdFemale = Utils.findRequiredViewAsType(source, R.id.basicInfoFragRdFemale, "field 'basicInfoFragRdFemale'", RadioButton.class);
    target.basicInfoFragRdMale = Utils.findRequiredViewAsType(source, R.id.basicInfoFragRdMale, "field 'basicInfoFragRdMale'", RadioButton.class);
    target.basicInfoFragRgGender = Utils.findRequiredViewAsType(source, R.id.basicInfoFragRgGender, "field 'basicInfoFragRgGender'", RadioGroup.class);
    target.basicInfoFragTvFirstNameTitle = Utils.findRequiredViewAsType(source, R.id.basicInfoFragTvFirstNameTitle, "field 'basicInfoFragTvFirstNameTitle'", TextView.class);
    target.basicInfoFragTvLastNameTitle = Utils.findRequiredViewAsType(source, R.id.basicInfoFragTvLastNameTitle, "field 'basicInfoFragTvLastNameTitle'", TextView.class);
    target.basicInfoFragTvDateOfBirth = Utils.findRequiredViewAsType(source, R.id.basicInfoFragTvDateOfBirth, "field 'basicInfoFragTvDateOfBirth'", TextView.class);
    target.basicInfoFragTvBloodGroup = Utils.findRequiredViewAsType(source, R.id.basicInfoFragTvBloodGroup, "field 'basicInfoFragTvBloodGroup'", TextView.class);
    target.basicInfoFragTvGender = Utils.findRequiredViewAsType(source, R.id.basicInfoFragTvGender, "field 'basicInfoFragTvGender'", TextView.class);
    target.basicInfoFragTvCancel = Utils.findRequiredViewAsType(source, R.id.basicInfoFragTvCancel, "field 'basicInfoFragTvCancel'", TextView.class);
    target.basicInfoFragTvUpdate = Utils.findRequiredViewAsType(source, R.id.basicInfoFragTvUpdate, "field 'basicInfoFragTvUpdate'", TextView.class);
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
    target.basicInfoFragLlBtnUpdate = Utils.findRequiredViewAsType(source, R.id.basicInfoFragLlBtnUpdate, "field 'basicInfoFragLlBtnUpdate'", LinearLayout.class);
    target.lyt_middle_name = Utils.findRequiredViewAsType(source, R.id.lyt_middle_name, "field 'lyt_middle_name'", LinearLayout.class);
    target.basicInfoFragTvMiddleNameTitle = Utils.findRequiredViewAsType(source, R.id.basicInfoFragTvMiddleNameTitle, "field 'basicInfoFragTvMiddleNameTitle'", TextView.class);
    target.basicInfoFragEtMiddleName = Utils.findRequiredViewAsType(source, R.id.basicInfoFragEtMiddleName, "field 'basicInfoFragEtMiddleName'", EditText.class);
    // Looked up without a class, so this field is typed only as View.
    target.viewMiddlename = Utils.findRequiredView(source, R.id.viewMiddlename, "field 'viewMiddlename'");
    // The description names the click method rather than a field, since this view is only bound
    // for its listener.
    view = Utils.findRequiredView(source, R.id.basicInfoFragLlBtnCancel, "method 'basicInfoFragLlBtnCancel'");
    basicInfoFragLlBtnCancelView = view;
    // Butter Knife's debouncing listener drops a quick second tap, so one double tap reaches the
    // cancel method only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls through the final constructor parameter, not this.target, so nulling the field in
        // unbind would not stop it; detaching the listener at the end of unbind does.
        target.basicInfoFragLlBtnCancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the field be cleared first while the fields of that object are still
    // reachable.
    BasicInfoFragment target = this.target;
    // Guards against a second unbind call, which would otherwise repeat the work on a cleared
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references keeps the fragment from holding views of a destroyed layout.
    // Fragment code that reads these fields after unbind gets null.
    target.basicInfoFragEtFirstName = null;
    target.basicInfoFragEtLastName = null;
    target.basicInfoFragEtDOB = null;
    target.basicInfoFragSpinBloodType = null;
    target.basicInfoFragRdFemale = null;
    target.basicInfoFragRdMale = null;
    target.basicInfoFragRgGender = null;
    target.basicInfoFragTvFirstNameTitle = null;
    target.basicInfoFragTvLastNameTitle = null;
    target.basicInfoFragTvDateOfBirth = null;
    target.basicInfoFragTvBloodGroup = null;
    target.basicInfoFragTvGender = null;
    target.basicInfoFragTvCancel = null;
    target.basicInfoFragTvUpdate = null;
    target.iv_close = null;
    target.basicInfoFragLlBtnUpdate = null;
    target.lyt_middle_name = null;
    target.basicInfoFragTvMiddleNameTitle = null;
    target.basicInfoFragEtMiddleName = null;
    target.viewMiddlename = null;

    // Removing the listener also releases the anonymous class, which holds the fragment.
    basicInfoFragLlBtnCancelView.setOnClickListener(null);
    basicInfoFragLlBtnCancelView = null;
  }
}
