/*
 * Binds a CreateGroupSelectMemberActivity to its views: in one constructor pass it looks up each
 * required view by id, assigns it to an activity field and sets click handlers that forward to
 * activity methods. All lookups throw if an id is missing, so the layout must already be inflated
 * into the source view. unbind() clears the same fields and listeners and is valid only once. The
 * bound ids match the add-members screen; the fields and methods differ in recyclermember and
 * tvUnselectAll().
 */
package com.valrorio.fireChat.createGroup;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.R;

public class CreateGroupSelectMemberActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind() has run; that null marks the binding as finished.
   */
  private CreateGroupSelectMemberActivity target;

  /**
   * Stored only so unbind() can later remove this view's click listener.
   */
  private View tvSelectAllView;

  private View tvUnselectAllView;

  private View fabCreateView;

  @UiThread
  public CreateGroupSelectMemberActivity_ViewBinding(CreateGroupSelectMemberActivity target) {
    // Uses the decor view as root, so the constructor must run after setContentView or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateGroupSelectMemberActivity_ViewBinding(final CreateGroupSelectMemberActivity target,
      View source) {
    this.target = target;

    View view;
    // The recycler is stored in the field recyclermember; a missing or wrongly typed view raises
    // an exception naming that field.
    target.recyclermember = Utils.findRequiredViewAsType(source, R.id.recyclermember, "field 'recyclermember'", RecyclerView.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    // Looked up untyped first because the view is both cast into a field and given a listener.
    view = Utils.findRequiredView(source, R.id.tvSelectAll, "field 'tvSelectAll' and method 'tvSelectAll'");
    target.tvSelectAll = Utils.castView(view, R.id.tvSelectAll, "field 'tvSelectAll'", TextView.class);
    tvSelectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvSelectAll();
      }
    });
    // Here the click handler is tvUnselectAll(), matching the field name.
    view = Utils.findRequiredView(source, R.id.tvUnselectAll, "field 'tvUnselectAll' and method 'tvUnselectAll'");
    target.tvUnselectAll = Utils.castView(view, R.id.tvUnselectAll, "field 'tvUnselectAll'", TextView.class);
    tvUnselectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvUnselectAll();
      }
    });
    target.llBtnsSelection = Utils.findRequiredViewAsType(source, R.id.llBtnsSelection, "field 'llBtnsSelection'", LinearLayout.class);
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
    target.selectedCard = Utils.findRequiredViewAsType(source, R.id.selectedCard, "field 'selectedCard'", CardView.class);
    target.recy_selected_user = Utils.findRequiredViewAsType(source, R.id.recy_selected_user, "field 'recy_selected_user'", RecyclerView.class);
    target.rel_fab = Utils.findRequiredViewAsType(source, R.id.rel_fab, "field 'rel_fab'", RelativeLayout.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.bt_clear = Utils.findRequiredViewAsType(source, R.id.bt_clear, "field 'bt_clear'", ImageButton.class);
    target.search_bar = Utils.findRequiredViewAsType(source, R.id.search_bar, "field 'search_bar'", CardView.class);
    // Only a listener is attached; the activity has no field for this view.
    view = Utils.findRequiredView(source, R.id.fab_create, "method 'fab_create'");
    fabCreateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fab_create();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateGroupSelectMemberActivity target = this.target;
    // Guards against double unbinding, which would otherwise hit already-nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeat call sees the finished state at once.
    this.target = null;

    target.recyclermember = null;
    target.tv_no_data = null;
    target.tvSelectAll = null;
    target.tvUnselectAll = null;
    target.llBtnsSelection = null;
    target.progress_bar = null;
    target.selectedCard = null;
    target.recy_selected_user = null;
    target.rel_fab = null;
    target.tv_count = null;
    target.et_search = null;
    target.bt_clear = null;
    target.search_bar = null;

    // Listeners hold the activity through the captured target; detaching them releases that link.
    tvSelectAllView.setOnClickListener(null);
    tvSelectAllView = null;
    tvUnselectAllView.setOnClickListener(null);
    tvUnselectAllView = null;
    fabCreateView.setOnClickListener(null);
    fabCreateView = null;
  }
}
