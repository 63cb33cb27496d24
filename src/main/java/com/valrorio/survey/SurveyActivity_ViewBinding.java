/*
 * Connects SurveyActivity to its layout: the constructor looks up each required view by id,
 * assigns it to the matching public field, and hooks btnPrevious and btnNext to the activity's
 * methods of the same names through debouncing click listeners. unbind reverses this by clearing
 * every field and listener. It may run only once, because a second call throws.
 */
package com.valrorio.survey;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.R;

public class SurveyActivity_ViewBinding implements Unbinder {
    private SurveyActivity target;

    private View btnPreviousView;
    private View btnNextView;

    @UiThread
    public SurveyActivity_ViewBinding(SurveyActivity target) {
        // With no explicit root, views are looked up from the activity window's decor view, so the
        // content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SurveyActivity_ViewBinding(SurveyActivity target, View source) {
        this.target = target;

        View view;
        target.rvSurvey = Utils.findRequiredViewAsType(source, R.id.recy_classified, "field 'rvSurvey'", RecyclerView.class);
        target.linLayNoData = Utils.findRequiredViewAsType(source, R.id.linLayNoData, "field 'linLayNoData'", LinearLayout.class);
        target.linLaySubmit = Utils.findRequiredViewAsType(source, R.id.linLaySubmit, "field 'linLaySubmit'", LinearLayout.class);
        target.ps_classified = Utils.findRequiredViewAsType(source, R.id.ps_classified, "field 'ps_classified'", ProgressBar.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tvProgress, "field 'tvProgress'", TextView.class);
        target.tvProgressPer = Utils.findRequiredViewAsType(source, R.id.tvProgressPer, "field 'tvProgressPer'", TextView.class);
        target.tvSurveyName = Utils.findRequiredViewAsType(source, R.id.tvServeyname, "field 'tvSurveyName'", TextView.class);
        target.tvNext = Utils.findRequiredViewAsType(source, R.id.tvNext, "field 'tvNext'", TextView.class);
        target.tvSurveyAnswered = Utils.findRequiredViewAsType(source, R.id.tvSurveyAnswered, "field 'tvSurveyAnswered'", TextView.class);
        target.tvSurveyMessage = Utils.findRequiredViewAsType(source, R.id.tvSurveyMessage, "field 'tvSurveyMessage'", TextView.class);
        target.tvPrevious = Utils.findRequiredViewAsType(source, R.id.tvPrevious, "field 'tvPrevious'", TextView.class);
        // One lookup serves both the field and its click handler, and the view is kept so unbind
        // can remove the listener.
        view = Utils.findRequiredView(source, R.id.btnPrevious, "field 'btnPrevious' and method 'btnPrevious'");
        target.btnPrevious = Utils.castView(view, R.id.btnPrevious, "field 'btnPrevious'", RelativeLayout.class);
        btnPreviousView = view;
        // The debouncing listener drops rapid repeat clicks, so a double tap does not advance page
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnPrevious();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'btnNext'");
        target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", RelativeLayout.class);
        btnNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnNext();
            }
        });
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SurveyActivity target = this.target;
        // A null target marks bindings that have already been released, so a second unbind fails
        // instead of silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvSurvey = null;
        target.linLayNoData = null;
        target.linLaySubmit = null;
        target.ps_classified = null;
        target.progressBar = null;
        target.tvProgress = null;
        target.tvProgressPer = null;
        target.tvSurveyName = null;
        target.tvNext = null;
        target.tvSurveyAnswered = null;
        target.tvSurveyMessage = null;
        target.tvPrevious = null;
        target.btnPrevious = null;
        target.btnNext = null;
        target.toolBar = null;

        // Listeners are removed so the views no longer call into the activity after release.
        btnPreviousView.setOnClickListener(null);
        btnPreviousView = null;
        btnNextView.setOnClickListener(null);
        btnNextView = null;
    }
}
