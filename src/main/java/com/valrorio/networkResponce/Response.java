/*
 * Gson cannot know resultSet's type, so it builds plain maps, lists, strings, booleans or Doubles;
 * for example, {"count":3} becomes a map whose count is 3.0, not an int.
 */
package com.valrorio.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Reply with a boolean status and a result set that the caller parses further.
 */
public class Response implements Serializable {

    @SerializedName("status")
    @Expose
    private boolean status;
    @SerializedName("result_set")
    @Expose
    private Object resultSet;

    public boolean isStatus() {
        return status;
    }

    public Object getResultSet() {
        return resultSet;
    }
}
