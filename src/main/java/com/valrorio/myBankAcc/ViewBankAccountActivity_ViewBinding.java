/*
 * Finds the bank-account screen's views under a root view by resource id and stores each one in a
 * field of the target activity. Two of them also get click listeners that call the activity's
 * myNotesActivityIvBackArrow and myNotesActivityFabAddNote methods. Every lookup is required, so
 * the layout must already be in place when the constructor runs. unbind undoes the work by
 * clearing the fields and detaching both listeners, and a second call throws because the target
 * reference is gone.
 */
package com.valrorio.myBankAcc;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ViewBankAccountActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; unbind treats a null value as proof that it
   * already ran.
   */
  private ViewBankAccountActivity target;

  /**
   * Back-arrow view, kept only so unbind can remove the listener attached to it.
   */
  private View view7f0a0b94;

  /**
   * Add-note button, kept only so unbind can remove its listener.
   */
  private View view7f0a0b92;

  @UiThread
  public ViewBankAccountActivity_ViewBinding(ViewBankAccountActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViewBankAccountActivity_ViewBinding(final ViewBankAccountActivity target, View source) {
    this.target = target;

    View view;
    target.myNotesActivityImgTopHeaderBG = Utils.findRequiredViewAsType(source, R.id.myNotesActivityImgTopHeaderBG, "field 'myNotesActivityImgTopHeaderBG'", ImageView.class);
    // Fetched as a plain View first because the same object both fills the field and receives the
    // listener; the quoted description goes into the error if the id is absent.
    view = Utils.findRequiredView(source, R.id.myNotesActivityIvBackArrow, "field 'myNotesActivityIvBackArrow' and method 'myNotesActivityIvBackArrow'");
    target.myNotesActivityIvBackArrow = Utils.castView(view, R.id.myNotesActivityIvBackArrow, "field 'myNotesActivityIvBackArrow'", ImageView.class);
    view7f0a0b94 = view;
    // The debouncing listener ignores further clicks until the re-enable it posts to the view has
    // run, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public final void doClick(View p0) {
        target.myNotesActivityIvBackArrow();
      }
    });
    target.myNotesActivityLinLayToolbar = Utils.findRequiredViewAsType(source, R.id.myNotesActivityLinLayToolbar, "field 'myNotesActivityLinLayToolbar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.myNotesActivityFabAddNote, "field 'myNotesActivityFabAddNote' and method 'myNotesActivityFabAddNote'");
    target.myNotesActivityFabAddNote = Utils.castView(view, R.id.myNotesActivityFabAddNote, "field 'myNotesActivityFabAddNote'", FloatingActionButton.class);
    view7f0a0b92 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public final void doClick(View p0) {
        target.myNotesActivityFabAddNote();
      }
    });
    target.myNotesActivityProgressNotes = Utils.findRequiredViewAsType(source, R.id.myNotesActivityProgressNotes, "field 'myNotesActivityProgressNotes'", LinearLayout.class);
    target.myNotesActivityRcyvMyNotes = Utils.findRequiredViewAsType(source, R.id.myNotesActivityRcyvMyNotes, "field 'myNotesActivityRcyvMyNotes'", RecyclerView.class);
    target.myNotesActivityTvNoData = Utils.findRequiredViewAsType(source, R.id.myNotesActivityTvNoData, "field 'myNotesActivityTvNoData'", TextView.class);
    target.myNotesActivityLinLayNoData = Utils.findRequiredViewAsType(source, R.id.myNotesActivityLinLayNoData, "field 'myNotesActivityLinLayNoData'", LinearLayout.class);
    target.myNotesActivitySwipeNotes = Utils.findRequiredViewAsType(source, R.id.myNotesActivitySwipeNotes, "field 'myNotesActivitySwipeNotes'", SwipeRefreshLayout.class);
    target.myNotesActivityTvMyNotes = Utils.findRequiredViewAsType(source, R.id.myNotesActivityTvMyNotes, "field 'myNotesActivityTvMyNotes'", FincasysTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewBankAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated call hits the guard above.
    this.target = null;

    target.myNotesActivityImgTopHeaderBG = null;
    target.myNotesActivityIvBackArrow = null;
    target.myNotesActivityLinLayToolbar = null;
    target.myNotesActivityFabAddNote = null;
    target.myNotesActivityProgressNotes = null;
    target.myNotesActivityRcyvMyNotes = null;
    target.myNotesActivityTvNoData = null;
    target.myNotesActivityLinLayNoData = null;
    target.myNotesActivitySwipeNotes = null;
    target.myNotesActivityTvMyNotes = null;

    // Each anonymous listener holds the target activity, so detaching them stops the views from
    // keeping it reachable.
    view7f0a0b94.setOnClickListener(null);
    view7f0a0b94 = null;
    view7f0a0b92.setOnClickListener(null);
    view7f0a0b92 = null;
  }
}
