/*
 * Binds the four views of one schedule-day row to its holder and releases them on unbind;
 * ButterKnife.bind in SchedualeAdapter.SchedularViewModel runs this constructor for each new row.
 */
package com.valrorio.facility;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;

public class SchedualeAdapter$SchedularViewModel_ViewBinding implements Unbinder {
  private SchedualeAdapter.SchedularViewModel target;

  @UiThread
  public SchedualeAdapter$SchedularViewModel_ViewBinding(SchedualeAdapter.SchedularViewModel target,
      View source) {
    this.target = target;

    target.txt_day = Utils.findRequiredViewAsType(source, R.id.txt_day, "field 'txt_day'", TextView.class);
    // line is used only for its visibility, so it is looked up as a plain View with no type cast.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.recy_sub = Utils.findRequiredViewAsType(source, R.id.recy_sub, "field 'recy_sub'", RecyclerView.class);
    target.iv_down = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'iv_down'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchedualeAdapter.SchedularViewModel target = this.target;
    // Clearing target before the fields makes any later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_day = null;
    target.line = null;
    target.recy_sub = null;
    target.iv_down = null;
  }
}
