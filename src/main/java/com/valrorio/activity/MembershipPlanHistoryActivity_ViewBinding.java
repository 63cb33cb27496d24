/*
 * Binds the four views of MembershipPlanHistoryActivity from a view tree into its public fields
 * and nulls them in unbind. Every lookup is required and checks the view's type, so the layout
 * must contain all four ids with matching classes.
 */
package com.valrorio.activity;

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

public class MembershipPlanHistoryActivity_ViewBinding implements Unbinder {
  private MembershipPlanHistoryActivity target;

  @UiThread
  public MembershipPlanHistoryActivity_ViewBinding(MembershipPlanHistoryActivity target) {
    // Uses the activity's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MembershipPlanHistoryActivity_ViewBinding(MembershipPlanHistoryActivity target,
      View source) {
    this.target = target;

    // The field name textView differs from its id noData; the quoted name only appears in error
    // messages.
    target.textView = Utils.findRequiredViewAsType(source, R.id.noData, "field 'textView'", TextView.class);
    target.linLayNoData = Utils.findRequiredViewAsType(source, R.id.linLayNoData, "field 'linLayNoData'", LinearLayout.class);
    target.recyler_history = Utils.findRequiredViewAsType(source, R.id.recyler_history, "field 'recyler_history'", RecyclerView.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MembershipPlanHistoryActivity target = this.target;
    // unbind works once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.linLayNoData = null;
    target.recyler_history = null;
    target.imgIcon = null;
  }
}
