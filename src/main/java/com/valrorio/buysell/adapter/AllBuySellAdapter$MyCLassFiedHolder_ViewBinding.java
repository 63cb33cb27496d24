/*
 * Connects each view field of a buy-and-sell row holder to the view with the matching id inside
 * the row's inflated layout, and later detaches them. ButterKnife.bind in the holder's constructor
 * finds this class by its name and runs the constructor, which assigns every field in one pass;
 * unbind then clears the same fields. The two calls are meant to run in that order, once each: the
 * stored target is the shared state that tells unbind whether the bindings are still live.
 */
package com.valrorio.buysell.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;

public class AllBuySellAdapter$MyCLassFiedHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are written; it is set to null by unbind, which is how a repeated unbind
   * is detected.
   */
  private AllBuySellAdapter.MyCLassFiedHolder target;

  @UiThread
  public AllBuySellAdapter$MyCLassFiedHolder_ViewBinding(AllBuySellAdapter.MyCLassFiedHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source for the id and checks the found view against the given class. If
    // the view is absent or of another type, it fails with an exception that quotes the field
    // description, so the row layout must contain every one of these ids.
    target.tvclassifiedTitle = Utils.findRequiredViewAsType(source, R.id.tvclassifiedTitle, "field 'tvclassifiedTitle'", TextView.class);
    target.tvclassfiedbrandName = Utils.findRequiredViewAsType(source, R.id.tvclassfiedbrandName, "field 'tvclassfiedbrandName'", TextView.class);
    target.tvclassified_manufacturing_year = Utils.findRequiredViewAsType(source, R.id.tvclassified_manufacturing_year, "field 'tvclassified_manufacturing_year'", TextView.class);
    target.tvexpectedprice = Utils.findRequiredViewAsType(source, R.id.tvexpectedprice, "field 'tvexpectedprice'", TextView.class);
    target.img_item = Utils.findRequiredViewAsType(source, R.id.img_item, "field 'img_item'", ImageView.class);
    target.tv_added_Date = Utils.findRequiredViewAsType(source, R.id.tv_added_Date, "field 'tv_added_Date'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tvLocation, "field 'tvLocation'", TextView.class);
    target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    target.iv_edit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'iv_edit'", ImageView.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tvBrand, "field 'tvBrand'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvManufactureYear = Utils.findRequiredViewAsType(source, R.id.tvManufactureYear, "field 'tvManufactureYear'", TextView.class);
    target.tvLocationTitle = Utils.findRequiredViewAsType(source, R.id.tvLocationTitle, "field 'tvLocationTitle'", TextView.class);
    target.tvUploadDate = Utils.findRequiredViewAsType(source, R.id.tvUploadDate, "field 'tvUploadDate'", TextView.class);
    target.tvCategoryName = Utils.findRequiredViewAsType(source, R.id.tvCategoryName, "field 'tvCategoryName'", TextView.class);
    target.tvCatTitle = Utils.findRequiredViewAsType(source, R.id.tvCatTitle, "field 'tvCatTitle'", TextView.class);
    target.llCat = Utils.findRequiredViewAsType(source, R.id.llCat, "field 'llCat'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllBuySellAdapter.MyCLassFiedHolder target = this.target;
    // Because this.target is cleared before the fields, a second unbind finds null here and throws
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row views.
    target.tvclassifiedTitle = null;
    target.tvclassfiedbrandName = null;
    target.tvclassified_manufacturing_year = null;
    target.tvexpectedprice = null;
    target.img_item = null;
    target.tv_added_Date = null;
    target.tvLocation = null;
    target.iv_delete = null;
    target.iv_edit = null;
    target.tvBrand = null;
    target.tvPrice = null;
    target.tvManufactureYear = null;
    target.tvLocationTitle = null;
    target.tvUploadDate = null;
    target.tvCategoryName = null;
    target.tvCatTitle = null;
    target.llCat = null;
  }
}
