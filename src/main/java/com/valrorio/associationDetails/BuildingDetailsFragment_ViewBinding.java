/*
 * The same bind-and-release scheme as AssociationDetailsFragment_ViewBinding, applied to a
 * BuildingDetailsFragment and a larger set of views. The constructor looks up 45 views in source
 * by id, checks that each one has the declared class, and stores it straight into the fragment's
 * matching field. unbind clears exactly those 45 fields and forgets the fragment, and it can
 * succeed only once per instance. Because the assignments are direct, each target field must stay
 * non-private and must keep a type that the bound view can be assigned to.
 */
package com.valrorio.associationDetails;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class BuildingDetailsFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled in. It is non-null from the constructor until unbind, and unbind
   * uses it becoming null to detect that the binding was already released.
   */
  private BuildingDetailsFragment target;

  /**
   * Must run on the main thread. source must be the root of the inflated layout and must hold all
   * 45 ids used below.
   */
  @UiThread
  public BuildingDetailsFragment_ViewBinding(BuildingDetailsFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, using the quoted field text in its message, if the
    // id is missing under source or the view's class does not match. If this happens midway,
    // fields already assigned keep their new views and the rest are left as they were. Changing a
    // field's type in the fragment also means changing the class argument here.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.building_details_fragment_recy_authority, "field 'recyclerView'", RecyclerView.class);
    target.tv_appart_name = Utils.findRequiredViewAsType(source, R.id.building_details_fragment_tv_appart_name, "field 'tv_appart_name'", TextView.class);
    target.building_img = Utils.findRequiredViewAsType(source, R.id.building_details_fragment_building_img, "field 'building_img'", ImageView.class);
    // The view with this id must be an hdodenhof CircleImageView or a subclass of it, or the type
    // check fails.
    target.cir_logo = Utils.findRequiredViewAsType(source, R.id.cir_logo, "field 'cir_logo'", CircleImageView.class);
    target.building_details_fragment_tvaddress = Utils.findRequiredViewAsType(source, R.id.building_details_fragment_tvaddress, "field 'building_details_fragment_tvaddress'", TextView.class);
    target.building_details_fragment_tvwebsite = Utils.findRequiredViewAsType(source, R.id.building_details_fragment_tvwebsite, "field 'building_details_fragment_tvwebsite'", TextView.class);
    target.building_details_fragment_tv_build_website = Utils.findRequiredViewAsType(source, R.id.building_details_fragment_tv_build_website, "field 'building_details_fragment_tv_build_website'", TextView.class);
    target.building_details_fragment_tvemail = Utils.findRequiredViewAsType(source, R.id.building_details_fragment_tvemail, "field 'building_details_fragment_tvemail'", TextView.class);
    target.building_details_fragment_tv_build_email = Utils.findRequiredViewAsType(source, R.id.building_details_fragment_tv_build_email, "field 'building_details_fragment_tv_build_email'", TextView.class);
    target.building_details_fragment_tvnumber = Utils.findRequiredViewAsType(source, R.id.building_details_fragment_tvnumber, "field 'building_details_fragment_tvnumber'", TextView.class);
    target.building_details_fragment_tv_build_number = Utils.findRequiredViewAsType(source, R.id.building_details_fragment_tv_build_number, "field 'building_details_fragment_tv_build_number'", TextView.class);
    // From here down to the society info field, the ids are bound to TextViews, so each of those
    // layout elements must be a TextView or a subclass.
    target.building_details_fragment_tvBuilderView = Utils.findRequiredViewAsType(source, R.id.building_details_fragment_tvBuilderView, "field 'building_details_fragment_tvBuilderView'", TextView.class);
    target.building_details_fragment_tvName = Utils.findRequiredViewAsType(source, R.id.building_details_fragment_tvName, "field 'building_details_fragment_tvName'", TextView.class);
    target.building_details_fragment_tvMobileNo = Utils.findRequiredViewAsType(source, R.id.building_details_fragment_tvMobileNo, "field 'building_details_fragment_tvMobileNo'", TextView.class);
    target.building_details_fragment_tvAdress = Utils.findRequiredViewAsType(source, R.id.building_details_fragment_tvAdress, "field 'building_details_fragment_tvAdress'", TextView.class);
    target.building_details_fragment_tvAuthoritiesView = Utils.findRequiredViewAsType(source, R.id.building_details_fragment_tvAuthoritiesView, "field 'building_details_fragment_tvAuthoritiesView'", TextView.class);
    target.building_details_fragment_tvStatisticalView = Utils.findRequiredViewAsType(source, R.id.building_details_fragment_tvStatisticalView, "field 'building_details_fragment_tvStatisticalView'", TextView.class);
    target.building_details_fragment_tvBlockName = Utils.findRequiredViewAsType(source, R.id.building_details_fragment_tvBlockName, "field 'building_details_fragment_tvBlockName'", TextView.class);
    target.building_details_fragment_tvpopulation = Utils.findRequiredViewAsType(source, R.id.building_details_fragment_tvpopulation, "field 'building_details_fragment_tvpopulation'", TextView.class);
    target.building_details_fragment_tvUnitName = Utils.findRequiredViewAsType(source, R.id.building_details_fragment_tvUnitName, "field 'building_details_fragment_tvUnitName'", TextView.class);
    target.building_details_fragment_tvStaffView = Utils.findRequiredViewAsType(source, R.id.building_details_fragment_tvStaffView, "field 'building_details_fragment_tvStaffView'", TextView.class);
    target.building_details_fragment_tvPopulationView = Utils.findRequiredViewAsType(source, R.id.building_details_fragment_tvPopulationView, "field 'building_details_fragment_tvPopulationView'", TextView.class);
    target.building_details_fragment_tvBikeParkingName = Utils.findRequiredViewAsType(source, R.id.building_details_fragment_tvBikeParkingName, "field 'building_details_fragment_tvBikeParkingName'", TextView.class);
    target.building_details_fragment_tvCarParkingName = Utils.findRequiredViewAsType(source, R.id.building_details_fragment_tvCarParkingName, "field 'building_details_fragment_tvCarParkingName'", TextView.class);
    target.building_details_fragment_society_info = Utils.findRequiredViewAsType(source, R.id.building_details_fragment_society_info, "field 'building_details_fragment_society_info'", TextView.class);
    target.tv_build_address = Utils.findRequiredViewAsType(source, R.id.building_details_fragment_tv_build_address, "field 'tv_build_address'", TextView.class);
    // progressBar is checked as a LinearLayout rather than a ProgressBar, so the layout's view
    // with this id must be a LinearLayout.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.building_details_fragment_progress_bar, "field 'progressBar'", LinearLayout.class);
    // main_container has to be the androidx NestedScrollView class or a subclass of it.
    target.main_container = Utils.findRequiredViewAsType(source, R.id.building_details_fragment_main_container, "field 'main_container'", NestedScrollView.class);
    // The tv_* fields from here down bind the text views for the builder's contact details and for
    // the counts of blocks, units, population, staff, bikes and cars, each by its own id.
    target.tv_builder_mobile = Utils.findRequiredViewAsType(source, R.id.building_details_fragment_tv_builder_mobile, "field 'tv_builder_mobile'", TextView.class);
    target.tv_builder_address = Utils.findRequiredViewAsType(source, R.id.building_details_fragment_tv_builder_address, "field 'tv_builder_address'", TextView.class);
    target.tv_no_of_block = Utils.findRequiredViewAsType(source, R.id.building_details_fragment_tv_no_of_block, "field 'tv_no_of_block'", TextView.class);
    target.tv_no_of_unit = Utils.findRequiredViewAsType(source, R.id.building_details_fragment_tv_no_of_unit, "field 'tv_no_of_unit'", TextView.class);
    target.tv_no_of_population = Utils.findRequiredViewAsType(source, R.id.building_details_fragment_tv_no_of_population, "field 'tv_no_of_population'", TextView.class);
    target.tv_no_of_staff = Utils.findRequiredViewAsType(source, R.id.building_details_fragment_tv_no_of_staff, "field 'tv_no_of_staff'", TextView.class);
    target.tv_builder_name = Utils.findRequiredViewAsType(source, R.id.building_details_fragment_tv_builder_name, "field 'tv_builder_name'", TextView.class);
    target.tv_bilding_info = Utils.findRequiredViewAsType(source, R.id.building_details_fragment_tv_bilding_info, "field 'tv_bilding_info'", TextView.class);
    target.tv_no_of_bike = Utils.findRequiredViewAsType(source, R.id.building_details_fragment_tv_no_of_bike, "field 'tv_no_of_bike'", TextView.class);
    target.tv_no_of_car = Utils.findRequiredViewAsType(source, R.id.building_details_fragment_tv_no_of_car, "field 'tv_no_of_car'", TextView.class);
    target.tv_appart_based = Utils.findRequiredViewAsType(source, R.id.building_details_fragment_tv_appart_based, "field 'tv_appart_based'", TextView.class);
    // iv_share_address is looked up as an ImageView, so the view with this id in the layout must
    // be an ImageView.
    target.iv_share_address = Utils.findRequiredViewAsType(source, R.id.building_details_fragment_iv_share_address, "field 'iv_share_address'", ImageView.class);
    // The no-data container and the three contact rows for website, email and number are
    // LinearLayouts. They use the same ids as in the association binding.
    target.linLayNoData = Utils.findRequiredViewAsType(source, R.id.linLayNoData, "field 'linLayNoData'", LinearLayout.class);
    target.lin_building_details_fragment_website = Utils.findRequiredViewAsType(source, R.id.lin_building_details_fragment_website, "field 'lin_building_details_fragment_website'", LinearLayout.class);
    target.lin_building_details_fragment_email = Utils.findRequiredViewAsType(source, R.id.lin_building_details_fragment_email, "field 'lin_building_details_fragment_email'", LinearLayout.class);
    target.lin_building_details_fragment_number = Utils.findRequiredViewAsType(source, R.id.lin_building_details_fragment_number, "field 'lin_building_details_fragment_number'", LinearLayout.class);
    target.nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'nodata'", TextView.class);
  }

  /**
   * Because of CallSuper, a subclass that overrides unbind must call this implementation.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local so that this.target can be cleared first while the fields
    // are still reachable.
    BuildingDetailsFragment target = this.target;
    // If the bindings were already cleared, the second call fails here, so every binding can be
    // released just once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before the fields makes sure the null check above is hit by any later
    // unbind.
    this.target = null;

    // All 45 fields that the constructor filled are set to null, in the same order they were
    // assigned. Fragment code that reads them afterwards sees null until a new binding is created
    // on a new view.
    target.recyclerView = null;
    target.tv_appart_name = null;
    target.building_img = null;
    target.cir_logo = null;
    target.building_details_fragment_tvaddress = null;
    target.building_details_fragment_tvwebsite = null;
    target.building_details_fragment_tv_build_website = null;
    target.building_details_fragment_tvemail = null;
    target.building_details_fragment_tv_build_email = null;
    target.building_details_fragment_tvnumber = null;
    target.building_details_fragment_tv_build_number = null;
    target.building_details_fragment_tvBuilderView = null;
    target.building_details_fragment_tvName = null;
    target.building_details_fragment_tvMobileNo = null;
    target.building_details_fragment_tvAdress = null;
    target.building_details_fragment_tvAuthoritiesView = null;
    target.building_details_fragment_tvStatisticalView = null;
    target.building_details_fragment_tvBlockName = null;
    target.building_details_fragment_tvpopulation = null;
    target.building_details_fragment_tvUnitName = null;
    target.building_details_fragment_tvStaffView = null;
    target.building_details_fragment_tvPopulationView = null;
    target.building_details_fragment_tvBikeParkingName = null;
    target.building_details_fragment_tvCarParkingName = null;
    target.building_details_fragment_society_info = null;
    target.tv_build_address = null;
    target.progressBar = null;
    target.main_container = null;
    target.tv_builder_mobile = null;
    target.tv_builder_address = null;
    target.tv_no_of_block = null;
    target.tv_no_of_unit = null;
    target.tv_no_of_population = null;
    target.tv_no_of_staff = null;
    target.tv_builder_name = null;
    target.tv_bilding_info = null;
    target.tv_no_of_bike = null;
    target.tv_no_of_car = null;
    target.tv_appart_based = null;
    target.iv_share_address = null;
    target.linLayNoData = null;
    target.lin_building_details_fragment_website = null;
    target.lin_building_details_fragment_email = null;
    target.lin_building_details_fragment_number = null;
    // nodata is the last field cleared. A field added to the constructor must also be added to
    // this list, or the fragment would keep a reference to it after unbind.
    target.nodata = null;
  }
}
