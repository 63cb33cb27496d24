/*
 * Holds a parsed reply to a result submission with status, message and a game_date string, all
 * bound by Gson through @SerializedName and exposed through pass-through accessors. It implements
 * Serializable and has no nested types, so serializing it writes only these three Strings.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class KBGSubmitResultResponse implements Serializable {

    /**
     * Raw date text in the server's format, stored unparsed.
     */
    @SerializedName("game_date")
    @Expose
    private String gameDate;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private String status;

    public String getGameDate() {
        return gameDate;
    }

    public void setGameDate(String gameDate) {
        this.gameDate = gameDate;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
