/*
 * Binds the views in DiscussionDetailsActivity's window to the activity's fields and wires two
 * click handlers. The constructor looks up each id under source, casts it and stores it straight
 * into the target's fields. iv_more and relativeAddDiscussion also get debounced listeners that
 * call activity methods, and those two views are kept so unbind can detach them. unbind reverses
 * all of this, and it can run only once per binding.
 */
package com.valrorio.discussion;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import com.valrorio.R;
import com.valrorio.utils.SeeMoreTextView;

/**
 * ButterKnife binding for DiscussionDetailsActivity, written by hand in the form of the generated ones: finds each
 * annotated view and wires the click handlers.
 */
public class DiscussionDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. The constructor sets it and unbind clears it, so a second unbind sees null
   * and throws.
   */
  private DiscussionDetailsActivity target;

  /**
   * Kept only so unbind can remove the click listener; target.iv_more is nulled separately.
   */
  private View viewiv_more;

  private View viewrelativeAddDiscussion;

  @UiThread
  public DiscussionDetailsActivity_ViewBinding(DiscussionDetailsActivity target) {
    // Searches from the window's decor view, so every id must already be in the activity's
    // content. Binding before the layout is set makes the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiscussionDetailsActivity_ViewBinding(final DiscussionDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws IllegalStateException naming the field when the id is
    // missing under source or the view has another type. A layout edit that drops any of these ids
    // therefore fails at bind time.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", RelativeLayout.class);
    target.tv_dis_title = Utils.findRequiredViewAsType(source, R.id.tv_dis_title, "field 'tv_dis_title'", TextView.class);
    // The layout must use a SeeMoreTextView here; a plain TextView makes the cast fail.
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", SeeMoreTextView.class);
    target.ivType = Utils.findRequiredViewAsType(source, R.id.ivType, "field 'ivType'", ImageView.class);
    target.iv_view = Utils.findRequiredViewAsType(source, R.id.iv_view, "field 'iv_view'", ImageView.class);
    target.llFile = Utils.findRequiredViewAsType(source, R.id.llFile, "field 'llFile'", LinearLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.recy_comment = Utils.findRequiredViewAsType(source, R.id.recy_comment, "field 'recy_comment'", RecyclerView.class);
    target.tv_res_name = Utils.findRequiredViewAsType(source, R.id.tv_res_name, "field 'tv_res_name'", TextView.class);
    target.tv_created_date = Utils.findRequiredViewAsType(source, R.id.tv_created_date, "field 'tv_created_date'", TextView.class);
    target.tv_group_type = Utils.findRequiredViewAsType(source, R.id.tv_group_type, "field 'tv_group_type'", TextView.class);
    target.layDesc = Utils.findRequiredViewAsType(source, R.id.layDesc, "field 'layDesc'", LinearLayout.class);
    // Find, cast and keep are separate steps so one view can fill the field and also carry a
    // listener. The description names the method as well, for the error message.
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'iv_more' and method 'MORECLICK'");
    target.iv_more = Utils.castView(view, R.id.iv_more, "field 'iv_more'", ImageView.class);
    viewiv_more = view;
    // The debounce flag is shared by every DebouncingOnClickListener. A tap here therefore also
    // blocks other debounced views until the main thread re-enables clicks, and a fast double tap
    // calls MORECLICK once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.MORECLICK();
      }
    });
    target.lin_comment_view = Utils.findRequiredViewAsType(source, R.id.lin_comment_view, "field 'lin_comment_view'", LinearLayout.class);
    target.lin_dis_data = Utils.findRequiredViewAsType(source, R.id.lin_dis_data, "field 'lin_dis_data'", LinearLayout.class);
    target.lin_comment_no_data = Utils.findRequiredViewAsType(source, R.id.lin_comment_no_data, "field 'lin_comment_no_data'", LinearLayout.class);
    target.ps_bar = Utils.findRequiredViewAsType(source, R.id.ps_bar, "field 'ps_bar'", ProgressBar.class);
    target.ps_bar_load = Utils.findRequiredViewAsType(source, R.id.ps_bar_load, "field 'ps_bar_load'", LinearLayout.class);
    target.tv_comment_count = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tv_comment_count'", TextView.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    // This follows the same pattern as iv_more, with a cast to RelativeLayout and a listener that
    // calls the activity method of the same name.
    view = Utils.findRequiredView(source, R.id.relativeAddDiscussion, "field 'relativeAddDiscussion' and method 'relativeAddDiscussion'");
    target.relativeAddDiscussion = Utils.castView(view, R.id.relativeAddDiscussion, "field 'relativeAddDiscussion'", RelativeLayout.class);
    viewrelativeAddDiscussion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.relativeAddDiscussion();
      }
    });
    target.tvAddDiscussion = Utils.findRequiredViewAsType(source, R.id.tvAddDiscussion, "field 'tvAddDiscussion'", TextView.class);
    target.tv_file = Utils.findRequiredViewAsType(source, R.id.tv_file, "field 'tv_file'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscussionDetailsActivity target = this.target;
    // Clearing this.target right after the check makes any later unbind throw instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected while the activity object lives on. Code that
    // reads these fields after unbind gets null.
    target.toolBar = null;
    target.main = null;
    target.tv_dis_title = null;
    target.tv_desc = null;
    target.ivType = null;
    target.iv_view = null;
    target.llFile = null;
    target.tvNoData = null;
    target.recy_comment = null;
    target.tv_res_name = null;
    target.tv_created_date = null;
    target.tv_group_type = null;
    target.layDesc = null;
    target.iv_more = null;
    target.lin_comment_view = null;
    target.lin_dis_data = null;
    target.lin_comment_no_data = null;
    target.ps_bar = null;
    target.ps_bar_load = null;
    target.tv_comment_count = null;
    target.tv_no_data = null;
    target.relativeAddDiscussion = null;
    target.tvAddDiscussion = null;
    target.tv_file = null;

    // The listeners are removed through the kept views because the target fields were just nulled.
    // This also drops the anonymous listeners' captured reference to the activity.
    viewiv_more.setOnClickListener(null);
    viewiv_more = null;
    viewrelativeAddDiscussion.setOnClickListener(null);
    viewrelativeAddDiscussion = null;
  }
}
