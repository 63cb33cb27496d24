/*
 * ButterKnife binding for ReminderDialog. The constructor looks up each view in source by id and
 * stores it in the dialog's fields. It also wires the close, remind-me-later and complete views to
 * the dialog's methods of the same name. unbind undoes all of this exactly once, nulling the
 * fields and detaching the three listeners.
 */
package com.valrorio.reminder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysButton;
import com.valrorio.utils.FincasysTextView;

public class ReminderDialog_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it to detect a second call.
   */
  private ReminderDialog target;

  /**
   * The three clickable views are kept separately so that unbind can still remove their listeners
   * after the target's fields are nulled.
   */
  private View view_btnRemindMeLater;

  private View view_btnCompleteReminder;

  private View view_cancel;

  @UiThread
  public ReminderDialog_ViewBinding(final ReminderDialog target, View source) {
    this.target = target;

    View view;
    target.imgTop = Utils.findRequiredViewAsType(source, R.id.imgTop, "field 'imgTop'", RelativeLayout.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", FincasysTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", FincasysTextView.class);
    // findRequiredView throws if the id is missing from source, putting the quoted description in
    // the message. The same view is then cast for the field and also kept for unbinding.
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'cancel'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", ImageView.class);
    view_cancel = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before the main thread has
    // processed the first one, so a quick double tap runs target.cancel() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    target.imgVoting = Utils.findRequiredViewAsType(source, R.id.imgVoting, "field 'imgVoting'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnRemindMeLater, "field 'btnRemindMeLater' and method 'btnRemindMeLater'");
    target.btnRemindMeLater = Utils.castView(view, R.id.btnRemindMeLater, "field 'btnRemindMeLater'", FincasysButton.class);
    view_btnRemindMeLater = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnRemindMeLater();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCompleteReminder, "field 'btnCompleteReminder' and method 'btnCompleteReminder'");
    target.btnCompleteReminder = Utils.castView(view, R.id.btnCompleteReminder, "field 'btnCompleteReminder'", FincasysButton.class);
    view_btnCompleteReminder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnCompleteReminder();
      }
    });
    target.votingDetails = Utils.findRequiredViewAsType(source, R.id.votingDetails, "field 'votingDetails'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReminderDialog target = this.target;
    // Clearing this.target before the fields makes a second unbind fail here, instead of working
    // on a dialog that has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgTop = null;
    target.tvDate = null;
    target.tvTitle = null;
    target.cancel = null;
    target.imgVoting = null;
    target.btnRemindMeLater = null;
    target.btnCompleteReminder = null;
    target.votingDetails = null;

    // Detaching drops the anonymous listeners, which hold the dialog as target, so the views no
    // longer reference it.
    view_cancel.setOnClickListener(null);
    view_cancel = null;
    view_btnRemindMeLater.setOnClickListener(null);
    view_btnRemindMeLater = null;
    view_btnCompleteReminder.setOnClickListener(null);
    view_btnCompleteReminder = null;
  }
}
