/*
 * Forwards callbacks from several interfaces to the object in target, passing the stored int along
 * with each callback's own arguments. Each method casts target to the type it expects, so an
 * instance works only through the interface that matches what it was built with; calling another
 * method throws ClassCastException. onRefresh is the only method that branches on the int,
 * choosing between a ResultActivity target and a SurveyFragment target. OnCLick edits the answer
 * lists reached through a SurveyActivity$2 target and refreshes a progress label.
 */
package com.valrorio.survey;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valrorio.adapter.BlockNumberMemberAdapter;
import com.valrorio.adapter.MemberAdapter;
import com.valrorio.gallery.NewGalleryAdapter;
import com.valrorio.gallery.NewGalleryImagesAdapter;
import com.valrorio.networkResponce.MemberResponse;
import com.valrorio.networkResponce.SurveyQuestionResponse;
import com.valrorio.utils.Tools;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.util.List;

import org.apache.commons.lang3.function.Failable;
import org.apache.commons.lang3.function.FailableIntConsumer;
import org.apache.commons.lang3.function.FailableRunnable;

public final class SurveyAdapter$$ExternalSyntheticLambda0 implements SurveyAdapter.CLickListener, SwipeRefreshLayout.OnRefreshListener, BlockNumberMemberAdapter.RecyclerOnclick, NewGalleryImagesAdapter.GalleryItem, TextViewSurveyAdapter.surveyInterface, AccessibilityViewCommand, FailableRunnable {
    /**
     * The extra argument given to the target. For perform it is the state passed to setState; for
     * click it becomes the question position in SurveyAdapter.onOptionClick.
     */
    public final int index;
    /**
     * Receives every forwarded call; its runtime type decides which methods can be invoked without
     * a ClassCastException.
     */
    public final Object target;

    /**
     * Moves the side sheet to the state held in index and returns true, which reports the
     * accessibility action as handled.
     */
    @Override // androidx.core.view.accessibility.AccessibilityViewCommand
    public boolean perform(View view) {
        ((SideSheetBehavior) this.target).setState(this.index);
        return true;
    }

    /**
     * Both values are fixed here and read by every callback.
     */
    public SurveyAdapter$$ExternalSyntheticLambda0(Object obj, int i) {
        this.index = i;
        this.target = obj;
    }

    @Override // com.valrorio.adapter.BlockNumberMemberAdapter.RecyclerOnclick
    public final void ClickNext(String str, String str2, int i, MemberResponse.Unit unit) {
        MemberAdapter.$r8$lambda$wPO_swqw_zu_IXfP4szqZFFhne0((MemberAdapter) this.target, this.index, str, str2, i, unit);
    }

    @Override // com.valrorio.gallery.NewGalleryImagesAdapter.GalleryItem
    public final void onImageClick(int i) {
        NewGalleryAdapter.$r8$lambda$6QX3HnSX0ZXs0_MvxiKfKMss9HI((NewGalleryAdapter) this.target, this.index, i);
    }

    /**
     * index 0 refreshes a ResultActivity target; any other value, for example 1, takes the default
     * branch and expects a SurveyFragment.
     */
    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        switch (this.index) {
            case 0:
                ResultActivity.$r8$lambda$nCHxtR7X6GdQJ44v5fgAIffO2vM((ResultActivity) this.target);
                return;
            default:
                SurveyFragment.$r8$lambda$8B_71eV5h5CtTkDXJIqJssA2RYA((SurveyFragment) this.target);
                return;
        }
    }

    @Override // org.apache.commons.lang3.function.FailableRunnable
    public void run() {
        Failable.$r8$lambda$IZOPp94J2LZmS97LQgyaY3WYA4M((FailableIntConsumer) this.target, this.index);
    }

    /**
     * Passes a tapped option on to SurveyAdapter.onOptionClick, with index as the question
     * position and i as the option position.
     */
    @Override // com.valrorio.survey.TextViewSurveyAdapter.surveyInterface
    public final void click(List list, SurveyQuestionResponse.Survey.QuestionOption questionOption, int i, boolean z) {
        ((SurveyAdapter) this.target).onOptionClick(this.index, list, questionOption, i, z);
    }

    /**
     * target must be a SurveyActivity$2; the three answer lists are reached through its activity
     * field.
     */
    @Override // com.valrorio.survey.SurveyAdapter.CLickListener
    public final void OnCLick(SurveyQuestionResponse.Survey survey, String str, int i, boolean z) {
        SurveyActivity$2 surveyActivity$2 = (SurveyActivity$2) this.target;
        // Drops any earlier answer for this question. When a stored id matches the trimmed
        // question id, ignoring case, the entry at that index is removed from questionsId,
        // optionsId and optionSelected.
        for (int i2 = 0; i2 < surveyActivity$2.activity.questionsId.size(); i2++) {
            if (surveyActivity$2.activity.questionsId.get(i2).equalsIgnoreCase(survey.getSurveyQuestionId().trim())) {
                surveyActivity$2.activity.questionsId.remove(i2);
                surveyActivity$2.activity.optionsId.remove(i2);
                surveyActivity$2.activity.optionSelected.remove(i2);
            }
        }
        // When checked, the trimmed option id and question id are appended at the end, and a true
        // flag is inserted at index i, which shifts later flags right. When unchecked, only a
        // false flag is inserted at i.
        if (z) {
            surveyActivity$2.activity.optionsId.add(str.trim());
            surveyActivity$2.activity.questionsId.add(survey.getSurveyQuestionId().trim());
            surveyActivity$2.activity.optionSelected.add(i, true);
        } else {
            surveyActivity$2.activity.optionSelected.add(i, false);
        }
        Tools.log("%% OptionId", "onClickTime: " + surveyActivity$2.activity.optionsId);
        Tools.log("%% QuestionId", "onClickTime: " + surveyActivity$2.activity.questionsId);
        // The label updates only while progressStatus is at most 100; a larger value leaves the
        // old text in place.
        if (surveyActivity$2.activity.progressStatus <= 100.0d) {
            surveyActivity$2.activity.tvProgressPer.setText(surveyActivity$2.activity.progressStatus + " %");
        }
    }
}
