/*
 * Gson model of the emoji file: emoji_category entries are read into EmojiCategory, and emoji
 * entries into named Emoji sets, each holding EmojiData characters. Two classes share the name
 * Emoji, and which one a field means depends on where it is declared.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson model for the emoji and sticker file (getEmoji): emoji characters and sticker images by
 * category, and named emoji sets. status is 1 when the file holds data; the model is cached whole
 * through PreferenceManager.setObject, hence Serializable.
 */
public class EmojiResponse implements Serializable {

    /**
     * Public and an int: a missing status key leaves 0, so isStatus returns false, and other code
     * can read or set this field directly without the getters.
     */
    @SerializedName("status")
    @Expose
    public int status;

    @SerializedName("emoji_category")
    @Expose
    private List<EmojiCategory> emojiCategory;

    @SerializedName("emoji")
    @Expose
    private List<Emoji> emoji;

    /**
     * Returns the number as text, so 1 gives "1" and a missing status gives "0".
     */
    public String getStatus() {
        return String.valueOf(status);
    }

    /**
     * True only for exactly 1; 0, 2 or any other value gives false.
     */
    public boolean isStatus() {
        return status == 1;
    }

    public List<EmojiCategory> getEmojiCategory() {
        return emojiCategory;
    }

    public List<Emoji> getEmoji() {
        return emoji;
    }

    /**
     * One emoji character (category, group, character) or one sticker category (emoji_category
     * name with its sticker files).
     */
    public static class EmojiCategory implements Serializable {

        @SerializedName("category")
        @Expose
        private String category;

        @SerializedName("group")
        @Expose
        private String group;

        @SerializedName("character")
        @Expose
        private String character;

        @SerializedName("emoji_category")
        @Expose
        private String emojiCategory;

        /**
         * Inside EmojiCategory the simple name Emoji resolves to the nested EmojiCategory.Emoji,
         * so this list holds emoji_file entries, not the outer named sets.
         */
        @SerializedName("emoji")
        @Expose
        private List<Emoji> emoji;

        public String getCategory() {
            return category;
        }

        public String getGroup() {
            return group;
        }

        public String getCharacter() {
            return character;
        }

        public String getEmojiCategory() {
            return emojiCategory;
        }

        public List<Emoji> getEmoji() {
            return emoji;
        }

        public static class Emoji implements Serializable {

            @SerializedName("emoji_file")
            @Expose
            private String emojiFile;

            public String getEmojiFile() {
                return emojiFile;
            }
        }
    }

    /**
     * The outer Emoji: a named set with an icon and its emoji_data list. It is the type of
     * EmojiResponse.emoji, not of EmojiCategory.emoji.
     */
    public static class Emoji implements Serializable {

        @SerializedName("emoji_name")
        @Expose
        private String emoji_name;

        @SerializedName("emoji_icon")
        @Expose
        private String emoji_icon;

        @SerializedName("emoji_data")
        @Expose
        private List<EmojiData> emoji_data;

        public String getEmoji_name() {
            return emoji_name;
        }

        public String getEmoji_icon() {
            return emoji_icon;
        }

        public List<EmojiData> getEmoji_data() {
            return emoji_data;
        }
    }

    public static class EmojiData implements Serializable {

        @SerializedName("emoji")
        @Expose
        private String emoji;

        public String getEmoji() {
            return emoji;
        }
    }
}
