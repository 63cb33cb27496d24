/*
 * Attaches the views of an inflated layout to the view fields of a BuildingDetailsFragment, and
 * later detaches them. The constructor finds each view in source by resource id, checks its class
 * and writes it directly into a field of the fragment, so every field it names must be reachable
 * from this package. unbind clears the same 45 fields and drops the fragment, which ends the
 * binding. Many ids, such as the building_details_fragment_* ones, linLayNoData and nodata, are
 * the same ids that AssociationDetailsFragment_ViewBinding looks up.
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

public class AssociationDetailsFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled in. It stays set while the binding is live, and unbind sets it to
   * null so that a later call can see the binding is already cleared.
   */
  private AssociationDetailsFragment target;

  /**
   * Must run on the main thread. source must be the root of the fragment's inflated layout and
   * must contain every id looked up below.
   */
  @UiThread
  public AssociationDetailsFragment_ViewBinding(AssociationDetailsFragment target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws IllegalStateException, citing the quoted field text,
    // if the id is not under source or if the view is not an instance of the given class. When
    // that happens partway through, the fields already assigned stay set and the later ones keep
    // their old values.
    target.recy_commiteeMember = Utils.findRequiredViewAsType(source, R.id.recy_commiteeMember, "field 'recy_commiteeMember'", RecyclerView.class);
    // The field named recyclerView is bound to the authority list id. The members list above uses
    // its own id, recy_commiteeMember.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.building_details_fragment_recy_authority, "field 'recyclerView'", RecyclerView.class);
    target.tv_appart_name = Utils.findRequiredViewAsType(source, R.id.building_details_fragment_tv_appart_name, "field 'tv_appart_name'", TextView.class);
    target.building_img = Utils.findRequiredViewAsType(source, R.id.building_details_fragment_building_img, "field 'building_img'", ImageView.class);
    // cir_logo must be a CircleImageView from the hdodenhof library, or a subclass of it, for the
    // type check to pass.
    target.cir_logo = Utils.findRequiredViewAsType(source, R.id.cir_logo, "field 'cir_logo'", CircleImageView.class);
    // progressBar is checked as a LinearLayout, not as a ProgressBar. The view with this id in the
    // layout has to be a LinearLayout or a subclass of it.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.building_details_fragment_progress_bar, "field 'progressBar'", LinearLayout.class);
    // The field is typed as NestedScrollView, the androidx class, so the layout must use that
    // class or a subclass.
    target.main_container = Utils.findRequiredViewAsType(source, R.id.building_details_fragment_main_container, "field 'main_container'", NestedScrollView.class);
    target.building_details_fragment_tvaddress = Utils.findRequiredViewAsType(source, R.id.building_details_fragment_tvaddress, "field 'building_details_fragment_tvaddress'", TextView.class);
    target.building_details_fragment_tvwebsite = Utils.findRequiredViewAsType(source, R.id.building_details_fragment_tvwebsite, "field 'building_details_fragment_tvwebsite'", TextView.class);
    target.building_details_fragment_tv_build_website = Utils.findRequiredViewAsType(source, R.id.building_details_fragment_tv_build_website, "field 'building_details_fragment_tv_build_website'", TextView.class);
    target.building_details_fragment_tvemail = Utils.findRequiredViewAsType(source, R.id.building_details_fragment_tvemail, "field 'building_details_fragment_tvemail'", TextView.class);
    target.building_details_fragment_tv_build_email = Utils.findRequiredViewAsType(source, R.id.building_details_fragment_tv_build_email, "field 'building_details_fragment_tv_build_email'", TextView.class);
    target.building_details_fragment_tvnumber = Utils.findRequiredViewAsType(source, R.id.building_details_fragment_tvnumber, "field 'building_details_fragment_tvnumber'", TextView.class);
    target.building_details_fragment_tv_build_number = Utils.findRequiredViewAsType(source, R.id.building_details_fragment_tv_build_number, "field 'building_details_fragment_tv_build_number'", TextView.class);
    target.building_details_fragment_tvAuthoritiesView = Utils.findRequiredViewAsType(source, R.id.building_details_fragment_tvAuthoritiesView, "field 'building_details_fragment_tvAuthoritiesView'", TextView.class);
    target.lin_building_details_fragment_website = Utils.findRequiredViewAsType(source, R.id.lin_building_details_fragment_website, "field 'lin_building_details_fragment_website'", LinearLayout.class);
    target.lin_building_details_fragment_email = Utils.findRequiredViewAsType(source, R.id.lin_building_details_fragment_email, "field 'lin_building_details_fragment_email'", LinearLayout.class);
    target.lin_building_details_fragment_number = Utils.findRequiredViewAsType(source, R.id.lin_building_details_fragment_number, "field 'lin_building_details_fragment_number'", LinearLayout.class);
    target.nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'nodata'", TextView.class);
    target.linLayNoData = Utils.findRequiredViewAsType(source, R.id.linLayNoData, "field 'linLayNoData'", LinearLayout.class);
    target.tv_build_address = Utils.findRequiredViewAsType(source, R.id.building_details_fragment_tv_build_address, "field 'tv_build_address'", TextView.class);
    target.iv_share_address = Utils.findRequiredViewAsType(source, R.id.building_details_fragment_iv_share_address, "field 'iv_share_address'", ImageView.class);
  }

  /**
   * Because of CallSuper, any subclass that overrides unbind has to call this implementation.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local first, so this.target can be cleared before the fields are
    // cleared through the copy.
    AssociationDetailsFragment target = this.target;
    // A second unbind on the same binding fails here instead of doing nothing, so each binding can
    // be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every one of the 22 fields assigned in the constructor is set back to null. After this,
    // fragment code that reads them gets null until a new binding is built on a fresh view.
    target.recy_commiteeMember = null;
    target.recyclerView = null;
    target.tv_appart_name = null;
    target.building_img = null;
    target.cir_logo = null;
    target.progressBar = null;
    target.main_container = null;
    target.building_details_fragment_tvaddress = null;
    target.building_details_fragment_tvwebsite = null;
    target.building_details_fragment_tv_build_website = null;
    target.building_details_fragment_tvemail = null;
    target.building_details_fragment_tv_build_email = null;
    target.building_details_fragment_tvnumber = null;
    target.building_details_fragment_tv_build_number = null;
    target.building_details_fragment_tvAuthoritiesView = null;
    target.lin_building_details_fragment_website = null;
    target.lin_building_details_fragment_email = null;
    target.lin_building_details_fragment_number = null;
    target.nodata = null;
    target.linLayNoData = null;
    target.tv_build_address = null;
    target.iv_share_address = null;
  }
}
