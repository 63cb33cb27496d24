/*
 * Binds the four views of a KBGGameListAdapter.EventViewHolder from its row view by id, failing at
 * construction if any view is missing or of the wrong type, and nulls them again on unbind. A
 * second unbind throws because the first clears target.
 */
package com.valrorio.KBG;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;

public class KBGGameListAdapter$EventViewHolder_ViewBinding implements Unbinder {
  private KBGGameListAdapter.EventViewHolder target;

  @UiThread
  public KBGGameListAdapter$EventViewHolder_ViewBinding(KBGGameListAdapter.EventViewHolder target,
      View source) {
    this.target = target;

    target.ivSponsorImage = Utils.findRequiredViewAsType(source, R.id.ivSponsorImage, "field 'ivSponsorImage'", ImageView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tvGameName, "field 'tvGameName'", TextView.class);
    target.tvGameCategory = Utils.findRequiredViewAsType(source, R.id.tvGameCategory, "field 'tvGameCategory'", TextView.class);
    target.tvSponsorName = Utils.findRequiredViewAsType(source, R.id.tvSponsorName, "field 'tvSponsorName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KBGGameListAdapter.EventViewHolder target = this.target;
    // Nulling this.target right after this check is what turns a repeated unbind into an exception
    // instead of a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSponsorImage = null;
    target.tvGameName = null;
    target.tvGameCategory = null;
    target.tvSponsorName = null;
  }
}
