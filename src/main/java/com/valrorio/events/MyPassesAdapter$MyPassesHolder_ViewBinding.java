/*
 * Fills the eleven public view fields of a MyPassesAdapter pass row holder from the row's inflated
 * view, and clears them on unbind. MyPassesHolder's constructor calls ButterKnife.bind, which
 * reaches this constructor, so every field is set before onBindViewHolder reads it. The row layout
 * must contain each listed id with a matching view class, including a PorterImageView for the
 * event image.
 */
package com.valrorio.events;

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

public class MyPassesAdapter$MyPassesHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; unbind sets it to null so that a repeated unbind can be detected.
   */
  private MyPassesAdapter.MyPassesHolder target;

  @UiThread
  public MyPassesAdapter$MyPassesHolder_ViewBinding(MyPassesAdapter.MyPassesHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another class throws here, naming the field from the quoted text,
    // rather than leaving a null field to fail later.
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
    // Cast to PorterImageView, the shaped image view from the shapeimageview library, which the
    // adapter loads the event picture into.
    target.imgEventImage = Utils.findRequiredViewAsType(source, R.id.MyPassesAdapter_eventImage, "field 'imgEventImage'", PorterImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPassesAdapter.MyPassesHolder target = this.target;
    // Guards against a second unbind, since the holder's fields were already nulled the first
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
