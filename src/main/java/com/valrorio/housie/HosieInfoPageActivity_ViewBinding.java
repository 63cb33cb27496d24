/*
 * Binds the seven view fields of HosieInfoPageActivity to their layout ids and clears them again
 * on unbind, in ButterKnife's generated-binding form.
 */
package com.valrorio.housie;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;

public class HosieInfoPageActivity_ViewBinding implements Unbinder {
  private HosieInfoPageActivity target;

  @UiThread
  public HosieInfoPageActivity_ViewBinding(HosieInfoPageActivity target) {
    // Without an explicit root, views are searched under the activity window's decor view, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HosieInfoPageActivity_ViewBinding(HosieInfoPageActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of a different type fails at bind time with
    // a message naming the field, rather than leaving the field null.
    target.lyt_loading = Utils.findRequiredViewAsType(source, R.id.lyt_loading, "field 'lyt_loading'", LinearLayout.class);
    target.lyt_no_data = Utils.findRequiredViewAsType(source, R.id.lyt_no_data, "field 'lyt_no_data'", LinearLayout.class);
    target.recy_game = Utils.findRequiredViewAsType(source, R.id.recy_game, "field 'recy_game'", RecyclerView.class);
    target.tvLoading = Utils.findRequiredViewAsType(source, R.id.tvLoading, "field 'tvLoading'", TextView.class);
    target.tvNoGameAvailable = Utils.findRequiredViewAsType(source, R.id.tvNoGameAvailable, "field 'tvNoGameAvailable'", TextView.class);
    target.Buttonhistory2 = Utils.findRequiredViewAsType(source, R.id.Buttonhistory2, "field 'Buttonhistory2'", Button.class);
    target.lin_game_data = Utils.findRequiredViewAsType(source, R.id.lin_game_data, "field 'lin_game_data'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HosieInfoPageActivity target = this.target;
    // Unbinding works only once; a second call throws because the target reference was already
    // dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to its views.
    target.lyt_loading = null;
    target.lyt_no_data = null;
    target.recy_game = null;
    target.tvLoading = null;
    target.tvNoGameAvailable = null;
    target.Buttonhistory2 = null;
    target.lin_game_data = null;
  }
}
