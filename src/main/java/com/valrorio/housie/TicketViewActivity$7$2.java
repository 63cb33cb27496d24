/*
 * Countdown that shows the minutes and seconds left in a TextView once a second. When it ends, it
 * acts only if the app is in the foreground. In that case it closes dialog2 if it is showing,
 * shows the question counter, reads the ticket, starts the total game timer and loads the current
 * question, in that order.
 */
package com.valrorio.housie;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.valrorio.AppLevel;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

class TicketViewActivity$7$2 extends CountDownTimer {

    public final TicketViewActivity$7 parent;

    public final TextView timerText;

    public TicketViewActivity$7$2(TicketViewActivity$7 parent, long millisecond, TextView textView){
        super(millisecond, 1000);
        this.parent = parent;
        this.timerText = textView;
    }

    @Override
    @SuppressLint({"UNCHECKED", "StaticFieldLeak"})
    public final void onFinish() {

        try {
            if (AppLevel.isAppInForeground()) {
                if (parent.activity.dialog2 != null && parent.activity.dialog2.isShowing()) {
                    parent.activity.dialog2.cancel();
                }

                // For example, QuesCounter 3 with 10 questions shows "3 / 10".
                parent.activity.txtQusCounter.setText(parent.activity.QuesCounter+" / "+parent.activity.questions.size());
                parent.activity.readTicket();
                parent.activity.TotalGameTimerStart();
                parent.activity.readQuestion(parent.activity.QuesCounter);
            }
        }catch (Exception e){
            // A failure in any step is only logged, and the steps after it are skipped.
            e.printStackTrace();
        }

    }

    @SuppressLint("DefaultLocale")
    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
        if (!parent.activity.isFinishing()) {
            // The % 60 keeps both fields within two digits. For example, 125000 ms left gives " 02
            // : 05 ", and minutes wrap back to zero after an hour.
            String timer_textTemp = String.format(Locale.getDefault(), " %02d : %02d ", Long.valueOf(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60), Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60));
            timerText.setText(""+timer_textTemp);
        }
    }

}
