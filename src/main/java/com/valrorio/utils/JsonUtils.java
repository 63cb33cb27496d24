/*
 * Parses JSON into the given class, with one Gson kept per instance.
 */
package com.valrorio.utils;

import com.google.gson.Gson;

/** Reads a JSON reply into a reply class. */
public class JsonUtils {

    private final Gson gson = new Gson();

    public <T> T stringToJsonObject(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }
}
