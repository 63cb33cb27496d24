/*
 * Gson model of the balance sheet folder reply, read field by field with no logic of its own.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Reply with the balance sheet folders. Its status is numeric (200 on success), and the folder
 * list has the shape of BalanceSheetCatResponse.
 */
public class BalanceSheetGetResponse implements Serializable {

    /**
     * An int, so a missing status key leaves 0, which is not the success value.
     */
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("folder_list")
    @Expose
    private BalanceSheetCatResponse folderList;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public BalanceSheetCatResponse getFolderList() {
        return folderList;
    }
}
