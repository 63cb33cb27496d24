/*
 * Run after a delay, it hands the dialog back to one of three KBGNewActivity handlers; any action
 * other than 0 or 1 goes to onDialogTimerDone.
 */
package com.valrorio.KBG

import android.app.Dialog

class KBGNewActivityDismissRunnable(val activity: KBGNewActivity, val dialog: Dialog, val action: Int) : Runnable {
    override fun run() {
        when (action) {
            0 -> KBGNewActivity.onDialogDelayDone(activity, dialog)
            1 -> KBGNewActivity.onDialogTimeout(activity, dialog)
            else -> KBGNewActivity.onDialogTimerDone(activity, dialog)
        }
    }
}
