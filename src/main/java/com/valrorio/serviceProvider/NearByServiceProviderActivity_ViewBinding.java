/*
 * Binds the views of NearByServiceProviderActivity's layout to the activity's fields and wires the
 * close image's click to the activity's imgCloseMarkerInfo method. These views are mainly a marker
 * info card and its detail texts, a category spinner and the toolbar. Construction looks up each
 * view once under a root view, and unbind nulls every field and removes the click listener. The
 * target field marks the binding as live and is cleared by the first unbind, after which another
 * unbind throws.
 */
package com.valrorio.serviceProvider;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.R;

public class NearByServiceProviderActivity_ViewBinding implements Unbinder {
  /**
   * Held only for unbind; it is null once unbound.
   */
  private NearByServiceProviderActivity target;

  /**
   * Kept apart from the activity's field so unbind can still detach the listener even though it
   * also nulls that field.
   */
  private View view7f0a013d;

  @UiThread
  public NearByServiceProviderActivity_ViewBinding(NearByServiceProviderActivity target) {
    // Resolves views from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NearByServiceProviderActivity_ViewBinding(final NearByServiceProviderActivity target,
      View source) {
    this.target = target;

    // Every lookup is required: a missing id, or a view of another class, throws at once and names
    // the field from the quoted text. The layout and the activity's fields must therefore change
    // together.
    target.linLayMarker = Utils.findRequiredViewAsType(source, R.id.NearByServiceProviderActivitylinLayMarker, "field 'linLayMarker'", LinearLayout.class);
    target.llDirection = Utils.findRequiredViewAsType(source, R.id.NearByServiceProviderActivityllDirection, "field 'llDirection'", LinearLayout.class);
    target.tvServiceProviderName = Utils.findRequiredViewAsType(source, R.id.NearByServiceProviderActivitytvServiceProviderName, "field 'tvServiceProviderName'", TextView.class);
    target.NearByServiceProviderActivitytvAddressTitle = Utils.findRequiredViewAsType(source, R.id.NearByServiceProviderActivitytvAddressTitle, "field 'NearByServiceProviderActivitytvAddressTitle'", TextView.class);
    target.NearByServiceProviderActivitytvDirection = Utils.findRequiredViewAsType(source, R.id.NearByServiceProviderActivitytvDirection, "field 'NearByServiceProviderActivitytvDirection'", TextView.class);
    target.NearByServiceProviderActivitytvMobileTitle = Utils.findRequiredViewAsType(source, R.id.NearByServiceProviderActivitytvMobileTitle, "field 'NearByServiceProviderActivitytvMobileTitle'", TextView.class);
    target.NearByServiceProviderActivitytvEmailIdtitle = Utils.findRequiredViewAsType(source, R.id.NearByServiceProviderActivitytvEmailIdtitle, "field 'NearByServiceProviderActivitytvEmailIdtitle'", TextView.class);
    target.NearByServiceProviderActivitytvDistanceTitle = Utils.findRequiredViewAsType(source, R.id.NearByServiceProviderActivitytvDistanceTitle, "field 'NearByServiceProviderActivitytvDistanceTitle'", TextView.class);
    // Looked up first as a plain View because it serves as both a field and a click source; the
    // quoted text names both roles for the error message.
    view7f0a013d = Utils.findRequiredView(source, R.id.NearByServiceProviderActivityimgCloseMarkerInfo, "field 'imgCloseMarkerInfo' and method 'imgCloseMarkerInfo'");
    // castView then checks that this same view is an ImageView before storing it in the activity.
    target.imgCloseMarkerInfo = Utils.castView(view7f0a013d, R.id.NearByServiceProviderActivityimgCloseMarkerInfo, "field 'imgCloseMarkerInfo'", ImageView.class);
    // The debouncing listener ignores a click that arrives too soon after one it has handled, so a
    // quick double tap runs imgCloseMarkerInfo once.
    view7f0a013d.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgCloseMarkerInfo();
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.NearByServiceProviderActivitytvAddress, "field 'tvAddress'", TextView.class);
    target.lin1 = Utils.findRequiredViewAsType(source, R.id.NearByServiceProviderActivitylin1, "field 'lin1'", LinearLayout.class);
    target.tvMobileNo = Utils.findRequiredViewAsType(source, R.id.NearByServiceProviderActivitytvMobileNo, "field 'tvMobileNo'", TextView.class);
    target.tvEmailId = Utils.findRequiredViewAsType(source, R.id.NearByServiceProviderActivitytvEmailId, "field 'tvEmailId'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.NearByServiceProviderActivitytvDistance, "field 'tvDistance'", TextView.class);
    target.card = Utils.findRequiredViewAsType(source, R.id.NearByServiceProviderActivitycard, "field 'card'", CardView.class);
    target.imgHr = Utils.findRequiredViewAsType(source, R.id.NearByServiceProviderActivityimgHr, "field 'imgHr'", ImageView.class);
    target.spinnerCategory = Utils.findRequiredViewAsType(source, R.id.NearByServiceProviderActivityspinnerCategory, "field 'spinnerCategory'", Spinner.class);
    target.cardSpinner = Utils.findRequiredViewAsType(source, R.id.NearByServiceProviderActivitycardSpinner, "field 'cardSpinner'", CardView.class);
    // Unlike the other ids, this one has no activity prefix, but the lookup still searches only
    // below the source view.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearByServiceProviderActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes any later unbind fail the null check above.
    this.target = null;

    // Nulling each field drops the activity's references to the bound views; activity code that
    // reads these fields after unbind gets null.
    target.linLayMarker = null;
    target.llDirection = null;
    target.tvServiceProviderName = null;
    target.NearByServiceProviderActivitytvAddressTitle = null;
    target.NearByServiceProviderActivitytvDirection = null;
    target.NearByServiceProviderActivitytvMobileTitle = null;
    target.NearByServiceProviderActivitytvEmailIdtitle = null;
    target.NearByServiceProviderActivitytvDistanceTitle = null;
    target.imgCloseMarkerInfo = null;
    target.tvAddress = null;
    target.lin1 = null;
    target.tvMobileNo = null;
    target.tvEmailId = null;
    target.tvDistance = null;
    target.card = null;
    target.imgHr = null;
    target.spinnerCategory = null;
    target.cardSpinner = null;
    target.toolBar = null;

    // The anonymous listener captures the activity, so removing it breaks the view's reference
    // back to the activity before the field is dropped.
    view7f0a013d.setOnClickListener(null);
    view7f0a013d = null;
  }
}
