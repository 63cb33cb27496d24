/*
 * Serves as the app-wide Application. onCreate starts Firebase and publishes this instance, its
 * context and one PreferenceManager in static fields. It also registers lifecycle callbacks that
 * count started activities. Those static fields stay null until onCreate has run, so code that
 * reads them must run after the Application is created. getProxy builds one video cache on first
 * use and gives every caller that same cache.
 */
package com.valrorio;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.androidVideoCache.HttpProxyCacheServer;
import com.google.firebase.FirebaseApp;

/**
 * The Application: hands out its own instance as a Context to code that has none, and keeps
 * count of the started activities so that notifications and game rounds can tell whether the app
 * is on screen.
 */
public class AppLevel extends Application {

    private static AppLevel instance;
    public static Context applicationContext;
    public static PreferenceManager preferenceManager;
    // Activities between onStart and onStop; more than zero means the app is in the foreground.
    private static int startedActivities;

    public static AppLevel getInstance() {
        return instance;
    }

    public static boolean isAppInForeground() {
        return startedActivities > 0;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so that getInstance returns this object to everything created afterwards;
        // before onCreate runs it returns null.
        instance = this;
        applicationContext = getApplicationContext();
        FirebaseApp.initializeApp(this);
        preferenceManager = new PreferenceManager(this);
        // Only start and stop change the count. When one activity opens another, the new one
        // starts before the old one stops, so the count stays above zero through the switch.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                startedActivities++;
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                startedActivities--;
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    private HttpProxyCacheServer proxy;

    /** The one video cache of the app, which the feed's video rows play through. */
    public static HttpProxyCacheServer getProxy(Context context) {
        AppLevel app = (AppLevel) context.getApplicationContext();
        // The cache is built on the first call and reused after that, so all callers share it. The
        // cast works for any Context of this app, because its application context is this
        // AppLevel.
        if (app.proxy == null) {
            app.proxy = new HttpProxyCacheServer(app);
        }
        return app.proxy;
    }
}
