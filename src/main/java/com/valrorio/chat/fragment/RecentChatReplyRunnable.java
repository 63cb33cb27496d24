/*
 * Parses one encrypted recent-chat reply, shows it in the matching fragment and caches it in
 * preferences. run decrypts the string with GzipUtils and maps it to MemberListResponse with Gson.
 * It then either shows the no-data view or fills the list. To fill it, run reads the current
 * scroll position, builds the list while counting unread entries, stores that count, sorts by date
 * and reverses, saves the list, and updates or creates the NewChatAdaptor. It then sets the badge,
 * calls setUpInterface, clears the search text and scrolls back. It changes the fragment's views
 * directly, so it has to run on the Android main thread.
 */
package com.valrorio.chat.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valrorio.chat.adaptor.NewChatAdaptor;
import com.valrorio.networkResponce.MemberListResponse;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

import rx.Observer;

/**
 * A Runnable that holds an observer and the raw response string, and parses it on run. classId
 * picks the handler: 1 for the group recent list, anything else for the member recent list.
 */
public final class RecentChatReplyRunnable implements Runnable {
    /**
     * Chooses the branch in run and the observer type cast there: 1 expects a
     * ChatGroupRecentObserver, any other value a RecentMemberChatObserver.
     */
    public final int classId;
    /**
     * Raw type that run casts before its try block, so an observer that does not match classId
     * throws ClassCastException before any parsing.
     */
    public final Observer observer;
    /**
     * The encrypted payload as received. Only run decrypts it.
     */
    public final String response;

