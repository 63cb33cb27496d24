/*
 * Binds SelectMemberActivity's fourteen view fields and three click handlers by resource id and
 * releases them in unbind. The constructor writes each view into the activity. For rel_fab,
 * tvSelectAll and tvUnselectAll it also keeps the untyped View, because unbind clears the
 * activity's fields before it detaches those listeners. Build it after the layout is set, and call
 * unbind at most once.
 */
package com.valrorio.chat.groupSelector;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.R;

/**
 * The ButterKnife binding of %s, written by hand in the form of the generated ones (no
 * annotation processor runs): every view is required.
 */
public class SelectMemberActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here is what makes a repeated unbind throw.
   */
  private SelectMemberActivity target;

  private View viewrel_fab;
  private View viewtvSelectAll;
  private View viewtvUnselectAll;

  @UiThread
  public SelectMemberActivity_ViewBinding(SelectMemberActivity target) {
    // The decor view is the window's root, so ids anywhere in the content layout are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectMemberActivity_ViewBinding(final SelectMemberActivity target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view of another class, throws at once and names the field from the quoted
    // text.
    target.recyclermember = Utils.findRequiredViewAsType(source, R.id.recyclermember, "field 'recyclermember'", RecyclerView.class);
    target.recy_selected_user = Utils.findRequiredViewAsType(source, R.id.recy_selected_user, "field 'recy_selected_user'", RecyclerView.class);
    // A click on the rel_fab layout runs the activity's fab_create method, so the handler name
    // differs from the view id.
    view = Utils.findRequiredView(source, R.id.rel_fab, "field 'rel_fab' and method 'fab_create'");
    target.rel_fab = Utils.castView(view, R.id.rel_fab, "field 'rel_fab'", RelativeLayout.class);
    viewrel_fab = view;
    // Debounced: after one click, further clicks are ignored until a re-enable posted to the main
    // thread runs, so a double tap runs fab_create once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fab_create();
      }
    });
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    // search_bar and selectedCard are both CardViews, so swapping their ids would still bind
    // without error.
    target.search_bar = Utils.findRequiredViewAsType(source, R.id.search_bar, "field 'search_bar'", CardView.class);
    target.selectedCard = Utils.findRequiredViewAsType(source, R.id.selectedCard, "field 'selectedCard'", CardView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.bt_clear = Utils.findRequiredViewAsType(source, R.id.bt_clear, "field 'bt_clear'", ImageButton.class);
    view = Utils.findRequiredView(source, R.id.tvSelectAll, "field 'tvSelectAll' and method 'tvSelectAll'");
    target.tvSelectAll = Utils.castView(view, R.id.tvSelectAll, "field 'tvSelectAll'", TextView.class);
    viewtvSelectAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvSelectAll();
      }
    });
    // llBtnsSelection gets only the field and no listener.
    target.llBtnsSelection = Utils.findRequiredViewAsType(source, R.id.llBtnsSelection, "field 'llBtnsSelection'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvUnselectAll, "field 'tvUnselectAll' and method 'tvUnselectAll'");
    target.tvUnselectAll = Utils.castView(view, R.id.tvUnselectAll, "field 'tvUnselectAll'", TextView.class);
    viewtvUnselectAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvUnselectAll();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectMemberActivity target = this.target;
    // A second call throws instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclermember = null;
    target.recy_selected_user = null;
    target.rel_fab = null;
    target.progress_bar = null;
    target.tv_no_data = null;
    target.toolBar = null;
    target.search_bar = null;
    target.selectedCard = null;
    target.et_search = null;
    target.tv_count = null;
    target.bt_clear = null;
    target.tvSelectAll = null;
    target.llBtnsSelection = null;
    target.tvUnselectAll = null;

    // Runs after the fields are cleared and works through the kept views. The listeners capture
    // target, so leaving them attached would keep the activity reachable from its views.
    viewrel_fab.setOnClickListener(null);
    viewrel_fab = null;
    viewtvSelectAll.setOnClickListener(null);
    viewtvSelectAll = null;
    viewtvUnselectAll.setOnClickListener(null);
    viewtvUnselectAll = null;
  }
}
