/*
 * Looks up each view that AdditionalAddressActivity uses in a view hierarchy and stores it in the
 * activity's matching field, and unbind later sets every one of those fields back to null. The
 * constructor fills all fields in one pass, so the hierarchy must already contain every listed ID
 * when it runs. unbind can succeed only once per binding, because it drops its own reference to
 * the activity before clearing the fields.
 */
package com.valrorio.NewProfile.AdditionalAddress;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysButton;

public class AdditionalAddressActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; it is set by the constructor and becomes null in unbind,
   * and unbind uses that null to detect a second call.
   */
  private AdditionalAddressActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set; otherwise the required lookups below cannot find their IDs.
   */
  @UiThread
  public AdditionalAddressActivity_ViewBinding(AdditionalAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source view is the root searched for every ID; any view under it can satisfy a lookup, not
   * only direct children.
   */
  @UiThread
  public AdditionalAddressActivity_ViewBinding(AdditionalAddressActivity target, View source) {
    this.target = target;

    // Each ButterKnife lookup finds the view by ID under source and casts it to the given class;
    // if the ID is missing it throws, and the quoted "field '…'" text is used only to name the
    // field in that error.
    target.relLayToolBar = Utils.findRequiredViewAsType(source, R.id.relLayToolBar, "field 'relLayToolBar'", RelativeLayout.class);
    target.imgBackArrow = Utils.findRequiredViewAsType(source, R.id.imgBackArrow, "field 'imgBackArrow'", ImageView.class);
    target.browsecall = Utils.findRequiredViewAsType(source, R.id.browsecall, "field 'browsecall'", ImageView.class);
    target.iv_add = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'iv_add'", ImageView.class);
    target.iv_map = Utils.findRequiredViewAsType(source, R.id.iv_map, "field 'iv_map'", ImageView.class);
    // The fields from here to tv_add_marker are all bound as plain TextView, so the layout may
    // declare them as TextView or any subclass of it.
    target.tvAdditionalAddressActivityTitle = Utils.findRequiredViewAsType(source, R.id.tvAdditionalAddressActivityTitle, "field 'tvAdditionalAddressActivityTitle'", TextView.class);
    target.AdditionalAddressActivityTvCompnNameTitle = Utils.findRequiredViewAsType(source, R.id.AdditionalAddressActivityTvCompnNameTitle, "field 'AdditionalAddressActivityTvCompnNameTitle'", TextView.class);
    target.AdditionalAddressActivityEt_company_name = Utils.findRequiredViewAsType(source, R.id.AdditionalAddressActivityEt_company_name, "field 'AdditionalAddressActivityEt_company_name'", TextView.class);
    target.AdditionalAddressActivityTvAddress = Utils.findRequiredViewAsType(source, R.id.AdditionalAddressActivityTvAddress, "field 'AdditionalAddressActivityTvAddress'", TextView.class);
    target.AdditionalAddressActivityEt_Category = Utils.findRequiredViewAsType(source, R.id.AdditionalAddressActivityEt_Category, "field 'AdditionalAddressActivityEt_Category'", TextView.class);
    target.AdditionalAddressActivityTvContNumTitle = Utils.findRequiredViewAsType(source, R.id.AdditionalAddressActivityTvContNumTitle, "field 'AdditionalAddressActivityTvContNumTitle'", TextView.class);
    target.AdditionalAddressActivityEt_company_contact = Utils.findRequiredViewAsType(source, R.id.AdditionalAddressActivityEt_company_contact, "field 'AdditionalAddressActivityEt_company_contact'", TextView.class);
    target.tv_add_marker = Utils.findRequiredViewAsType(source, R.id.tv_add_marker, "field 'tv_add_marker'", TextView.class);
    // The scroll container is bound as androidx NestedScrollView, so the layout must use that
    // class or a subclass of it for this ID.
    target.AdditionalAddressActivityNestedScroll = Utils.findRequiredViewAsType(source, R.id.AdditionalAddressActivityNestedScroll, "field 'AdditionalAddressActivityNestedScroll'", NestedScrollView.class);
    target.AdditionalAddressActivityLin_company_info = Utils.findRequiredViewAsType(source, R.id.AdditionalAddressActivityLin_company_info, "field 'AdditionalAddressActivityLin_company_info'", LinearLayout.class);
    target.AdditionalAddressActivityLin_company_name = Utils.findRequiredViewAsType(source, R.id.AdditionalAddressActivityLin_company_name, "field 'AdditionalAddressActivityLin_company_name'", LinearLayout.class);
    target.AdditionalAddressActivityLin_company_contact = Utils.findRequiredViewAsType(source, R.id.AdditionalAddressActivityLin_company_contact, "field 'AdditionalAddressActivityLin_company_contact'", LinearLayout.class);
    target.AdditionalAddressActivityLin_company_website = Utils.findRequiredViewAsType(source, R.id.AdditionalAddressActivityLin_company_website, "field 'AdditionalAddressActivityLin_company_website'", LinearLayout.class);
    target.lin_add_marker = Utils.findRequiredViewAsType(source, R.id.lin_add_marker, "field 'lin_add_marker'", LinearLayout.class);
    target.lin_lat_long = Utils.findRequiredViewAsType(source, R.id.lin_lat_long, "field 'lin_lat_long'", LinearLayout.class);
    // The save control must be a FincasysButton in the layout, since the cast to that project
    // class fails for any other view type.
    target.AdditionalAddressActivityBtn_save = Utils.findRequiredViewAsType(source, R.id.AdditionalAddressActivityBtn_save, "field 'AdditionalAddressActivityBtn_save'", FincasysButton.class);
  }

  /**
   * CallSuper requires any subclass that overrides unbind to call this version, so the activity's
   * fields are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The reference is copied to a local and the field is set to null before clearing, so a second
    // unbind finds null and throws instead of running again.
    AdditionalAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each view field to null means the activity no longer holds these views through its
    // fields; any activity code that reads one after unbind gets null.
    target.relLayToolBar = null;
    target.imgBackArrow = null;
    target.browsecall = null;
    target.iv_add = null;
    target.iv_map = null;
    target.tvAdditionalAddressActivityTitle = null;
    target.AdditionalAddressActivityTvCompnNameTitle = null;
    target.AdditionalAddressActivityEt_company_name = null;
    target.AdditionalAddressActivityTvAddress = null;
    target.AdditionalAddressActivityEt_Category = null;
    target.AdditionalAddressActivityTvContNumTitle = null;
    target.AdditionalAddressActivityEt_company_contact = null;
    target.tv_add_marker = null;
    target.AdditionalAddressActivityNestedScroll = null;
    target.AdditionalAddressActivityLin_company_info = null;
    target.AdditionalAddressActivityLin_company_name = null;
    target.AdditionalAddressActivityLin_company_contact = null;
    target.AdditionalAddressActivityLin_company_website = null;
    target.lin_add_marker = null;
    target.lin_lat_long = null;
    target.AdditionalAddressActivityBtn_save = null;
  }
}
