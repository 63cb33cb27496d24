/*
 * Connects SurveyFragment's @BindView fields and its imgClose click method to the views of an
 * inflated layout, and undoes this on unbind. The constructor looks up each id in source and fails
 * if a view is missing or of the wrong type. It keeps the imgClose view so unbind can detach its
 * listener later. unbind may run only once; it nulls every bound field on the fragment, so the
 * fragment must not touch those views afterwards.
 */
package com.valrorio.survey;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.R;

public class SurveyFragment_ViewBinding implements Unbinder {
  private SurveyFragment target;

  private View imgCloseView;

  @UiThread
  public SurveyFragment_ViewBinding(final SurveyFragment target, View source) {
    this.target = target;

    View view;
    target.ReVoting = Utils.findRequiredViewAsType(source, R.id.Re_Voting, "field 'ReVoting'", RecyclerView.class);
    target.lin_ps_load = Utils.findRequiredViewAsType(source, R.id.lin_ps_load, "field 'lin_ps_load'", LinearLayout.class);
    target.fragmentSurvey_noData = Utils.findRequiredViewAsType(source, R.id.fragmentSurvey_noData, "field 'fragmentSurvey_noData'", TextView.class);
    target.linLayNoData = Utils.findRequiredViewAsType(source, R.id.linLayNoData, "field 'linLayNoData'", LinearLayout.class);
    target.relativeSearchCart = Utils.findRequiredViewAsType(source, R.id.relativeSearchCart, "field 'relativeSearchCart'", RelativeLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    // imgClose is both a field and a click target, so it is looked up once, cast for the field,
    // and the same view gets the listener.
    view = Utils.findRequiredView(source, R.id.imgClose, "field 'imgClose' and method 'imgClose'");
    target.imgClose = Utils.castView(view, R.id.imgClose, "field 'imgClose'", ImageView.class);
    imgCloseView = view;
    // The debouncing listener ignores rapid repeat taps that arrive within the same frame, so
    // imgClose runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgClose();
      }
    });
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", ImageView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rel_root = Utils.findRequiredViewAsType(source, R.id.rel_root, "field 'rel_root'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SurveyFragment target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ReVoting = null;
    target.lin_ps_load = null;
    target.fragmentSurvey_noData = null;
    target.linLayNoData = null;
    target.relativeSearchCart = null;
    target.etSearch = null;
    target.imgClose = null;
    target.imgIcon = null;
    target.swipeRefreshLayout = null;
    target.rel_root = null;

    // The listener is removed before the reference is dropped, so the view no longer reaches the
    // fragment through it.
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
  }
}
