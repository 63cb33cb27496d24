/*
 * Runs one of seven response handlers for the member-selection and group-details screens, chosen
 * by $r8$classId. The constructor stores a subscriber and a payload, and run() casts both to the
 * types that branch expects. Ids 1 and 5 treat the payload as a Throwable and report it. Every
 * other id treats it as a response string: it goes through GzipUtils.decrypt, Gson parses it, and
 * the result either finishes the owning activity or fills its member list. Each branch reaches the
 * activity through the subscriber's this$0 field. All branches touch views or finish an activity,
 * so run() has to execute on the UI thread.
 */
package com.valrorio.chat.groupSelector;

import androidx.recyclerview.widget.LinearLayoutManager;

import android.util.Log;
import com.valrorio.chat.adaptor.ChatGroupDetailsAdapter;
import com.valrorio.chat.adaptor.GroupNewChatAdaptor;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.networkResponce.MemberListResponse;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

import rx.Subscriber;

public final class SelectMemberActivity$4$$ExternalSyntheticLambda0 implements Runnable {
    /**
     * Selects the branch in run(). Ids 0 to 6 are matched explicitly, and any other value falls to
     * the default branch, which expects a SelectMemberActivity$7 and a String. If the id does not
     * match the subscriber and payload types, the casts throw ClassCastException.
     */
    public final int $r8$classId;
    /**
     * Subscriber of the request. Its this$0 field gives each branch the activity to update.
     */
    public final Subscriber f$0;
    /**
     * Either the raw response String or the Throwable from the request, depending on the id.
     */
    public final Serializable f$1;

