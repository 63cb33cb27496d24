/*
 * Only body.resultInfo is mapped, and its type is taken from FULL_Res, so this reply and that one
 * share one result shape. Any other keys in body are ignored, and a reader must null-check body
 * before resultInfo.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Reply of the payment status check: the gateway's body with its result info.
 */
public class Status_Res implements Serializable {

    @SerializedName("body")
    @Expose
    private Body body;

    public Body getBody() {
        return body;
    }

    public static class Body implements Serializable {

        @SerializedName("resultInfo")
        @Expose
        private FULL_Res.ResultInfo resultInfo;

        public FULL_Res.ResultInfo getResultInfo() {
            return resultInfo;
        }
    }
}
