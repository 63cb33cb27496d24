/*
 * ButterKnife.bind(this, root) in the fragment's onCreateView creates this binder. It copies five
 * views from the inflated layout into the fragment's public fields by id, and unbind sets those
 * fields back to null.
 */
package com.valrorio.fireChat.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;

public class StartChatWithGatekeeperFragment_ViewBinding implements Unbinder {
  private StartChatWithGatekeeperFragment target;

  @UiThread
  public StartChatWithGatekeeperFragment_ViewBinding(StartChatWithGatekeeperFragment target,
      View source) {
    this.target = target;

    // The string names the field in the error that is raised when the id is missing or the view is
    // of another type.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclermember, "field 'recyclerview'", RecyclerView.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.bt_clear = Utils.findRequiredViewAsType(source, R.id.bt_clear, "field 'bt_clear'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StartChatWithGatekeeperFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.tv_no_data = null;
    target.progress_bar = null;
    target.et_search = null;
    target.bt_clear = null;
  }
}
