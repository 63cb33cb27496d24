/*
 * Builds a new Gson on each call that writes null fields and parses JSON in lenient mode.
 */
package com.valrorio.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/** The Gson for replies whose fields may come as JSON null. */
public class GsonFactory {

    public static Gson getConfiguredGson() {
        return new GsonBuilder().serializeNulls().setLenient().create();
    }
}
