/*
 * Binds the language list, the progress bar and the Continue button by id into the language
 * activity's fields, without attaching any listeners. unbind clears those three fields and may run
 * only once.
 */
package com.valrorio.addMoreSociety;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysButton;

public class AddMoreLanguageChooseActivity_ViewBinding implements Unbinder {
  private AddMoreLanguageChooseActivity target;

  @UiThread
  public AddMoreLanguageChooseActivity_ViewBinding(AddMoreLanguageChooseActivity target) {
    // Looks up the views under the window's decor view, so setContentView must already have been
    // called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddMoreLanguageChooseActivity_ViewBinding(AddMoreLanguageChooseActivity target,
      View source) {
    this.target = target;

    target.recy_language = Utils.findRequiredViewAsType(source, R.id.recy_language, "field 'recy_language'", RecyclerView.class);
    target.ps_bar = Utils.findRequiredViewAsType(source, R.id.ps_bar, "field 'ps_bar'", ProgressBar.class);
    target.btn_continue = Utils.findRequiredViewAsType(source, R.id.btn_continue, "field 'btn_continue'", FincasysButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddMoreLanguageChooseActivity target = this.target;
    // A second unbind throws here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recy_language = null;
    target.ps_bar = null;
    target.btn_continue = null;
  }
}
