/*
 * Passes an editor action from a search field to the static handler of one of two activities,
 * picked by classId, and returns that handler's answer unchanged.
 */
package com.valrorio.chat.groupSelector;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Editor action listener shared by two screens; id 0 must carry a SelectMemberActivity, any other
 * id a ChatGroupDetailsActivity, or the cast throws.
 */
public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final int classId;
    /**
     * Typed as AppCompatActivity so one class serves both screens; each branch casts it back to
     * the concrete type.
     */
    public final AppCompatActivity activity;

    public SearchEditorActionListener(AppCompatActivity activity, int classId) {
        this.classId = classId;
        this.activity = activity;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        switch (this.classId) {
            case 0:
                // The return value reports whether the action was consumed, so the keyboard's own
                // handling is skipped when it is true.
                return SelectMemberActivity.onSearchEditorActionDispatch((SelectMemberActivity) this.activity, textView, actionId, keyEvent);
            default:
                // Every id other than 0 reaches this branch; keyEvent is null when the action
                // comes from the soft keyboard and not from an enter key.
                return ChatGroupDetailsActivity.onSearchEditorActionDispatch((ChatGroupDetailsActivity) this.activity, textView, actionId, keyEvent);
        }
    }
}
