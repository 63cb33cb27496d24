/*
 * Runs one of three delayed steps of KBGNewActivity, picked by action: two pass the activity to
 * its static handlers, and the third starts the question countdown. The target's real type must
 * match the action, because each branch casts it and a mismatch throws ClassCastException.
 */
package com.valrorio.KBG

import android.media.MediaPlayer
import android.view.View
import android.view.animation.ScaleAnimation

import com.valrorio.R

class KBGNewActivityCountdownRunnable(val target: Any, val action: Int) : Runnable {
    override fun run() {
        when (action) {
            0 -> KBGNewActivity.onDelayedRun(target as KBGNewActivity)
            1 -> KBGNewActivity.onDelayedUpdate(target as KBGNewActivity)
            else -> {
                // Here target is a KBGNewActivityTimerListener, and the activity is reached
                // through it.
                val timerListener = target as KBGNewActivityTimerListener
                if (timerListener.activity.isFirstQuestion) {
                    // Shrink the countdown before the first question starts
                    val scale = ScaleAnimation(1.0f, 0.0f, 1.0f, 0.0f, 1, 0.5f, 1, 0.5f)
                    timerListener.activity.countDownAnimation.setAnimation(scale)
                    timerListener.activity.countDownAnimation.start()
                    // When the animation ends, onCountDownEnd starts the same 60-second timer as
                    // the else branch and clears isFirstQuestion.
                    timerListener.activity.countDownAnimation.setCountDownListener(KBGNewActivityTimerCallback(timerListener))
                } else {
                    timerListener.activity.llStartTimer.visibility = View.GONE
                    timerListener.activity.timeSeekBar.setProgress(60)
                    timerListener.activity.backgroundMusic = MediaPlayer.create(timerListener.activity, R.raw.tick_tok)
                    timerListener.activity.backgroundMusic.start()
                    timerListener.activity.backgroundMusic.isLooping = true
                    // 60 * 1000 gives 60000 ms; the seek bar was set to 60 above.
                    timerListener.activity.startTimer(60 * 1000.toLong())
                }
            }
        }
    }
}
