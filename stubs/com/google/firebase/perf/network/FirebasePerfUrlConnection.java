// Stand-in for Firebase Performance's URL-connection instrumentation: nothing is measured.
package com.google.firebase.perf.network;

public class FirebasePerfUrlConnection {

    /** Hands back the connection it is given, so the caller uses it as is. */
    public static Object instrument(Object connection) {
        return connection;
    }
}
