package com.valrorio.addMoreSociety;

import android.view.View;

/**
 * Click listener that shows loading and restarts the language download of the given request.
 */
public final class DispatchingClickListener implements View.OnClickListener {
    /**
     * Only one target exists, so every classId takes the default branch.
     */
    public final int classId;
    public final Object receiver;

    public DispatchingClickListener(Object receiver, int classId) {
        this.classId = classId;
        this.receiver = receiver;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            default:
                // The receiver must be the language activity's LanguageListRequest, otherwise
                // this cast throws on click.
                AddMoreLanguageChooseActivity.LanguageListRequest request = (AddMoreLanguageChooseActivity.LanguageListRequest) this.receiver;
                request.activity.tools.showLoading();
                AddMoreLanguageChooseActivity addMoreLanguageChooseActivity = request.activity;
                // Shows loading first, then retries the download for the same langId the activity
                // holds.
                addMoreLanguageChooseActivity.downloadLanguage(addMoreLanguageChooseActivity.langId);
                return;
        }
    }
}
