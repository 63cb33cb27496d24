/*
 * Binds the poll details screen's views into the fields of a PollingDetails instance and wires two
 * debounced click targets, the vote button and the cancel layout, to its vote() and cancel()
 * methods. The constructor does all lookups against the source view, and unbind() reverses them.
 * The two clicked views are kept in this binding's own fields so their listeners can still be
 * removed after the target's fields are nulled. unbind() may run only once per binding.
 */
package com.valrorio.poll;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.ButterKnife;
import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;

/**
 * ButterKnife binding for PollingDetails, written by hand in the form of the generated ones: finds each
 * annotated view and wires the click handlers.
 */
public class PollingDetails_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(). A null here means the bindings are already
   * gone, which is how a second unbind() is detected.
   */
  private PollingDetails target;

  /**
   * Kept only so unbind() can detach the cancel listener. lyt_cancel has no matching field on the
   * target.
   */
  private View viewlyt_cancel;

  /**
   * Held separately from target.BtnVote because unbind() nulls that field before it removes the
   * listener.
   */
  private View viewBtnVote;

  @UiThread
  public PollingDetails_ViewBinding(final PollingDetails target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredViewAsType throws if the id is missing from source or the view has
    // another type, so every id below must exist in the inflated layout.
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.votingDetails = Utils.findRequiredViewAsType(source, R.id.votingDetails, "field 'votingDetails'", LinearLayout.class);
    target.lyt_open = Utils.findRequiredViewAsType(source, R.id.lyt_open, "field 'lyt_open'", LinearLayout.class);
    target.lyt_close = Utils.findRequiredViewAsType(source, R.id.lyt_close, "field 'lyt_close'", LinearLayout.class);
    target.recy_option = Utils.findRequiredViewAsType(source, R.id.recy_option, "field 'recy_option'", RecyclerView.class);
    target.ElectionResult = Utils.findRequiredViewAsType(source, R.id.result, "field 'ElectionResult'", RecyclerView.class);
    target.total_votes = Utils.findRequiredViewAsType(source, R.id.total_votes, "field 'total_votes'", TextView.class);
    target.text_vote_count = Utils.findRequiredViewAsType(source, R.id.text_vote_count, "field 'text_vote_count'", TextView.class);
    target.tv_text_total = Utils.findRequiredViewAsType(source, R.id.tv_text_total, "field 'tv_text_total'", TextView.class);
    // BtnVote is both a field and a click target, so it is looked up once as a plain View and then
    // cast. The description string names both uses for ButterKnife's error message.
    view = Utils.findRequiredView(source, R.id.BtnVote, "field 'BtnVote' and method 'vote'");
    target.BtnVote = Utils.castView(view, R.id.BtnVote, "field 'BtnVote'", Button.class);
    viewBtnVote = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still being handled, which keeps quick double taps from calling vote() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.vote();
      }
    });
    target.tvtitle = Utils.findRequiredViewAsType(source, R.id.tvtitle, "field 'tvtitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", WebView.class);
    target.lyt_desc = Utils.findRequiredViewAsType(source, R.id.lyt_desc, "field 'lyt_desc'", LinearLayout.class);
    target.imgVoting = Utils.findRequiredViewAsType(source, R.id.imgVoting, "field 'imgVoting'", ImageView.class);
    target.imgResult = Utils.findRequiredViewAsType(source, R.id.imgResult, "field 'imgResult'", ImageView.class);
    target.tvResultTitle = Utils.findRequiredViewAsType(source, R.id.tvResultTitle, "field 'tvResultTitle'", TextView.class);
    target.lyt_thanku = Utils.findRequiredViewAsType(source, R.id.lyt_thanku, "field 'lyt_thanku'", LinearLayout.class);
    target.tvPollThankYou = Utils.findRequiredViewAsType(source, R.id.tvPollThankYou, "field 'tvPollThankYou'", TextView.class);
    target.total_option_votes = Utils.findRequiredViewAsType(source, R.id.total_option_votes, "field 'total_option_votes'", TextView.class);
    target.tvPleaseWaitForResult = Utils.findRequiredViewAsType(source, R.id.tvPleaseWaitForResult, "field 'tvPleaseWaitForResult'", TextView.class);
    // Looked up only to attach cancel(). Nothing on the target receives this view.
    view = Utils.findRequiredView(source, R.id.lyt_cancel, "method 'cancel'");
    viewlyt_cancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    target.imgAttachment = Utils.findRequiredViewAsType(source, R.id.imgAttachment, "field 'imgAttachment'", ImageView.class);
    target.txtViewAttachment = Utils.findRequiredViewAsType(source, R.id.txtViewAttachment, "field 'txtViewAttachment'", FincasysTextView.class);
    target.lyt_attachment = Utils.findRequiredViewAsType(source, R.id.lyt_attachment, "field 'lyt_attachment'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PollingDetails target = this.target;
    // Guards against a double unbind, since the second call would otherwise hit null listener
    // views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any unbind() that follows sees null and throws instead of re-clearing a
    // target that may have been rebound.
    this.target = null;

    target.loading = null;
    target.votingDetails = null;
    target.lyt_open = null;
    target.lyt_close = null;
    target.recy_option = null;
    target.ElectionResult = null;
    target.total_votes = null;
    target.text_vote_count = null;
    target.tv_text_total = null;
    target.BtnVote = null;
    target.tvtitle = null;
    target.tvDescription = null;
    target.lyt_desc = null;
    target.imgVoting = null;
    target.imgResult = null;
    target.tvResultTitle = null;
    target.lyt_thanku = null;
    target.tvPollThankYou = null;
    target.total_option_votes = null;
    target.tvPleaseWaitForResult = null;
    target.imgAttachment = null;
    target.txtViewAttachment = null;
    target.lyt_attachment = null;

    // Listeners are removed through this binding's saved views because the target's own reference
    // to BtnVote is already null at this point.
    viewlyt_cancel.setOnClickListener(null);
    viewlyt_cancel = null;
    viewBtnVote.setOnClickListener(null);
    viewBtnVote = null;
  }
}
