/*
 * Binds the fragment's annotated view fields to views in the inflated layout, connects the imgMic
 * click to the fragment's imgMic method, and undoes both in unbind. The constructor looks up every
 * id with findRequiredView or findRequiredViewAsType, which throw when a view is missing or has
 * the wrong type, so the layout must contain each of them. unbind can run only once, because a
 * second call finds target null and throws.
 */
package com.valrorio.buysell.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.R;

public class AllBuySellFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then treats the null as already unbound.
   */
  private AllBuySellFragment target;

  /**
   * Kept so that unbind can remove the click listener it installed.
   */
  private View imgMicView;

  @UiThread
  public AllBuySellFragment_ViewBinding(AllBuySellFragment target, View source) {
    this.target = target;

    target.recy_classified = Utils.findRequiredViewAsType(source, R.id.recy_classified, "field 'recy_classified'", RecyclerView.class);
    target.Swipe = Utils.findRequiredViewAsType(source, R.id.Swipe, "field 'Swipe'", SwipeRefreshLayout.class);
    target.linLayNoData = Utils.findRequiredViewAsType(source, R.id.linLayNoData, "field 'linLayNoData'", LinearLayout.class);
    target.ps_classified = Utils.findRequiredViewAsType(source, R.id.lin_ps_load, "field 'ps_classified'", LinearLayout.class);
    target.relativeSearchCart = Utils.findRequiredViewAsType(source, R.id.relativeSearchCart, "field 'relativeSearchCart'", RelativeLayout.class);
    target.rel_root = Utils.findRequiredViewAsType(source, R.id.rel_root, "field 'rel_root'", RelativeLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.imgFilter = Utils.findRequiredViewAsType(source, R.id.imgFilter, "field 'imgFilter'", ImageView.class);
    target.imgClose = Utils.findRequiredViewAsType(source, R.id.imgClose, "field 'imgClose'", ImageView.class);
    // The imgMic view is looked up once, stored both in the fragment field and in imgMicView, and
    // given a debouncing listener that forwards clicks to target.imgMic().
    View view = Utils.findRequiredView(source, R.id.imgMic, "field 'imgMic' and method 'imgMic'");
    target.imgMic = Utils.castView(view, R.id.imgMic, "field 'imgMic'", ImageView.class);
    imgMicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.imgMic();
      }
    });
    target.cardFilter = Utils.findRequiredViewAsType(source, R.id.cardFilter, "field 'cardFilter'", CardView.class);
    // view1 is a plain View, so no type cast is needed.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.rdgFilter = Utils.findRequiredViewAsType(source, R.id.rdgFilter, "field 'rdgFilter'", RadioGroup.class);
    target.rdbRecent = Utils.findRequiredViewAsType(source, R.id.rdbRecent, "field 'rdbRecent'", RadioButton.class);
    target.rdbLow = Utils.findRequiredViewAsType(source, R.id.rdbLow, "field 'rdbLow'", RadioButton.class);
    target.rdbHigh = Utils.findRequiredViewAsType(source, R.id.rdbHigh, "field 'rdbHigh'", RadioButton.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", ImageView.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllBuySellFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated unbind fails at the check above before touching any
    // field.
    this.target = null;

    target.recy_classified = null;
    target.Swipe = null;
    target.linLayNoData = null;
    target.ps_classified = null;
    target.relativeSearchCart = null;
    target.rel_root = null;
    target.etSearch = null;
    target.imgFilter = null;
    target.imgClose = null;
    target.imgMic = null;
    target.cardFilter = null;
    target.view1 = null;
    target.rdgFilter = null;
    target.rdbRecent = null;
    target.rdbLow = null;
    target.rdbHigh = null;
    target.imgIcon = null;
    target.tv_no_data = null;

    // Removing the listener drops the anonymous listener that still holds a reference to the
    // fragment.
    imgMicView.setOnClickListener(null);
    imgMicView = null;
  }
}
