/*
 * Follows the app the way a user who only watches would. start() boots the backend and builds
 * SplashScreen, then repeats three steps for up to six screens: let the current activity settle,
 * record it with show, and build the activity named by the intent it started. The loop stops when
 * a screen starts nothing within settle's polling window, or when the started intent names no
 * component.
 */
package com.valrorio;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valrorio.activity.SplashScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start under Robolectric (the README's start command, not a test of the suite): starts
 * the backend stand-in, launches SplashScreen, then follows each screen the app itself opens,
 * printing its visible texts and writing a PNG of it to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class AppStart {

    @Test
    public void start() throws Exception {
        // Called first so the backend is running and valrorio.server is set before SplashScreen
        // reads it.
        System.out.println("backend stand-in at " + Backend.server().url());
        Activity activity = Robolectric.buildActivity(SplashScreen.class).setup().get();
        for (int screen = 1; screen <= 6 && activity != null; screen++) {
            Intent next = settle(activity);
            show(screen, activity);
            if (next == null || next.getComponent() == null) {
                break;
            }
            // The next class is resolved from the started intent's component name and built with
            // that same intent, so the intent's extras reach it.
            Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(cls, next).setup().get();
        }
    }

    /** Lets the screen's work (its network replies come on other threads) run until it opens another. */
    private static Intent settle(Activity activity) throws InterruptedException {
        // Waits up to 50 rounds of a 100 ms sleep, about five seconds plus whatever Start.idle
        // runs. A screen that starts nothing by then yields null.
        for (int i = 0; i < 50; i++) {
            Start.idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(100);
        }
        return null;
    }

    private static void show(int screen, Activity activity) throws Exception {
        String name = activity.getClass().getSimpleName();
        System.out.println("== screen " + screen + ": " + name);
        View decor = activity.getWindow().getDecorView();
        printTexts(decor);
        int w = decor.getResources().getDisplayMetrics().widthPixels;
        int h = decor.getResources().getDisplayMetrics().heightPixels;
        // The decor view is measured and laid out explicitly at the display's pixel size, which
        // comes from the w360dp-h740dp qualifier, so it has bounds to draw into the bitmap.
        decor.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File out = new File("target/screens/" + screen + "-" + name + ".png");
        // Creates target/screens for the first picture; later pictures find the folder already
        // there.
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println("   picture: " + out.getPath());
    }

    private static void printTexts(View view) {
        // A view that is INVISIBLE or GONE ends the walk for its whole subtree, so no text inside
        // it is printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
