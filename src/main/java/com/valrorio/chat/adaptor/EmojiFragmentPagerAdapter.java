/*
 * Supplies one EmojiViewFragment per emoji category to a ViewPager2, passing along four context
 * flags. It also reads a page title from the first entry of each category. The page count is the
 * list size, so positions run from zero to size minus one.
 */
package com.valrorio.chat.adaptor;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.valrorio.chat.fragment.EmojiViewFragment;
import com.valrorio.helper.EmojiHelper;
import com.valrorio.networkResponce.EmojiResponse;

import java.util.List;

public class EmojiFragmentPagerAdapter extends FragmentStateAdapter {
    private final List<EmojiHelper> emojiCategory;
    private final boolean isGroup;
    /**
     * The three public flags can be changed after construction. Each fragment receives their
     * values when it is created, so a change reaches only fragments created afterward.
     */
    public boolean isComment;
    public boolean isAddTimeline;
    public boolean isDisscussion;


    public EmojiFragmentPagerAdapter(@NonNull FragmentActivity fragmentActivity, List<EmojiHelper> emojiCategory, boolean isGroup, boolean isComment, boolean isAddTimeline, boolean isDisscussion) {
        super(fragmentActivity);
        this.emojiCategory = emojiCategory;
        this.isGroup = isGroup;
        this.isComment = isComment;
        this.isAddTimeline = isAddTimeline;
        this.isDisscussion = isDisscussion;
    }

    @Override
    public @NonNull Fragment createFragment(int position) {
        // position indexes emojiCategory directly. The flags are copied into the new fragment at
        // this moment.
        return new EmojiViewFragment(emojiCategory.get(position).getEmojiCategory(), isGroup, isComment, isAddTimeline, isDisscussion);
    }

    @Override
    public int getItemCount() {
        return emojiCategory.size();
    }

    /**
     * Not an override of FragmentStateAdapter, so it runs only when called directly. It expects
     * the category at position to hold a non-empty list whose first element is an
     * EmojiResponse.EmojiCategory; otherwise get(0) or the cast throws.
     */
    public CharSequence getPageTitle(int position) {
        return ((EmojiResponse.EmojiCategory) emojiCategory.get(position).getEmojiCategory().get(0)).getCharacter();
    }
}
