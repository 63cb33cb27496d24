/*
 * Binds the ten widgets of one request row to the public fields of
 * RequestAdapter.RequestViewHolder, and clears them again in unbind. ButterKnife.bind(this,
 * itemView) in the holder's constructor locates this class by the holder's binary name and runs
 * the constructor once for each new row. No click listeners are set here; RequestAdapter attaches
 * them on every bind.
 */
package com.valrorio.requests;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;

public class RequestAdapter$RequestViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind then throws.
   */
  private RequestAdapter.RequestViewHolder target;

  @UiThread
  public RequestAdapter$RequestViewHolder_ViewBinding(RequestAdapter.RequestViewHolder target,
      View source) {
    this.target = target;

    // tvRequestDesc and TvRequestDesc differ only in case and point to separate ids; the adapter
    // puts a label in the first and the description value in the second.
    target.tvRequestDesc = Utils.findRequiredViewAsType(source, R.id.tvRequestDesc, "field 'tvRequestDesc'", TextView.class);
    target.tvRequestTitle = Utils.findRequiredViewAsType(source, R.id.tvRequestTitle, "field 'tvRequestTitle'", TextView.class);
    target.TvRequestDesc = Utils.findRequiredViewAsType(source, R.id.TvRequestDesc, "field 'TvRequestDesc'", TextView.class);
    target.TvRequestName = Utils.findRequiredViewAsType(source, R.id.TvRequestName, "field 'TvRequestName'", TextView.class);
    // The field name lacks the underscore that the id Tv_RequestDate has; only the id must match
    // the layout.
    target.TvRequestDate = Utils.findRequiredViewAsType(source, R.id.Tv_RequestDate, "field 'TvRequestDate'", TextView.class);
    target.TvRequestStatus = Utils.findRequiredViewAsType(source, R.id.TvRequestStatus, "field 'TvRequestStatus'", TextView.class);
    // The id is spelled requset_iv_del exactly as the layout declares it; the field name is
    // independent of it.
    target.iv_del = Utils.findRequiredViewAsType(source, R.id.requset_iv_del, "field 'iv_del'", ImageView.class);
    target.TvRequestNo = Utils.findRequiredViewAsType(source, R.id.TvRequestNo, "field 'TvRequestNo'", TextView.class);
    target.lin_click = Utils.findRequiredViewAsType(source, R.id.lin_click, "field 'lin_click'", LinearLayout.class);
    target.linTat = Utils.findRequiredViewAsType(source, R.id.linTat, "field 'linTat'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RequestAdapter.RequestViewHolder target = this.target;
    // Throws on a repeated call, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRequestDesc = null;
    target.tvRequestTitle = null;
    target.TvRequestDesc = null;
    target.TvRequestName = null;
    target.TvRequestDate = null;
    target.TvRequestStatus = null;
    target.iv_del = null;
    target.TvRequestNo = null;
    target.lin_click = null;
    target.linTat = null;
  }
}
