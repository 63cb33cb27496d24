/*
 * Two constructors build the two forms, and the getters read back whichever fields that form set;
 * the other fields stay null.
 */
package com.valrorio.helper;

import com.valrorio.networkResponce.EmojiResponse;

import java.io.Serializable;
import java.util.List;

/**
 * One tab of the emoji keyboard: the category name with the emojis in it. The chat group screen
 * also keeps single emojis with their group's name and icon in this form. The list is cached in
 * the preferences as JSON (PreferenceManager.setArrayListModelEmojiHelper).
 */
public class EmojiHelper implements Serializable {

    private String category;
    /**
     * The list is stored as given, not copied, so later changes to the caller's list show through
     * getEmojiCategory.
     */
    private List<EmojiResponse.EmojiCategory> emojiCategory;
    private String emoji;
    private String emojiName;
    private String emojiIcon;

    /**
     * The tab form leaves emoji, emojiName and emojiIcon null.
     */
    public EmojiHelper(String category, List<EmojiResponse.EmojiCategory> emojiCategory) {
        this.category = category;
        this.emojiCategory = emojiCategory;
    }

    /**
     * The single-emoji form copies emojiName into category, so getCategory gives a label for both
     * forms, while getEmojiCategory stays null here.
     */
    public EmojiHelper(String emoji, String emojiName, String emojiIcon) {
        this.emoji = emoji;
        this.emojiName = emojiName;
        this.emojiIcon = emojiIcon;
        this.category = emojiName;
    }

    public String getCategory() {
        return category;
    }

    public List<EmojiResponse.EmojiCategory> getEmojiCategory() {
        return emojiCategory;
    }

    public String getEmoji() {
        return emoji;
    }

    public String getEmojiName() {
        return emojiName;
    }

    public String getEmojiIcon() {
        return emojiIcon;
    }
}
