/*
 * Looks up the question row's views by id, stores them on a SurveyAdapter.SurveyHolder, and clears
 * those fields again on unbind. ButterKnife.bind in SurveyHolder finds this class by its name.
 * Every lookup uses findRequiredViewAsType, so if an id is missing or its view has a different
 * class, construction throws with the quoted field name in the message.
 */
package com.valrorio.survey;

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

public class SurveyAdapter$SurveyHolder_ViewBinding implements Unbinder {
    private SurveyAdapter.SurveyHolder target;

    /**
     * Runs once for each holder, from the holder's constructor, before onBindViewHolder can touch
     * any of these fields.
     */
    @UiThread
    public SurveyAdapter$SurveyHolder_ViewBinding(SurveyAdapter.SurveyHolder surveyHolder, View view) {
        this.target = surveyHolder;
        surveyHolder.imgque = Utils.findRequiredViewAsType(view, R.id.imgque, "field 'imgque'", ImageView.class);
        surveyHolder.tvThankYou = Utils.findRequiredViewAsType(view, R.id.tvThankYou, "field 'tvThankYou'", TextView.class);
        surveyHolder.tvque = Utils.findRequiredViewAsType(view, R.id.tvque, "field 'tvque'", TextView.class);
        surveyHolder.tvquestions = Utils.findRequiredViewAsType(view, R.id.tvquestions, "field 'tvquestions'", TextView.class);
        surveyHolder.lyt_close = Utils.findRequiredViewAsType(view, R.id.lyt_close, "field 'lyt_close'", LinearLayout.class);
        surveyHolder.lyt_open = Utils.findRequiredViewAsType(view, R.id.lyt_open, "field 'lyt_open'", LinearLayout.class);
        // lyt_thanku must exist in the layout but is not kept on the holder
        Utils.findRequiredViewAsType(view, R.id.lyt_thanku, "field 'lyt_thanku'", LinearLayout.class);
        surveyHolder.recy_option = Utils.findRequiredViewAsType(view, R.id.recy_option, "field 'recy_option'", RecyclerView.class);
    }

    /**
     * target is set to null first, so a second call throws "Bindings already cleared."; after
     * that, the six stored view fields are released.
     */
    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        SurveyAdapter.SurveyHolder surveyHolder = this.target;
        if (surveyHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        surveyHolder.imgque = null;
        surveyHolder.tvThankYou = null;
        surveyHolder.tvque = null;
        surveyHolder.tvquestions = null;
        surveyHolder.lyt_close = null;
        surveyHolder.lyt_open = null;
        surveyHolder.recy_option = null;
    }
}
