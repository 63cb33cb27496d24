/*
 * Wires the survey list row's label, title, description, status and date views, plus the
 * description container, into a SurveyAdapterList.VotingViewHolder, and releases them on unbind.
 * ButterKnife.bind in VotingViewHolder finds this class by its name. Each lookup is required and
 * typed, so a layout that lacks one of these ids, or holds it as a different view class, throws
 * while the holder is being built.
 */
package com.valrorio.survey;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;

public class SurveyAdapterList$VotingViewHolder_ViewBinding implements Unbinder {
    private SurveyAdapterList.VotingViewHolder target;

    /**
     * Sets all seven fields before the holder's constructor returns, so onBindViewHolder can use
     * them without null checks.
     */
    @UiThread
    public SurveyAdapterList$VotingViewHolder_ViewBinding(SurveyAdapterList.VotingViewHolder votingViewHolder, View view) {
        this.target = votingViewHolder;


        votingViewHolder.survey_tvDate = Utils.findRequiredViewAsType(view, R.id.survey_tvDate, "field 'survey_tvDate'", TextView.class);
        votingViewHolder.surveytvDescription = Utils.findRequiredViewAsType(view, R.id.surveytvDescription, "field 'surveytvDescription'", TextView.class);

        votingViewHolder.Tv_surveyQuaetion = Utils.findRequiredViewAsType(view, R.id.Tv_surveyQuaetion, "field 'Tv_surveyQuaetion'", TextView.class);
        votingViewHolder.Tv_SurveyDeasc = Utils.findRequiredViewAsType(view, R.id.Tv_SurveyDeasc, "field 'Tv_SurveyDeasc'", TextView.class);
        votingViewHolder.Tv_SurveyStatus = Utils.findRequiredViewAsType(view, R.id.Tv_SurveyStatus, "field 'Tv_SurveyStatus'", TextView.class);
        votingViewHolder.Tv_SurveyDate = Utils.findRequiredViewAsType(view, R.id.Tv_SurveyDate, "field 'Tv_SurveyDate'", TextView.class);
        votingViewHolder.lin_desc = Utils.findRequiredViewAsType(view, R.id.lin_desc, "field 'lin_desc'", LinearLayout.class);
    }

    /**
     * target is cleared first, so any second unbind throws "Bindings already cleared."; after
     * that, all seven view fields are null.
     */
    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        SurveyAdapterList.VotingViewHolder votingViewHolder = this.target;
        if (votingViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        votingViewHolder.survey_tvDate = null;
        votingViewHolder.surveytvDescription = null;

        votingViewHolder.Tv_surveyQuaetion = null;
        votingViewHolder.Tv_SurveyDeasc = null;
        votingViewHolder.Tv_SurveyStatus = null;
        votingViewHolder.Tv_SurveyDate = null;
        votingViewHolder.lin_desc = null;
    }
}
