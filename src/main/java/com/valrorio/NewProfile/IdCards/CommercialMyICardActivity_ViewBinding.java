package com.valrorio.NewProfile.IdCards;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds `CommercialMyICardActivity`'s view fields from a root view and wires two click handlers:
 * the back view calls `onViewClicked` and the share view calls `myICardActivityIvShare`. It keeps
 * both clickable views in fields so `unbind` can detach their listeners. Then `unbind` nulls every
 * bound field of the activity and drops the listener references; a second `unbind` throws.
 */
public class CommercialMyICardActivity_ViewBinding implements Unbinder {
  private CommercialMyICardActivity target;

  /**
   * Back view, kept so `unbind` can remove its click listener after the activity's field has been
   * cleared.
   */
  private View ivBackView;

  /**
   * Share view; it has no field in the activity, so this reference is the only way to detach its
   * listener.
   */
  private View ivShareView;

  @UiThread
  public CommercialMyICardActivity_ViewBinding(CommercialMyICardActivity target) {
    // Uses the window decor view as the search root, which requires the activity's content view to
    // be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommercialMyICardActivity_ViewBinding(final CommercialMyICardActivity target,
      View source) {
    this.target = target;

    View view;
    // The back view is both a field and a click target, so it is found once and then cast
    // separately; the message names both uses for the error thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.myICardActivityIvBack, "field 'myICardActivityIvBack' and method 'onViewClicked'");
    target.myICardActivityIvBack = Utils.castView(view, R.id.myICardActivityIvBack, "field 'myICardActivityIvBack'", ImageView.class);
    ivBackView = view;
    // `DebouncingOnClickListener` filters out rapid repeated taps, so a double tap calls
    // `onViewClicked` only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.myICardActivityTvCompanyName = Utils.findRequiredViewAsType(source, R.id.myICardActivityTvCompanyName, "field 'myICardActivityTvCompanyName'", FincasysTextView.class);
    target.myICardActivityCirProfile = Utils.findRequiredViewAsType(source, R.id.myICardActivityCirProfile, "field 'myICardActivityCirProfile'", CircleImageView.class);
    target.myICardActivityTvUserName = Utils.findRequiredViewAsType(source, R.id.myICardActivityTvUserName, "field 'myICardActivityTvUserName'", FincasysTextView.class);
    target.myICardActivityTvUserBlock = Utils.findRequiredViewAsType(source, R.id.myICardActivityTvUserBlock, "field 'myICardActivityTvUserBlock'", FincasysTextView.class);
    target.myICardActivityTvUserMobile = Utils.findRequiredViewAsType(source, R.id.myICardActivityTvUserMobile, "field 'myICardActivityTvUserMobile'", FincasysTextView.class);
    target.myICardActivityTvUserDesignation = Utils.findRequiredViewAsType(source, R.id.myICardActivityTvUserDesignation, "field 'myICardActivityTvUserDesignation'", FincasysTextView.class);
    target.myICardActivityIvQR = Utils.findRequiredViewAsType(source, R.id.myICardActivityIvQR, "field 'myICardActivityIvQR'", ImageView.class);
    target.myICardActivityIvCompanyLogo = Utils.findRequiredViewAsType(source, R.id.myICardActivityIvCompanyLogo, "field 'myICardActivityIvCompanyLogo'", ImageView.class);
    target.myICardActivityTvCompanyAddress = Utils.findRequiredViewAsType(source, R.id.myICardActivityTvCompanyAddress, "field 'myICardActivityTvCompanyAddress'", FincasysTextView.class);
    target.myICardActivityTvSocietyName = Utils.findRequiredViewAsType(source, R.id.myICardActivityTvSocietyName, "field 'myICardActivityTvSocietyName'", FincasysTextView.class);
    target.myICardActivityTvSocietyName2 = Utils.findRequiredViewAsType(source, R.id.myICardActivityTvSocietyName2, "field 'myICardActivityTvSocietyName2'", FincasysTextView.class);
    target.myICardActivityIvDownload = Utils.findRequiredViewAsType(source, R.id.myICardActivityIvDownload, "field 'myICardActivityIvDownload'", ImageView.class);
    target.myICardActivityLinView = Utils.findRequiredViewAsType(source, R.id.myICardActivityLinView, "field 'myICardActivityLinView'", LinearLayout.class);
    // Only a click target, with no field: a missing id throws with a message naming the method.
    view = Utils.findRequiredView(source, R.id.myICardActivityIvShare, "method 'myICardActivityIvShare'");
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myICardActivityIvShare();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommercialMyICardActivity target = this.target;
    // Throws on a second call, since the first one nulls `target`.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myICardActivityIvBack = null;
    target.myICardActivityTvCompanyName = null;
    target.myICardActivityCirProfile = null;
    target.myICardActivityTvUserName = null;
    target.myICardActivityTvUserBlock = null;
    target.myICardActivityTvUserMobile = null;
    target.myICardActivityTvUserDesignation = null;
    target.myICardActivityIvQR = null;
    target.myICardActivityIvCompanyLogo = null;
    target.myICardActivityTvCompanyAddress = null;
    target.myICardActivityTvSocietyName = null;
    target.myICardActivityTvSocietyName2 = null;
    target.myICardActivityIvDownload = null;
    target.myICardActivityLinView = null;

    // Removing the listeners drops the anonymous click handlers, which hold a reference to the
    // activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
  }
}
