/*
 * Connects a GeoTagActivity to its views with ButterKnife: the constructor finds each view by id
 * under the root, casts it where the field needs a type and fills the activity's fields. It also
 * registers click handlers that call MapType(), BackPress(), imgCloseMarkerInfo() and
 * imgCloseMark() on the activity. unbind() reverses this by nulling every bound field and removing
 * the four listeners, and it may be called only once per instance.
 */
package com.valrorio.geoTag;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

public class GeoTagActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between construction and unbind(); null marks the bindings as cleared.
   */
  private GeoTagActivity target;

  /**
   * These four views are held here, apart from the activity's fields, so unbind() can still reach
   * them to remove their click listeners; three of them have no field on the activity at all.
   */
  private View imgMapTypeView;

  private View ivBackView;

  private View imgCloseMarkerInfoView;

  private View imgCloseMarkView;

  @UiThread
  public GeoTagActivity_ViewBinding(GeoTagActivity target) {
    // Uses the window's decor view as the search root, so every view in the activity's layout can
    // be found by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GeoTagActivity_ViewBinding(final GeoTagActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is missing or the view cannot be cast to the requested
    // class; the quoted description names the field in the error text.
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", FincasysTextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tvCompanyName, "field 'tvCompanyName'", TextView.class);
    target.txt_userName = Utils.findRequiredViewAsType(source, R.id.txt_userName, "field 'txt_userName'", FincasysTextView.class);
    target.imgHr = Utils.findRequiredViewAsType(source, R.id.imgHr, "field 'imgHr'", CircularImageView.class);
    target.MainView = Utils.findRequiredViewAsType(source, R.id.MainView, "field 'MainView'", FrameLayout.class);
    // Bound as a plain View, so no cast is checked.
    target.viewpopUp = Utils.findRequiredView(source, R.id.viewpopUp, "field 'viewpopUp'");
    target.lin_click = Utils.findRequiredViewAsType(source, R.id.lin_click, "field 'lin_click'", LinearLayout.class);
    target.linLayMarker = Utils.findRequiredViewAsType(source, R.id.linLayMarker, "field 'linLayMarker'", RelativeLayout.class);
    // This view is both stored in img_map_type and given a click handler, which is why the
    // description mentions both the field and the method.
    view = Utils.findRequiredView(source, R.id.img_map_type, "field 'img_map_type' and method 'MapType'");
    target.img_map_type = Utils.castView(view, R.id.img_map_type, "field 'img_map_type'", ImageView.class);
    imgMapTypeView = view;
    // Taps pass through a debouncing listener before reaching MapType(), so rapid repeat taps do
    // not each run it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.MapType();
      }
    });
    target.ps_bar = Utils.findRequiredViewAsType(source, R.id.ps_bar, "field 'ps_bar'", LottieAnimationView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", FincasysTextView.class);
    target.menu_search = Utils.findRequiredViewAsType(source, R.id.menu_search, "field 'menu_search'", ImageView.class);
    target.menu_location = Utils.findRequiredViewAsType(source, R.id.menu_location, "field 'menu_location'", ImageView.class);
    target.menu_filter = Utils.findRequiredViewAsType(source, R.id.menu_filter, "field 'menu_filter'", ImageView.class);
    target.iv_location = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'iv_location'", ImageView.class);
    target.lyt_filter_data = Utils.findRequiredViewAsType(source, R.id.lyt_filter_data, "field 'lyt_filter_data'", LinearLayout.class);
    target.txt_no_of_profiles = Utils.findRequiredViewAsType(source, R.id.txt_no_of_profiles, "field 'txt_no_of_profiles'", FincasysTextView.class);
    target.txt_profiles = Utils.findRequiredViewAsType(source, R.id.txt_profiles, "field 'txt_profiles'", FincasysTextView.class);
    target.filtercity = Utils.findRequiredViewAsType(source, R.id.filtercity, "field 'filtercity'", FincasysTextView.class);
    target.filterArea = Utils.findRequiredViewAsType(source, R.id.filterArea, "field 'filterArea'", FincasysTextView.class);
    target.filterredius = Utils.findRequiredViewAsType(source, R.id.filterredius, "field 'filterredius'", FincasysTextView.class);
    target.filtershowme = Utils.findRequiredViewAsType(source, R.id.filtershowme, "field 'filtershowme'", FincasysTextView.class);
    target.filterBloodType = Utils.findRequiredViewAsType(source, R.id.filterBloodType, "field 'filterBloodType'", FincasysTextView.class);
    target.filterProfessionalType = Utils.findRequiredViewAsType(source, R.id.filterProfessionalType, "field 'filterProfessionalType'", FincasysTextView.class);
    target.recy_list = Utils.findRequiredViewAsType(source, R.id.recy_list, "field 'recy_list'", RecyclerView.class);
    target.lin_list = Utils.findRequiredViewAsType(source, R.id.lin_list, "field 'lin_list'", LinearLayout.class);
    // The field name differs from the layout id: singleMark holds the view with id lin2.
    target.singleMark = Utils.findRequiredViewAsType(source, R.id.lin2, "field 'singleMark'", LinearLayout.class);
    target.tv_member_list = Utils.findRequiredViewAsType(source, R.id.tv_member_list, "field 'tv_member_list'", TextView.class);
    // The back button is looked up only to attach a listener; the activity keeps no reference to
    // it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'BackPress'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.BackPress();
      }
    });
    // Both close buttons are wired the same way, each forwarding to the activity method of the
    // same name.
    view = Utils.findRequiredView(source, R.id.imgCloseMarkerInfo, "method 'imgCloseMarkerInfo'");
    imgCloseMarkerInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgCloseMarkerInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgCloseMark, "method 'imgCloseMark'");
    imgCloseMarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgCloseMark();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GeoTagActivity target = this.target;
    // Reading target into a local and nulling the field first makes a second unbind() throw
    // instead of repeating the teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's hold on its views, so any activity code that
    // touches them after unbind() will find null.
    target.tvAddress = null;
    target.tvCompanyName = null;
    target.txt_userName = null;
    target.imgHr = null;
    target.MainView = null;
    target.viewpopUp = null;
    target.lin_click = null;
    target.linLayMarker = null;
    target.img_map_type = null;
    target.ps_bar = null;
    target.tv_title = null;
    target.menu_search = null;
    target.menu_location = null;
    target.menu_filter = null;
    target.iv_location = null;
    target.lyt_filter_data = null;
    target.txt_no_of_profiles = null;
    target.txt_profiles = null;
    target.filtercity = null;
    target.filterArea = null;
    target.filterredius = null;
    target.filtershowme = null;
    target.filterBloodType = null;
    target.filterProfessionalType = null;
    target.recy_list = null;
    target.lin_list = null;
    target.singleMark = null;
    target.tv_member_list = null;

    // Listeners are removed so the views no longer hold handlers that reference the activity.
    imgMapTypeView.setOnClickListener(null);
    imgMapTypeView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    imgCloseMarkerInfoView.setOnClickListener(null);
    imgCloseMarkerInfoView = null;
    imgCloseMarkView.setOnClickListener(null);
    imgCloseMarkView = null;
  }
}
