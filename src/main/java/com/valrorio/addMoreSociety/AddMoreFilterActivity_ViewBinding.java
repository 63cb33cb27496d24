/*
 * Binds the filter activity's views to its fields and attaches click listeners to the country,
 * state and city rows and to the Next button. Each view is looked up by id under a root view and
 * cast to the field's type; a missing id or a wrong type fails at once, during construction. The
 * four clickable views are also kept in this binding so that unbind can remove their listeners
 * after the activity's fields are cleared. unbind clears the activity's fields, detaches the
 * listeners and drops every reference; it may run only once.
 */
package com.valrorio.addMoreSociety;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AddMoreFilterActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already released.
   */
  private AddMoreFilterActivity target;

  /**
   * Kept separately from the activity's field so unbind can still reach this view after it nulls
   * that field; the three fields below follow the same rule.
   */
  private View countryLinView;

  private View stateLinView;

  private View cityLinView;

  private View nextBtnView;

  @UiThread
  public AddMoreFilterActivity_ViewBinding(AddMoreFilterActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole window; the
    // content view must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddMoreFilterActivity_ViewBinding(final AddMoreFilterActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found once as a plain View, cast into the activity
    // field, then kept and given its listener.
    View view;
    target.filterActivityTvCountry = Utils.findRequiredViewAsType(source, R.id.filterActivityTvCountry, "field 'filterActivityTvCountry'", TextView.class);
    // findRequiredView throws if the id is absent; the description names both the field and the
    // click method so the failure message points at them.
    view = Utils.findRequiredView(source, R.id.filterActivityLinCountry, "field 'filterActivityLinCountry' and method 'lin_country'");
    target.filterActivityLinCountry = Utils.castView(view, R.id.filterActivityLinCountry, "field 'filterActivityLinCountry'", LinearLayout.class);
    countryLinView = view;
    // The listener is given the activity rather than this view, so it reacts through the
    // activity's own state.
    view.setOnClickListener(new AddMoreFilterCountryClickListener(target));
    target.filterActivityTvState = Utils.findRequiredViewAsType(source, R.id.filterActivityTvState, "field 'filterActivityTvState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.filterActivityLinState, "field 'filterActivityLinState' and method 'lin_state'");
    target.filterActivityLinState = Utils.castView(view, R.id.filterActivityLinState, "field 'filterActivityLinState'", LinearLayout.class);
    stateLinView = view;
    view.setOnClickListener(new AddMoreFilterStateClickListener(target));
    target.filterActivityTvCity = Utils.findRequiredViewAsType(source, R.id.filterActivityTvCity, "field 'filterActivityTvCity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.filterActivityLinCity, "field 'filterActivityLinCity' and method 'lin_city'");
    target.filterActivityLinCity = Utils.castView(view, R.id.filterActivityLinCity, "field 'filterActivityLinCity'", LinearLayout.class);
    cityLinView = view;
    view.setOnClickListener(new AddMoreFilterCityClickListener(target));
    target.filterActivityPsBar = Utils.findRequiredViewAsType(source, R.id.filterActivityPsBar, "field 'filterActivityPsBar'", ProgressBar.class);
    target.filterActivityCardLocation = Utils.findRequiredViewAsType(source, R.id.filterActivityCardLocation, "field 'filterActivityCardLocation'", LinearLayout.class);
    target.filterActivityIvBack = Utils.findRequiredViewAsType(source, R.id.filterActivityIvBack, "field 'filterActivityIvBack'", ImageView.class);
    target.filterActivityCirImageLogo = Utils.findRequiredViewAsType(source, R.id.filterActivityCirImageLogo, "field 'filterActivityCirImageLogo'", CircleImageView.class);
    // The Next button follows the same find, cast, keep and listen pattern as the three rows.
    view = Utils.findRequiredView(source, R.id.filterActivityBtnNext, "field 'filterActivityBtnNext' and method 'click'");
    target.filterActivityBtnNext = Utils.castView(view, R.id.filterActivityBtnNext, "field 'filterActivityBtnNext'", Button.class);
    nextBtnView = view;
    view.setOnClickListener(new AddMoreFilterNextClickListener(target));
  }

  @Override
  @CallSuper
  public void unbind() {
    AddMoreFilterActivity target = this.target;
    // Calling unbind twice throws here instead of failing later on the already-nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filterActivityTvCountry = null;
    target.filterActivityLinCountry = null;
    target.filterActivityTvState = null;
    target.filterActivityLinState = null;
    target.filterActivityTvCity = null;
    target.filterActivityLinCity = null;
    target.filterActivityPsBar = null;
    target.filterActivityCardLocation = null;
    target.filterActivityIvBack = null;
    target.filterActivityCirImageLogo = null;
    target.filterActivityBtnNext = null;

    // Listeners are removed through the kept views because the activity's fields were nulled just
    // above.
    countryLinView.setOnClickListener(null);
    countryLinView = null;
    stateLinView.setOnClickListener(null);
    stateLinView = null;
    cityLinView.setOnClickListener(null);
    cityLinView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;
  }
}
