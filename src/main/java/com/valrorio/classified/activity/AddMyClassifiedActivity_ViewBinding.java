/*
 * Wires an AddMyClassifiedActivity to its layout: the two-argument constructor looks up each
 * required view under a source view, stores it in the activity's fields, and attaches click
 * listeners to four photo-add images and four delete images that forward to matching activity
 * methods. Those eight clickable views are also kept in this object's own fields so unbind() can
 * detach their listeners later. unbind() clears every field it set on the activity and may run
 * only once; after that the activity's view fields are null.
 */
package com.valrorio.classified.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.R;

public class AddMyClassifiedActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, set in the constructor and set to null by unbind(); a null value here is
   * how a repeated unbind is detected.
   */
  private AddMyClassifiedActivity target;

  /**
   * This field and the seven below hold the views that receive click listeners, so unbind() can
   * remove those listeners; each is assigned in the constructor and cleared in unbind().
   */
  private View view7f0a0757;

  private View view7f0a0758;

  private View view7f0a0759;

  private View view7f0a075a;

  private View view7f0a0862;

  private View view7f0a0863;

  private View view7f0a0864;

  private View view7f0a0865;

  @UiThread
  public AddMyClassifiedActivity_ViewBinding(AddMyClassifiedActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be in place before this runs, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddMyClassifiedActivity_ViewBinding(final AddMyClassifiedActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is not found under source, quoting the description
    // string in its message, so a layout missing any of these ids fails here at bind time rather
    // than later through a null field.
    target.lin_add_photo = Utils.findRequiredViewAsType(source, R.id.lin_add_photo, "field 'lin_add_photo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.imgAdd1, "field 'imgAdd1' and method 'imgAddPhotos'");
    // castView checks that the found view is an ImageView; the same found view is then reused for
    // the listener and kept in the field used by unbind().
    target.imgAdd1 = Utils.castView(view, R.id.imgAdd1, "field 'imgAdd1'", ImageView.class);
    view7f0a0757 = view;
    // The anonymous listener captures target and calls it on each click after debouncing, so quick
    // repeated taps are collapsed into one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgAddPhotos();
      }
    });
    // Slots 2 to 4 repeat the slot-1 pattern, with method names offset by one: imgAdd2 calls
    // imgAddPhotos1, imgAdd3 calls imgAddPhotos2 and imgAdd4 calls imgAddPhotos3.
    view = Utils.findRequiredView(source, R.id.imgAdd2, "field 'imgAdd2' and method 'imgAddPhotos1'");
    target.imgAdd2 = Utils.castView(view, R.id.imgAdd2, "field 'imgAdd2'", ImageView.class);
    view7f0a0758 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgAddPhotos1();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgAdd3, "field 'imgAdd3' and method 'imgAddPhotos2'");
    target.imgAdd3 = Utils.castView(view, R.id.imgAdd3, "field 'imgAdd3'", ImageView.class);
    view7f0a0759 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgAddPhotos2();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgAdd4, "field 'imgAdd4' and method 'imgAddPhotos3'");
    target.imgAdd4 = Utils.castView(view, R.id.imgAdd4, "field 'imgAdd4'", ImageView.class);
    view7f0a075a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgAddPhotos3();
      }
    });
    // Each delete image calls the activity method of the same name, iv_delete1 through iv_delete4.
    view = Utils.findRequiredView(source, R.id.iv_delete1, "field 'iv_delete1' and method 'iv_delete1'");
    target.iv_delete1 = Utils.castView(view, R.id.iv_delete1, "field 'iv_delete1'", ImageView.class);
    view7f0a0862 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_delete1();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete2, "field 'iv_delete2' and method 'iv_delete2'");
    target.iv_delete2 = Utils.castView(view, R.id.iv_delete2, "field 'iv_delete2'", ImageView.class);
    view7f0a0863 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_delete2();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete3, "field 'iv_delete3' and method 'iv_delete3'");
    target.iv_delete3 = Utils.castView(view, R.id.iv_delete3, "field 'iv_delete3'", ImageView.class);
    view7f0a0864 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_delete3();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete4, "field 'iv_delete4' and method 'iv_delete4'");
    target.iv_delete4 = Utils.castView(view, R.id.iv_delete4, "field 'iv_delete4'", ImageView.class);
    view7f0a0865 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_delete4();
      }
    });
    // No listener is attached to these remaining views, so this object keeps no reference to them
    // and unbind() only clears them on the activity.
    target.spinnerCategory = Utils.findRequiredViewAsType(source, R.id.spinnerCategory, "field 'spinnerCategory'", Spinner.class);
    target.spinnerSubCategory = Utils.findRequiredViewAsType(source, R.id.spinnerSubCategory, "field 'spinnerSubCategory'", Spinner.class);
    target.sip_year = Utils.findRequiredViewAsType(source, R.id.sip_year, "field 'sip_year'", Spinner.class);
    target.btnAddClassified = Utils.findRequiredViewAsType(source, R.id.btnAddClassified, "field 'btnAddClassified'", Button.class);
    target.etExpectedPrice = Utils.findRequiredViewAsType(source, R.id.etExpectedPrice, "field 'etExpectedPrice'", EditText.class);
    target.etclassifiedFeatures = Utils.findRequiredViewAsType(source, R.id.etclassifiedFeatures, "field 'etclassifiedFeatures'", EditText.class);
    target.etclassifiedbrand = Utils.findRequiredViewAsType(source, R.id.etclassifiedbrand, "field 'etclassifiedbrand'", EditText.class);
    target.etclassifiedspecification = Utils.findRequiredViewAsType(source, R.id.etclassifiedspecification, "field 'etclassifiedspecification'", EditText.class);
    target.etclassifiedtitle = Utils.findRequiredViewAsType(source, R.id.etclassifiedtitle, "field 'etclassifiedtitle'", EditText.class);
    target.etclassifieddescription = Utils.findRequiredViewAsType(source, R.id.etclassifieddescription, "field 'etclassifieddescription'", EditText.class);
    target.addDescClassified = Utils.findRequiredViewAsType(source, R.id.addDescClassified, "field 'addDescClassified'", TextView.class);
    target.tvClassifiedPurchaseYear = Utils.findRequiredViewAsType(source, R.id.tvClassifiedPurchaseYear, "field 'tvClassifiedPurchaseYear'", TextView.class);
    target.classified_mention = Utils.findRequiredViewAsType(source, R.id.classified_mention, "field 'classified_mention'", TextView.class);
    target.rb_old = Utils.findRequiredViewAsType(source, R.id.rb_old, "field 'rb_old'", RadioButton.class);
    target.rb_new = Utils.findRequiredViewAsType(source, R.id.rb_new, "field 'rb_new'", RadioButton.class);
    target.tvClassifiedCondition = Utils.findRequiredViewAsType(source, R.id.tvClassifiedCondition, "field 'tvClassifiedCondition'", TextView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddMyClassifiedActivity target = this.target;
    // A second call finds target already null and throws, because the first call nulled it before
    // clearing anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to every view bound in the constructor, in the same set that
    // the constructor assigned.
    target.lin_add_photo = null;
    target.imgAdd1 = null;
    target.imgAdd2 = null;
    target.imgAdd3 = null;
    target.imgAdd4 = null;
    target.iv_delete1 = null;
    target.iv_delete2 = null;
    target.iv_delete3 = null;
    target.iv_delete4 = null;
    target.spinnerCategory = null;
    target.spinnerSubCategory = null;
    target.sip_year = null;
    target.btnAddClassified = null;
    target.etExpectedPrice = null;
    target.etclassifiedFeatures = null;
    target.etclassifiedbrand = null;
    target.etclassifiedspecification = null;
    target.etclassifiedtitle = null;
    target.etclassifieddescription = null;
    target.addDescClassified = null;
    target.tvClassifiedPurchaseYear = null;
    target.classified_mention = null;
    target.rb_old = null;
    target.rb_new = null;
    target.tvClassifiedCondition = null;
    target.toolBar = null;

    // Each listener is removed before its stored view is dropped, since the listeners capture the
    // activity and would otherwise keep calling it on later clicks.
    view7f0a0757.setOnClickListener(null);
    view7f0a0757 = null;
    view7f0a0758.setOnClickListener(null);
    view7f0a0758 = null;
    view7f0a0759.setOnClickListener(null);
    view7f0a0759 = null;
    view7f0a075a.setOnClickListener(null);
    view7f0a075a = null;
    view7f0a0862.setOnClickListener(null);
    view7f0a0862 = null;
    view7f0a0863.setOnClickListener(null);
    view7f0a0863 = null;
    view7f0a0864.setOnClickListener(null);
    view7f0a0864 = null;
    view7f0a0865.setOnClickListener(null);
    view7f0a0865 = null;
  }
}
