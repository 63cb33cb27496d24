/*
 * Wires an AddRequest activity to its layout. The constructor looks up each view id in the source
 * view and assigns the result to the activity's public fields. Four of these views also get
 * debounced click listeners that call same-named methods on the activity. Those four views are
 * also stored here, so unbind can detach their listeners after the activity's fields are cleared.
 * The order is: construct once, after the layout is in place, then call unbind exactly once.
 */
package com.valrorio.requests;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import com.valrorio.R;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;

/**
 * ButterKnife binding for AddRequest, written by hand in the form of the generated ones: finds each
 * annotated view and wires the click handlers.
 */
public class AddRequest_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Null marks the bindings as already cleared.
   */
  private AddRequest target;

  /**
   * This field and the three below hold the raw clickable views only so that unbind can remove
   * their listeners.
   */
  private View viewAddRequestActivtiy_imgBtPause;

  private View viewAddRequestActivtiy_imgBtRecord;

  private View viewAddRequestActivtiy_imgFileCancel;

  private View viewAddRequestActivtiy_iv_profile;

  @UiThread
  public AddRequest_ViewBinding(AddRequest target) {
    // Uses the window's decor view as the lookup root. The layout must already be set, or the
    // required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddRequest_ViewBinding(final AddRequest target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type. The
    // quoted text names the field in that error.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    target.AddRequestActivtiy_tvRecord = Utils.findRequiredViewAsType(source, R.id.AddRequestActivtiy_tvRecord, "field 'AddRequestActivtiy_tvRecord'", TextView.class);
    // Bound as a plain View with no type cast, because the code only toggles its visibility.
    target.viewNewNotification = Utils.findRequiredView(source, R.id.AddRequestActivtiy_viewNewNotification, "field 'viewNewNotification'");
    // A view that is both a field and a click target is found once, cast for the field, and kept
    // uncast for unbind. The same three steps repeat for imgBtPause, iv_profile and imgFileCancel.
    view = Utils.findRequiredView(source, R.id.AddRequestActivtiy_imgBtRecord, "field 'imgBtRecord' and method 'imgBtRecord'");
    target.imgBtRecord = Utils.castView(view, R.id.AddRequestActivtiy_imgBtRecord, "field 'imgBtRecord'", ImageView.class);
    viewAddRequestActivtiy_imgBtRecord = view;
    // The debouncing listener drops a repeat tap that arrives before the first one is handled.
    // Each anonymous listener captures target, which is why unbind detaches them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgBtRecord();
      }
    });
    view = Utils.findRequiredView(source, R.id.AddRequestActivtiy_imgBtPause, "field 'imgBtPause' and method 'imgBtPause'");
    target.imgBtPause = Utils.castView(view, R.id.AddRequestActivtiy_imgBtPause, "field 'imgBtPause'", ImageView.class);
    viewAddRequestActivtiy_imgBtPause = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgBtPause();
      }
    });
    target.chronometer = Utils.findRequiredViewAsType(source, R.id.AddRequestActivtiy_chronometer, "field 'chronometer'", Chronometer.class);
    target.request_title = Utils.findRequiredViewAsType(source, R.id.RequestActivty_etrequestname, "field 'request_title'", EditText.class);
    target.request_description = Utils.findRequiredViewAsType(source, R.id.RequestActivty_etrequestdescription, "field 'request_description'", EditText.class);
    target.saveRequest = Utils.findRequiredViewAsType(source, R.id.AddRequestActivtiy_BtnRequestSave, "field 'saveRequest'", Button.class);
    view = Utils.findRequiredView(source, R.id.AddRequestActivtiy_iv_profile, "field 'iv_profile' and method 'iv_profile'");
    target.iv_profile = Utils.castView(view, R.id.AddRequestActivtiy_iv_profile, "field 'iv_profile'", PorterShapeImageView.class);
    viewAddRequestActivtiy_iv_profile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_profile();
      }
    });
    target.linFileData = Utils.findRequiredViewAsType(source, R.id.AddRequestActivtiy_linFileData, "field 'linFileData'", LinearLayout.class);
    target.tvFileName = Utils.findRequiredViewAsType(source, R.id.AddRequestActivtiy_tvFileName, "field 'tvFileName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.AddRequestActivtiy_imgFileCancel, "field 'imgFileCancel' and method 'imgFileCancel'");
    target.imgFileCancel = Utils.castView(view, R.id.AddRequestActivtiy_imgFileCancel, "field 'imgFileCancel'", ImageView.class);
    viewAddRequestActivtiy_imgFileCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgFileCancel();
      }
    });
    target.linaddRequest = Utils.findRequiredViewAsType(source, R.id.RequestActivty_linaddRequest, "field 'linaddRequest'", LinearLayout.class);
    target.ps_bar = Utils.findRequiredViewAsType(source, R.id.RequestActivty_ps_bar, "field 'ps_bar'", ProgressBar.class);
    target.relativelayourBtn = Utils.findRequiredViewAsType(source, R.id.RequestActivty_relativelayourBtn, "field 'relativelayourBtn'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddRequest target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the reference first, so any later unbind hits the check above.
    this.target = null;

    // Nulls every bound field so the activity holds no views after unbinding.
    target.toolBar = null;
    target.AddRequestActivtiy_tvRecord = null;
    target.viewNewNotification = null;
    target.imgBtRecord = null;
    target.imgBtPause = null;
    target.chronometer = null;
    target.request_title = null;
    target.request_description = null;
    target.saveRequest = null;
    target.iv_profile = null;
    target.linFileData = null;
    target.tvFileName = null;
    target.imgFileCancel = null;
    target.linaddRequest = null;
    target.ps_bar = null;
    target.relativelayourBtn = null;

    // Removing each listener drops the captured activity reference that the view would otherwise
    // keep alive.
    viewAddRequestActivtiy_imgBtPause.setOnClickListener(null);
    viewAddRequestActivtiy_imgBtPause = null;
    viewAddRequestActivtiy_imgBtRecord.setOnClickListener(null);
    viewAddRequestActivtiy_imgBtRecord = null;
    viewAddRequestActivtiy_imgFileCancel.setOnClickListener(null);
    viewAddRequestActivtiy_imgFileCancel = null;
    viewAddRequestActivtiy_iv_profile.setOnClickListener(null);
    viewAddRequestActivtiy_iv_profile = null;
  }
}
