/*
 * Walks a new member from the splash screen to a dashboard tile and checks each screen for
 * controls a finger could not use. The test drives the screens through the `Start` helpers and the
 * `Backend` server, and types into fields directly. Every other step is a real touch sent through
 * `tap`. `assertUsable` lays a window out at the display's size, then walks its view tree with
 * `check`. For each clickable view, `check` asks `hit` which view a touch at that view's centre
 * would land on, and `reaches` decides whether that landing counts as reaching it. `tap` and
 * `assertUsable` both call `layOut` first, so positions are always read from a fresh layout.
 */
package com.valrorio.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.valrorio.Backend;
import com.valrorio.R;
import com.valrorio.Start;
import com.valrorio.login.LoginActivity;
import com.valrorio.login.OTPDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The new member's way in by touch on a phone of 360 by 740 dp: association search, login, the
 * OTP dialog, the dashboard and its first tile. On each screen every control shown (a text, a
 * field, a clickable view) has a size, lies on the screen (or in a scrolling view) and is reached
 * by a tap at its centre; each step is a tap there.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class WalkFromTheStartTest {

    @Test
    public void aMemberSignsInAndOpensATileByTouch() {
        // The returned server is not used here; the call only makes sure it exists before the
        // splash screen is built below.
        Backend.server();
        // `setup()` takes the splash screen through create, start and resume. The screen it then
        // starts is opened as the association search.
        Activity search = Start.open(Start.next(Robolectric.buildActivity(SplashScreen.class).setup().get()));
        assertUsable(search.getWindow().getDecorView());

        LoginActivity login = Start.open(Start.next(search));
        // Waits until the login screen holds a token longer than one character before checking it
        // or tapping its button.
        Start.await(() -> login.tokenStr != null && login.tokenStr.length() > 1);
        View loginScreen = login.getWindow().getDecorView();
        assertUsable(loginScreen);
        ((EditText) login.findViewById(R.id.loginActivityEtLoginMobile_Email)).setText("9876543210");
        tap(loginScreen, login.findViewById(R.id.loginActivityBtnLogin));
        // The wait needs the dialog's view as well as the fragment, because the Done button is
        // looked up through `getView()` below.
        Start.await(() -> login.payBillDialogFragment != null && login.payBillDialogFragment.getView() != null);

        OTPDialogFragment otp = login.payBillDialogFragment;
        // The dialog has its own window, so its decor view is checked apart from the login
        // screen's. `layOut` measures it with AT_MOST when its window wraps its content.
        View otpScreen = otp.getDialog().getWindow().getDecorView();
        assertUsable(otpScreen);
        // The code is fetched from the server for association "1" and the same number typed on the
        // login screen.
        otp.OTPDialogFragOtp_view.setText(Backend.server().otp("1", "9876543210"));
        tap(otpScreen, otp.getView().findViewById(R.id.OTPDialogFragDone_btn));

        DashBoardActivity dashboard = Start.open(Start.next(login));
        RecyclerView menu = dashboard.findViewById(R.id.recy_home_menu);
        Start.await(() -> menu.getAdapter() != null && menu.getAdapter().getItemCount() > 0);
        View dashboardScreen = dashboard.getWindow().getDecorView();
        assertUsable(dashboardScreen);
        // `assertUsable` just above has laid the dashboard out, so the menu's rows exist when
        // `getChildAt(0)` is evaluated. That happens before `tap` runs its own layout, and without
        // it the first tile could be null.
        tap(dashboardScreen, menu.getChildAt(0));
        Start.await(() -> dashboard.findViewById(R.id.dash_frag_container) != null
                && ((ViewGroup) dashboard.findViewById(R.id.dash_frag_container)).getChildCount() > 0);
        // Checked again, because the tile has added a fragment to the container since the last
        // check.
        assertUsable(dashboardScreen);
        assertEquals("Notice board", ((TextView) dashboard.findViewById(R.id.tv_title)).getText().toString());
    }

    /** Lays the window out at the screen's size and lists each control that is 0 px, off the screen or covered. */
    private static void assertUsable(View window) {
        // Layout comes first: sizes and window locations are zero or stale until the tree is
        // measured and laid out.
        layOut(window);
        List<String> faults = new ArrayList<>();
        // The window is both the bounds every control must fit in and the root the walk starts
        // from. Nothing is inside a scrolling view at the top.
        check(window, window, false, faults);
        // All faults are joined into one message, so a failing run names every broken control at
        // once.
        assertTrue(String.join("\n", faults), faults.isEmpty());
    }

    private static void layOut(View window) {
        int width = window.getResources().getDisplayMetrics().widthPixels;
        int height = window.getResources().getDisplayMetrics().heightPixels;
        ViewGroup.LayoutParams params = window.getLayoutParams(); // a dialog's window wraps its content
        // EXACTLY when the window has no layout params or fills its parent, so an activity window
        // takes the whole screen. Otherwise AT_MOST, so a wrapping dialog takes its own size,
        // capped at the screen's.
        window.measure(View.MeasureSpec.makeMeasureSpec(width, params == null || params.width == ViewGroup.LayoutParams.MATCH_PARENT ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(height, params == null || params.height == ViewGroup.LayoutParams.MATCH_PARENT ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST));
        // Laying out at the origin makes locations in the window match the bounds that `check` and
        // `hit` test against.
        window.layout(0, 0, window.getMeasuredWidth(), window.getMeasuredHeight());
    }

    private static void check(View window, View view, boolean scrolled, List<String> faults) {
        // Returning here also skips all descendants, so nothing inside a hidden group is ever
        // checked.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // An EditText counts even when empty, but another TextView counts only with text. A blank,
        // unclickable label is no control.
        boolean control = view.isClickable() || view instanceof EditText
                || view instanceof TextView && ((TextView) view).getText().length() > 0;
        if (control) {
            String name = name(view);
            int[] at = new int[2];
            view.getLocationInWindow(at);
            // Only the first fault of a view is reported. A 0 px view is tested first, since it
            // would also fail the centre test for no useful reason.
            if (view.getWidth() == 0 || view.getHeight() == 0) {
                faults.add(name + " is 0 px");
            } else if (!scrolled && (at[0] < 0 || at[1] < 0 || at[0] + view.getWidth() > window.getWidth() || at[1] + view.getHeight() > window.getHeight())) {
                faults.add(name + " is off the screen");
            } else if (view.isClickable() && !scrolled && !reaches(hit(window, at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2), view)) {
                faults.add(name + " is not reached by a touch");
            }
        }
        if (view instanceof ViewGroup) {
            // Once true, the flag stays true for every descendant. The scrolling container itself
            // is still checked with its parent's flag.
            boolean scrolling = scrolled || view instanceof ScrollView || view instanceof NestedScrollView || view instanceof HorizontalScrollView
                    || view instanceof RecyclerView || view instanceof AbsListView || view instanceof ViewPager;
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                check(window, ((ViewGroup) view).getChildAt(i), scrolling, faults);
            }
        }
    }

    private static String name(View view) {
        // A view without an id adds nothing. Otherwise its resource entry name follows a space.
        String id = view.getId() == View.NO_ID ? "" : " " + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        // For example, a button with id `loginActivityBtnLogin` becomes its simple class name, a
        // space, that id, a space and its text in quotes.
        return view.getClass().getSimpleName() + id + text;
    }

    /** Whether a tap that reached hit reaches view: the view itself, or a view inside it that lets it through. */
    private static boolean reaches(View hit, View view) {
        // Climbs from the hit view through its parents until a parent is not a View. A null hit
        // (nothing clickable under the finger) never enters the loop and gives false.
        for (View v = hit; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == view) {
                return true;
            }
        }
        return false;
    }

    /** The view a tap at x, y reaches: the topmost clickable one, as a ViewGroup hands touches on. */
    private static View hit(View view, int x, int y) {
        // A hidden view takes no touch, and neither do its children.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The bounds are half-open: a point on the right or bottom edge lies outside the view.
        if (x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) {
            return null;
        }
        if (view instanceof ViewGroup) {
            // Children are tried from last to first, because later children draw over earlier
            // ones. The first hit found is the topmost.
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View hit = hit(((ViewGroup) view).getChildAt(i), x, y);
                if (hit != null) {
                    return hit;
                }
            }
        }
        // A view that is not clickable passes the touch on. `null` lets the search go on to
        // siblings beneath it, so a non-clickable overlay does not count as covering.
        return view.isClickable() ? view : null;
    }

    /** A finger's tap at the view's centre, handed to its window as the system does. */
    private static void tap(View window, View view) {
        // Laid out again because the previous step may have changed the tree since the last
        // layout.
        layOut(window);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Down and up land at the same point with the same down time, and the up comes 50 ms
        // later. A View runs its click from ACTION_UP by posting it to the main thread.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Runs the queued work, including the posted click, before the next step reads its effect.
        Start.idle();
    }
}
