/*
 * Binds the five views of a checklist title row into a CheckListTitleAdapter.ViewHolder: the title
 * text, the checked and unchecked icons, the trailing layout and the add-more text. The
 * constructor looks each one up by id and fails on the first one missing. unbind nulls every field
 * and the stored target.
 */
package com.valrorio.checkList;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;

public class CheckListTitleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CheckListTitleAdapter.ViewHolder target;

  @UiThread
  public CheckListTitleAdapter$ViewHolder_ViewBinding(CheckListTitleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvWorkQuestion = Utils.findRequiredViewAsType(source, R.id.tvWorkQuestion, "field 'tvWorkQuestion'", TextView.class);
    target.imgCheck = Utils.findRequiredViewAsType(source, R.id.imgCheck, "field 'imgCheck'", ImageView.class);
    target.imgUnCheck = Utils.findRequiredViewAsType(source, R.id.imgUnCheck, "field 'imgUnCheck'", ImageView.class);
    target.relLayEnd = Utils.findRequiredViewAsType(source, R.id.relLayEnd, "field 'relLayEnd'", RelativeLayout.class);
    target.tvAddMore = Utils.findRequiredViewAsType(source, R.id.tvAddMore, "field 'tvAddMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckListTitleAdapter.ViewHolder target = this.target;
    // Clearing target before the fields means a repeated unbind always throws here instead of
    // touching a holder that is already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWorkQuestion = null;
    target.imgCheck = null;
    target.imgUnCheck = null;
    target.relLayEnd = null;
    target.tvAddMore = null;
  }
}
