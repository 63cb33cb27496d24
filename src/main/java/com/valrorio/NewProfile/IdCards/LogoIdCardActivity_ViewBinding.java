/*
 * Connects LogoIdCardActivity's view fields and click handlers to the views in its layout. The
 * constructor finds each required view by id under the given root, casts it to the field's type
 * and assigns it into the activity. It also puts debouncing listeners on the back and share views
 * that call onViewClicked and myICardActivityIvShare. unbind reverses all of this by clearing the
 * fields and listeners, and it may be called only once.
 */
package com.valrorio.NewProfile.IdCards;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class LogoIdCardActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are live; unbind sets it to null and uses that to detect a second
   * call.
   */
  private LogoIdCardActivity target;

  /**
   * Kept only so unbind can remove the click listener it attached.
   */
  private View ivBackView;

  private View ivShareView;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's layout can be
   * found.
   */
  @UiThread
  public LogoIdCardActivity_ViewBinding(LogoIdCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogoIdCardActivity_ViewBinding(final LogoIdCardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error that quotes this description if the id is missing,
    // naming the field and method that needed it.
    view = Utils.findRequiredView(source, R.id.myICardActivityIvBack, "field 'myICardActivityIvBack' and method 'onViewClicked'");
    target.myICardActivityIvBack = Utils.castView(view, R.id.myICardActivityIvBack, "field 'myICardActivityIvBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a double
    // tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // findRequiredViewAsType combines lookup and cast; a view of the wrong class fails with an
    // error naming the field.
    target.myICardActivityCirProfile = Utils.findRequiredViewAsType(source, R.id.myICardActivityCirProfile, "field 'myICardActivityCirProfile'", CircleImageView.class);
    target.myICardActivityTvUserName = Utils.findRequiredViewAsType(source, R.id.myICardActivityTvUserName, "field 'myICardActivityTvUserName'", FincasysTextView.class);
    target.myICardActivityTvUserBlock = Utils.findRequiredViewAsType(source, R.id.myICardActivityTvUserBlock, "field 'myICardActivityTvUserBlock'", FincasysTextView.class);
    target.myICardActivityTvUserMobile = Utils.findRequiredViewAsType(source, R.id.myICardActivityTvUserMobile, "field 'myICardActivityTvUserMobile'", FincasysTextView.class);
    target.myICardActivityTvUserDesignation = Utils.findRequiredViewAsType(source, R.id.myICardActivityTvUserDesignation, "field 'myICardActivityTvUserDesignation'", FincasysTextView.class);
    target.myICardActivityIvQR = Utils.findRequiredViewAsType(source, R.id.myICardActivityIvQR, "field 'myICardActivityIvQR'", ImageView.class);
    target.myICardActivitytxtCompanyName = Utils.findRequiredViewAsType(source, R.id.myICardActivitytxtCompanyName, "field 'myICardActivitytxtCompanyName'", TextView.class);
    target.myICardActivityTvCompanyAddress = Utils.findRequiredViewAsType(source, R.id.myICardActivityTvCompanyAddress, "field 'myICardActivityTvCompanyAddress'", FincasysTextView.class);
    target.myICardActivityTvSocietyName = Utils.findRequiredViewAsType(source, R.id.myICardActivityTvSocietyName, "field 'myICardActivityTvSocietyName'", FincasysTextView.class);
    target.myICardActivityTvUserCompanyName = Utils.findRequiredViewAsType(source, R.id.myICardActivityTvUserCompanyName, "field 'myICardActivityTvUserCompanyName'", FincasysTextView.class);
    target.myICardActivityTvUserUnitName = Utils.findRequiredViewAsType(source, R.id.myICardActivityTvUserUnitName, "field 'myICardActivityTvUserUnitName'", FincasysTextView.class);
    target.myICardActivityIvDownload = Utils.findRequiredViewAsType(source, R.id.myICardActivityIvDownload, "field 'myICardActivityIvDownload'", ImageView.class);
    target.myICardActivityLinView = Utils.findRequiredViewAsType(source, R.id.myICardActivityLinView, "field 'myICardActivityLinView'", LinearLayout.class);
    target.myTagICardActivityTvUserBlock = Utils.findRequiredViewAsType(source, R.id.myTagICardActivityTvUserBlock, "field 'myTagICardActivityTvUserBlock'", TextView.class);
    target.myTagICardActivityTvUserCompanyName = Utils.findRequiredViewAsType(source, R.id.myTagICardActivityTvUserCompanyName, "field 'myTagICardActivityTvUserCompanyName'", TextView.class);
    target.myTagICardActivityTvUserUnitName = Utils.findRequiredViewAsType(source, R.id.myTagICardActivityTvUserUnitName, "field 'myTagICardActivityTvUserUnitName'", TextView.class);
    target.myTagICardActivityTvUserMobile = Utils.findRequiredViewAsType(source, R.id.myTagICardActivityTvUserMobile, "field 'myTagICardActivityTvUserMobile'", TextView.class);
    target.myTagICardActivityTvCompanyAddress = Utils.findRequiredViewAsType(source, R.id.myTagICardActivityTvCompanyAddress, "field 'myTagICardActivityTvCompanyAddress'", TextView.class);
    // The share view has no field in the activity, only a click method, so only the view reference
    // is kept here for unbinding.
    view = Utils.findRequiredView(source, R.id.myICardActivityIvShare, "method 'myICardActivityIvShare'");
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myICardActivityIvShare();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LogoIdCardActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding on to its views after unbinding.
    target.myICardActivityIvBack = null;
    target.myICardActivityCirProfile = null;
    target.myICardActivityTvUserName = null;
    target.myICardActivityTvUserBlock = null;
    target.myICardActivityTvUserMobile = null;
    target.myICardActivityTvUserDesignation = null;
    target.myICardActivityIvQR = null;
    target.myICardActivitytxtCompanyName = null;
    target.myICardActivityTvCompanyAddress = null;
    target.myICardActivityTvSocietyName = null;
    target.myICardActivityTvUserCompanyName = null;
    target.myICardActivityTvUserUnitName = null;
    target.myICardActivityIvDownload = null;
    target.myICardActivityLinView = null;
    target.myTagICardActivityTvUserBlock = null;
    target.myTagICardActivityTvUserCompanyName = null;
    target.myTagICardActivityTvUserUnitName = null;
    target.myTagICardActivityTvUserMobile = null;
    target.myTagICardActivityTvCompanyAddress = null;

    // Removing the listeners drops the views' references to the anonymous classes, which capture
    // target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
  }
}
