/*
 * Gson fills status, message and the language list from the reply. Each Language also carries a
 * clicked flag that list code toggles, so the same objects serve as both parsed data and row
 * state. status is kept as text and is not checked here.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson model for the language list reply (getLanguage): the languages the app can show, each with
 * the address of its translation values.
 */
public class LanguageResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("language")
    @Expose
    private List<Language> language;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<Language> getLanguage() {
        return language;
    }

    public static class Language implements Serializable {

        @SerializedName("language_id")
        @Expose
        private String languageId;

        @SerializedName("language_name")
        @Expose
        private String languageName;

        /**
         * language_file is stored as a string and nothing here fetches it; loading whatever it
         * points to is left to the reader.
         */
        @SerializedName("language_file")
        @Expose
        private String languageFile;

        /**
         * Selection state of the list row; not part of the reply.
         */
        private boolean clicked;

        public String getLanguageId() {
            return languageId;
        }

        public String getLanguageName() {
            return languageName;
        }

        public String getLanguageFile() {
            return languageFile;
        }

        public boolean isClicked() {
            return clicked;
        }

        /**
         * Mutates the shared Language object, so a list allowing one selection must clear the
         * previous row's flag itself; nothing here enforces a single selection.
         */
        public void setClicked(boolean clicked) {
            this.clicked = clicked;
        }
    }
}
