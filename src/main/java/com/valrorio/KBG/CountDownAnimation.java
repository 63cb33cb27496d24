/*
 * Runs the count with one Runnable that reposts itself on a main-looper Handler, so the text
 * changes run on the UI thread whichever thread calls start. Each tick shows current and then
 * decrements it. The tick after 1 hides the view and calls the listener.
 */
package com.valrorio.KBG;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

/**
 * Counts down from startCount to 1 in a TextView, one number a second, playing the animation on
 * each number, then tells its listener that the count has ended.
 */
public class CountDownAnimation {

    public interface CountDownListener {
        void onCountDownEnd(CountDownAnimation animation);
    }

    private final TextView textView;
    private final int startCount;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Animation animation;
    private CountDownListener listener;
    private int current;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // With startCount 3, the view shows 3 at once, 2 after one second and 1 after two
            // seconds, and the count ends after three seconds. A startCount of 0 or less ends on
            // the first tick.
            if (current > 0) {
                textView.setText(String.valueOf(current));
                textView.setVisibility(View.VISIBLE);
                if (animation != null) {
                    textView.startAnimation(animation);
                }
                current--;
                handler.postDelayed(this, 1000);
            } else {
                textView.setVisibility(View.GONE);
                if (listener != null) {
                    listener.onCountDownEnd(CountDownAnimation.this);
                }
            }
        }
    };

    public CountDownAnimation(TextView textView, int startCount) {
        this.textView = textView;
        this.startCount = startCount;
    }

    public void start() {
        // Removing any queued tick first stops a restart from running two chains of ticks at once.
        handler.removeCallbacks(tick);
        current = startCount;
        handler.post(tick);
    }

    public void cancel() {
        // Cancel leaves the view visible with its last number and never calls the listener.
        handler.removeCallbacks(tick);
        textView.clearAnimation();
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    public void setCountDownListener(CountDownListener listener) {
        this.listener = listener;
    }
}
