/*
 * Hands out one shared Gson; Gson instances are thread-safe, so callers may share it.
 */
package com.valrorio.utils;

import com.google.gson.Gson;

/** The Gson that reads plain JSON replies into the reply classes. */
public class GetJson {

    private static final Gson GSON = new Gson();

    public static Gson getJsonAdapter() {
        return GSON;
    }
}
