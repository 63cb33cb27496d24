/*
 * Implements four unrelated callback interfaces in one class, each casting owner to the listener
 * type it needs. A wing-list click scrolls the wing picker, the exit dialog stops timers and sound
 * and then finishes the activity, the end of the opening countdown starts a 60-second question
 * timer, and a share click first checks storage permissions. Only callbacks that match owner's
 * real type can run; the others throw ClassCastException.
 */
package com.valrorio.KBG

import android.media.MediaPlayer
import android.view.View
import android.widget.LinearLayout

import com.valrorio.R
import com.valrorio.askPermission.Permissions
import com.valrorio.networkResponce.KBGGameResultHistoryResponse
import com.valrorio.utils.FincasysDialog

// owner is one of several listeners; each callback casts it to the one it serves
class KBGNewActivityTimerCallback(val owner: Any) : GameListAdpter.WingSelectInterface, CountDownAnimation.CountDownListener, FincasysDialog.FincasysDialogListener, KBGGameResultAdapter.OnClickListener {
    override fun click(
        str: String,
        wingName: String,
        position: Int,
        holder: GameListAdpter.ViewHolder
    ) {
        val kBGListNewActivityWingListener = owner as KBGListNewActivityWingListener
        // Only position is used; str, wingName and holder are ignored.
        kBGListNewActivityWingListener.activity.wingPicker.scrollToPosition(position)
    }

    override fun onClick(dialog: FincasysDialog) {
        val kBGNewActivityExitListener = owner as KBGNewActivityExitListener
        dialog.dismiss()
        if (kBGNewActivityExitListener.activity.countDownAnimation != null) {
            kBGNewActivityExitListener.activity.countDownAnimation.cancel()
        }
        if (kBGNewActivityExitListener.activity.countDownTimer != null) {
            kBGNewActivityExitListener.activity.countDownTimer.cancel()
        }
        // A player is reset, released and set to null only when it exists and is still playing;
        // the null check runs first, so isPlaying is never called on null.
        if (kBGNewActivityExitListener.activity.tenSecondCountdown != null && kBGNewActivityExitListener.activity.tenSecondCountdown.isPlaying()) {
            kBGNewActivityExitListener.activity.tenSecondCountdown.reset()
            kBGNewActivityExitListener.activity.tenSecondCountdown.release()
            kBGNewActivityExitListener.activity.tenSecondCountdown = null
        }
        if (kBGNewActivityExitListener.activity.backgroundMusic != null && kBGNewActivityExitListener.activity.backgroundMusic.isPlaying()) {
            kBGNewActivityExitListener.activity.backgroundMusic.reset()
            kBGNewActivityExitListener.activity.backgroundMusic.release()
            kBGNewActivityExitListener.activity.backgroundMusic = null
        }
        // Finishing comes last, after all the cancels and releases above.
        kBGNewActivityExitListener.activity.finish()
    }

    override fun onCountDownEnd(animation: CountDownAnimation) {
        val kBGNewActivityTimerListener = owner as KBGNewActivityTimerListener
        kBGNewActivityTimerListener.activity.llStartTimer.visibility = View.GONE
        // Cleared so that later runs of KBGNewActivityCountdownRunnable take its else branch and
        // skip the shrink animation.
        kBGNewActivityTimerListener.activity.isFirstQuestion = false
        kBGNewActivityTimerListener.activity.timeSeekBar.setProgress(60)
        // A new looping player is made on each call and assigned to the same field that the exit
        // callback releases.
        kBGNewActivityTimerListener.activity.backgroundMusic = MediaPlayer.create(kBGNewActivityTimerListener.activity, R.raw.tick_tok)
        kBGNewActivityTimerListener.activity.backgroundMusic.start()
        kBGNewActivityTimerListener.activity.backgroundMusic.isLooping = true
        // 60000 ms; the seek bar was set to 60 just above.
        kBGNewActivityTimerListener.activity.startTimer(60 * 1000.toLong())
    }

    override fun onShareClick(
        position: Int,
        winnerUserDetail: KBGGameResultHistoryResponse.WinnerUser,
        layout: LinearLayout
    ) {
        val kBGResultActivityShareListener = owner as KBGResultActivityShareListener
        // Permissions.check gets both storage permissions, the storege_per message and a
        // KBGResultActivityShareCallback that carries the layout from this click.
        Permissions.check(kBGResultActivityShareListener.activity,
            arrayOf("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"),
            kBGResultActivityShareListener.activity.getString(R.string.storege_per), null, KBGResultActivityShareCallback(kBGResultActivityShareListener, layout))
    }
}
