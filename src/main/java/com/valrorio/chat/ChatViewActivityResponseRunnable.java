/*
 * Runs one of eighteen result handlers for the one-to-one chat screen, the group chat screen and
 * the new-message member list, picked by classId. The error paths (ids 5, 8, 10 and 13) take a
 * Throwable as result and only log and reset view state. Most other paths take a String that is
 * passed through GzipUtils.decrypt and parsed with Gson. Ids 0, 1, 2, 7 and 12 take an already
 * built ArrayList or EmojiResponse instead. Handlers write into the outer activity reached through
 * the subscriber in target, such as preferences, adapters, reply state and read counters, and
 * several end by calling getChats to reload. Any exception while decrypting or parsing is rethrown
 * wrapped in RuntimeException.
 */
package com.valrorio.chat;

import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.LinearLayoutManager;

import android.util.Log;
import android.view.View;
import android.widget.Toast;
import com.valrorio.chat.adaptor.ChatViewGroupAdapter;
import com.valrorio.chat.adaptor.CraeteNewChatAdaptor;
import com.valrorio.helper.EmojiHelper;
import com.valrorio.networkResponce.ChatResponse;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.networkResponce.EmojiResponse;
import com.valrorio.networkResponce.MemberListResponse;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.valrorio.chat.ChatViewActivity.ChatMainRefreshRunnable;
import com.valrorio.chat.ChatViewActivity.ChatResponseCallback;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;

import rx.Observable;

/**
 * Shared runnable for chat network results. The class of target and of result depends on classId, so
 * the two casts in each case fail with ClassCastException if an id is paired with the wrong
 * objects.
 */
public final class ChatViewActivityResponseRunnable implements Runnable {
    public final int classId;
    public final Object target;
    /**
     * Declared as Serializable so the same field can carry a String, a Throwable, an EmojiResponse
     * or an ArrayList, depending on the case.
     */
    public final Serializable result;

    public ChatViewActivityResponseRunnable(Object target, Serializable result, int classId) {
        this.classId = classId;
        this.target = target;
        this.result = result;
    }

