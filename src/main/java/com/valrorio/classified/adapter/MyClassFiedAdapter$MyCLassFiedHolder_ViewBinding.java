/*
 * Connects a MyCLassFiedHolder to its row layout for ButterKnife. The constructor looks up each
 * view id in the source view, casts the view to the expected widget type and stores it in the
 * matching public holder field, and unbind later nulls those same fields. The holder's own
 * constructor starts this through ButterKnife.bind, so the fields are filled before
 * onBindViewHolder reads them. One binding instance can unbind only once, and its target reference
 * records whether it still can.
 */
package com.valrorio.classified.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;

public class MyClassFiedAdapter$MyCLassFiedHolder_ViewBinding implements Unbinder {
   private MyClassFiedAdapter.MyCLassFiedHolder target;

   /**
    * Runs on the UI thread because it walks the view hierarchy. If a required id is missing from
    * the layout or has another widget type, findRequiredViewAsType throws, and the quoted field
    * description is the name that error reports.
    */
   @UiThread
   public MyClassFiedAdapter$MyCLassFiedHolder_ViewBinding(MyClassFiedAdapter.MyCLassFiedHolder target, View source) {
      this.target = target;
      target.tvclassifiedTitle = Utils.<TextView>findRequiredViewAsType(source, R.id.tvclassifiedTitle, "field 'tvclassifiedTitle'", TextView.class);
      target.tvclassfiedbrandName = Utils.<TextView>findRequiredViewAsType(source, R.id.tvclassfiedbrandName, "field 'tvclassfiedbrandName'", TextView.class);
      target.tvclassified_manufacturing_year = Utils.<TextView>findRequiredViewAsType(source, R.id.tvclassified_manufacturing_year, "field 'tvclassified_manufacturing_year'", TextView.class);
      target.tvexpectedprice = Utils.<TextView>findRequiredViewAsType(source, R.id.tvexpectedprice, "field 'tvexpectedprice'", TextView.class);
      target.img_item = Utils.<ImageView>findRequiredViewAsType(source, R.id.img_item, "field 'img_item'", ImageView.class);
      target.tv_added_Date = Utils.<TextView>findRequiredViewAsType(source, R.id.tv_added_Date, "field 'tv_added_Date'", TextView.class);
      target.iv_delete = Utils.<ImageView>findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
      target.tvLocation = Utils.<TextView>findRequiredViewAsType(source, R.id.tvLocation, "field 'tvLocation'", TextView.class);
      target.iv_edit = Utils.<ImageView>findRequiredViewAsType(source, R.id.iv_edit, "field 'iv_edit'", ImageView.class);
      target.tvBrand = Utils.<TextView>findRequiredViewAsType(source, R.id.tvBrand, "field 'tvBrand'", TextView.class);
      target.tvPrice = Utils.<TextView>findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
      target.tvManufactureYear = Utils.<TextView>findRequiredViewAsType(source, R.id.tvManufactureYear, "field 'tvManufactureYear'", TextView.class);
      target.tvLocationTitle = Utils.<TextView>findRequiredViewAsType(source, R.id.tvLocationTitle, "field 'tvLocationTitle'", TextView.class);
      target.tvUploadDate = Utils.<TextView>findRequiredViewAsType(source, R.id.tvUploadDate, "field 'tvUploadDate'", TextView.class);
      target.tvCatTitle = Utils.<TextView>findRequiredViewAsType(source, R.id.tvCatTitle, "field 'tvCatTitle'", TextView.class);
      target.tvCategoryName = Utils.<TextView>findRequiredViewAsType(source, R.id.tvCategoryName, "field 'tvCategoryName'", TextView.class);
   }

   /**
    * A subclass that overrides unbind must call this version, or the holder's view fields are not
    * cleared.
    */
   @Override
   @CallSuper
   public void unbind() {
      MyClassFiedAdapter.MyCLassFiedHolder target = this.target;
      // A second unbind finds target already null and fails loudly instead of doing nothing.
      if(target == null)
         throw new IllegalStateException("Bindings already cleared.");
      // Cleared first so this instance records that it is spent. After that, each view field of
      // the holder is set to null, so code that touches them after unbind sees null.
      this.target = null;
      target.tvclassifiedTitle = null;
      target.tvclassfiedbrandName = null;
      target.tvclassified_manufacturing_year = null;
      target.tvexpectedprice = null;
      target.img_item = null;
      target.tv_added_Date = null;
      target.iv_delete = null;
      target.tvLocation = null;
      target.iv_edit = null;
      target.tvBrand = null;
      target.tvPrice = null;
      target.tvManufactureYear = null;
      target.tvLocationTitle = null;
      target.tvUploadDate = null;
      target.tvCatTitle = null;
      target.tvCategoryName = null;
   }
}
