/*
 * Finishes work on the UI thread for several screens. It sends picked images on either chat
 * screen, saves and shows a freshly fetched emoji list, handles the group name update reply on the
 * group profile screen, and leaves a topic from the recent chats list. The owner is the activity
 * or subscriber that posted the runnable and argument is its payload; run casts both per classId,
 * so the constructor call and the id must agree.
 */
package com.valrorio.fireChat;

import android.widget.Toast;

import com.valrorio.helper.EmojiHelper;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.networkResponce.EmojiResponse;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.Tools;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;

import rx.Observable;

/**
 * Multi-purpose Runnable whose owner and argument types depend on classId; each id must be built
 * with matching types or the casts fail.
 */
public final class FireChatSharedRunnable implements Runnable {
    public final int classId;
    /**
     * Serializable so that lists, responses, throwables and strings can all fit in one field.
     */
    public final Serializable argument;
    /**
     * Typed Object because it is an activity for some ids and an Rx subscriber for others.
     */
    public final Object owner;

    public FireChatSharedRunnable(Object owner, Serializable argument, int classId) {
        this.classId = classId;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Ids 0 and 6 and up expect an ArrayList, 1 and 2 an EmojiResponse, 3 a Throwable, 4 and 5
        // a String.
        switch (this.classId) {
            case 0:
                // Posted by the chat screen's onGalleryResult with a list of ChatImageHelper built
                // from the picked paths.
                FireChatViewActivity.onImagesPicked((FireChatViewActivity) this.owner, (ArrayList) this.argument);
                return;
            case 1:
                // The subscriber's outer activity owns the preferences and the emoji view updated
                // below.
                FireChatGroupViewActivityEmojiSubscriber groupSubscriber = (FireChatGroupViewActivityEmojiSubscriber) this.owner;
                EmojiResponse emojiResponse = (EmojiResponse) this.argument;
                ArrayList<EmojiHelper> arrayList = new ArrayList<>();
                // Categories are grouped by their group value and the collector fills arrayList
                // before it is saved, so saving must stay after this line.
                Observable.from(emojiResponse.getEmojiCategory()).groupBy(new FireChatSharedListener(6)).subscribe(new FireChatEmojiGroupCollector(arrayList, 1));
                // The saved list replaces the stored emoji list under this key before the view is
                // rebuilt from it.
                groupSubscriber.outer.preferenceManager.setArrayListModelEmojiHelper("emojiHelperList", arrayList);
                // Rebuilds the group screen's emoji view from the list just saved.
                groupSubscriber.outer.initEmojiView();
                return;
            case 2:
                FireChatViewActivityEmojiSubscriber chatSubscriber = (FireChatViewActivityEmojiSubscriber) this.owner;
                EmojiResponse emojiResponse2 = (EmojiResponse) this.argument;
                ArrayList<EmojiHelper> arrayList2 = new ArrayList<>();
                // Same flow as case 1 but for the one-to-one chat screen, with collector id 0
                // instead of 1.
                Observable.from(emojiResponse2.getEmojiCategory()).groupBy(new FireChatSharedListener(9)).subscribe(new FireChatEmojiGroupCollector(arrayList2, 0));
                chatSubscriber.outer.preferenceManager.setArrayListModelEmojiHelper("emojiHelperList", arrayList2);
                // initEmojiView now reads the saved list: if it is non-empty the pager and tabs
                // are built, otherwise another fetch starts.
                chatSubscriber.outer.initEmojiView();
                return;
            // Here owner must be the group name subscriber and argument a Throwable; the
            // subscriber's outer activity gives the toast its Context.
            case 3:
                // Shows the error's localized message as a toast on the group profile screen.
                Tools.toast(((GroupProfileActivityGroupNameSubscriber) this.owner).outer, ((Throwable) this.argument).getLocalizedMessage(), Toast.LENGTH_LONG);
                return;
            case 4:
                GroupProfileActivityGroupNameSubscriber profileSubscriber = (GroupProfileActivityGroupNameSubscriber) this.owner;
                String response = (String) this.argument;
                try {
                    // The response string is decrypted before parsing; any decode or parse failure
                    // is rethrown unchecked and crashes this run.
                    CommonResponse commonResponse = new Gson().fromJson(GzipUtils.decrypt(response), CommonResponse.class);
                    // Status is compared as the text "200", case-insensitively; any other status
                    // shows the server message instead of updating.
                    if (commonResponse.getStatus().equalsIgnoreCase("200")) {
                        GroupProfileActivity groupProfileActivity = profileSubscriber.outer;
                        // On success the group name held by the activity is pushed along with the
                        // server message.
                        groupProfileActivity.updateGroupToFirebase(groupProfileActivity.strGrouName, commonResponse.getMessage());
                    } else {
                        Tools.toast(profileSubscriber.outer, commonResponse.getMessage(), Toast.LENGTH_LONG);
                    }
                    // Both branches leave through this return, so case 4 never falls into case 5.
                    return;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            // Here owner must be a ChatRecentMainActivity and argument the topic name.
            case 5:
                ((ChatRecentMainActivity) this.owner).unsubscribeFromTopic((String) this.argument);
                return;
            default:
                // Ids 6 and above send picked images on the group screen, just as case 0 does for
                // the chat screen.
                FireChatGroupViewActivity.onImagesPicked((FireChatGroupViewActivity) this.owner, (ArrayList) this.argument);
                return;
        }
    }
}
