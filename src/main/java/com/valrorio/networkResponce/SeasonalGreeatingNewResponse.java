/*
 * Gson fills status, message and the image_array list. Each ImageArray carries a title, a
 * background image string, a font colour string for the sender's name and an alignment string. The
 * model only holds these values as text; turning the colour or the alignment into something
 * drawable happens wherever a card is rendered. A missing image_array key leaves the list null.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson model for the seasonal greeting cards (GetNewGreetings). An ImageArray is one card design
 * and travels to the card editor through a Bundle, hence Serializable.
 */
public class SeasonalGreeatingNewResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("image_array")
    @Expose
    private List<ImageArray> imageArray;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<ImageArray> getImageArray() {
        return imageArray;
    }

    public static class ImageArray implements Serializable {

        @SerializedName("main_title")
        @Expose
        private String main_title;

        @SerializedName("background_image")
        @Expose
        private String backgroundImage;

        /**
         * Kept as text. Parsing it into a colour value, and handling a malformed string, are left
         * to the code that reads it.
         */
        @SerializedName("from_name_font_color")
        @Expose
        private String fromNameFontColor;

        /**
         * Alignment is an unparsed string too, so any mapping from its values to a layout lives
         * with the reader.
         */
        @SerializedName("image_alignment")
        @Expose
        private String imageAlignment;

        public String getMain_title() {
            return main_title;
        }

        public String getBackgroundImage() {
            return backgroundImage;
        }

        public String getFromNameFontColor() {
            return fromNameFontColor;
        }

        public String getImageAlignment() {
            return imageAlignment;
        }
    }
}
