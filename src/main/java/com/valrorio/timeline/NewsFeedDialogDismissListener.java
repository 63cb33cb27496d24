/*
 * One object serves two roles: a dialog button handler and an untyped rx Func1 over
 * EmojiResponse.EmojiCategory items.
 */
package com.valrorio.timeline;

import com.valrorio.networkResponce.EmojiResponse;
import com.valrorio.utils.FincasysDialog;

import rx.functions.Func1;

/**
 * classId is stored but never read. onClick always dismisses the dialog, and call always returns
 * the category's group.
 */
public final class NewsFeedDialogDismissListener implements FincasysDialog.FincasysDialogListener, Func1 {
    public final int classId;

    public NewsFeedDialogDismissListener(int classId) {
        this.classId = classId;
    }

    @Override
    public final void onClick(FincasysDialog fincasysDialog) {
        fincasysDialog.dismiss();
    }

    @Override
    public final Object call(Object obj) {
        // The raw cast throws ClassCastException for anything that is not an
        // EmojiResponse.EmojiCategory.
        return ((EmojiResponse.EmojiCategory) obj).getGroup();
    }
}
