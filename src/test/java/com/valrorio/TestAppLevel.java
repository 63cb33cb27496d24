package com.valrorio;

import android.view.animation.AnimationUtils;

import com.valrorio.utils.Delegate;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * The application of every test (Robolectric takes Test + the manifest's application class):
 * AppLevel as a new process starts it. The sandbox keeps the app's statics from test to test, so
 * a push in one test reached the last test's dashboard (Delegate) as the screen in front, and
 * activities that earlier tests started counted as the app being in the foreground. The
 * animation clock (AnimationUtils, per thread) also kept the last time an earlier test read, ahead
 * of this test's clock, so scrollers started within a frame never ran on (a pager stayed settling).
 * FileProvider kept the file roots of the first test that shared a file, whose folders are gone.
 */
public class TestAppLevel extends AppLevel {

    @Override
    public void onCreate() {
        try {
            for (Field field : Delegate.class.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers())
                        && !field.getType().isPrimitive()) {
                    field.setAccessible(true);
                    field.set(null, null);
                }
            }
            Field started = AppLevel.class.getDeclaredField("startedActivities");
            started.setAccessible(true);
            started.setInt(null, 0);
            Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((java.util.Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        AnimationUtils.currentAnimationTimeMillis();
        super.onCreate();
    }

    /** The test's end: its replies still on their way land before its main looper is emptied. */
    @Override
    public void onTerminate() {
        Start.settle();
        super.onTerminate();
    }
}
