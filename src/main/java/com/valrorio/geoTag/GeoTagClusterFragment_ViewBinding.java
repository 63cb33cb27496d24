/*
 * Binds the views of a GeoTagClusterFragment's root view onto the fragment's fields and attaches
 * three debounced click handlers that call the fragment's MapType, imgCloseMarkerInfo and
 * imgCloseMark methods. The constructor does every lookup in one pass. It keeps the target and the
 * three clickable views so that unbind can later null each bound field and detach each listener.
 * An instance can be unbound once; a second unbind throws.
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

public class GeoTagClusterFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind. Setting it to null afterwards marks the binding as cleared,
   * which unbind checks.
   */
  private GeoTagClusterFragment target;

  /**
   * The map-type image view, kept only so unbind can remove its click listener.
   */
  private View view7f090248;

  /**
   * The view with id imgCloseMarkerInfo, kept only so unbind can remove its click listener.
   */
  private View view7f0900e0;

  /**
   * The view with id imgCloseMark, kept only so unbind can remove its click listener.
   */
  private View view7f0900f6;

  @UiThread
  public GeoTagClusterFragment_ViewBinding(GeoTagClusterFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an IllegalStateException naming the field if the id is
    // absent from source or the view is not of the requested class. A layout change therefore
    // breaks binding at once rather than later with a null.
    target.ps_bar = Utils.findRequiredViewAsType(source, R.id.ps_bar, "field 'ps_bar'", LottieAnimationView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", FincasysTextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tvCompanyName, "field 'tvCompanyName'", TextView.class);
    target.lin_click = Utils.findRequiredViewAsType(source, R.id.lin_click, "field 'lin_click'", LinearLayout.class);
    target.txt_userName = Utils.findRequiredViewAsType(source, R.id.txt_userName, "field 'txt_userName'", FincasysTextView.class);
    target.imgHr = Utils.findRequiredViewAsType(source, R.id.imgHr, "field 'imgHr'", CircularImageView.class);
    target.MainView = Utils.findRequiredViewAsType(source, R.id.MainView, "field 'MainView'", FrameLayout.class);
    // viewpopUp is bound as a plain View, so it has no type check.
    target.viewpopUp = Utils.findRequiredView(source, R.id.viewpopUp, "field 'viewpopUp'");
    target.linLayMarker = Utils.findRequiredViewAsType(source, R.id.linLayMarker, "field 'linLayMarker'", RelativeLayout.class);
    // One lookup serves both the field and the click handler. Its description names both, so an
    // error message points at either use.
    view = Utils.findRequiredView(source, R.id.img_map_type, "field 'img_map_type' and method 'MapType'");
    target.img_map_type = Utils.castView(view, R.id.img_map_type, "field 'img_map_type'", ImageView.class);
    view7f090248 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding to the fragment's
    // MapType.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.MapType();
      }
    });
    target.lyt_filter_data = Utils.findRequiredViewAsType(source, R.id.lyt_filter_data, "field 'lyt_filter_data'", LinearLayout.class);
    target.txt_no_of_profiles = Utils.findRequiredViewAsType(source, R.id.txt_no_of_profiles, "field 'txt_no_of_profiles'", FincasysTextView.class);
    target.txt_profiles = Utils.findRequiredViewAsType(source, R.id.txt_profiles, "field 'txt_profiles'", FincasysTextView.class);
    target.filtercity = Utils.findRequiredViewAsType(source, R.id.filtercity, "field 'filtercity'", FincasysTextView.class);
    target.filterArea = Utils.findRequiredViewAsType(source, R.id.filterArea, "field 'filterArea'", FincasysTextView.class);
    target.filterredius = Utils.findRequiredViewAsType(source, R.id.filterredius, "field 'filterredius'", FincasysTextView.class);
    target.filtershowme = Utils.findRequiredViewAsType(source, R.id.filtershowme, "field 'filtershowme'", FincasysTextView.class);
    target.filterBloodType = Utils.findRequiredViewAsType(source, R.id.filterBloodType, "field 'filterBloodType'", FincasysTextView.class);
    target.filterProfessionalType = Utils.findRequiredViewAsType(source, R.id.filterProfessionalType, "field 'filterProfessionalType'", FincasysTextView.class);
    target.tv_member_list = Utils.findRequiredViewAsType(source, R.id.tv_member_list, "field 'tv_member_list'", TextView.class);
    target.recy_list = Utils.findRequiredViewAsType(source, R.id.recy_list, "field 'recy_list'", RecyclerView.class);
    target.lin_list = Utils.findRequiredViewAsType(source, R.id.lin_list, "field 'lin_list'", LinearLayout.class);
    // This field is bound to the id lin2, not to an id matching its own name.
    target.singleMark = Utils.findRequiredViewAsType(source, R.id.lin2, "field 'singleMark'", LinearLayout.class);
    // This view has no field. It is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.imgCloseMarkerInfo, "method 'imgCloseMarkerInfo'");
    view7f0900e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgCloseMarkerInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgCloseMark, "method 'imgCloseMark'");
    view7f0900f6 = view;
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
    // The target is copied to a local before the field is nulled, so the clearing below still
    // reaches the fragment.
    GeoTagClusterFragment target = this.target;
    // A second unbind, or an unbind after clearing, fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ps_bar = null;
    target.tvAddress = null;
    target.tvCompanyName = null;
    target.lin_click = null;
    target.txt_userName = null;
    target.imgHr = null;
    target.MainView = null;
    target.viewpopUp = null;
    target.linLayMarker = null;
    target.img_map_type = null;
    target.lyt_filter_data = null;
    target.txt_no_of_profiles = null;
    target.txt_profiles = null;
    target.filtercity = null;
    target.filterArea = null;
    target.filterredius = null;
    target.filtershowme = null;
    target.filterBloodType = null;
    target.filterProfessionalType = null;
    target.tv_member_list = null;
    target.recy_list = null;
    target.lin_list = null;
    target.singleMark = null;

    // Removing the listeners stops the views from keeping the fragment reachable through the
    // anonymous handlers.
    view7f090248.setOnClickListener(null);
    view7f090248 = null;
    view7f0900e0.setOnClickListener(null);
    view7f0900e0 = null;
    view7f0900f6.setOnClickListener(null);
    view7f0900f6 = null;
  }
}
