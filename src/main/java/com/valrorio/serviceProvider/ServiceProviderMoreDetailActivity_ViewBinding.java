/*
 * Connects a ServiceProviderMoreDetailActivity to the views of its inflated layout. The
 * constructor looks up each required view by resource id and stores it in the matching activity
 * field. It also wires eight views to activity methods through click listeners. Lookups go through
 * ButterKnife's Utils helpers, which throw instead of leaving a field null when an id is absent or
 * has the wrong type. The binding keeps the target and the eight clickable views so that unbind()
 * can clear the activity's fields and detach every listener. unbind() may be called only once per
 * binding.
 */
package com.valrorio.serviceProvider;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;

/**
 * Implements ButterKnife's Unbinder, so whoever holds this object can release every binding
 * through unbind().
 */
public class ServiceProviderMoreDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind() sets it to null, and that null is how a second
   * unbind() call is detected.
   */
  private ServiceProviderMoreDetailActivity target;

  /**
   * Kept only so unbind() can remove its click listener. The other seven View fields below do the
   * same job for their own clickable views.
   */
  private View view7f0a01df;

  private View view7f0a01f4;

  private View view7f0a01f2;

  private View view7f0a01f3;

  private View view7f0a01f1;

  /**
   * Holds the request-for-call view. The activity has no field for it, so this is the only
   * reference the binding keeps for detaching its listener.
   */
  private View view7f0a01de;

  private View view7f0a01f0;

  /**
   * Holds the back view. Like the request-for-call view, it is bound for its click only, so this
   * reference is needed to clear the listener.
   */
  private View view7f0a01e6;

  @UiThread
  public ServiceProviderMoreDetailActivity_ViewBinding(ServiceProviderMoreDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Does all binding in one pass on the UI thread. source may be any view that contains the ids,
   * which lets the same lookups run against a root other than the decor view.
   */
  @UiThread
  public ServiceProviderMoreDetailActivity_ViewBinding(final ServiceProviderMoreDetailActivity target,
      View source) {
    // Stored so unbind() can later reach the same activity whose fields are assigned below.
    this.target = target;

    // Scratch reference reused for each view that needs a listener, whether or not it also gets a
    // field.
    View view;
    // findRequiredViewAsType finds the id under source and casts it to the given class. The quoted
    // text only labels the error: a layout without this id fails with a message naming field
    // 'ivMain'.
    target.ivMain = Utils.findRequiredViewAsType(source, R.id.ServiceProviderMoreDetailActivityivMain, "field 'ivMain'", ImageView.class);
    target.ServiceProviderMoreDetailActivity_tvTitle = Utils.findRequiredViewAsType(source, R.id.ServiceProviderMoreDetailActivity_tvTitle, "field 'ServiceProviderMoreDetailActivity_tvTitle'", TextView.class);
    target.ServiceProviderMoreDetailActivitytvTitle = Utils.findRequiredViewAsType(source, R.id.ServiceProviderMoreDetailActivitytvTitle, "field 'ServiceProviderMoreDetailActivitytvTitle'", TextView.class);
    target.ServiceProviderMoreDetailActivity_tvCall = Utils.findRequiredViewAsType(source, R.id.ServiceProviderMoreDetailActivity_tvCall, "field 'ServiceProviderMoreDetailActivity_tvCall'", TextView.class);
    target.ServiceProviderMoreDetailActivity_tvEmail = Utils.findRequiredViewAsType(source, R.id.ServiceProviderMoreDetailActivity_tvEmail, "field 'ServiceProviderMoreDetailActivity_tvEmail'", TextView.class);
    target.ServiceProviderMoreDetailActivity_tvDircetion = Utils.findRequiredViewAsType(source, R.id.ServiceProviderMoreDetailActivity_tvDircetion, "field 'ServiceProviderMoreDetailActivity_tvDircetion'", TextView.class);
    target.ServiceProviderMoreDetailActivity_tvShare = Utils.findRequiredViewAsType(source, R.id.ServiceProviderMoreDetailActivity_tvShare, "field 'ServiceProviderMoreDetailActivity_tvShare'", TextView.class);
    target.ServiceProviderMoreDetailActivity_tvRateThis = Utils.findRequiredViewAsType(source, R.id.ServiceProviderMoreDetailActivity_tvRateThis, "field 'ServiceProviderMoreDetailActivity_tvRateThis'", TextView.class);
    target.ServiceProviderMoreDetailActivity_tvRequestCallback = Utils.findRequiredViewAsType(source, R.id.ServiceProviderMoreDetailActivity_tvRequestCallback, "field 'ServiceProviderMoreDetailActivity_tvRequestCallback'", TextView.class);
    // Two-step lookup. findRequiredView returns the untyped view so the same object can be cast
    // into the field and also given a listener. The description names both the field and the
    // method because a missing id breaks both.
    view = Utils.findRequiredView(source, R.id.ServiceProviderMoreDetailActivitybtnSendReport, "field 'ServiceProviderMoreDetailActivitybtnSendReport' and method 'ServiceProviderMoreDetailActivitybtnSendReport'");
    // castView checks the type separately, so an id that resolves to something other than a
    // TextView throws here rather than failing later with a ClassCastException.
    target.ServiceProviderMoreDetailActivitybtnSendReport = Utils.castView(view, R.id.ServiceProviderMoreDetailActivitybtnSendReport, "field 'ServiceProviderMoreDetailActivitybtnSendReport'", TextView.class);
    // Saved so unbind() can detach the listener set on the next line.
    view7f0a01df = view;
    // DebouncingOnClickListener drops a click that arrives in quick succession after another, so a
    // double tap calls the activity method once. p0 is ignored because each listener always calls
    // one fixed method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ServiceProviderMoreDetailActivitybtnSendReport();
      }
    });
    target.ServiceProviderMoreDetailActivity_tvChat = Utils.findRequiredViewAsType(source, R.id.ServiceProviderMoreDetailActivity_tvChat, "field 'ServiceProviderMoreDetailActivity_tvChat'", TextView.class);
    target.averageRating = Utils.findRequiredViewAsType(source, R.id.ServiceProviderMoreDetailActivityaverageRating, "field 'averageRating'", TextView.class);
    target.rate = Utils.findRequiredViewAsType(source, R.id.ServiceProviderMoreDetailActivityrate, "field 'rate'", RatingBar.class);
    target.tv_review_count = Utils.findRequiredViewAsType(source, R.id.ServiceProviderMoreDetailActivitytv_review_count, "field 'tv_review_count'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.ServiceProviderMoreDetailActivitytvTime, "field 'tvTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.ServiceProviderMoreDetailActivitytvAddress, "field 'tvAddress'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.ServiceProviderMoreDetailActivitytvNumber, "field 'tvNumber'", TextView.class);
    // Same pattern as the report view: the share row is both an activity field and a click target
    // that calls linearShare().
    view = Utils.findRequiredView(source, R.id.ServiceProviderMoreDetailActivitylinearShare, "field 'linearShare' and method 'linearShare'");
    target.linearShare = Utils.castView(view, R.id.ServiceProviderMoreDetailActivitylinearShare, "field 'linearShare'", LinearLayout.class);
    view7f0a01f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.linearShare();
      }
    });
    // The location, phone and email rows repeat this pattern. Each has its own saved View so
    // unbind() can remove that row's listener.
    view = Utils.findRequiredView(source, R.id.ServiceProviderMoreDetailActivitylinearLocation, "field 'linearLocation' and method 'linearLocation'");
    target.linearLocation = Utils.castView(view, R.id.ServiceProviderMoreDetailActivitylinearLocation, "field 'linearLocation'", LinearLayout.class);
    view7f0a01f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.linearLocation();
      }
    });
    view = Utils.findRequiredView(source, R.id.ServiceProviderMoreDetailActivitylinearPhone, "field 'linearPhone' and method 'linearPhone'");
    target.linearPhone = Utils.castView(view, R.id.ServiceProviderMoreDetailActivitylinearPhone, "field 'linearPhone'", LinearLayout.class);
    view7f0a01f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.linearPhone();
      }
    });
    view = Utils.findRequiredView(source, R.id.ServiceProviderMoreDetailActivitylinearEmail, "field 'linearEmail' and method 'linearEmail'");
    target.linearEmail = Utils.castView(view, R.id.ServiceProviderMoreDetailActivitylinearEmail, "field 'linearEmail'", LinearLayout.class);
    view7f0a01f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.linearEmail();
      }
    });
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.ServiceProviderMoreDetailActivitytvDistance, "field 'tvDistance'", TextView.class);
    target.rtAddRatingBar = Utils.findRequiredViewAsType(source, R.id.ServiceProviderMoreDetailActivityrtAddRatingBar, "field 'rtAddRatingBar'", RatingBar.class);
    target.tvOpenStatus = Utils.findRequiredViewAsType(source, R.id.ServiceProviderMoreDetailActivitytvOpenStatus, "field 'tvOpenStatus'", TextView.class);
    target.lineartime = Utils.findRequiredViewAsType(source, R.id.ServiceProviderMoreDetailActivitylineartime, "field 'lineartime'", LinearLayout.class);
    target.llSSData = Utils.findRequiredViewAsType(source, R.id.ServiceProviderMoreDetailActivityllSSData, "field 'llSSData'", LinearLayout.class);
    target.lin_email = Utils.findRequiredViewAsType(source, R.id.ServiceProviderMoreDetailActivitylin_email, "field 'lin_email'", LinearLayout.class);
    target.tvServiceProviderEmail = Utils.findRequiredViewAsType(source, R.id.ServiceProviderMoreDetailActivitytvServiceProviderEmail, "field 'tvServiceProviderEmail'", TextView.class);
    target.imgKyc = Utils.findRequiredViewAsType(source, R.id.ServiceProviderMoreDetailActivityimgKyc, "field 'imgKyc'", ImageView.class);
    // From here several ids lack the activity prefix used above. The lookup works the same way;
    // only the id names differ.
    target.lyt_digital_card = Utils.findRequiredViewAsType(source, R.id.lyt_digital_card, "field 'lyt_digital_card'", LinearLayout.class);
    // The requested type is FincasysTextView, so a plain TextView or any other view type under
    // this id makes the cast fail and the binding throw.
    target.txt_digital_business_card = Utils.findRequiredViewAsType(source, R.id.txt_digital_business_card, "field 'txt_digital_business_card'", FincasysTextView.class);
    target.llShareVisitingCard = Utils.findRequiredViewAsType(source, R.id.llShareVisitingCard, "field 'llShareVisitingCard'", LinearLayout.class);
    target.lytSSVisiting = Utils.findRequiredViewAsType(source, R.id.lytSSVisiting, "field 'lytSSVisiting'", LinearLayout.class);
    target.tvShareVisitingCard = Utils.findRequiredViewAsType(source, R.id.tvShareVisitingCard, "field 'tvShareVisitingCard'", FincasysTextView.class);
    target.img_visiting_card = Utils.findRequiredViewAsType(source, R.id.img_visiting_card, "field 'img_visiting_card'", ImageView.class);
    // Chat row, bound to both a field and linearChat(). Its saved view is the sixth listener that
    // unbind() clears.
    view = Utils.findRequiredView(source, R.id.ServiceProviderMoreDetailActivitylinearChat, "field 'linearChat' and method 'linearChat'");
    target.linearChat = Utils.castView(view, R.id.ServiceProviderMoreDetailActivitylinearChat, "field 'linearChat'", LinearLayout.class);
    view7f0a01f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.linearChat();
      }
    });
    target.ServiceProviderMoreDetailActivitylinearWebsite = Utils.findRequiredViewAsType(source, R.id.ServiceProviderMoreDetailActivitylinearWebsite, "field 'ServiceProviderMoreDetailActivitylinearWebsite'", LinearLayout.class);
    target.lin_desc = Utils.findRequiredViewAsType(source, R.id.lin_desc, "field 'lin_desc'", LinearLayout.class);
    target.lin_rate = Utils.findRequiredViewAsType(source, R.id.lin_rate, "field 'lin_rate'", LinearLayout.class);
    target.ServiceProviderMoreDetailActivity_tvWebsite = Utils.findRequiredViewAsType(source, R.id.ServiceProviderMoreDetailActivity_tvWebsite, "field 'ServiceProviderMoreDetailActivity_tvWebsite'", FincasysTextView.class);
    target.ServiceProviderMoreDetailActivitytvDesc = Utils.findRequiredViewAsType(source, R.id.ServiceProviderMoreDetailActivitytvDesc, "field 'ServiceProviderMoreDetailActivitytvDesc'", FincasysTextView.class);
    target.ServiceProviderMoreDetailActivitylinearBro = Utils.findRequiredViewAsType(source, R.id.ServiceProviderMoreDetailActivitylinearBro, "field 'ServiceProviderMoreDetailActivitylinearBro'", LinearLayout.class);
    target.ServiceProviderMoreDetailActivity_bro = Utils.findRequiredViewAsType(source, R.id.ServiceProviderMoreDetailActivity_bro, "field 'ServiceProviderMoreDetailActivity_bro'", FincasysTextView.class);
    target.lin_diastance = Utils.findRequiredViewAsType(source, R.id.lin_diastance, "field 'lin_diastance'", LinearLayout.class);
    target.img_facebook = Utils.findRequiredViewAsType(source, R.id.img_facebook, "field 'img_facebook'", ImageView.class);
    target.img_insta = Utils.findRequiredViewAsType(source, R.id.img_insta, "field 'img_insta'", ImageView.class);
    target.img_linkedIn = Utils.findRequiredViewAsType(source, R.id.img_linkedIn, "field 'img_linkedIn'", ImageView.class);
    target.img_twitter = Utils.findRequiredViewAsType(source, R.id.img_twitter, "field 'img_twitter'", ImageView.class);
    target.img_youtube = Utils.findRequiredViewAsType(source, R.id.img_youtube, "field 'img_youtube'", ImageView.class);
    target.ps_bar = Utils.findRequiredViewAsType(source, R.id.ps_bar, "field 'ps_bar'", LinearLayout.class);
    target.rel_data = Utils.findRequiredViewAsType(source, R.id.rel_data, "field 'rel_data'", RelativeLayout.class);
    target.ServiceProviderMoreDetailActivitytv_catName = Utils.findRequiredViewAsType(source, R.id.ServiceProviderMoreDetailActivitytv_catName, "field 'ServiceProviderMoreDetailActivitytv_catName'", FincasysTextView.class);
    // ivBack is bound for its click only and no activity field receives it. The lookup is still
    // required, so a layout missing this id throws even though the activity never reads the view.
    view = Utils.findRequiredView(source, R.id.ServiceProviderMoreDetailActivityivBack, "method 'ivBack'");
    view7f0a01e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBack();
      }
    });
    // Same click-only binding as the back view. The listener calls btnRequestForCall(), and
    // view7f0a01de keeps the only reference needed to remove it.
    view = Utils.findRequiredView(source, R.id.ServiceProviderMoreDetailActivitybtnRequestForCall, "method 'btnRequestForCall'");
    view7f0a01de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnRequestForCall();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceProviderMoreDetailActivity target = this.target;
    // A second call on the same binding throws here. For example, unbind(); unbind(); fails on the
    // second call with "Bindings already cleared."
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above trips on any later call and the binding no
    // longer holds the activity.
    this.target = null;

    // Drops the activity's references to its views. Activity code that reads any of these fields
    // after unbind() gets null.
    target.ivMain = null;
    target.ServiceProviderMoreDetailActivity_tvTitle = null;
    target.ServiceProviderMoreDetailActivitytvTitle = null;
    target.ServiceProviderMoreDetailActivity_tvCall = null;
    target.ServiceProviderMoreDetailActivity_tvEmail = null;
    target.ServiceProviderMoreDetailActivity_tvDircetion = null;
    target.ServiceProviderMoreDetailActivity_tvShare = null;
    target.ServiceProviderMoreDetailActivity_tvRateThis = null;
    target.ServiceProviderMoreDetailActivity_tvRequestCallback = null;
    target.ServiceProviderMoreDetailActivitybtnSendReport = null;
    target.ServiceProviderMoreDetailActivity_tvChat = null;
    target.averageRating = null;
    target.rate = null;
    target.tv_review_count = null;
    target.tvTime = null;
    target.tvAddress = null;
    target.tvNumber = null;
    target.linearShare = null;
    target.linearLocation = null;
    target.linearPhone = null;
    target.linearEmail = null;
    target.tvDistance = null;
    target.rtAddRatingBar = null;
    target.tvOpenStatus = null;
    target.lineartime = null;
    target.llSSData = null;
    target.lin_email = null;
    target.tvServiceProviderEmail = null;
    target.imgKyc = null;
    target.lyt_digital_card = null;
    target.txt_digital_business_card = null;
    target.llShareVisitingCard = null;
    target.lytSSVisiting = null;
    target.tvShareVisitingCard = null;
    target.img_visiting_card = null;
    target.linearChat = null;
    target.ServiceProviderMoreDetailActivitylinearWebsite = null;
    target.lin_desc = null;
    target.lin_rate = null;
    target.ServiceProviderMoreDetailActivity_tvWebsite = null;
    target.ServiceProviderMoreDetailActivitytvDesc = null;
    target.ServiceProviderMoreDetailActivitylinearBro = null;
    target.ServiceProviderMoreDetailActivity_bro = null;
    target.lin_diastance = null;
    target.img_facebook = null;
    target.img_insta = null;
    target.img_linkedIn = null;
    target.img_twitter = null;
    target.img_youtube = null;
    target.ps_bar = null;
    target.rel_data = null;
    target.ServiceProviderMoreDetailActivitytv_catName = null;

    // Each anonymous listener captures the final target parameter. Removing the listeners stops
    // the views from keeping the activity reachable, and each saved view reference is then nulled.
    view7f0a01df.setOnClickListener(null);
    view7f0a01df = null;
    view7f0a01f4.setOnClickListener(null);
    view7f0a01f4 = null;
    view7f0a01f2.setOnClickListener(null);
    view7f0a01f2 = null;
    view7f0a01f3.setOnClickListener(null);
    view7f0a01f3 = null;
    view7f0a01f1.setOnClickListener(null);
    view7f0a01f1 = null;
    view7f0a01f0.setOnClickListener(null);
    view7f0a01f0 = null;
    // The back and request-for-call views have no activity field in the list above, so these two
    // pairs are the only place their bindings are released.
    view7f0a01e6.setOnClickListener(null);
    view7f0a01e6 = null;
    view7f0a01de.setOnClickListener(null);
    view7f0a01de = null;
  }
}
