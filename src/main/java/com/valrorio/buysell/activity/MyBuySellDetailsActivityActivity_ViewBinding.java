/*
 * Connects the detail activity to its layout. The constructor finds each bound view by id under a
 * root view, casts it to the field's type, stores it in the activity, and attaches the debouncing
 * listeners for the name, call and back controls. unbind reverses this: it clears the fields and
 * listeners and drops the activity reference, so a second call fails. ButterKnife.bind in the
 * activity's onCreate builds this object, which is why fields are filled before fillDetails reads
 * them.
 */
package com.valrorio.buysell.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

public class MyBuySellDetailsActivityActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, which is also how a repeated
   * unbind is detected.
   */
  private MyBuySellDetailsActivityActivity target;

  /**
   * The clickable views are kept here so unbind can detach the listeners attached to them; the
   * call and back views are stored nowhere else.
   */
  private View tvUsernameView;

  private View ivCallView;

  private View ivBackView;

  @UiThread
  public MyBuySellDetailsActivityActivity_ViewBinding(
      MyBuySellDetailsActivityActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBuySellDetailsActivityActivity_ViewBinding(final MyBuySellDetailsActivityActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the field when the id is absent or the view has
    // another type, so layout ids and field types must stay in step.
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvClassifiedTitle = Utils.findRequiredViewAsType(source, R.id.tvClassifiedTitle, "field 'tvClassifiedTitle'", TextView.class);
    // The name view is both a field and a click target, so it is found once untyped, kept for
    // unbind, then cast into the field.
    view = Utils.findRequiredView(source, R.id.tvUsername, "field 'tvUsername' and method 'tvUsername'");
    target.tvUsername = Utils.castView(view, R.id.tvUsername, "field 'tvUsername'", TextView.class);
    tvUsernameView = view;
    view.setOnClickListener(new TvUsernameClickListener(target));
    target.tvUserMobile = Utils.findRequiredViewAsType(source, R.id.tvUserMobile, "field 'tvUserMobile'", TextView.class);
    target.tvdescription = Utils.findRequiredViewAsType(source, R.id.tvdescription, "field 'tvdescription'", TextView.class);
    target.tvbrandname = Utils.findRequiredViewAsType(source, R.id.tvbrandname, "field 'tvbrandname'", TextView.class);
    target.tvfeatures = Utils.findRequiredViewAsType(source, R.id.tvfeatures, "field 'tvfeatures'", TextView.class);
    target.tvpurchaseyear = Utils.findRequiredViewAsType(source, R.id.tvpurchaseyear, "field 'tvpurchaseyear'", TextView.class);
    target.pager_dots = Utils.findRequiredViewAsType(source, R.id.pager_dots, "field 'pager_dots'", LinearLayout.class);
    target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tvTotalCount, "field 'tvTotalCount'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tvLocation, "field 'tvLocation'", TextView.class);
    target.tvForeSale = Utils.findRequiredViewAsType(source, R.id.tvForeSale, "field 'tvForeSale'", TextView.class);
    target.tvFeature = Utils.findRequiredViewAsType(source, R.id.tvFeature, "field 'tvFeature'", TextView.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tvBrand, "field 'tvBrand'", TextView.class);
    target.tvPurchaseYear = Utils.findRequiredViewAsType(source, R.id.tvPurchaseYear, "field 'tvPurchaseYear'", TextView.class);
    target.tvLocationTitle = Utils.findRequiredViewAsType(source, R.id.tvLocationTitle, "field 'tvLocationTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    target.tvCundition = Utils.findRequiredViewAsType(source, R.id.tvCundition, "field 'tvCundition'", TextView.class);
    target.tvSpeci = Utils.findRequiredViewAsType(source, R.id.tvSpeci, "field 'tvSpeci'", TextView.class);
    target.tvspecification = Utils.findRequiredViewAsType(source, R.id.tvspecification, "field 'tvspecification'", TextView.class);
    target.tvcundition = Utils.findRequiredViewAsType(source, R.id.tvcundition, "field 'tvcundition'", TextView.class);
    target.cardCundition = Utils.findRequiredViewAsType(source, R.id.cardCundition, "field 'cardCundition'", CardView.class);
    target.user_default = Utils.findRequiredViewAsType(source, R.id.user_default, "field 'user_default'", CircularImageView.class);
    target.rlt_char = Utils.findRequiredViewAsType(source, R.id.rlt_char, "field 'rlt_char'", RelativeLayout.class);
    target.txtChar = Utils.findRequiredViewAsType(source, R.id.txtChar, "field 'txtChar'", FincasysTextView.class);
    // Call and back are click targets only; no activity field receives these views.
    view = Utils.findRequiredView(source, R.id.ivCall, "method 'ivCall'");
    ivCallView = view;
    view.setOnClickListener(new IvCallClickListener(target));
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'ivBack'");
    ivBackView = view;
    view.setOnClickListener(new IvBackClickListener(target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBuySellDetailsActivityActivity target = this.target;
    // Guards against a double unbind, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the activity drop its view references once unbound.
    target.tvPrice = null;
    target.tvClassifiedTitle = null;
    target.tvUsername = null;
    target.tvUserMobile = null;
    target.tvdescription = null;
    target.tvbrandname = null;
    target.tvfeatures = null;
    target.tvpurchaseyear = null;
    target.pager_dots = null;
    target.tvTotalCount = null;
    target.tvCount = null;
    target.tvLocation = null;
    target.tvForeSale = null;
    target.tvFeature = null;
    target.tvBrand = null;
    target.tvPurchaseYear = null;
    target.tvLocationTitle = null;
    target.tvDesc = null;
    target.tvCundition = null;
    target.tvSpeci = null;
    target.tvspecification = null;
    target.tvcundition = null;
    target.cardCundition = null;
    target.user_default = null;
    target.rlt_char = null;
    target.txtChar = null;

    // The listeners hold the activity, so they are detached from the views before the view
    // references are cleared.
    tvUsernameView.setOnClickListener(null);
    tvUsernameView = null;
    ivCallView.setOnClickListener(null);
    ivCallView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
