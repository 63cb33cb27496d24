/*
 * Parses with a new Gson on each call; the TypeToken carries generic arguments, so e.g.
 * ArrayList<Model> gets Model items.
 */
package com.valrorio.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/** Reads a JSON reply into the (generic) type of the given TypeToken. */
public class JsonUtil {

    public static <T> T parseGsonString(String json, TypeToken<T> typeToken) {
        return new Gson().fromJson(json, typeToken.getType());
    }
}
