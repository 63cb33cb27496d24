/*
 * Binds the views of a filter screen's inflated layout into the fields of a NewFilterFragment, and
 * clears them again later. The constructor looks up 22 views by resource id under the given root
 * and casts each one to the type its field expects. unbind drops the stored target first and then
 * sets every one of those fields to null. Each binding is meant to be unbound once; a second call
 * throws.
 */
package com.valrorio.viewAllMembers;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;

public class NewFilterFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind. A null value here is how unbind detects
   * that it has already run.
   */
  private NewFilterFragment target;

  /**
   * There is no one-argument constructor here, so the caller must pass the fragment's own inflated
   * root as source. Each lookup throws IllegalStateException if the id is absent under source or
   * the view is not of the requested class. The quoted "field '…'" text only feeds that error
   * message.
   */
  @UiThread
  public NewFilterFragment_ViewBinding(NewFilterFragment target, View source) {
    this.target = target;

    target.lin_back = Utils.findRequiredViewAsType(source, R.id.lin_back, "field 'lin_back'", LinearLayout.class);
    target.tv_filter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tv_filter'", TextView.class);
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
    target.tv_loaction = Utils.findRequiredViewAsType(source, R.id.tv_loaction, "field 'tv_loaction'", TextView.class);
    target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    target.spinner_city = Utils.findRequiredViewAsType(source, R.id.spinner_city, "field 'spinner_city'", Spinner.class);
    target.tv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
    target.spinner_area = Utils.findRequiredViewAsType(source, R.id.spinner_area, "field 'spinner_area'", Spinner.class);
    target.tv_redius = Utils.findRequiredViewAsType(source, R.id.tv_redius, "field 'tv_redius'", TextView.class);
    target.spinner_radius = Utils.findRequiredViewAsType(source, R.id.spinner_radius, "field 'spinner_radius'", Spinner.class);
    target.tv_show_me = Utils.findRequiredViewAsType(source, R.id.tv_show_me, "field 'tv_show_me'", TextView.class);
    target.lin_bottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'lin_bottom'", LinearLayout.class);
    target.tv_reset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tv_reset'", TextView.class);
    target.tv_apply = Utils.findRequiredViewAsType(source, R.id.tv_apply, "field 'tv_apply'", TextView.class);
    // These two fields are cast to the project's FincasysTextView rather than TextView, so the
    // layout must declare that class for these ids.
    target.tv_team_member = Utils.findRequiredViewAsType(source, R.id.tv_team_member, "field 'tv_team_member'", FincasysTextView.class);
    target.tv_new_member = Utils.findRequiredViewAsType(source, R.id.tv_new_member, "field 'tv_new_member'", FincasysTextView.class);
    target.lyt_redius = Utils.findRequiredViewAsType(source, R.id.lyt_redius, "field 'lyt_redius'", LinearLayout.class);
    // Blood group and business category are cast to AppCompatSpinner, while city, area and radius
    // use plain Spinner. The fragment's field types must match these casts.
    target.spinner_blood_group = Utils.findRequiredViewAsType(source, R.id.spinner_blood_group, "field 'spinner_blood_group'", AppCompatSpinner.class);
    target.tv_blood_group = Utils.findRequiredViewAsType(source, R.id.tv_blood_group, "field 'tv_blood_group'", TextView.class);
    target.lyt_business_category = Utils.findRequiredViewAsType(source, R.id.lyt_business_category, "field 'lyt_business_category'", LinearLayout.class);
    target.spinner_business_category = Utils.findRequiredViewAsType(source, R.id.spinner_business_category, "field 'spinner_business_category'", AppCompatSpinner.class);
    target.tv_business_category = Utils.findRequiredViewAsType(source, R.id.tv_business_category, "field 'tv_business_category'", TextView.class);
  }

  /**
   * unbind copies the target to a local and checks it, then clears this.target before touching any
   * field. As a result, a repeated call fails fast instead of nulling fields a second time.
   */
  @Override
  @CallSuper
  public void unbind() {
    NewFilterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the fragment's references to these views, so the views are
    // not kept reachable through the fragment after its layout is gone.
    target.lin_back = null;
    target.tv_filter = null;
    target.iv_close = null;
    target.tv_loaction = null;
    target.tv_city = null;
    target.spinner_city = null;
    target.tv_area = null;
    target.spinner_area = null;
    target.tv_redius = null;
    target.spinner_radius = null;
    target.tv_show_me = null;
    target.lin_bottom = null;
    target.tv_reset = null;
    target.tv_apply = null;
    target.tv_team_member = null;
    target.tv_new_member = null;
    target.lyt_redius = null;
    target.spinner_blood_group = null;
    target.tv_blood_group = null;
    target.lyt_business_category = null;
    target.spinner_business_category = null;
    target.tv_business_category = null;
  }
}
