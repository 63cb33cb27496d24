/*
 * Binds and releases the view fields of a GuestMyPassesAdapter.MyPassesHolder. The constructor
 * looks up each field's view by id in the row's root view and assigns it to the holder. unbind
 * nulls the same fields. The stored target records whether the binding is still live, so unbind
 * may run only once per binding.
 */
package com.valrorio.guestEventBooking;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.github.siyamed.shapeimageview.mask.PorterImageView;

public class GuestMyPassesAdapter$MyPassesHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. unbind sets it to null, which marks the bindings as
   * cleared.
   */
  private GuestMyPassesAdapter.MyPassesHolder target;

  @UiThread
  public GuestMyPassesAdapter$MyPassesHolder_ViewBinding(GuestMyPassesAdapter.MyPassesHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent from source or the
    // view is not of the given class. The row layout must therefore contain all eleven ids with
    // matching view types.
    target.iv_pass = Utils.findRequiredViewAsType(source, R.id.MyPassesAdapter_iv_pass, "field 'iv_pass'", ImageView.class);
    target.imgVerified = Utils.findRequiredViewAsType(source, R.id.MyPassesAdapter_imgVerified, "field 'imgVerified'", ImageView.class);
    target.tv_pass_count = Utils.findRequiredViewAsType(source, R.id.MyPassesAdapter_tv_pass_count, "field 'tv_pass_count'", TextView.class);
    target.tv_pass_for = Utils.findRequiredViewAsType(source, R.id.MyPassesAdapter_tv_pass_for, "field 'tv_pass_for'", TextView.class);
    target.iv_share = Utils.findRequiredViewAsType(source, R.id.MyPassesAdapter_iv_share, "field 'iv_share'", ImageView.class);
    target.tv_event_name = Utils.findRequiredViewAsType(source, R.id.MyPassesAdapter_tv_event_name, "field 'tv_event_name'", TextView.class);
    target.tvTicketNo = Utils.findRequiredViewAsType(source, R.id.MyPassesAdapter_tvTicketNo, "field 'tvTicketNo'", TextView.class);
    target.MyPassesAdapter_tvtitleDate = Utils.findRequiredViewAsType(source, R.id.MyPassesAdapter_tvtitleDate, "field 'MyPassesAdapter_tvtitleDate'", TextView.class);
    target.MyPassesAdapter_tvtitleTicketNumber = Utils.findRequiredViewAsType(source, R.id.MyPassesAdapter_tvtitleTicketNumber, "field 'MyPassesAdapter_tvtitleTicketNumber'", TextView.class);
    target.relLayPass = Utils.findRequiredViewAsType(source, R.id.MyPassesAdapter_relLayPass, "field 'relLayPass'", RelativeLayout.class);
    target.imgEventImage = Utils.findRequiredViewAsType(source, R.id.MyPassesAdapter_eventImage, "field 'imgEventImage'", PorterImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuestMyPassesAdapter.MyPassesHolder target = this.target;
    // A second call finds target already null and throws, because the field is cleared here before
    // the holder's views are released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references means the holder no longer keeps the row's views reachable through
    // this binding.
    target.iv_pass = null;
    target.imgVerified = null;
    target.tv_pass_count = null;
    target.tv_pass_for = null;
    target.iv_share = null;
    target.tv_event_name = null;
    target.tvTicketNo = null;
    target.MyPassesAdapter_tvtitleDate = null;
    target.MyPassesAdapter_tvtitleTicketNumber = null;
    target.relLayPass = null;
    target.imgEventImage = null;
  }
}