    public RecentChatReplyRunnable(Observer observer, String data, int classId) {
        this.classId = classId;
        this.observer = observer;
        this.response = data;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Case 1 does not fall through; every path in it returns or throws.
        switch (this.classId) {
            case 1:
                ChatGroupRecentObserver groupObserver = (ChatGroupRecentObserver) this.observer;
                String groupData = this.response;
                try {
                    Gson gson = new Gson();
                    // Any failure from here on, such as a decrypt or parse error or a null parse
                    // result, reaches the outer catch and is rethrown unchecked.
                    String decrypt = GzipUtils.decrypt(groupData);
                    MemberListResponse memberListResponse = gson.fromJson(decrypt, MemberListResponse.class);
                    // A non-success status, a null member list and an empty member list all end in
                    // the same no-data state. A null status throws instead.
                    if (!memberListResponse.getStatus().equals(VariableBag.SUCCESS_CODE) || memberListResponse.getMember() == null || memberListResponse.getMember().isEmpty()) {
                        groupObserver.fragment.ps_bar.setVisibility(View.GONE);
                        groupObserver.fragment.recy_recent.setVisibility(View.GONE);
                        groupObserver.fragment.relativeSearchCart.setVisibility(View.GONE);
                        groupObserver.fragment.rlNoData.setVisibility(View.VISIBLE);
                        return;
                    }
                    // On success the loader and the empty view are hidden, and the list and search
                    // bar are shown before the adapter is filled.
                    groupObserver.fragment.rlNoData.setVisibility(View.GONE);
                    groupObserver.fragment.ps_bar.setVisibility(View.GONE);
                    groupObserver.fragment.recy_recent.setVisibility(View.VISIBLE);
                    groupObserver.fragment.relativeSearchCart.setVisibility(View.VISIBLE);
                    // The first visible position is read before the adapter is updated, so the
                    // scroll position can be restored afterwards.
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) groupObserver.fragment.recy_recent.getLayoutManager();
                    int firstVisiblePosition = 0;
                    if (linearLayoutManager != null) {
                        // This returns -1 (NO_POSITION) when nothing is visible. The size check
                        // further down passes for -1, so scrollToPosition may receive -1.
                        firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition();
                        Tools.log("@@", "initView: pos " + firstVisiblePosition);
                    }
                    // A raw list built fresh for each reply. The same object goes to preferences
                    // and to the adapter.
                    ArrayList memberList = new ArrayList();
                    int unSeenCount = 0;
                    // Every member is kept. This count includes any member whose chatCount is
                    // present and not "0".
                    for (int index = 0; index < memberListResponse.getMember().size(); index++) {
                        memberList.add(memberListResponse.getMember().get(index));
                        // For example, chatCount values "3", "0", null and "1" give an unseen
                        // count of 2. Only "0", compared ignoring case, and null are left out, so
                        // any other text counts.
                        if (memberListResponse.getMember().get(index).getChatCount() != null && !memberListResponse.getMember().get(index).getChatCount().equalsIgnoreCase("0")) {
                            unSeenCount++;
                        }
                    }
                    // Saved in preferences under the group count. The badge below shows the same
                    // number.
                    groupObserver.fragment.preferenceManager.setChatGroupCurrentCount(unSeenCount);
                    try {
                        // The comparator returns 0 when either date is missing or cannot be
                        // parsed. Sorting errors are swallowed, so the list stays in server order.
                        Collections.sort(memberList, new RecentChatDateComparator(1));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Reversing the ascending sort puts the most recent first. The saved list uses
                    // this same order.
                    Collections.reverse(memberList);
                    groupObserver.fragment.preferenceManager.setArrayListModelMemberListResponse("recentChatMemberGroup", memberList);
                    // The first successful reply creates and attaches the adapter, and later
                    // replies pass the new list to upDateData.
                    if (groupObserver.fragment.newChatAdaptor != null) {
                        groupObserver.fragment.newChatAdaptor.upDateData(memberList);
                    } else {
                        // requireActivity throws if the fragment is no longer attached, and the
                        // outer catch turns that into a RuntimeException.
                        groupObserver.fragment.newChatAdaptor = new NewChatAdaptor(groupObserver.fragment.requireActivity(), memberList);
                        groupObserver.fragment.recy_recent.setAdapter(groupObserver.fragment.newChatAdaptor);
                    }
                    if (unSeenCount > 0) {
                        if (groupObserver.fragment.tvCount != null) {
                            // Concatenating with an empty string turns the int into its text, so 5
                            // becomes "5".
                            groupObserver.fragment.tvCount.setText("" + unSeenCount);
                            groupObserver.fragment.tvCount.setVisibility(View.VISIBLE);
                        }
                    } else if (groupObserver.fragment.tvCount != null) {
                        groupObserver.fragment.tvCount.setText("");
                        groupObserver.fragment.tvCount.setVisibility(View.GONE);
                    }
                    groupObserver.fragment.setUpInterface();
                    groupObserver.fragment.etSearch.getText().clear();
                    try {
                        // The position is compared with the server list size, which equals the
                        // displayed size here because nothing is removed.
                        if (memberListResponse.getMember().size() > firstVisiblePosition) {
                            Tools.log("@@", "initView: scroll " + firstVisiblePosition);
                            // For example, if row 7 was first visible and 20 members arrive, the
                            // list scrolls back to row 7. With only 5 members the check fails and
                            // no scroll is requested.
                            groupObserver.fragment.recy_recent.scrollToPosition(firstVisiblePosition);
                            return;
                        }
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        Tools.log("@@", "initView: " + e.getMessage());
                        return;
                    }
                } catch (Exception e) {
                    // Wrapped as an unchecked exception, so a reply that cannot be read ends run
                    // with an exception rather than showing the no-data view.
                    throw new RuntimeException(e);
                }
            // The member recent list follows the same flow. It also removes duplicate flagged
            // entries and empties its cache when there is nothing to show.
            default:
                RecentMemberChatObserver memberObserver = (RecentMemberChatObserver) this.observer;
                String memberData = this.response;
                try {
                    Gson gson = new Gson();
                    String decrypt = GzipUtils.decrypt(memberData);
                    MemberListResponse memberListResponse = gson.fromJson(decrypt, MemberListResponse.class);
                    // Here a null status throws, and the outer catch turns it into a
                    // RuntimeException.
                    if (memberListResponse.getStatus().equals(VariableBag.SUCCESS_CODE) && memberListResponse.getMember() != null && memberListResponse.getMember().size() > 0) {
                        memberObserver.fragment.rlNoData.setVisibility(View.GONE);
                        memberObserver.fragment.ps_bar.setVisibility(View.GONE);
                        memberObserver.fragment.recy_recent.setVisibility(View.VISIBLE);
                        memberObserver.fragment.relativeSearchCart.setVisibility(View.VISIBLE);
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) memberObserver.fragment.recy_recent.getLayoutManager();
                        int firstVisiblePosition = 0;
                        if (linearLayoutManager != null) {
                            firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition();
                            Tools.log("@@", "initView: pos " + firstVisiblePosition);
                        }
                        // Typed list, built fresh for each reply. The de-duplication below
                        // searches it as entries are added.
                        ArrayList<MemberListResponse.Member> memberList = new ArrayList<>();
                        int unSeenCount = 0;
                        for (int index = 0; index < memberListResponse.getMember().size(); index++) {
                            // Every server entry starts as kept. Only an entry flagged "1" can be
                            // dropped or replace an earlier one.
                            boolean addMember = true;
                            // For flagged members keep only the entry with the latest message per user
                            if (memberListResponse.getMember().get(index).getFlag() != null && memberListResponse.getMember().get(index).getFlag().equalsIgnoreCase("1")) {
                                int position = 0;
                                while (position < memberList.size()) {
                                    // Earlier kept entries are matched by userId, ignoring case.
                                    // The flag test repeats the check above and always holds here,
                                    // and the earlier entry does not itself need to be flagged.
                                    if (memberList.get(position).getUserId() != null && memberListResponse.getMember().get(index).getFlag().equalsIgnoreCase("1") && memberList.get(position).getUserId().equalsIgnoreCase(memberListResponse.getMember().get(index).getUserId())) {
                                        // A missing date on either side keeps the earlier entry
                                        // and drops this one.
                                        if (memberList.get(position).getMsgDate() == null || memberListResponse.getMember().get(index).getMsgDate() == null) {
                                            addMember = false;
                                        } else {
                                            String msgDate = memberListResponse.getMember().get(index).getMsgDate();
                                            String oldMsgDate = memberList.get(position).getMsgDate();
                                            Date newDate = Tools.convertStringDateToDate(msgDate);
                                            Date oldDate = Tools.convertStringDateToDate(oldMsgDate);
                                            // Equal times or an unparsable date also keep the
                                            // earlier entry. Only a strictly newer message
                                            // replaces it.
                                            if (newDate == null || oldDate == null || newDate.compareTo(oldDate) <= 0) {
                                                addMember = false;
                                            } else {
                                                // For example, user A at 10 and then user A at 11:
                                                // the first is kept, and the second removes it and
                                                // is added, leaving one A at 11. Removing shifts
                                                // later entries down one place while position still
                                                // advances, so the entry moved into this slot is not
                                                // compared in this pass. A later match in the same
                                                // scan can still set addMember back to false.
                                                memberList.remove(position);
                                                addMember = true;
                                            }
                                        }
                                    }
                                    position++;
                                }
                            }
                            // Only kept entries count towards unseen. A replaced entry's count is
                            // not taken back, so duplicates can push the badge above the list
                            // size.
                            if (addMember) {
                                // Added at the end of the list. The sort below decides the final
                                // order.
                                memberList.add(memberListResponse.getMember().get(index));
                                if (memberListResponse.getMember().get(index).getChatCount() != null && !memberListResponse.getMember().get(index).getChatCount().equalsIgnoreCase("0")) {
                                    unSeenCount++;
                                }
                            }
                        }
                        // Stored under the member count, which is kept apart from the group count
                        // set by case 1.
                        memberObserver.fragment.preferenceManager.setChatMemberCurrentCount(unSeenCount);
                        try {
                            // classId 2 selects the comparator's default member branch, which
                            // behaves the same as its case 1.
                            Collections.sort(memberList, new RecentChatDateComparator(2));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        Collections.reverse(memberList);
                        // Saved under recentChatMember, newest first. The no-data path below
                        // writes an empty list to this same key.
                        memberObserver.fragment.preferenceManager.setArrayListModelMemberListResponse("recentChatMember", memberList);
                        // This is always true here, because at least the first member is always
                        // added.
                        if (memberList.size() > 0) {
                            if (memberObserver.fragment.newChatAdaptor != null) {
                                memberObserver.fragment.newChatAdaptor.upDateData(memberList);
                            } else {
                                // getActivity returns null when the fragment is detached, and that
                                // value goes straight to the adapter constructor.
                                memberObserver.fragment.newChatAdaptor = new NewChatAdaptor(memberObserver.fragment.getActivity(), memberList);
                                memberObserver.fragment.recy_recent.setAdapter(memberObserver.fragment.newChatAdaptor);
                            }
                            if (unSeenCount > 0) {
                                if (memberObserver.fragment.tvCount != null) {
                                    memberObserver.fragment.tvCount.setText("" + unSeenCount);
                                    memberObserver.fragment.tvCount.setVisibility(View.VISIBLE);
                                }
                            } else if (memberObserver.fragment.tvCount != null) {
                                memberObserver.fragment.tvCount.setText("");
                                memberObserver.fragment.tvCount.setVisibility(View.GONE);
                            }
                            memberObserver.fragment.setUpInterface();
                            memberObserver.fragment.etSearch.getText().clear();
                            try {
                                // This compares against the server size, not the de-duplicated
                                // size, so it can pass for a position past the end of the
                                // displayed list.
                                if (memberListResponse.getMember().size() > firstVisiblePosition) {
                                    Tools.log("@@", "initView: scroll " + firstVisiblePosition);
                                    memberObserver.fragment.recy_recent.scrollToPosition(firstVisiblePosition);
                                    return;
                                }
                                return;
                            } catch (Exception e) {
                                e.printStackTrace();
                                Tools.log("@@", "initView: " + e.getMessage());
                                return;
                            }
                        }
                        return;
                    }
                    // On failure or an empty list the cache is cleared, unlike the group case,
                    // which keeps its old cache.
                    memberObserver.fragment.preferenceManager.setArrayListModelMemberListResponse("recentChatMember", new ArrayList<>());
                    // After clearing the cache, the loader, list and search bar are hidden and the
                    // empty view is shown, the same as the group no-data state.
                    memberObserver.fragment.ps_bar.setVisibility(View.GONE);
                    memberObserver.fragment.recy_recent.setVisibility(View.GONE);
                    memberObserver.fragment.relativeSearchCart.setVisibility(View.GONE);
                    memberObserver.fragment.rlNoData.setVisibility(View.VISIBLE);
                    return;
                } catch (Exception e) {
                    // Failures after the cast, including errors while updating views or
                    // preferences, end run here as a RuntimeException.
                    throw new RuntimeException(e);
                }
        }
    }
}
