/*
 * Binds the views of an AddBuySellPostActivity layout into that activity's fields and sends taps
 * on eight image views to the activity's handler methods, then undoes all of it in unbind. The
 * constructor looks up each view by resource id under a source view, checks its type and assigns
 * it to the matching activity field. For the four add-photo images and the four delete images it
 * also keeps the view in a private field and attaches a DebouncingOnClickListener that calls an
 * activity method. unbind must follow construction at most once: it nulls every bound field,
 * removes the eight listeners and drops its own references.
 */
package com.valrorio.buysell.activity;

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
import com.valrorio.utils.CustomCounterView;
import com.valrorio.utils.FincasysTextView;
import com.github.angads25.toggle.widget.LabeledSwitch;
import com.google.android.material.card.MaterialCardView;

public class AddBuySellPostActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. The constructor sets it and unbind sets it back to null, so a null
   * value means the bindings have already been cleared.
   */
  private AddBuySellPostActivity target;

  /**
   * Each of these eight fields holds the same view object as the matching activity field. They are
   * kept here so unbind can still remove the click listener after it has nulled the activity's
   * fields.
   */
  private View imgAdd1ClickView;

  private View imgAdd2ClickView;

  private View imgAdd3ClickView;

  private View imgAdd4ClickView;

  private View ivDelete1ClickView;

  private View ivDelete2ClickView;

  private View ivDelete3ClickView;

  private View ivDelete4ClickView;

  /**
   * Searches the whole window from its decor view. The activity's layout must already be set,
   * because every lookup below is required and throws if the id is not found.
   */
  @UiThread
  public AddBuySellPostActivity_ViewBinding(AddBuySellPostActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBuySellPostActivity_ViewBinding(final AddBuySellPostActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view. That view is needed three times: to cast it
    // into the field, to remember it for unbind, and to attach the listener.
    View view;
    target.lin_add_photo = Utils.findRequiredViewAsType(source, R.id.lin_add_photo, "field 'lin_add_photo'", LinearLayout.class);
    // The description string only feeds the exception message that ButterKnife builds when the id
    // is missing under source.
    view = Utils.findRequiredView(source, R.id.imgAdd1, "field 'imgAdd1' and method 'imgAddPhotos'");
    // castView throws if the found view is not an ImageView, so a layout type change fails here at
    // bind time rather than later in use.
    target.imgAdd1 = Utils.castView(view, R.id.imgAdd1, "field 'imgAdd1'", ImageView.class);
    imgAdd1ClickView = view;
    // Uses ButterKnife's debouncing listener so a burst of rapid taps does not start the handler
    // more than once before the first tap is processed. The View argument p0 is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the constructor's final parameter rather than this.target, so the listener does
        // not depend on the binding's field. unbind removes the listener, which stops this call
        // from happening.
        target.imgAddPhotos();
      }
    });
    // Handler suffixes run one lower than the view number. imgAdd2 calls imgAddPhotos1, imgAdd3
    // calls imgAddPhotos2 and imgAdd4 calls imgAddPhotos3, while imgAdd1 calls imgAddPhotos with
    // no suffix.
    view = Utils.findRequiredView(source, R.id.imgAdd2, "field 'imgAdd2' and method 'imgAddPhotos1'");
    target.imgAdd2 = Utils.castView(view, R.id.imgAdd2, "field 'imgAdd2'", ImageView.class);
    imgAdd2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgAddPhotos1();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgAdd3, "field 'imgAdd3' and method 'imgAddPhotos2'");
    target.imgAdd3 = Utils.castView(view, R.id.imgAdd3, "field 'imgAdd3'", ImageView.class);
    imgAdd3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgAddPhotos2();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgAdd4, "field 'imgAdd4' and method 'imgAddPhotos3'");
    target.imgAdd4 = Utils.castView(view, R.id.imgAdd4, "field 'imgAdd4'", ImageView.class);
    imgAdd4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgAddPhotos3();
      }
    });
    // Each delete view calls the activity method that shares its field name, for example
    // iv_delete1 calls iv_delete1().
    view = Utils.findRequiredView(source, R.id.iv_delete1, "field 'iv_delete1' and method 'iv_delete1'");
    target.iv_delete1 = Utils.castView(view, R.id.iv_delete1, "field 'iv_delete1'", ImageView.class);
    ivDelete1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_delete1();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete2, "field 'iv_delete2' and method 'iv_delete2'");
    target.iv_delete2 = Utils.castView(view, R.id.iv_delete2, "field 'iv_delete2'", ImageView.class);
    ivDelete2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_delete2();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete3, "field 'iv_delete3' and method 'iv_delete3'");
    target.iv_delete3 = Utils.castView(view, R.id.iv_delete3, "field 'iv_delete3'", ImageView.class);
    ivDelete3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_delete3();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete4, "field 'iv_delete4' and method 'iv_delete4'");
    target.iv_delete4 = Utils.castView(view, R.id.iv_delete4, "field 'iv_delete4'", ImageView.class);
    ivDelete4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_delete4();
      }
    });
    // The remaining views are only looked up and assigned. They get no listeners here, so unbind
    // only has to null them.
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
    // FincasysTextView, LabeledSwitch, MaterialCardView and CustomCounterView are type-checked the
    // same way as the platform widgets. If the layout declares a different class for one of these
    // ids, castView throws.
    target.plan_title = Utils.findRequiredViewAsType(source, R.id.plan_title, "field 'plan_title'", FincasysTextView.class);
    target.txt_plan_name_title = Utils.findRequiredViewAsType(source, R.id.txt_plan_name_title, "field 'txt_plan_name_title'", FincasysTextView.class);
    target.txt_plan_name = Utils.findRequiredViewAsType(source, R.id.txt_plan_name, "field 'txt_plan_name'", FincasysTextView.class);
    target.txt_expire_date_title = Utils.findRequiredViewAsType(source, R.id.txt_expire_date_title, "field 'txt_expire_date_title'", FincasysTextView.class);
    target.txt_expire_date = Utils.findRequiredViewAsType(source, R.id.txt_expire_date, "field 'txt_expire_date'", FincasysTextView.class);
    target.txt_total_post = Utils.findRequiredViewAsType(source, R.id.txt_total_post, "field 'txt_total_post'", FincasysTextView.class);
    target.txt_value_total_post = Utils.findRequiredViewAsType(source, R.id.txt_value_total_post, "field 'txt_value_total_post'", FincasysTextView.class);
    target.card_no_of_post = Utils.findRequiredViewAsType(source, R.id.card_no_of_post, "field 'card_no_of_post'", MaterialCardView.class);
    target.txt_used_post = Utils.findRequiredViewAsType(source, R.id.txt_used_post, "field 'txt_used_post'", FincasysTextView.class);
    target.txt_value_used_post = Utils.findRequiredViewAsType(source, R.id.txt_value_used_post, "field 'txt_value_used_post'", FincasysTextView.class);
    target.card_priority = Utils.findRequiredViewAsType(source, R.id.card_priority, "field 'card_priority'", MaterialCardView.class);
    target.txt_apply_priority = Utils.findRequiredViewAsType(source, R.id.txt_apply_priority, "field 'txt_apply_priority'", FincasysTextView.class);
    target.switch_priority = Utils.findRequiredViewAsType(source, R.id.switch_priority, "field 'switch_priority'", LabeledSwitch.class);
    target.txt_no_of_used_post = Utils.findRequiredViewAsType(source, R.id.txt_no_of_used_post, "field 'txt_no_of_used_post'", FincasysTextView.class);
    target.lyt_add_buy_sell_form = Utils.findRequiredViewAsType(source, R.id.lyt_add_buy_sell_form, "field 'lyt_add_buy_sell_form'", LinearLayout.class);
    target.btn_renew = Utils.findRequiredViewAsType(source, R.id.btn_renew, "field 'btn_renew'", Button.class);
    // This is the last lookup. An exception from any earlier lookup ends the constructor partway,
    // leaving earlier fields assigned and later ones unassigned.
    target.elg_number = Utils.findRequiredViewAsType(source, R.id.elg_number, "field 'elg_number'", CustomCounterView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Takes a local copy of target so the activity's fields can still be cleared through it after
    // this.target is set to null.
    AddBuySellPostActivity target = this.target;
    // A second call to unbind reaches this check with target already null and throws, so each
    // binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Marks the binding as cleared before any other work, so the guard above sees the cleared
    // state if unbind is called again.
    this.target = null;

    // After this point, any activity code that reads these fields gets null, so it must not touch
    // them once unbind has run.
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
    target.plan_title = null;
    target.txt_plan_name_title = null;
    target.txt_plan_name = null;
    target.txt_expire_date_title = null;
    target.txt_expire_date = null;
    target.txt_total_post = null;
    target.txt_value_total_post = null;
    target.card_no_of_post = null;
    target.txt_used_post = null;
    target.txt_value_used_post = null;
    target.card_priority = null;
    target.txt_apply_priority = null;
    target.switch_priority = null;
    target.txt_no_of_used_post = null;
    target.lyt_add_buy_sell_form = null;
    target.btn_renew = null;
    target.elg_number = null;

    // Each listener is removed before its stored reference is dropped. Reversing the two steps
    // would leave the listener attached to the view while its reference was gone, and that
    // listener still holds the activity captured in the constructor.
    imgAdd1ClickView.setOnClickListener(null);
    imgAdd1ClickView = null;
    imgAdd2ClickView.setOnClickListener(null);
    imgAdd2ClickView = null;
    imgAdd3ClickView.setOnClickListener(null);
    imgAdd3ClickView = null;
    imgAdd4ClickView.setOnClickListener(null);
    imgAdd4ClickView = null;
    ivDelete1ClickView.setOnClickListener(null);
    ivDelete1ClickView = null;
    ivDelete2ClickView.setOnClickListener(null);
    ivDelete2ClickView = null;
    ivDelete3ClickView.setOnClickListener(null);
    ivDelete3ClickView = null;
    ivDelete4ClickView.setOnClickListener(null);
    ivDelete4ClickView = null;
  }
}
