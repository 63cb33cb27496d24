/*
 * Wires the six view fields of UpcomingEventsFragment to views found by id under the fragment's
 * inflated root, and clears them on unbind. ButterKnife.bind in onCreateView reaches this
 * constructor, so the fields are set before onViewCreated and the network callbacks use them.
 */
package com.valrorio.events;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;

public class UpcomingEventsFragment_ViewBinding implements Unbinder {
  /**
   * Kept until unbind and then set to null, which marks the binding as cleared.
   */
  private UpcomingEventsFragment target;

  @UiThread
  public UpcomingEventsFragment_ViewBinding(UpcomingEventsFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field from the quoted text, if the id is missing or the view
    // has another class.
    target.recy_up_event = Utils.findRequiredViewAsType(source, R.id.UpcomingEventsFragment_Re_Event, "field 'recy_up_event'", RecyclerView.class);
    target.linLayNoData = Utils.findRequiredViewAsType(source, R.id.UpcomingEventsFragment_linLayNoData, "field 'linLayNoData'", LinearLayout.class);
    target.lin_ps_load = Utils.findRequiredViewAsType(source, R.id.UpcomingEventsFragment_lin_ps_load, "field 'lin_ps_load'", LinearLayout.class);
    target.Swipe = Utils.findRequiredViewAsType(source, R.id.UpcomingEventsFragment_Swipe, "field 'Swipe'", SwipeRefreshLayout.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.UpcomingEventsFragment_imgIcon, "field 'imgIcon'", ImageView.class);
    target.UpcomingEventsFragment_tv_no_Event = Utils.findRequiredViewAsType(source, R.id.UpcomingEventsFragment_tv_no_Event, "field 'UpcomingEventsFragment_tv_no_Event'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpcomingEventsFragment target = this.target;
    // A second unbind fails here instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recy_up_event = null;
    target.linLayNoData = null;
    target.lin_ps_load = null;
    target.Swipe = null;
    target.imgIcon = null;
    target.UpcomingEventsFragment_tv_no_Event = null;
  }
}
