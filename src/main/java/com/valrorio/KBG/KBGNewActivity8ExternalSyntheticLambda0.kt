/*
 * Applies the server's reply to a submitted KBG result on KBGNewActivity8's outer activity.
 * Answers are disabled and loading is stopped either way. A success status then closes the dialog,
 * stops sound and the timer, and hands off to dialogResult.
 */
package com.valrorio.KBG

import android.app.Dialog
import android.widget.Toast
import com.valrorio.networkResponce.KBGSubmitResultResponse
import com.valrorio.utils.Tools
import com.valrorio.utils.VariableBag
import com.google.gson.Gson

class KBGNewActivity8ExternalSyntheticLambda0(val subscriber:KBGNewActivity8,val response:KBGSubmitResultResponse,val dialog: Dialog): Runnable {
	override fun run() {
		subscriber.outer.disableAns()
		subscriber.outer.tools!!.stopLoading()
		Gson().toJson(response)
		if (response.getStatus().equals(VariableBag.SUCCESS_CODE, ignoreCase = true)) {

			Tools.toast(subscriber.outer, response.getMessage(), 2)
			dialog.dismiss()
			// A player is reset, released and nulled only while playing; one that exists but is
			// paused is left as it is.
			if (subscriber.outer.tenSecondCountdown != null && subscriber.outer.tenSecondCountdown!!.isPlaying) {
				subscriber.outer.tenSecondCountdown!!.reset()
				subscriber.outer.tenSecondCountdown!!.release()
				subscriber.outer.tenSecondCountdown = null
			}
			if (subscriber.outer.backgroundMusic != null && subscriber.outer.backgroundMusic!!.isPlaying) {
				subscriber.outer.backgroundMusic!!.reset()
				subscriber.outer.backgroundMusic!!.release()
				subscriber.outer.backgroundMusic = null
			}
			if (subscriber.outer.countDownTimer != null) subscriber.outer.countDownTimer!!.cancel()
			// Runs last, after the given dialog is dismissed and the countdown cancelled.
			subscriber.outer.dialogResult(response)
		} else {
			// On failure the dialog stays open.
			Tools.toast(subscriber.outer, response.getMessage(), Toast.LENGTH_LONG)
		}
	}

}
