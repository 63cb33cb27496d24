/*
 * Runs one subscriber result from CreateGroupSelectMemberActivity as a Runnable, with classId
 * choosing how the payload is handled. Value 1 takes a member-list response and fills the outer
 * activity's list, adaptor and views; value 2 takes a Throwable and shows its message; any other
 * value takes a create-group response. On status "200", that last path writes the group to
 * Firestore, shows the message and closes the activity. Every branch touches activity views, so
 * the Runnable has to run on the main thread.
 */
package com.valrorio.fireChat.createGroup;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valrorio.chat.adaptor.GroupNewChatAdaptor;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.networkResponce.MemberListResponse;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;

import java.io.Serializable;

import rx.Subscriber;

public final class GroupMemberRunnable implements Runnable {
    /**
     * Selects the branch in run; the payload and subscriber must match it.
     */
    public final int classId;
    /**
     * Holds the encoded response string for value 1 and for any value other than 1 or 2, and a
     * Throwable for value 2.
     */
    public final Serializable payload;
    /**
     * Cast in run to CreateGroupSubscriber or MemberListSubscriber, whose outer field is the
     * activity being updated.
     */
    public final Subscriber subscriber;

    public GroupMemberRunnable(Subscriber subscriber, Serializable payload, int classId) {
        this.classId = classId;
        this.subscriber = subscriber;
        this.payload = payload;
    }

    @Override
    public final void run() {
        CommonResponse commonResponse;
        switch (classId) {
            // Although it is written first, default is only taken when classId matches neither 1
            // nor 2. A decode or parse failure here is rethrown as a RuntimeException rather than
            // shown to the user.
            default:
                CreateGroupSelectMemberActivity.CreateGroupSubscriber createGroupSubscriber = (CreateGroupSelectMemberActivity.CreateGroupSubscriber) subscriber;
                String response = (String) payload;
                try {
                    commonResponse = new Gson().fromJson(GzipUtils.decrypt(response), CommonResponse.class);
                    // The status is compared to "200" ignoring case. The response message and the
                    // activity's group name are passed to createGroupRecentOnFireBase, and the
                    // activity finishes right after that call returns.
                    if (commonResponse.getStatus().equalsIgnoreCase("200")) {
                        createGroupSubscriber.outer.createGroupRecentOnFireBase(commonResponse.getMessage(),createGroupSubscriber.outer.strGrouName);
                        Tools.toast(createGroupSubscriber.outer, commonResponse.getMessage(), 2);
                        createGroupSubscriber.outer.finish();
                    } else {
                        Tools.toast(createGroupSubscriber.outer, commonResponse.getMessage(), Toast.LENGTH_LONG);
                    }
                    return;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            case 1:
                // Follows the same steps as initCode in AddMoreMemberGroupActivity: cache the
                // response, fill memberList and the adaptor, rebind clicks and restore the first
                // visible row when the new list is long enough.
                CreateGroupSelectMemberActivity.MemberListSubscriber memberListSubscriber = (CreateGroupSelectMemberActivity.MemberListSubscriber) subscriber;
                String msg = (String) payload;
                try {
                    MemberListResponse memberListResponse = new Gson().fromJson(GzipUtils.decrypt(msg), MemberListResponse.class);
                    memberListSubscriber.outer.llBtnsSelection.setVisibility(View.VISIBLE);
                    memberListSubscriber.outer.preferenceManager.setObject("memberListchatResponce", memberListResponse);
                    if (memberListResponse.getStatus().equals(VariableBag.SUCCESS_CODE)) {
                        memberListSubscriber.outer.memberList = memberListResponse.getMember();
                        memberListSubscriber.outer.progress_bar.setVisibility(View.GONE);
                        memberListSubscriber.outer.recyclermember.setVisibility(View.VISIBLE);
                        memberListSubscriber.outer.tv_no_data.setVisibility(View.GONE);

                        int pos = 0;
                        LinearLayoutManager mLayoutManager = (LinearLayoutManager) memberListSubscriber.outer.recyclermember.getLayoutManager();
                        if (mLayoutManager != null) {
                            pos = mLayoutManager.findFirstVisibleItemPosition();
                            Tools.log("@@", "initView: pos " + pos);
                        }

                        if (memberListSubscriber.outer.newChatAdaptor != null) {
                            memberListSubscriber.outer.newChatAdaptor.upDateData(memberListSubscriber.outer.memberList);
                        } else {
                            memberListSubscriber.outer.newChatAdaptor = new GroupNewChatAdaptor(memberListSubscriber.outer,
                                    memberListSubscriber.outer.memberList);
                            memberListSubscriber.outer.recyclermember.setAdapter(memberListSubscriber.outer.newChatAdaptor);
                        }

                        memberListSubscriber.outer.setUpInterface();


                        try {
                            if (memberListResponse.getMember().size() > pos) {
                                Tools.log("@@", "initView: scroll " + pos);
                                memberListSubscriber.outer.recyclermember.scrollToPosition(pos);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Tools.log("@@", "initView: " + e.getMessage());
                        }
                    } else {
                        memberListSubscriber.outer.llBtnsSelection.setVisibility(View.GONE);
                        memberListSubscriber.outer.progress_bar.setVisibility(View.GONE);
                        memberListSubscriber.outer.recyclermember.setVisibility(View.GONE);
                        memberListSubscriber.outer.tv_no_data.setVisibility(View.VISIBLE);
                        Tools.toast(memberListSubscriber.outer, memberListResponse.getMessage(), Toast.LENGTH_SHORT);
                    }
                } catch (Exception ex) {
                    // Any decode, parse or view failure only hides the progress bar and shows the
                    // empty message.
                    ex.printStackTrace();
                    memberListSubscriber.outer.progress_bar.setVisibility(View.GONE);
                    memberListSubscriber.outer.tv_no_data.setVisibility(View.VISIBLE);
                }
                return;
            // The payload is the Throwable from the create-group request, and its localized
            // message is shown as a long toast.
            case 2:
                CreateGroupSelectMemberActivity.CreateGroupSubscriber errorSubscriber = (CreateGroupSelectMemberActivity.CreateGroupSubscriber) subscriber;
                Throwable th = (Throwable) payload;
                Tools.toast(errorSubscriber.outer, th.getLocalizedMessage(), Toast.LENGTH_LONG);
                return;
        }
    }
}
