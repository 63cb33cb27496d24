/*
 * Assigns the fragment's public view fields by id, throwing if a view is missing or has the wrong
 * type. It also routes cardCancel clicks to the fragment's cardCancel method. unbind reverses this
 * and can run once.
 */
package com.valrorio.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.R;

public class SelectMemberForChatFragment_ViewBinding implements Unbinder {
  private SelectMemberForChatFragment target;

  private View cardCancelView;

  @UiThread
  public SelectMemberForChatFragment_ViewBinding(final SelectMemberForChatFragment target, View source) {
    this.target = target;

    target.listViewMember = Utils.findRequiredViewAsType(source, R.id.listViewMember, "field 'listViewMember'", ListView.class);
    target.tvNoMember = Utils.findRequiredViewAsType(source, R.id.tvNoMember, "field 'tvNoMember'", TextView.class);
    View view;
    // One lookup serves both the cardCancel field and its click handler.
    view = Utils.findRequiredView(source, R.id.cardCancel, "field 'cardCancel' and method 'cardCancel'");
    target.cardCancel = Utils.castView(view, R.id.cardCancel, "field 'cardCancel'", CardView.class);
    cardCancelView = view;
    // DebouncingOnClickListener drops clicks that follow too closely after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cardCancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectMemberForChatFragment target = this.target;
    // target is cleared on the first call, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listViewMember = null;
    target.tvNoMember = null;
    target.cardCancel = null;

    // The listener is removed because it holds a reference to the fragment.
    cardCancelView.setOnClickListener(null);
    cardCancelView = null;
  }
}
