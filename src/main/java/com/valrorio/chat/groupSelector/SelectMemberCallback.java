/*
 * Both methods only forward to static handlers on the held SelectMemberActivity, so the real
 * behaviour lives there and this object carries no state besides the activity.
 */
package com.valrorio.chat.groupSelector;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.valrorio.chat.adaptor.SelectedMemberAdaptor;
import com.valrorio.networkResponce.MemberListResponse;

/**
 * One object plays two roles: the result callback for the photo launcher and the tap handler for
 * the chips.
 */
public final class SelectMemberCallback implements ActivityResultCallback, SelectedMemberAdaptor.NewChatInterface {
    public final SelectMemberActivity activity;

    public SelectMemberCallback(SelectMemberActivity activity) {
        this.activity = activity;
    }

    @Override // com.valrorio.chat.adaptor.SelectedMemberAdaptor.NewChatInterface
    public final void click(MemberListResponse.Member member, int position) {
        SelectMemberActivity.onSelectedMemberClickDispatch(this.activity, member, position);
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // The raw interface hands over an Object, so the launcher this is registered with must
        // deliver an ActivityResult, or the cast throws.
        SelectMemberActivity.onPhotoResultDispatch(this.activity, (ActivityResult) obj);
    }
}