    @Override
    public final void run() {
        // Only the default case uses this value. It stays 0 when the member list has no layout
        // manager, so the restoring scroll then targets the top.
        int firstVisiblePosition = 0;
        switch (this.classId) {
            // The list is handed straight to showChatImages with no parsing or status check.
            case 0:
                ((ChatViewActivity) this.target).showChatImages((ArrayList) this.result);
                return;
            case 1: {
                ChatMainActivity.EmojiResponseSubscriber subscriber = (ChatMainActivity.EmojiResponseSubscriber) this.target;
                EmojiResponse emojiResponse = (EmojiResponse) this.result;
                // The whole response is cached, with the fully qualified EmojiResponse class name
                // as the preference key.
                subscriber.outer.preferenceManager.setObject(EmojiResponse.class.getName(), emojiResponse);
                return;
            }
            case 2: {
                ChatMainActivity.EmojiHelperListSubscriber subscriber = (ChatMainActivity.EmojiHelperListSubscriber) this.target;
                EmojiResponse emojiResponse = (EmojiResponse) this.result;
                ArrayList<EmojiHelper> emojiHelpers = new ArrayList<>();
                // Categories are grouped by getGroup, and one EmojiHelper is made per group, in
                // the order each group first appears. For example, categories in groups A, B, A
                // give two helpers: A with two categories and B with one.
                Observable.from(emojiResponse.getEmojiCategory()).groupBy(EmojiResponse.EmojiCategory::getGroup).subscribe(group -> {
                    ArrayList<EmojiResponse.EmojiCategory> categories = new ArrayList<>();
                    group.subscribe(categories::add);
                    // The helper keeps a reference to categories. Because Observable.from emits
                    // synchronously, later items of the same group are still added to that list
                    // before the outer subscribe returns.
                    emojiHelpers.add(new EmojiHelper(group.getKey(), categories));
                });
                // Unlike cases 7 and 12, this case only stores the list and does not build an
                // emoji view.
                subscriber.outer.preferenceManager.setArrayListModelEmojiHelper("emojiHelperList", emojiHelpers);
                return;
            }
            case 3: {
                ChatViewActivity.AnonymousClass12 subscriber = (ChatViewActivity.AnonymousClass12) this.target;
                try {
                    // Only a status equal to "200", ignoring case, triggers a reload through
                    // getChats with "0". A decrypt or parse failure is rethrown as
                    // RuntimeException.
                    CommonResponse commonResponse = new Gson().fromJson(GzipUtils.decrypt((String) this.result), CommonResponse.class);
                    if (commonResponse.getStatus().equalsIgnoreCase("200")) {
                        subscriber.outer.getChats("0");
                    }
                    return;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            // Same steps as case 3, for a different subscriber class.
            case 4: {
                ChatViewActivity.AnonymousClass13 subscriber = (ChatViewActivity.AnonymousClass13) this.target;
                try {
                    CommonResponse commonResponse = new Gson().fromJson(GzipUtils.decrypt((String) this.result), CommonResponse.class);
                    if (commonResponse.getStatus().equalsIgnoreCase("200")) {
                        subscriber.outer.getChats("0");
                    }
                    return;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            case 5: {
                ChatViewActivity.MessageDeleteSubscriber subscriber = (ChatViewActivity.MessageDeleteSubscriber) this.target;
                // On this error path the result must be a Throwable. Its message is logged and
                // loading stops, with no toast shown.
                Log.e("retrofitCall", "onError: " + ((Throwable) this.result).getMessage());
                subscriber.outer.tools.stopLoading();
                return;
            }
            case 6: {
                ChatViewActivity.MessageDeleteSubscriber subscriber = (ChatViewActivity.MessageDeleteSubscriber) this.target;
                try {
                    CommonResponse commonResponse = new Gson().fromJson(GzipUtils.decrypt((String) this.result), CommonResponse.class);
                    subscriber.outer.tools.stopLoading();
                    // The server message is shown whatever status came back, because this case
                    // does not check the status.
                    Tools.toast(subscriber.outer, commonResponse.getMessage(), VariableBag.INFO);
                    subscriber.outer.swipeRefreshChat.setRefreshing(true);
                    subscriber.outer.refreshFcm();
                    // A new empty list replaces the selection, so the old list object is left as
                    // it was.
                    subscriber.outer.selectedMessage = new ArrayList<>();
                    // Refresh runnable id 2 is posted to the main looper and runs after 2500 ms.
                    new Handler(Looper.getMainLooper()).postDelayed(new ChatMainRefreshRunnable(subscriber, 2), 2500L);
                    return;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            case 7: {
                ChatViewActivity.EmojiHelperListSubscriber subscriber = (ChatViewActivity.EmojiHelperListSubscriber) this.target;
                EmojiResponse emojiResponse = (EmojiResponse) this.result;
                ArrayList<EmojiHelper> emojiHelpers = new ArrayList<>();
                Observable.from(emojiResponse.getEmojiCategory()).groupBy(EmojiResponse.EmojiCategory::getGroup).subscribe(group -> {
                    ArrayList<EmojiResponse.EmojiCategory> categories = new ArrayList<>();
                    group.subscribe(categories::add);
                    emojiHelpers.add(new EmojiHelper(group.getKey(), categories));
                });
                ChatViewActivity chatViewActivity = subscriber.outer;
                chatViewActivity.preferenceManager.setArrayListModelEmojiHelper("emojiHelperList", emojiHelpers);
                // initEmojiView runs only after the grouped list has been stored in preferences.
                chatViewActivity.initEmojiView();
                return;
            }
            case 8: {
                ChatResponseCallback subscriber = (ChatResponseCallback) this.target;
                // Recording is re-enabled even when loading fails.
                subscriber.activity.recordButton.setEnabled(true);
                // Here the result must be a Throwable. The progress bar is hidden, the status text
                // is shown and the block date is hidden.
                Log.e("retrofitCall", "onError: " + ((Throwable) this.result).getMessage());
                subscriber.activity.progressBar.setVisibility(View.GONE);
                subscriber.activity.tv_stat_chat.setVisibility(View.VISIBLE);
                subscriber.activity.tv_block_date.setVisibility(View.GONE);
                return;
            }
            case 9: {
                ChatViewActivity.TextMessageSubscriber subscriber = (ChatViewActivity.TextMessageSubscriber) this.target;
                try {
                    CommonResponse commonResponse = new Gson().fromJson(GzipUtils.decrypt((String) this.result), CommonResponse.class);
                    ChatViewActivity chatViewActivity = subscriber.outer;
                    // The reply id and message are reset before the status check, so a quoted
                    // reply is cleared even when the status is not "200".
                    chatViewActivity.chatReplyId = "0";
                    chatViewActivity.chatReplyMessage = "";
                    if (commonResponse.getStatus().equalsIgnoreCase("200")) {
                        subscriber.outer.getChats("0");
                    }
                    return;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            case 10: {
                ChatViewGroupActivity.MessageDeleteSubscriber subscriber = (ChatViewGroupActivity.MessageDeleteSubscriber) this.target;
                // Clears the loading indicator and logs the error.
                subscriber.outer.tools.stopLoading();
                Log.e("retrofitCall", "onError: " + ((Throwable) this.result).getMessage());
                return;
            }
            case 11: {
                ChatViewGroupActivity.MessageDeleteSubscriber subscriber = (ChatViewGroupActivity.MessageDeleteSubscriber) this.target;
                try {
                    CommonResponse commonResponse = new Gson().fromJson(GzipUtils.decrypt((String) this.result), CommonResponse.class);
                    subscriber.outer.tools.stopLoading();
                    Tools.toast(subscriber.outer, commonResponse.getMessage(), VariableBag.INFO);
                    subscriber.outer.swipeRefreshChat.setRefreshing(true);
                    subscriber.outer.refreshFcm();
                    subscriber.outer.selectedMessage = new ArrayList<>();
                    // Same steps as case 6 but for the group screen, with refresh runnable id 4.
                    new Handler(Looper.getMainLooper()).postDelayed(new ChatMainRefreshRunnable(subscriber, 4), 2500L);
                    return;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            case 12: {
                ChatViewGroupActivity.EmojiHelperListSubscriber subscriber = (ChatViewGroupActivity.EmojiHelperListSubscriber) this.target;
                EmojiResponse emojiResponse = (EmojiResponse) this.result;
                ArrayList<EmojiHelper> emojiHelpers = new ArrayList<>();
                Observable.from(emojiResponse.getEmojiCategory()).groupBy(EmojiResponse.EmojiCategory::getGroup).subscribe(group -> {
                    ArrayList<EmojiResponse.EmojiCategory> categories = new ArrayList<>();
                    group.subscribe(categories::add);
                    emojiHelpers.add(new EmojiHelper(group.getKey(), categories));
                });
                ChatViewGroupActivity chatViewGroupActivity = subscriber.outer;
                chatViewGroupActivity.preferenceManager.setArrayListModelEmojiHelper("emojiHelperList", emojiHelpers);
                chatViewGroupActivity.initEmojiView();
                return;
            }
            case 13: {
                GroupChatResponseCallback subscriber = (GroupChatResponseCallback) this.target;
                Log.e("retrofitCall", "onError: " + ((Throwable) this.result).getMessage());
                subscriber.activity.progressBar.setVisibility(View.GONE);
                subscriber.activity.tv_stat_chat.setVisibility(View.VISIBLE);
                // flag_read goes back to "0" on failure as well, matching what case 14 does on
                // success.
                subscriber.activity.flag_read = "0";
                return;
            }
            case 14: {
                GroupChatResponseCallback subscriber = (GroupChatResponseCallback) this.target;
                try {
                    // chatResponse is replaced before the status is checked, so the field holds
                    // even a response whose status is not "200".
                    subscriber.activity.chatResponse = new Gson().fromJson(GzipUtils.decrypt((String) this.result), ChatResponse.class);
                    ChatViewGroupActivity chatViewGroupActivity2 = subscriber.activity;
                    // flag_read and unread_Count are reset whatever the status is.
                    chatViewGroupActivity2.flag_read = "0";
                    chatViewGroupActivity2.unread_Count = 0;
                    if (chatViewGroupActivity2.chatResponse.getStatus().equalsIgnoreCase("200")) {
                        // The chat list is reversed in place, and chatRespData then points at the
                        // same object, so both see the new order. For example, [m3, m2, m1]
                        // becomes [m1, m2, m3].
                        Collections.reverse(subscriber.activity.chatResponse.getChat());
                        ChatViewGroupActivity chatViewGroupActivity3 = subscriber.activity;
                        chatViewGroupActivity3.chatRespData = chatViewGroupActivity3.chatResponse;
                        chatViewGroupActivity3.progressBar.setVisibility(View.GONE);
                        subscriber.activity.recy_chat_quotation.setVisibility(View.VISIBLE);
                        subscriber.activity.tv_stat_chat.setVisibility(View.GONE);
                        ChatViewGroupActivity chatViewGroupActivity4 = subscriber.activity;
                        // An existing adapter gets the new data through UpdateData. Otherwise one
                        // is created with tv_block_date and attached, so a new adapter is built
                        // only while the field is null.
                        if (chatViewGroupActivity4.chatViewAdapter != null) {
                            chatViewGroupActivity4.chatViewAdapter.UpdateData(chatViewGroupActivity4.chatResponse);
                        } else {
                            chatViewGroupActivity4.chatViewAdapter = new ChatViewGroupAdapter(chatViewGroupActivity4, chatViewGroupActivity4.chatResponse, chatViewGroupActivity4.tv_block_date);
                            ChatViewGroupActivity chatViewGroupActivity5 = subscriber.activity;
                            chatViewGroupActivity5.recy_chat_quotation.setAdapter(chatViewGroupActivity5.chatViewAdapter);
                        }
                        ChatViewGroupActivity chatViewGroupActivity6 = subscriber.activity;
                        // Scrolls to the last index of the reversed list; with 12 messages that is
                        // position 11.
                        chatViewGroupActivity6.recy_chat_quotation.scrollToPosition(chatViewGroupActivity6.chatResponse.getChat().size() - 1);
                        // A new GroupChatUpdateCallback wrapping this subscriber is passed to the
                        // adapter on every successful load.
                        subscriber.activity.chatViewAdapter.setUpInterface(new GroupChatUpdateCallback(subscriber));
                    } else {
                        subscriber.activity.progressBar.setVisibility(View.GONE);
                        subscriber.activity.recy_chat_quotation.setVisibility(View.GONE);
                        subscriber.activity.tv_stat_chat.setVisibility(View.VISIBLE);
                    }
                    return;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            case 15: {
                ChatViewGroupActivity.AnonymousClass7 subscriber = (ChatViewGroupActivity.AnonymousClass7) this.target;
                try {
                    // The parsed response is stored in the activity's commonResponse field, so it
                    // stays there after this call.
                    subscriber.outer.commonResponse = new Gson().fromJson(GzipUtils.decrypt((String) this.result), CommonResponse.class);
                    if (subscriber.outer.commonResponse.getStatus().equalsIgnoreCase("200")) {
                        // On status "200", unread_Count grows by one, flag_read is set, the reply
                        // bar is hidden and the chat is reloaded through getChats.
                        subscriber.outer.unread_Count++;
                        subscriber.outer.flag_read = "1 ";
                        subscriber.outer.rlReplyLayout.setVisibility(View.GONE);
                        subscriber.outer.getChats();
                    }
                    return;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            case 16: {
                // Same steps as case 15, for a second subscriber class.
                ChatViewGroupActivity.AnonymousClass8 subscriber = (ChatViewGroupActivity.AnonymousClass8) this.target;
                try {
                    subscriber.outer.commonResponse = new Gson().fromJson(GzipUtils.decrypt((String) this.result), CommonResponse.class);
                    if (subscriber.outer.commonResponse.getStatus().equalsIgnoreCase("200")) {
                        subscriber.outer.unread_Count++;
                        subscriber.outer.flag_read = "1 ";
                        subscriber.outer.rlReplyLayout.setVisibility(View.GONE);
                        subscriber.outer.getChats();
                    }
                    return;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            default: {
                // Any id above 16, and any negative id, lands here and casts target to
                // NewMessageListActivity.MemberListSubscriber.
                NewMessageListActivity.MemberListSubscriber subscriber = (NewMessageListActivity.MemberListSubscriber) this.target;
                try {
                    MemberListResponse memberListResponse = new Gson().fromJson(GzipUtils.decrypt((String) this.result), MemberListResponse.class);
                    // The response is cached under this key before the status check, so a failed
                    // response is cached as well.
                    subscriber.outer.preferenceManager.setObject("memberListchatResponce", memberListResponse);
                    // Success is judged with equals against VariableBag.SUCCESS_CODE, which is
                    // case-sensitive, unlike the equalsIgnoreCase checks in the other cases.
                    if (memberListResponse.getStatus().equals(VariableBag.SUCCESS_CODE)) {
                        subscriber.outer.memberList = memberListResponse;
                        subscriber.outer.progress_bar.setVisibility(View.GONE);
                        subscriber.outer.recyclermember.setVisibility(View.VISIBLE);
                        subscriber.outer.tv_no_data.setVisibility(View.GONE);
                        // The first visible position is read before the adapter data changes, so
                        // the list can return to where it was.
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) subscriber.outer.recyclermember.getLayoutManager();
                        if (linearLayoutManager != null) {
                            firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition();
                            Tools.log("@@", "initView: pos ".concat(firstVisiblePosition + ""));
                        }
                        NewMessageListActivity newMessageListActivity = subscriber.outer;
                        CraeteNewChatAdaptor craeteNewChatAdaptor = newMessageListActivity.newChatAdaptor;
                        // An existing adapter receives the new members through upDateData.
                        // Otherwise an adapter is created and attached to recyclermember.
                        if (craeteNewChatAdaptor != null) {
                            craeteNewChatAdaptor.upDateData(memberListResponse.getMember());
                        } else {
                            newMessageListActivity.newChatAdaptor = new CraeteNewChatAdaptor(newMessageListActivity, memberListResponse.getMember());
                            NewMessageListActivity newMessageListActivity2 = subscriber.outer;
                            newMessageListActivity2.recyclermember.setAdapter(newMessageListActivity2.newChatAdaptor);
                        }
                        // setUpInterface runs after the adapter is set, on every successful load.
                        subscriber.outer.setUpInterface();
                        try {
                            // The saved position is restored only if it is still inside the new
                            // list. With first visible 7, a list of 5 members skips the scroll,
                            // while a list of 10 scrolls to 7.
                            if (memberListResponse.getMember().size() > firstVisiblePosition) {
                                Tools.log("@@", "initView: scroll ".concat(firstVisiblePosition + ""));
                                subscriber.outer.recyclermember.scrollToPosition(firstVisiblePosition);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Tools.log("@@", "initView: " + e.getMessage());
                        }
                    } else {
                        subscriber.outer.progress_bar.setVisibility(View.GONE);
                        subscriber.outer.recyclermember.setVisibility(View.GONE);
                        subscriber.outer.tv_no_data.setVisibility(View.VISIBLE);
                        // The server message is shown as a short toast.
                        Tools.toast(subscriber.outer, memberListResponse.getMessage(), Toast.LENGTH_SHORT);
                    }
                    return;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }
}
