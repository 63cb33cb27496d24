/*
 * Connects the add-referral screen's views to the matching fields on AddReferAssociationActivity,
 * and clears them again later. The one-argument constructor takes the window's decor view as the
 * search root and passes it to the two-argument constructor. That constructor looks up each id and
 * casts the view to the field's declared type. unbind releases the activity and nulls every field,
 * so it may run only once per binding.
 */
package com.valrorio.referAssociation;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.contryCodePicker.CountryCodePicker;
import com.valrorio.utils.FincasysButton;
import com.valrorio.utils.FincasysEditText;
import com.valrorio.utils.FincasysTextView;

public class AddReferAssociationActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the activity's fields; once it is null, the bindings are marked
   * as cleared.
   */
  private AddReferAssociationActivity target;

  @UiThread
  public AddReferAssociationActivity_ViewBinding(AddReferAssociationActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's layout is
    // reachable from it, provided the layout has already been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddReferAssociationActivity_ViewBinding(AddReferAssociationActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception that names the field if the id is absent or the view has
    // a different type, so the layout must contain all fifteen views.
    target.TvFirstName = Utils.findRequiredViewAsType(source, R.id.TvFirstName, "field 'TvFirstName'", FincasysTextView.class);
    target.ETFirstName = Utils.findRequiredViewAsType(source, R.id.ETFirstName, "field 'ETFirstName'", FincasysEditText.class);
    target.TvLastName = Utils.findRequiredViewAsType(source, R.id.TvLastName, "field 'TvLastName'", FincasysTextView.class);
    target.ETLastName = Utils.findRequiredViewAsType(source, R.id.ETLastName, "field 'ETLastName'", FincasysEditText.class);
    target.TvEmail = Utils.findRequiredViewAsType(source, R.id.TvEmail, "field 'TvEmail'", FincasysTextView.class);
    target.EtEmail = Utils.findRequiredViewAsType(source, R.id.EtEmail, "field 'EtEmail'", FincasysEditText.class);
    target.ccp = Utils.findRequiredViewAsType(source, R.id.ccp, "field 'ccp'", CountryCodePicker.class);
    target.TvContNumTitle = Utils.findRequiredViewAsType(source, R.id.TvContNumTitle, "field 'TvContNumTitle'", FincasysTextView.class);
    target.EtContNum = Utils.findRequiredViewAsType(source, R.id.EtContNum, "field 'EtContNum'", FincasysEditText.class);
    target.browsecall = Utils.findRequiredViewAsType(source, R.id.browsecall, "field 'browsecall'", ImageView.class);
    target.TvRemarks = Utils.findRequiredViewAsType(source, R.id.TvRemarks, "field 'TvRemarks'", FincasysTextView.class);
    target.EtRemarks = Utils.findRequiredViewAsType(source, R.id.EtRemarks, "field 'EtRemarks'", FincasysEditText.class);
    target.Btn_save = Utils.findRequiredViewAsType(source, R.id.Btn_save, "field 'Btn_save'", FincasysButton.class);
    target.imgBackArrow = Utils.findRequiredViewAsType(source, R.id.imgBackArrow, "field 'imgBackArrow'", ImageView.class);
    target.tvReferAssociationTitle = Utils.findRequiredViewAsType(source, R.id.tvReferAssociationTitle, "field 'tvReferAssociationTitle'", FincasysTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddReferAssociationActivity target = this.target;
    // A second call to unbind lands here because the previous call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references stops the activity from holding its views after they are
    // discarded.
    target.TvFirstName = null;
    target.ETFirstName = null;
    target.TvLastName = null;
    target.ETLastName = null;
    target.TvEmail = null;
    target.EtEmail = null;
    target.ccp = null;
    target.TvContNumTitle = null;
    target.EtContNum = null;
    target.browsecall = null;
    target.TvRemarks = null;
    target.EtRemarks = null;
    target.Btn_save = null;
    target.imgBackArrow = null;
    target.tvReferAssociationTitle = null;
  }
}
