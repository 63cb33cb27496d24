/*
 * Binds each view field of a MyBuySellAdapter.MyCLassFiedHolder to its view in the inflated row
 * layout, and clears those fields again on unbind. ButterKnife.bind finds this class by the
 * holder's binary class name with _ViewBinding appended, so renaming either class breaks the
 * lookup. The constructor looks up every id under the given root view and casts the result to the
 * field's declared type. unbind drops the holder and all its view references, and it may be called
 * only once.
 */
package com.valrorio.buysell.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;

public class MyBuySellAdapter$MyCLassFiedHolder_ViewBinding implements Unbinder {
    /**
     * The holder whose fields get bound; a null value means unbind has already run.
     */
    private MyBuySellAdapter.MyCLassFiedHolder target;

    /**
     * Every lookup searches the subtree of source, so each id must be inside the row layout.
     * Utils.findRequiredViewAsType throws if a view is missing or has the wrong class, so a layout
     * mismatch fails at holder creation instead of at bind time.
     */
    @UiThread
    public MyBuySellAdapter$MyCLassFiedHolder_ViewBinding(MyBuySellAdapter.MyCLassFiedHolder target, View source) {
        this.target = target;
        // The quoted string names the field in the exception message when the lookup fails.
        target.tvclassifiedTitle = Utils.findRequiredViewAsType(source, R.id.tvclassifiedTitle, "field 'tvclassifiedTitle'", TextView.class);
        target.tvclassfiedbrandName = Utils.findRequiredViewAsType(source, R.id.tvclassfiedbrandName, "field 'tvclassfiedbrandName'", TextView.class);
        target.tvclassified_manufacturing_year = Utils.findRequiredViewAsType(source, R.id.tvclassified_manufacturing_year, "field 'tvclassified_manufacturing_year'", TextView.class);
        target.tvexpectedprice = Utils.findRequiredViewAsType(source, R.id.tvexpectedprice, "field 'tvexpectedprice'", TextView.class);
        target.img_item = Utils.findRequiredViewAsType(source, R.id.img_item, "field 'img_item'", ImageView.class);
        target.tv_added_Date = Utils.findRequiredViewAsType(source, R.id.tv_added_Date, "field 'tv_added_Date'", TextView.class);
        target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
        target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tvLocation, "field 'tvLocation'", TextView.class);
        target.iv_edit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'iv_edit'", ImageView.class);
        target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tvBrand, "field 'tvBrand'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        target.tvManufactureYear = Utils.findRequiredViewAsType(source, R.id.tvManufactureYear, "field 'tvManufactureYear'", TextView.class);
        target.tvLocationTitle = Utils.findRequiredViewAsType(source, R.id.tvLocationTitle, "field 'tvLocationTitle'", TextView.class);
        target.tvUploadDate = Utils.findRequiredViewAsType(source, R.id.tvUploadDate, "field 'tvUploadDate'", TextView.class);
        target.tvCatTitle = Utils.findRequiredViewAsType(source, R.id.tvCatTitle, "field 'tvCatTitle'", TextView.class);
        target.tvCategoryName = Utils.findRequiredViewAsType(source, R.id.tvCategoryName, "field 'tvCategoryName'", TextView.class);
        target.lyt_validity = Utils.findRequiredViewAsType(source, R.id.lyt_validity, "field 'lyt_validity'", LinearLayout.class);
        // These three views, and txt_expired and txt_priority below, are cast to FincasysTextView,
        // so the layout must declare that class for these ids.
        target.tvValidity = Utils.findRequiredViewAsType(source, R.id.tvValidity, "field 'tvValidity'", FincasysTextView.class);
        target.tv_validity_Date = Utils.findRequiredViewAsType(source, R.id.tv_validity_Date, "field 'tv_validity_Date'", FincasysTextView.class);
        target.txt_expired = Utils.findRequiredViewAsType(source, R.id.txt_expired, "field 'txt_expired'", FincasysTextView.class);
        target.txt_priority = Utils.findRequiredViewAsType(source, R.id.txt_priority, "field 'txt_priority'", FincasysTextView.class);
        target.btn_invoice = Utils.findRequiredViewAsType(source, R.id.btn_invoice, "field 'btn_invoice'", Button.class);
    }

    /**
     * After this call the holder's view fields are all null, so onBindViewHolder must not run on
     * this holder again.
     */
    @Override
    @CallSuper
    public void unbind() {
        MyBuySellAdapter.MyCLassFiedHolder target = this.target;
        // A second call finds target already null and throws instead of failing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared before the views are, so a call made part way through still sees
        // the bindings as cleared.
        this.target = null;
        // Nulling each field releases the holder's references to the row's views.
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
        target.lyt_validity = null;
        target.tvValidity = null;
        target.tv_validity_Date = null;
        target.txt_expired = null;
        target.txt_priority = null;
        target.btn_invoice = null;
    }
}
