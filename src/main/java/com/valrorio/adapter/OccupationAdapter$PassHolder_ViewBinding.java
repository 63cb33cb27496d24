/*
 * Fills the seven view fields of an OccupationAdapter.PassHolder from a row view, and clears them
 * again on unbind. ButterKnife.bind in the PassHolder constructor finds this class from the
 * holder's binary class name plus a _ViewBinding suffix, so the name must match that nested type.
 * Each lookup uses Butter Knife's required-view helper, which throws an exception naming the field
 * if the id is missing or the view has another type.
 */
package com.valrorio.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public class OccupationAdapter$PassHolder_ViewBinding implements Unbinder {
  private OccupationAdapter.PassHolder target;

  @UiThread
  public OccupationAdapter$PassHolder_ViewBinding(OccupationAdapter.PassHolder target, View source) {
    this.target = target;

    target.occupationAdapterTv_name = Utils.findRequiredViewAsType(source, R.id.occupationAdapterTv_name, "field 'occupationAdapterTv_name'", TextView.class);
    target.occupationAdapterTv_buisness = Utils.findRequiredViewAsType(source, R.id.occupationAdapterTv_buisness, "field 'occupationAdapterTv_buisness'", TextView.class);
    target.occupationAdapterTvFlat = Utils.findRequiredViewAsType(source, R.id.occupationAdapterTvFlat, "field 'occupationAdapterTvFlat'", TextView.class);
    target.occupationAdapterTvDesignation = Utils.findRequiredViewAsType(source, R.id.occupationAdapterTvDesignation, "field 'occupationAdapterTvDesignation'", TextView.class);
    // The profile image must be a CircularImageView; the other six views are TextViews.
    target.occupationAdapterImg_profile = Utils.findRequiredViewAsType(source, R.id.occupationAdapterImg_profile, "field 'occupationAdapterImg_profile'", CircularImageView.class);
    target.occupationAdapterTv_company_name = Utils.findRequiredViewAsType(source, R.id.occupationAdapterTv_company_name, "field 'occupationAdapterTv_company_name'", TextView.class);
    target.occupationAdapterTvDetails = Utils.findRequiredViewAsType(source, R.id.occupationAdapterTvDetails, "field 'occupationAdapterTvDetails'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local and nulled first, so a second unbind call fails the null
    // check and throws rather than clearing the fields twice.
    OccupationAdapter.PassHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.occupationAdapterTv_name = null;
    target.occupationAdapterTv_buisness = null;
    target.occupationAdapterTvFlat = null;
    target.occupationAdapterTvDesignation = null;
    target.occupationAdapterImg_profile = null;
    target.occupationAdapterTv_company_name = null;
    target.occupationAdapterTvDetails = null;
  }
}
