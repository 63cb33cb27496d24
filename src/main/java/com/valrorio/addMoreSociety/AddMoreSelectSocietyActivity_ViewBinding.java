/*
 * Connects the activity's ButterKnife-annotated fields and its microphone click handler to views
 * in the layout. The constructor finds each required view under the root view, assigns it to the
 * activity's public field, and wires the iv_mice view to call target.iv_mice(). unbind reverses
 * this by nulling those fields and removing the click listener; a second call throws.
 */
package com.valrorio.addMoreSociety;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.R;

public class AddMoreSelectSocietyActivity_ViewBinding implements Unbinder {
  private AddMoreSelectSocietyActivity target;

  /**
   * Kept so unbind can remove the click listener from the microphone view.
   */
  private View view7f0a0891;

  @UiThread
  public AddMoreSelectSocietyActivity_ViewBinding(AddMoreSelectSocietyActivity target) {
    // Without an explicit root, views are searched from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddMoreSelectSocietyActivity_ViewBinding(final AddMoreSelectSocietyActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is absent or the view has another type. The quoted
    // field name is used in that error message.
    target.rel_data = Utils.findRequiredViewAsType(source, R.id.rel_data, "field 'rel_data'", RelativeLayout.class);
    target.ps_bar = Utils.findRequiredViewAsType(source, R.id.ps_bar, "field 'ps_bar'", LinearLayout.class);
    target.selectSocietyActivityRecy_society_list = Utils.findRequiredViewAsType(source, R.id.selectSocietyActivityRecy_society_list, "field 'selectSocietyActivityRecy_society_list'", RecyclerView.class);
    target.selectSocietyActivityBtn_continue = Utils.findRequiredViewAsType(source, R.id.selectSocietyActivityBtn_continue, "field 'selectSocietyActivityBtn_continue'", Button.class);
    target.selectSocietyActivitysv_society = Utils.findRequiredViewAsType(source, R.id.selectSocietyActivitysv_society, "field 'selectSocietyActivitysv_society'", SearchView.class);
    target.selectSocietyActivityRel_nodata = Utils.findRequiredViewAsType(source, R.id.selectSocietyActivityRel_nodata, "field 'selectSocietyActivityRel_nodata'", RelativeLayout.class);
    target.selectSocietyActivityTv_no_data = Utils.findRequiredViewAsType(source, R.id.selectSocietyActivityTv_no_data, "field 'selectSocietyActivityTv_no_data'", TextView.class);
    target.tv_request_society = Utils.findRequiredViewAsType(source, R.id.tv_request_society, "field 'tv_request_society'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_mice, "method 'iv_mice'");
    view7f0a0891 = view;
    // ButterKnife's debouncing listener ignores taps that come too fast in a row, so iv_mice runs
    // once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_mice();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddMoreSelectSocietyActivity target = this.target;
    // A null target means bindings were already cleared, so a repeated unbind is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rel_data = null;
    target.ps_bar = null;
    target.selectSocietyActivityRecy_society_list = null;
    target.selectSocietyActivityBtn_continue = null;
    target.selectSocietyActivitysv_society = null;
    target.selectSocietyActivityRel_nodata = null;
    target.selectSocietyActivityTv_no_data = null;
    target.tv_request_society = null;

    // The listener captures target, so it is detached to stop the view keeping the activity
    // reachable.
    view7f0a0891.setOnClickListener(null);
    view7f0a0891 = null;
  }
}
