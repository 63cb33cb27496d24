/*
 * Binds ApplyElectionForm's views under a source view to its fields and attaches three debounced
 * click handlers. The three clickable views get no field on the target. They are looked up only to
 * carry listeners that call Evote, cancel and vote, and they are kept privately so unbind can
 * detach them. unbind nulls the fields, removes the three listeners and clears the target, and a
 * second call throws.
 */
package com.valrorio.election;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.ButterKnife;
import com.valrorio.R;

/**
 * ButterKnife binding for ApplyElectionForm, written by hand in the form of the generated ones: finds each
 * annotated view and wires the click handlers.
 */
public class ApplyElectionForm_ViewBinding implements Unbinder {
  /**
   * The bound form; it is non-null until unbind and null afterwards.
   */
  private ApplyElectionForm target;

  private View viewbtnElectionReset;

  private View viewcancel;

  private View viewbtnVote;

  @UiThread
  public ApplyElectionForm_ViewBinding(final ApplyElectionForm target, View source) {
    this.target = target;

    View view;
    target.lyt_nom_text = Utils.findRequiredViewAsType(source, R.id.lyt_nom_text, "field 'lyt_nom_text'", LinearLayout.class);
    target.lyt_open = Utils.findRequiredViewAsType(source, R.id.lyt_open, "field 'lyt_open'", LinearLayout.class);
    target.lyt_close = Utils.findRequiredViewAsType(source, R.id.lyt_close, "field 'lyt_close'", LinearLayout.class);
    target.tv_no_status = Utils.findRequiredViewAsType(source, R.id.tv_no_status, "field 'tv_no_status'", TextView.class);
    target.imgVoting = Utils.findRequiredViewAsType(source, R.id.imgVoting, "field 'imgVoting'", ImageView.class);
    target.votingDetails = Utils.findRequiredViewAsType(source, R.id.votingDetails, "field 'votingDetails'", LinearLayout.class);
    // This is a plain Button field with no listener here; clicks for voting are wired on a
    // separate id further down.
    target.BtnElectionVote = Utils.findRequiredViewAsType(source, R.id.BtnElectionVote, "field 'BtnElectionVote'", Button.class);
    target.imgResult = Utils.findRequiredViewAsType(source, R.id.imgResult, "field 'imgResult'", ImageView.class);
    target.total_votes = Utils.findRequiredViewAsType(source, R.id.total_votes, "field 'total_votes'", TextView.class);
    target.tvtitle = Utils.findRequiredViewAsType(source, R.id.tvtitle, "field 'tvtitle'", TextView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    target.lyt_option = Utils.findRequiredViewAsType(source, R.id.lyt_option, "field 'lyt_option'", LinearLayout.class);
    target.lyt_thanku = Utils.findRequiredViewAsType(source, R.id.lyt_thanku, "field 'lyt_thanku'", LinearLayout.class);
    target.rvElection = Utils.findRequiredViewAsType(source, R.id.rvElection, "field 'rvElection'", RecyclerView.class);
    // The field name differs from its id: ElectionResult is found under R.id.result. Renaming
    // either side must keep this pairing.
    target.ElectionResult = Utils.findRequiredViewAsType(source, R.id.result, "field 'ElectionResult'", RecyclerView.class);
    target.tv_result = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tv_result'", TextView.class);
    target.lyt_result_wait = Utils.findRequiredViewAsType(source, R.id.lyt_result_wait, "field 'lyt_result_wait'", LinearLayout.class);
    target.BtnVote = Utils.findRequiredViewAsType(source, R.id.BtnVote, "field 'BtnVote'", Button.class);
    target.tvResultTitle = Utils.findRequiredViewAsType(source, R.id.tvResultTitle, "field 'tvResultTitle'", TextView.class);
    target.tvPleaseWaitForResult = Utils.findRequiredViewAsType(source, R.id.tvPleaseWaitForResult, "field 'tvPleaseWaitForResult'", TextView.class);
    target.tvElectionThankyou = Utils.findRequiredViewAsType(source, R.id.tvElectionThankyou, "field 'tvElectionThankyou'", TextView.class);
    target.tv_text_total = Utils.findRequiredViewAsType(source, R.id.tv_text_total, "field 'tv_text_total'", TextView.class);
    // The description names only the method, since this view fills no field; a missing id still
    // throws IllegalStateException at bind time.
    view = Utils.findRequiredView(source, R.id.btnElectionReset, "method 'Evote'");
    viewbtnElectionReset = view;
    // The debounce flag lives in the shared base class. A tap here therefore also briefly ignores
    // taps on the other two views until the main thread re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Evote();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method 'cancel'");
    viewcancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    // R.id.btnVote is a different id from R.id.BtnVote above because Java names are
    // case-sensitive, and only this one gets a listener.
    view = Utils.findRequiredView(source, R.id.btnVote, "method 'vote'");
    viewbtnVote = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.vote();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyElectionForm target = this.target;
    // Throws on a second unbind because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the 23 view fields are nulled here. The three click views never had fields, so they are
    // handled only through the kept references below.
    target.lyt_nom_text = null;
    target.lyt_open = null;
    target.lyt_close = null;
    target.tv_no_status = null;
    target.imgVoting = null;
    target.votingDetails = null;
    target.BtnElectionVote = null;
    target.imgResult = null;
    target.total_votes = null;
    target.tvtitle = null;
    target.loading = null;
    target.tvDescription = null;
    target.lyt_option = null;
    target.lyt_thanku = null;
    target.rvElection = null;
    target.ElectionResult = null;
    target.tv_result = null;
    target.lyt_result_wait = null;
    target.BtnVote = null;
    target.tvResultTitle = null;
    target.tvPleaseWaitForResult = null;
    target.tvElectionThankyou = null;
    target.tv_text_total = null;

    // Removing each listener drops the form reference it captured before the kept view itself is
    // forgotten.
    viewbtnElectionReset.setOnClickListener(null);
    viewbtnElectionReset = null;
    viewcancel.setOnClickListener(null);
    viewcancel = null;
    viewbtnVote.setOnClickListener(null);
    viewbtnVote = null;
  }
}
