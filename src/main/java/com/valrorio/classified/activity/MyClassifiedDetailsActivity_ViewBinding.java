/*
 * Looks up twenty-six views of MyClassifiedDetailsActivity from a root view and writes them into
 * its fields, attaches debounced click handlers for ivBack, ivCall and tvUsername, and in unbind
 * clears the fields and detaches those handlers. The three handler views are kept in fields of
 * this class. ivBack and ivCall are bound to methods only and have no field on the activity. The
 * binding holds target until unbind, which may run once.
 */
package com.valrorio.classified.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;

/**
 * Binds MyClassifiedDetailsActivity's annotated views and click handlers by id (written by hand in the form
 * ButterKnife generates); every id must exist in the bound layout, or binding throws.
 */
public class MyClassifiedDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a second unbind is detected.
   */
  private MyClassifiedDetailsActivity target;

  /**
   * The only references to the three clickable views that unbind can use to remove their
   * listeners.
   */
  private View viewivBack;
  private View viewivCall;
  private View viewtvUsername;

  @UiThread
  public MyClassifiedDetailsActivity_ViewBinding(MyClassifiedDetailsActivity target) {
    // The root is the decor view, so this constructor must run after the content view is set, or
    // every required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyClassifiedDetailsActivity_ViewBinding(final MyClassifiedDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is of another class; the quoted name only
    // labels that error.
    target.user_default = Utils.findRequiredViewAsType(source, R.id.user_default, "field 'user_default'", CircularImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tvUsername, "field 'tvUsername'", TextView.class);
    target.tvfeatures = Utils.findRequiredViewAsType(source, R.id.tvfeatures, "field 'tvfeatures'", TextView.class);
    target.tvpurchaseyear = Utils.findRequiredViewAsType(source, R.id.tvpurchaseyear, "field 'tvpurchaseyear'", TextView.class);
    // tvCundition and tvcundition are separate fields bound to separate ids that differ only in
    // letter case.
    target.tvCundition = Utils.findRequiredViewAsType(source, R.id.tvCundition, "field 'tvCundition'", TextView.class);
    target.tvdescription = Utils.findRequiredViewAsType(source, R.id.tvdescription, "field 'tvdescription'", TextView.class);
    target.tvspecification = Utils.findRequiredViewAsType(source, R.id.tvspecification, "field 'tvspecification'", TextView.class);
    target.tvcundition = Utils.findRequiredViewAsType(source, R.id.tvcundition, "field 'tvcundition'", TextView.class);
    target.tvForeSale = Utils.findRequiredViewAsType(source, R.id.tvForeSale, "field 'tvForeSale'", TextView.class);
    target.tvFeature = Utils.findRequiredViewAsType(source, R.id.tvFeature, "field 'tvFeature'", TextView.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tvBrand, "field 'tvBrand'", TextView.class);
    target.tvPurchaseYear = Utils.findRequiredViewAsType(source, R.id.tvPurchaseYear, "field 'tvPurchaseYear'", TextView.class);
    target.tvLocationTitle = Utils.findRequiredViewAsType(source, R.id.tvLocationTitle, "field 'tvLocationTitle'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tvLocation, "field 'tvLocation'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    target.tvSpeci = Utils.findRequiredViewAsType(source, R.id.tvSpeci, "field 'tvSpeci'", TextView.class);
    target.tvbrandname = Utils.findRequiredViewAsType(source, R.id.tvbrandname, "field 'tvbrandname'", TextView.class);
    target.tvClassifiedTitle = Utils.findRequiredViewAsType(source, R.id.tvClassifiedTitle, "field 'tvClassifiedTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvUserMobile = Utils.findRequiredViewAsType(source, R.id.tvUserMobile, "field 'tvUserMobile'", TextView.class);
    // The layout must hold a FincasysTextView here, not a plain TextView, or the typed lookup
    // fails.
    target.txtChar = Utils.findRequiredViewAsType(source, R.id.txtChar, "field 'txtChar'", FincasysTextView.class);
    target.rlt_char = Utils.findRequiredViewAsType(source, R.id.rlt_char, "field 'rlt_char'", RelativeLayout.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    target.cardCundition = Utils.findRequiredViewAsType(source, R.id.cardCundition, "field 'cardCundition'", CardView.class);
    target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tvTotalCount, "field 'tvTotalCount'", TextView.class);
    target.pager_dots = Utils.findRequiredViewAsType(source, R.id.pager_dots, "field 'pager_dots'", LinearLayout.class);
    // Only a method is bound to this id, so no activity field is written and the view lives only
    // in viewivBack.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'ivBack'");
    viewivBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCall, "method 'ivCall'");
    viewivCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivCall();
      }
    });
    // The same id is looked up again as the click source, so this is the same view already stored
    // in target.tvUsername.
    view = Utils.findRequiredView(source, R.id.tvUsername, "method 'tvUsername'");
    viewtvUsername = view;
    // Debounced: a quick second tap is ignored until a re-enable posted to the main thread runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvUsername();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyClassifiedDetailsActivity target = this.target;
    // A repeated unbind throws instead of running against fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.user_default = null;
    // Clearing this field does not detach the click; that happens below through viewtvUsername.
    target.tvUsername = null;
    target.tvfeatures = null;
    target.tvpurchaseyear = null;
    target.tvCundition = null;
    target.tvdescription = null;
    target.tvspecification = null;
    target.tvcundition = null;
    target.tvForeSale = null;
    target.tvFeature = null;
    target.tvBrand = null;
    target.tvPurchaseYear = null;
    target.tvLocationTitle = null;
    target.tvLocation = null;
    target.tvDesc = null;
    target.tvSpeci = null;
    target.tvbrandname = null;
    target.tvClassifiedTitle = null;
    target.tvPrice = null;
    target.tvUserMobile = null;
    target.txtChar = null;
    target.rlt_char = null;
    target.tvCount = null;
    target.cardCundition = null;
    target.tvTotalCount = null;
    target.pager_dots = null;

    // Done after the fields are cleared, through the views kept here; the anonymous listeners
    // capture target, so leaving them attached would keep the activity reachable from its views.
    viewivBack.setOnClickListener(null);
    viewivBack = null;
    viewivCall.setOnClickListener(null);
    viewivCall = null;
    viewtvUsername.setOnClickListener(null);
    viewtvUsername = null;
  }
}
