/*
 * Walks the activity's layout once. Plain fields are found and type-checked, and clickable views
 * are also stored in private fields so that unbind can later detach their listeners. Each click
 * listener is a DebouncingOnClickListener that calls the matching method on the activity. unbind
 * reverses both steps, and because it clears target first, it works only once per binding.
 */
package com.valrorio.guestEventBooking;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.ButterKnife;
import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.SeeMoreTextView;

/**
 * ButterKnife binding for GuestEventDetailsActivity, written by hand in the form of the generated ones: finds each
 * annotated view and wires the click handlers.
 */
public class GuestEventDetailsActivity_ViewBinding implements Unbinder {
  private GuestEventDetailsActivity target;

  /**
   * Kept only so unbind can remove this view's listener; the activity has no field for the back
   * button.
   */
  private View viewEventDetailsActivity_btn_evBackpage;

  private View viewEventDetailsActivity_imgEventImage;

  private View viewEventDetailsActivity_TvEventAddress;

  /**
   * Same as the back button: it is held only for unbinding, and the activity has no field for it.
   */
  private View viewEventDetailsActivity_btn_gallerry;

  private View viewEventDetailsActivity_downloadPass;

  private View viewEventDetailsActivity_downloadEventRecept;

  @UiThread
  public GuestEventDetailsActivity_ViewBinding(GuestEventDetailsActivity target) {
    // With only the activity given, the window's decor view is the search root, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuestEventDetailsActivity_ViewBinding(final GuestEventDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Layout ids carry the EventDetailsActivity_ prefix while the field names do not. The
    // description string names the field in the error thrown when a view is missing or has the
    // wrong type.
    target.ps_bar = Utils.findRequiredViewAsType(source, R.id.EventDetailsActivity_ps_bar, "field 'ps_bar'", LinearLayout.class);
    // Views that have both a field and a click method are first found untyped, so the same view
    // can be cast for the field and kept for its listener.
    view = Utils.findRequiredView(source, R.id.EventDetailsActivity_imgEventImage, "field 'imgEventImage' and method 'imgEventImage'");
    // castView throws if the view is not an ImageView.
    target.imgEventImage = Utils.castView(view, R.id.EventDetailsActivity_imgEventImage, "field 'imgEventImage'", ImageView.class);
    viewEventDetailsActivity_imgEventImage = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled and
    // the main thread has moved on, so a quick double tap calls imgEventImage only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgEventImage();
      }
    });
    target.TvNameOfEvent = Utils.findRequiredViewAsType(source, R.id.EventDetailsActivity_TvNameOfEvent, "field 'TvNameOfEvent'", FincasysTextView.class);
    view = Utils.findRequiredView(source, R.id.EventDetailsActivity_TvEventAddress, "field 'TvEventAddress' and method 'TvEventAddress'");
    target.TvEventAddress = Utils.castView(view, R.id.EventDetailsActivity_TvEventAddress, "field 'TvEventAddress'", TextView.class);
    viewEventDetailsActivity_TvEventAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.TvEventAddress();
      }
    });
    target.TvEventDate = Utils.findRequiredViewAsType(source, R.id.EventDetailsActivity_TvEventDate, "field 'TvEventDate'", TextView.class);
    target.TvEventDescription = Utils.findRequiredViewAsType(source, R.id.EventDetailsActivity_TvEventDescription, "field 'TvEventDescription'", SeeMoreTextView.class);
    // The two cards use ids without the prefix.
    target.card_event_description = Utils.findRequiredViewAsType(source, R.id.card_event_description, "field 'card_event_description'", CardView.class);
    target.card_event_address = Utils.findRequiredViewAsType(source, R.id.card_event_address, "field 'card_event_address'", CardView.class);
    target.BtnEVentEdit = Utils.findRequiredViewAsType(source, R.id.EventDetailsActivity_BtnEVentEdit, "field 'BtnEVentEdit'", Button.class);
    target.BtnEVentYes = Utils.findRequiredViewAsType(source, R.id.EventDetailsActivity_BtnEVentYes, "field 'BtnEVentYes'", Button.class);
    target.rvEventDate = Utils.findRequiredViewAsType(source, R.id.EventDetailsActivity_rvEventDate, "field 'rvEventDate'", RecyclerView.class);
    target.linLayBottom = Utils.findRequiredViewAsType(source, R.id.EventDetailsActivity_linLayBottom, "field 'linLayBottom'", LinearLayout.class);
    // Like the event image and address, the pass view is both a field and a click target, so it is
    // saved for unbinding.
    view = Utils.findRequiredView(source, R.id.EventDetailsActivity_downloadPass, "field 'downloadPass' and method 'downloadPass'");
    target.downloadPass = Utils.castView(view, R.id.EventDetailsActivity_downloadPass, "field 'downloadPass'", TextView.class);
    viewEventDetailsActivity_downloadPass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downloadPass();
      }
    });
    target.linLayReceipt = Utils.findRequiredViewAsType(source, R.id.EventDetailsActivity_linLayReceipt, "field 'linLayReceipt'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.EventDetailsActivity_downloadEventRecept, "field 'downloadEventRecept' and method 'downloadEventRecept'");
    target.downloadEventRecept = Utils.castView(view, R.id.EventDetailsActivity_downloadEventRecept, "field 'downloadEventRecept'", TextView.class);
    viewEventDetailsActivity_downloadEventRecept = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downloadEventRecept();
      }
    });
    target.llEntreeFee = Utils.findRequiredViewAsType(source, R.id.EventDetailsActivity_llEntreeFee, "field 'llEntreeFee'", LinearLayout.class);
    // Bound for its click method only; the activity has no field for this view.
    view = Utils.findRequiredView(source, R.id.EventDetailsActivity_btn_evBackpage, "method 'ivBack'");
    viewEventDetailsActivity_btn_evBackpage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBack();
      }
    });
    // Bound for its click method only, like the back button.
    view = Utils.findRequiredView(source, R.id.EventDetailsActivity_btn_gallerry, "method 'Gallerry'");
    viewEventDetailsActivity_btn_gallerry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Gallerry();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GuestEventDetailsActivity target = this.target;
    // A second unbind fails here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Field references are dropped first so the activity no longer points at views after
    // unbinding.
    target.ps_bar = null;
    target.imgEventImage = null;
    target.TvNameOfEvent = null;
    target.TvEventAddress = null;
    target.TvEventDate = null;
    target.TvEventDescription = null;
    target.card_event_description = null;
    target.card_event_address = null;
    target.BtnEVentEdit = null;
    target.BtnEVentYes = null;
    target.rvEventDate = null;
    target.linLayBottom = null;
    target.downloadPass = null;
    target.linLayReceipt = null;
    target.downloadEventRecept = null;
    target.llEntreeFee = null;

    // Listeners are removed from the saved views so those views no longer hold the activity. The
    // saved references are then dropped too.
    viewEventDetailsActivity_btn_evBackpage.setOnClickListener(null);
    viewEventDetailsActivity_btn_evBackpage = null;
    viewEventDetailsActivity_imgEventImage.setOnClickListener(null);
    viewEventDetailsActivity_imgEventImage = null;
    viewEventDetailsActivity_TvEventAddress.setOnClickListener(null);
    viewEventDetailsActivity_TvEventAddress = null;
    viewEventDetailsActivity_btn_gallerry.setOnClickListener(null);
    viewEventDetailsActivity_btn_gallerry = null;
    viewEventDetailsActivity_downloadPass.setOnClickListener(null);
    viewEventDetailsActivity_downloadPass = null;
    viewEventDetailsActivity_downloadEventRecept.setOnClickListener(null);
    viewEventDetailsActivity_downloadEventRecept = null;
  }
}
