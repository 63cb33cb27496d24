/*
 * Binds DiscussionFragment's views under a given source view to its fields. Seven of those views
 * get debounced handlers that call the fragment methods named like the views. Each clickable view
 * is also kept in a private field, so unbind can detach its listener after the fragment's fields
 * are nulled. There is only the two-argument constructor, so the caller supplies the root to
 * search. unbind can run once, and a second call throws.
 */
package com.valrorio.discussion;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import butterknife.ButterKnife;
import com.valrorio.R;

/**
 * ButterKnife binding for DiscussionFragment, written by hand in the form of the generated ones: finds each
 * annotated view and wires the click handlers.
 */
public class DiscussionFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null check in unbind relies on that.
   */
  private DiscussionFragment target;

  private View viewimgClose;

  private View viewimgFilter;

  private View viewimgMuteAll;

  private View viewlin_view_filter_date;

  private View viewlin_view_filter_date_to;

  private View viewtvAddDiscussion;

  private View viewtvClearFilter;

  @UiThread
  public DiscussionFragment_ViewBinding(final DiscussionFragment target, View source) {
    this.target = target;

    View view;
    // For views with a handler, the lookup and the cast are separate steps. That way the raw view
    // can be kept for unbind, and the error text names both the field and the method.
    view = Utils.findRequiredView(source, R.id.imgClose, "field 'imgClose' and method 'imgClose'");
    target.imgClose = Utils.castView(view, R.id.imgClose, "field 'imgClose'", ImageView.class);
    viewimgClose = view;
    // The anonymous listener captures target, which is why the parameter is final. It keeps the
    // fragment reachable until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgClose();
      }
    });
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", ImageView.class);
    // tvNoData, lin_ps_load, recyDiscussion, rel_nodata, rlSearch, swipe and relativeAddDiscussion
    // are also written by EmojiResponseTask's failure branch, which reads them straight off the
    // fragment.
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvAddDiscussion, "field 'tvAddDiscussion' and method 'tvAddDiscussion'");
    target.tvAddDiscussion = Utils.castView(view, R.id.tvAddDiscussion, "field 'tvAddDiscussion'", TextView.class);
    viewtvAddDiscussion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAddDiscussion();
      }
    });
    // These two date labels are plain fields; taps on the date filter go to the two row layouts
    // bound next.
    target.tvSelectedDate = Utils.findRequiredViewAsType(source, R.id.tvSelectedDate, "field 'tvSelectedDate'", TextView.class);
    target.tvSelectedDateTo = Utils.findRequiredViewAsType(source, R.id.tvSelectedDateTo, "field 'tvSelectedDateTo'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.lin_ps_load = Utils.findRequiredViewAsType(source, R.id.lin_ps_load, "field 'lin_ps_load'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.lin_view_filter_date, "field 'lin_view_filter_date' and method 'lin_view_filter_date'");
    target.lin_view_filter_date = Utils.castView(view, R.id.lin_view_filter_date, "field 'lin_view_filter_date'", LinearLayout.class);
    viewlin_view_filter_date = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lin_view_filter_date();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_view_filter_date_to, "field 'lin_view_filter_date_to' and method 'lin_view_filter_date_to'");
    target.lin_view_filter_date_to = Utils.castView(view, R.id.lin_view_filter_date_to, "field 'lin_view_filter_date_to'", LinearLayout.class);
    viewlin_view_filter_date_to = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lin_view_filter_date_to();
      }
    });
    target.llFilter = Utils.findRequiredViewAsType(source, R.id.llFilter, "field 'llFilter'", LinearLayout.class);
    target.recyDiscussion = Utils.findRequiredViewAsType(source, R.id.recyDiscussion, "field 'recyDiscussion'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvClearFilter, "field 'tvClearFilter' and method 'tvClearFilter'");
    target.tvClearFilter = Utils.castView(view, R.id.tvClearFilter, "field 'tvClearFilter'", TextView.class);
    viewtvClearFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvClearFilter();
      }
    });
    target.rel_nodata = Utils.findRequiredViewAsType(source, R.id.rel_nodata, "field 'rel_nodata'", RelativeLayout.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rlSearch, "field 'rlSearch'", RelativeLayout.class);
    target.rel_root = Utils.findRequiredViewAsType(source, R.id.rel_root, "field 'rel_root'", RelativeLayout.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    // This view is bound without a listener here. EmojiResponseTask makes it visible when a fetch
    // fails.
    target.relativeAddDiscussion = Utils.findRequiredViewAsType(source, R.id.relativeAddDiscussion, "field 'relativeAddDiscussion'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.imgFilter, "field 'imgFilter' and method 'imgFilter'");
    target.imgFilter = Utils.castView(view, R.id.imgFilter, "field 'imgFilter'", ImageView.class);
    viewimgFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgFilter();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgMuteAll, "field 'imgMuteAll' and method 'imgMuteAll'");
    target.imgMuteAll = Utils.castView(view, R.id.imgMuteAll, "field 'imgMuteAll'", ImageView.class);
    viewimgMuteAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgMuteAll();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscussionFragment target = this.target;
    // A second unbind finds null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled, including those that carry listeners. The
    // listeners themselves are removed through the kept views below.
    target.imgClose = null;
    target.imgIcon = null;
    target.tvNoData = null;
    target.tvAddDiscussion = null;
    target.tvSelectedDate = null;
    target.tvSelectedDateTo = null;
    target.etSearch = null;
    target.lin_ps_load = null;
    target.lin_view_filter_date = null;
    target.lin_view_filter_date_to = null;
    target.llFilter = null;
    target.recyDiscussion = null;
    target.tvClearFilter = null;
    target.rel_nodata = null;
    target.rlSearch = null;
    target.rel_root = null;
    target.swipe = null;
    target.relativeAddDiscussion = null;
    target.imgFilter = null;
    target.imgMuteAll = null;

    // Detaching each listener releases the fragment captured by its anonymous class, and then the
    // kept reference is dropped too.
    viewimgClose.setOnClickListener(null);
    viewimgClose = null;
    viewimgFilter.setOnClickListener(null);
    viewimgFilter = null;
    viewimgMuteAll.setOnClickListener(null);
    viewimgMuteAll = null;
    viewlin_view_filter_date.setOnClickListener(null);
    viewlin_view_filter_date = null;
    viewlin_view_filter_date_to.setOnClickListener(null);
    viewlin_view_filter_date_to = null;
    viewtvAddDiscussion.setOnClickListener(null);
    viewtvAddDiscussion = null;
    viewtvClearFilter.setOnClickListener(null);
    viewtvClearFilter = null;
  }
}