    public SelectMemberActivity$4$$ExternalSyntheticLambda0(Subscriber subscriber, Serializable serializable, int i) {
        this.$r8$classId = i;
        this.f$0 = subscriber;
        this.f$1 = serializable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Starts at 0 so that when the list has no LinearLayoutManager, the scroll step in case 3
        // and the default branch targets the first row.
        int position = 0;
        switch (this.$r8$classId) {
            case 0: {
                SelectMemberActivity$4 subscriber = (SelectMemberActivity$4) this.f$0;
                String str = (String) this.f$1;
                try {
                    // Any exception from decrypting or parsing lands in the catch below and is
                    // rethrown unchecked out of run(). No toast is shown in that case.
                    CommonResponse commonResponse = (CommonResponse) new Gson().fromJson(GzipUtils.decrypt(str), CommonResponse.class);
                    // The loading indicator is stopped before the status check, so it is dismissed
                    // on both the success and the failure path.
                    subscriber.this$0.tools.stopLoading();
                    // Status is compared as the text "200", ignoring case. Any other status shows
                    // the server message in a toast with duration 1, Toast.LENGTH_LONG, and the
                    // screen stays open.
                    if (commonResponse.getStatus().equalsIgnoreCase("200")) {
                        subscriber.this$0.finish();
                        return;
                    } else {
                        Tools.toast(subscriber.this$0, commonResponse.getMessage(), 1);
                        return;
                    }
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            case 1: {
                ChatGroupDetailsActivity$5 subscriber = (ChatGroupDetailsActivity$5) this.f$0;
                Throwable th = (Throwable) this.f$1;
                // The user sees the localized message; the plain message goes only to the log.
                Tools.toast(subscriber.this$0, th.getLocalizedMessage(), 1);
                Log.e("retrofitCall", "onError: " + th.getMessage());
                return;
            }
            case 2: {
                ChatGroupDetailsActivity$5 subscriber = (ChatGroupDetailsActivity$5) this.f$0;
                String str = (String) this.f$1;
                try {
                    CommonResponse commonResponse = (CommonResponse) new Gson().fromJson(GzipUtils.decrypt(str), CommonResponse.class);
                    if (commonResponse.getStatus().equalsIgnoreCase("200")) {
                        // The isFinish extra and result code -1 (Activity.RESULT_OK) must be set
                        // before finish(), or the caller never receives them.
                        subscriber.this$0.returnIntent.putExtra("isFinish", true);
                        ChatGroupDetailsActivity chatGroupDetailsActivity = subscriber.this$0;
                        chatGroupDetailsActivity.setResult(-1, chatGroupDetailsActivity.returnIntent);
                        subscriber.this$0.finish();
                        return;
                    }
                    Tools.toast(subscriber.this$0, commonResponse.getMessage(), 1);
                    return;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            case 3: {
                ChatGroupDetailsActivity$7 subscriber = (ChatGroupDetailsActivity$7) this.f$0;
                String str = (String) this.f$1;
                try {
                    MemberListResponse memberListResponse = (MemberListResponse) new Gson().fromJson(GzipUtils.decrypt(str), MemberListResponse.class);
                    // The whole parsed response is cached under memberListchatResponce before the
                    // status is checked, so a failed response also replaces the cached copy.
                    subscriber.this$0.preferenceManager.setObject("memberListchatResponce", memberListResponse);
                    if (memberListResponse.getStatus().equals(VariableBag.SUCCESS_CODE)) {
                        // Builds a separate response object carrying the message, the status and
                        // the reordered members.
                        subscriber.this$0.memberList = new MemberListResponse();
                        subscriber.this$0.memberList.setMessage(memberListResponse.getMessage());
                        subscriber.this$0.memberList.setStatus(memberListResponse.getStatus());
                        // Copying into a new ArrayList means the swap below reorders only the
                        // copy, not the list inside the parsed response.
                        ArrayList arrayList = new ArrayList(memberListResponse.getMember());
                        // moves the current user to the top of the list
                        int index = 0;
                        while (index < arrayList.size()) {
                            // Compares user ids ignoring case and stops at the first match.
                            // Example: [A, B, Me, C] swaps index 2 with index 0 to give [Me, B, A,
                            // C]. If there is no match, server order is kept.
                            if (!((MemberListResponse.Member) arrayList.get(index)).getUserId().equalsIgnoreCase(subscriber.this$0.userId)) {
                                index++;
                                continue;
                            }
                            // A match already at index 0 needs no swap. Otherwise this is a
                            // two-element swap, not a rotation, so the rest of the order is
                            // preserved.
                            if (index != 0) {
                                MemberListResponse.Member member = (MemberListResponse.Member) arrayList.get(0);
                                arrayList.set(0, (MemberListResponse.Member) arrayList.get(index));
                                arrayList.set(index, member);
                            }
                            break;
                        }
                        subscriber.this$0.memberList.setMember(arrayList);
                        // The label counts every entry of the list. With four entries it reads
                        // "You & 4 Members", and member_count becomes 5.
                        subscriber.this$0.user_size.setText("You & " + arrayList.size() + " Members");
                        subscriber.this$0.member_count = arrayList.size() + 1;
                        // 8 is View.GONE and 0 is View.VISIBLE: the spinner and the no-data text
                        // hide and the list shows.
                        subscriber.this$0.progress_bar.setVisibility(8);
                        subscriber.this$0.recyclermember.setVisibility(0);
                        subscriber.this$0.tv_no_data.setVisibility(8);
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) subscriber.this$0.recyclermember.getLayoutManager();
                        if (linearLayoutManager != null) {
                            // The first visible row is captured before the data changes, so a
                            // refresh can return to the same place.
                            int findFirstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                            Tools.log("@@", "initView: pos " + findFirstVisibleItemPosition);
                            position = findFirstVisibleItemPosition;
                        }
                        ChatGroupDetailsAdapter chatGroupDetailsAdapter = subscriber.this$0.newChatAdaptor;
                        // An existing adapter is refreshed in place. Otherwise one is created and
                        // attached once. Its boolean argument is true only when the registered
                        // user id equals the activity's userId.
                        if (chatGroupDetailsAdapter != null) {
                            chatGroupDetailsAdapter.upDateData(subscriber.this$0.memberList.getMember());
                        } else {
                            if (subscriber.this$0.preferenceManager.getRegisteredUserId().equalsIgnoreCase(subscriber.this$0.userId)) {
                                ChatGroupDetailsActivity chatGroupDetailsActivity2 = subscriber.this$0;
                                chatGroupDetailsActivity2.newChatAdaptor = new ChatGroupDetailsAdapter(chatGroupDetailsActivity2, chatGroupDetailsActivity2.memberList.getMember(), true, subscriber.this$0.userId);
                            } else {
                                ChatGroupDetailsActivity chatGroupDetailsActivity3 = subscriber.this$0;
                                chatGroupDetailsActivity3.newChatAdaptor = new ChatGroupDetailsAdapter(chatGroupDetailsActivity3, chatGroupDetailsActivity3.memberList.getMember(), false, subscriber.this$0.userId);
                            }
                            ChatGroupDetailsActivity chatGroupDetailsActivity4 = subscriber.this$0;
                            chatGroupDetailsActivity4.recyclermember.setAdapter(chatGroupDetailsActivity4.newChatAdaptor);
                        }
                        // Called after the adapter is guaranteed to exist, so the click wiring has
                        // something to attach to.
                        subscriber.this$0.setUpInterface();
                        try {
                            // Scrolls only if the new list is longer than the saved position.
                            // Example: position 5 with 12 members scrolls to row 5; with 3 members
                            // the list stays at the top.
                            if (memberListResponse.getMember().size() > position) {
                                Tools.log("@@", "initView: scroll " + position);
                                subscriber.this$0.recyclermember.scrollToPosition(position);
                                return;
                            }
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                            Tools.log("@@", "initView: " + e.getMessage());
                            return;
                        }
                    }
                    // Non-success status: the spinner and the list hide, the no-data text shows,
                    // and a toast with duration 0 (LENGTH_SHORT) gives the server message.
                    subscriber.this$0.progress_bar.setVisibility(8);
                    subscriber.this$0.recyclermember.setVisibility(8);
                    subscriber.this$0.tv_no_data.setVisibility(0);
                    Tools.toast(subscriber.this$0, memberListResponse.getMessage(), 0);
                    return;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            case 4: {
                ChatGroupDetailsActivity$8 subscriber = (ChatGroupDetailsActivity$8) this.f$0;
                String str = (String) this.f$1;
                try {
                    CommonResponse commonResponse = (CommonResponse) new Gson().fromJson(GzipUtils.decrypt(str), CommonResponse.class);
                    // Same flow as case 2, except that the loading indicator is stopped first.
                    subscriber.this$0.tools.stopLoading();
                    if (commonResponse.getStatus().equalsIgnoreCase("200")) {
                        subscriber.this$0.returnIntent.putExtra("isFinish", true);
                        ChatGroupDetailsActivity chatGroupDetailsActivity = subscriber.this$0;
                        chatGroupDetailsActivity.setResult(-1, chatGroupDetailsActivity.returnIntent);
                        subscriber.this$0.finish();
                        return;
                    }
                    Tools.toast(subscriber.this$0, commonResponse.getMessage(), 1);
                    return;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            case 5: {
                ChatGroupDetailsActivity$9 subscriber = (ChatGroupDetailsActivity$9) this.f$0;
                Throwable th = (Throwable) this.f$1;
                subscriber.this$0.tools.stopLoading();
                // The toast always shows the localized no_internet_connection text, whatever the
                // failure was. The actual throwable message only goes to the log.
                Tools.toast(subscriber.this$0, new StringBuilder("").append(subscriber.this$0.preferenceManager.getJSONKeyStringObject("no_internet_connection")).toString(), 1);
                Log.e("retrofitCall", "onError: " + th.getMessage());
                return;
            }
            case 6: {
                SelectMemberActivity$5 subscriber = (SelectMemberActivity$5) this.f$0;
                String str = (String) this.f$1;
                try {
                    CommonResponse commonResponse = (CommonResponse) new Gson().fromJson(GzipUtils.decrypt(str), CommonResponse.class);
                    // Same flow as case 0: the loader stops, then "200" finishes the screen and
                    // any other status shows the message.
                    subscriber.this$0.tools.stopLoading();
                    if (commonResponse.getStatus().equalsIgnoreCase("200")) {
                        subscriber.this$0.finish();
                        return;
                    } else {
                        Tools.toast(subscriber.this$0, commonResponse.getMessage(), 1);
                        return;
                    }
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            default: {
                SelectMemberActivity$7 subscriber = (SelectMemberActivity$7) this.f$0;
                String str = (String) this.f$1;
                try {
                    MemberListResponse memberListResponse = (MemberListResponse) new Gson().fromJson(GzipUtils.decrypt(str), MemberListResponse.class);
                    // The select-all buttons are shown before the status check and hidden again
                    // below if the status is not the success code.
                    subscriber.this$0.llBtnsSelection.setVisibility(0);
                    subscriber.this$0.preferenceManager.setObject("memberListchatResponce", memberListResponse);
                    if (memberListResponse.getStatus().equals(VariableBag.SUCCESS_CODE)) {
                        // This loop only logs blocked members by full name. Nothing is filtered
                        // out of the list.
                        Iterator<MemberListResponse.Member> it = memberListResponse.getMember().iterator();
                        while (it.hasNext()) {
                            MemberListResponse.Member next = it.next();
                            if (next.isBlockStatus()) {
                                Tools.log("eee", "onNext: " + next.getUserFullName());
                            }
                        }
                        // The activity keeps the parsed list object itself, with no copy, so later
                        // setSelected calls through memberList change these same members.
                        subscriber.this$0.memberList = memberListResponse.getMember();
                        subscriber.this$0.progress_bar.setVisibility(8);
                        subscriber.this$0.recyclermember.setVisibility(0);
                        subscriber.this$0.tv_no_data.setVisibility(8);
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) subscriber.this$0.recyclermember.getLayoutManager();
                        if (linearLayoutManager != null) {
                            // The first visible row is saved before the adapter receives the new
                            // list, so the restore below can scroll back to it.
                            position = linearLayoutManager.findFirstVisibleItemPosition();
                            Tools.log("@@", "initView: pos " + position);
                        }
                        SelectMemberActivity selectMemberActivity = subscriber.this$0;
                        GroupNewChatAdaptor groupNewChatAdaptor = selectMemberActivity.newChatAdaptor;
                        if (groupNewChatAdaptor != null) {
                            groupNewChatAdaptor.upDateData(selectMemberActivity.memberList);
                        } else {
                            selectMemberActivity.newChatAdaptor = new GroupNewChatAdaptor(selectMemberActivity, selectMemberActivity.memberList);
                            SelectMemberActivity selectMemberActivity2 = subscriber.this$0;
                            selectMemberActivity2.recyclermember.setAdapter(selectMemberActivity2.newChatAdaptor);
                        }
                        subscriber.this$0.setUpInterface();
                        try {
                            // Uses the same restore rule as case 3: scroll only when the new list
                            // has more entries than the saved position.
                            if (memberListResponse.getMember().size() > position) {
                                Tools.log("@@", "initView: scroll " + position);
                                subscriber.this$0.recyclermember.scrollToPosition(position);
                                return;
                            }
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                            Tools.log("@@", "initView: " + e.getMessage());
                            return;
                        }
                    }
                    // On a failed status, the selection buttons, spinner and list are hidden and
                    // the no-data text and server message are shown.
                    subscriber.this$0.llBtnsSelection.setVisibility(8);
                    subscriber.this$0.progress_bar.setVisibility(8);
                    subscriber.this$0.recyclermember.setVisibility(8);
                    subscriber.this$0.tv_no_data.setVisibility(0);
                    Tools.toast(subscriber.this$0, memberListResponse.getMessage(), 0);
                    return;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }
}
