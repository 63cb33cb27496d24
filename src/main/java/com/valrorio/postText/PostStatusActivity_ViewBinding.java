/*
 * Binds PostStatusActivity's six view fields by id, failing if a view is missing or of the wrong
 * type, and clears them again on unbind.
 */
package com.valrorio.postText;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysEditText;
import com.valrorio.utils.FincasysTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class PostStatusActivity_ViewBinding implements Unbinder {
  private PostStatusActivity target;

  @UiThread
  public PostStatusActivity_ViewBinding(PostStatusActivity target) {
    // The one-argument form searches from the window's decor view, so the ids are looked up across
    // the whole activity layout; it needs setContentView to have run first or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostStatusActivity_ViewBinding(PostStatusActivity target, View source) {
    this.target = target;

    target.fabButtonSend = Utils.findRequiredViewAsType(source, R.id.fabButtonSend, "field 'fabButtonSend'", FloatingActionButton.class);
    target.tvTextStyle = Utils.findRequiredViewAsType(source, R.id.tvTextStyle, "field 'tvTextStyle'", FincasysTextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.edtText = Utils.findRequiredViewAsType(source, R.id.edtText, "field 'edtText'", FincasysEditText.class);
    // viewBackColors is a plain View field, so it is found without a type check.
    target.viewBackColors = Utils.findRequiredView(source, R.id.viewBackColors, "field 'viewBackColors'");
    target.linLayCaptureScreen = Utils.findRequiredViewAsType(source, R.id.linLayCaptureScreen, "field 'linLayCaptureScreen'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostStatusActivity target = this.target;
    // Clearing target first means a second unbind throws instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fabButtonSend = null;
    target.tvTextStyle = null;
    target.ivBack = null;
    target.edtText = null;
    target.viewBackColors = null;
    target.linLayCaptureScreen = null;
  }
}
