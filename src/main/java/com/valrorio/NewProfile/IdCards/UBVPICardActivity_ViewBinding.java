/*
 * Wires the ID card activity to its layout. The constructor looks up eleven views by id and stores
 * them on the activity. It then attaches click listeners to the flip, share and back controls,
 * which call the activity's flip(), myICardActivityIvShare() and onViewClicked(). Each listener
 * view is also kept here so that unbind() can detach it. unbind() can run only once, and
 * afterwards the activity's view fields are null.
 */
package com.valrorio.NewProfile.IdCards;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;

public class UBVPICardActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(); a null value marks the bindings as cleared.
   */
  private UBVPICardActivity target;

  /**
   * Kept only so unbind() can remove this view's click listener; the next two fields serve the
   * same purpose.
   */
  private View imgFlipView;

  private View myICardActivityIvShareView;

  private View myICardActivityIvBackView;

  @UiThread
  public UBVPICardActivity_ViewBinding(UBVPICardActivity target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's whole view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UBVPICardActivity_ViewBinding(final UBVPICardActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException, naming the quoted field, if the id is missing or
    // the view has another type, so the layout must contain all of these views.
    target.myICardActivityTvSocietyName = Utils.findRequiredViewAsType(source, R.id.myICardActivityTvSocietyName, "field 'myICardActivityTvSocietyName'", FincasysTextView.class);
    target.imgUserPic = Utils.findRequiredViewAsType(source, R.id.imgUserPic, "field 'imgUserPic'", ImageView.class);
    target.txtUserName = Utils.findRequiredViewAsType(source, R.id.txtUserName, "field 'txtUserName'", FincasysTextView.class);
    target.txtDesignation = Utils.findRequiredViewAsType(source, R.id.txtDesignation, "field 'txtDesignation'", FincasysTextView.class);
    target.txtMembershipNumber = Utils.findRequiredViewAsType(source, R.id.txtMembershipNumber, "field 'txtMembershipNumber'", FincasysTextView.class);
    target.txtMobileNumber = Utils.findRequiredViewAsType(source, R.id.txtMobileNumber, "field 'txtMobileNumber'", FincasysTextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", FincasysTextView.class);
    target.myICardActivityLinView = Utils.findRequiredViewAsType(source, R.id.myICardActivityLinView, "field 'myICardActivityLinView'", LinearLayout.class);
    target.frontCard = Utils.findRequiredViewAsType(source, R.id.frontCard, "field 'frontCard'", CardView.class);
    target.backCard = Utils.findRequiredViewAsType(source, R.id.backCard, "field 'backCard'", CardView.class);
    target.myICardActivityIvQR = Utils.findRequiredViewAsType(source, R.id.myICardActivityIvQR, "field 'myICardActivityIvQR'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.imgFlip, "method 'flip'");
    imgFlipView = view;
    // The debouncing listener drops further taps that arrive before the main thread re-enables
    // clicks, so a rapid double tap calls flip() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.flip();
      }
    });
    view = Utils.findRequiredView(source, R.id.myICardActivityIvShare, "method 'myICardActivityIvShare'");
    myICardActivityIvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myICardActivityIvShare();
      }
    });
    view = Utils.findRequiredView(source, R.id.myICardActivityIvBack, "method 'onViewClicked'");
    myICardActivityIvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UBVPICardActivity target = this.target;
    // A second unbind() fails here instead of running against already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myICardActivityTvSocietyName = null;
    target.imgUserPic = null;
    target.txtUserName = null;
    target.txtDesignation = null;
    target.txtMembershipNumber = null;
    target.txtMobileNumber = null;
    target.txtAddress = null;
    target.myICardActivityLinView = null;
    target.frontCard = null;
    target.backCard = null;
    target.myICardActivityIvQR = null;

    // Clearing the listeners matters because the anonymous listeners hold the activity, and the
    // views would otherwise keep it reachable.
    imgFlipView.setOnClickListener(null);
    imgFlipView = null;
    myICardActivityIvShareView.setOnClickListener(null);
    myICardActivityIvShareView = null;
    myICardActivityIvBackView.setOnClickListener(null);
    myICardActivityIvBackView = null;
  }
}
