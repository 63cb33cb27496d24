/*
 * An RxJava 1 Action1 that plays two roles. As the subscriber to a stream of groups it builds one
 * EmojiHelper per group; as the subscriber inside each group it collects that group's categories.
 * An outer instance (variant 0 or 1) creates an inner instance (variant 3 or 2) over a fresh list,
 * so the inner list fills up as the group emits. Results are appended to the caller's list in
 * arrival order.
 */
package com.valrorio.fireChat;

import com.valrorio.helper.EmojiHelper;
import com.valrorio.networkResponce.EmojiResponse;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;
import rx.observables.GroupedObservable;

/**
 * Groups emoji categories. Variants 0 and 1 handle a whole group, and variants 2 and 3 append one
 * category to the list passed in.
 */
public final class FireChatEmojiGroupCollector implements Action1 {
    // 0 and 1 collect a group into an EmojiHelper, 2 and 3 add a single category to the list
    public final int variant;
    /**
     * The caller's list, appended to and never copied; it is a raw type because the outer variants
     * add EmojiHelper objects and the inner variants add EmojiCategory objects.
     */
    public final List list;

    public FireChatEmojiGroupCollector(ArrayList list, int variant) {
        this.variant = variant;
        this.list = list;
    }

    @Override
    public final void call(Object obj) {
        switch (variant) {
            // Group level: obj is one group from the groupBy stream, and a ClassCastException
            // follows if it is anything else.
            case 0: {
                // Each group turns into one EmojiHelper keyed by the group key. The group's
                // categories are collected into a fresh list for that helper.
                GroupedObservable groupedObservable = (GroupedObservable) obj;
                ArrayList<EmojiResponse.EmojiCategory> categories = new ArrayList<>();
                // Subscribes before adding, so the helper sees only the items the group has
                // emitted by this point.
                groupedObservable.subscribe(new FireChatEmojiGroupCollector(categories, 3));
                // The group key is cast to String, so groups must be keyed by a string.
                list.add(new EmojiHelper((String) groupedObservable.getKey(), categories));
                return;
            }
            // Identical to case 0 except that the inner collector is given variant 2 instead of 3.
            case 1: {
                GroupedObservable groupedObservable = (GroupedObservable) obj;
                ArrayList<EmojiResponse.EmojiCategory> categories = new ArrayList<>();
                groupedObservable.subscribe(new FireChatEmojiGroupCollector(categories, 2));
                list.add(new EmojiHelper((String) groupedObservable.getKey(), categories));
                return;
            }
            case 2:
                // The item must be an EmojiCategory, or the cast throws ClassCastException.
                list.add((EmojiResponse.EmojiCategory) obj);
                return;
            // Covers variant 3 and any other unlisted value, and behaves exactly like variant 2.
            default:
                list.add((EmojiResponse.EmojiCategory) obj);
                return;
        }
    }
}
