/*
 * Binds seven view fields of HousieWinnerActivity, including a confetti view and a share button,
 * to their layout ids and clears them on unbind, in ButterKnife's generated-binding form.
 */
package com.valrorio.housie;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import nl.dionsegijn.konfetti.KonfettiView;

public class HousieWinnerActivity_ViewBinding implements Unbinder {
  private HousieWinnerActivity target;

  @UiThread
  public HousieWinnerActivity_ViewBinding(HousieWinnerActivity target) {
    // Defaults the search root to the window's decor view, so the activity's layout must be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HousieWinnerActivity_ViewBinding(HousieWinnerActivity target, View source) {
    this.target = target;

    // The field winnerReycler is filled from the id winnerRecycler; the two names are spelled
    // differently, so renaming either one means changing this line.
    target.winnerReycler = Utils.findRequiredViewAsType(source, R.id.winnerRecycler, "field 'winnerReycler'", RecyclerView.class);
    target.lyt_loading = Utils.findRequiredViewAsType(source, R.id.lyt_loading, "field 'lyt_loading'", LinearLayout.class);
    // Each required lookup fails at bind time with a message naming the field if the id is missing
    // or holds another view type, for example if winnerConfetti is not a KonfettiView.
    target.winnerConfetti = Utils.findRequiredViewAsType(source, R.id.winnerConfetti, "field 'winnerConfetti'", KonfettiView.class);
    target.txt_nodata = Utils.findRequiredViewAsType(source, R.id.txt_nodata, "field 'txt_nodata'", TextView.class);
    target.tvWinners = Utils.findRequiredViewAsType(source, R.id.tvWinners, "field 'tvWinners'", TextView.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", FloatingActionButton.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HousieWinnerActivity target = this.target;
    // A second unbind throws, since the target reference is dropped on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to its views.
    target.winnerReycler = null;
    target.lyt_loading = null;
    target.winnerConfetti = null;
    target.txt_nodata = null;
    target.tvWinners = null;
    target.share = null;
    target.ivBack = null;
  }
}
