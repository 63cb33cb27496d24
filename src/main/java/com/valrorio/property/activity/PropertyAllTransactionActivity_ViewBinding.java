/*
 * Connects each view field of PropertyAllTransactionActivity to its layout view by id, and sets
 * them back to null on unbind, following Butter Knife's Unbinder contract. The constructor
 * resolves every field from a root view at once. unbind may run only once, because the stored
 * target is cleared on the first call.
 */
package com.valrorio.property.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;

public class PropertyAllTransactionActivity_ViewBinding implements Unbinder {
  private PropertyAllTransactionActivity target;

  @UiThread
  public PropertyAllTransactionActivity_ViewBinding(PropertyAllTransactionActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the whole content the
    // activity has set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PropertyAllTransactionActivity_ViewBinding(PropertyAllTransactionActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class.
    // The quoted field name goes into that error message.
    target.rv_transaction_all = Utils.findRequiredViewAsType(source, R.id.rv_transaction_all, "field 'rv_transaction_all'", RecyclerView.class);
    target.iv_plansDetail_back = Utils.findRequiredViewAsType(source, R.id.iv_plansDetail_back, "field 'iv_plansDetail_back'", ImageView.class);
    // These two fields are typed as plain View, so the lookup needs no cast and only checks that
    // the view exists.
    target.viewTransactionbg = Utils.findRequiredView(source, R.id.viewTransactionbg, "field 'viewTransactionbg'");
    target.cardFilterTransaction = Utils.findRequiredView(source, R.id.cardFilterTransaction, "field 'cardFilterTransaction'");
    target.ivFilterTransactionType = Utils.findRequiredViewAsType(source, R.id.ivFilterTransactionType, "field 'ivFilterTransactionType'", ImageView.class);
    target.iv_close_transaction = Utils.findRequiredViewAsType(source, R.id.iv_close_transaction, "field 'iv_close_transaction'", ImageView.class);
    target.rgFilterTransaction = Utils.findRequiredViewAsType(source, R.id.rgFilterTransaction, "field 'rgFilterTransaction'", RadioGroup.class);
    target.ln_show_transaction = Utils.findRequiredViewAsType(source, R.id.ln_show_transaction, "field 'ln_show_transaction'", LinearLayout.class);
    target.ln_transaction_data_not = Utils.findRequiredViewAsType(source, R.id.ln_transaction_data_not, "field 'ln_transaction_data_not'", LinearLayout.class);
    target.ln_edittext_show = Utils.findRequiredViewAsType(source, R.id.ln_edittext_show, "field 'ln_edittext_show'", LinearLayout.class);
    target.ln_transaction_shimmer = Utils.findRequiredViewAsType(source, R.id.ln_transaction_shimmer, "field 'ln_transaction_shimmer'", LinearLayout.class);
    target.top_transaction = Utils.findRequiredViewAsType(source, R.id.top_transaction, "field 'top_transaction'", LinearLayout.class);
    target.et_search_transaction = Utils.findRequiredViewAsType(source, R.id.et_search_transaction, "field 'et_search_transaction'", EditText.class);
    target.ivFilter = Utils.findRequiredViewAsType(source, R.id.ivFilter, "field 'ivFilter'", ImageView.class);
    target.txtAllTransactionHeader = Utils.findRequiredViewAsType(source, R.id.txtAllTransactionHeader, "field 'txtAllTransactionHeader'", TextView.class);
    target.rdbDebitTransaction = Utils.findRequiredViewAsType(source, R.id.rdbDebitTransaction, "field 'rdbDebitTransaction'", RadioButton.class);
    target.rdbCreditTransaction = Utils.findRequiredViewAsType(source, R.id.rdbCreditTransaction, "field 'rdbCreditTransaction'", RadioButton.class);
    target.rdbAllTransaction = Utils.findRequiredViewAsType(source, R.id.rdbAllTransaction, "field 'rdbAllTransaction'", RadioButton.class);
    target.txtViewAllTransactionDataNoFound = Utils.findRequiredViewAsType(source, R.id.txtViewAllTransactionDataNoFound, "field 'txtViewAllTransactionDataNoFound'", FincasysTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PropertyAllTransactionActivity target = this.target;
    // A second unbind finds target null and throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so this binding holds no reference to the activity
    // after the call.
    this.target = null;

    // Setting each field to null drops the activity's references to the views. Code that touches
    // them after unbind gets null.
    target.rv_transaction_all = null;
    target.iv_plansDetail_back = null;
    target.viewTransactionbg = null;
    target.cardFilterTransaction = null;
    target.ivFilterTransactionType = null;
    target.iv_close_transaction = null;
    target.rgFilterTransaction = null;
    target.ln_show_transaction = null;
    target.ln_transaction_data_not = null;
    target.ln_edittext_show = null;
    target.ln_transaction_shimmer = null;
    target.top_transaction = null;
    target.et_search_transaction = null;
    target.ivFilter = null;
    target.txtAllTransactionHeader = null;
    target.rdbDebitTransaction = null;
    target.rdbCreditTransaction = null;
    target.rdbAllTransaction = null;
    target.txtViewAllTransactionDataNoFound = null;
  }
}
