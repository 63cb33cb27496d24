/*
 * One class serves three separate callback interfaces of PrimaryUserRegistrationActivity:
 * agreement removal from AgreementAdapter, one-time-code completion, and Activity Result API
 * results. Every interface method switches on the same selector fixed at construction. The
 * switches name 0 for removal, 1 for code entry and 3 to 12 for activity results, and each switch
 * also has a default branch. Any selector therefore reaches some handler in every method,
 * whichever interface the instance is registered for.
 */
package com.valrorio.registration;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.valrorio.adapter.AgreementAdapter;
import com.mukeshsolanki.OnOtpCompletionListener;

public final class PrimaryUserRegistrationActivity$$ExternalSyntheticLambda7 implements AgreementAdapter.AgreementInterface, OnOtpCompletionListener, ActivityResultCallback {
    public final int $r8$classId;
    public final PrimaryUserRegistrationActivity f$0;

    public PrimaryUserRegistrationActivity$$ExternalSyntheticLambda7(PrimaryUserRegistrationActivity primaryUserRegistrationActivity, int i) {
        this.$r8$classId = i;
        this.f$0 = primaryUserRegistrationActivity;
    }

    @Override
    public final void clickRemove(String str) {
        // Selector 0 gets the first removal handler. Any other selector, including values named
        // only in the other switches, reaches the second removal handler if this method is called.
        switch (this.$r8$classId) {
            case 0:
                PrimaryUserRegistrationActivity.$r8$lambda$XkjKPiJIrsP_9V6rn1HXYJCEHI8(this.f$0, str);
                return;
            default:
                PrimaryUserRegistrationActivity.$r8$lambda$_O3wAALIftO2bPfSOMtpyQWgQxk(this.f$0, str);
                return;
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        // The raw result object is cast to ActivityResult. Each selector from 3 to 12 has its own
        // handler, and anything else, for example 13 or 0, goes to the default handler.
        switch (this.$r8$classId) {
            case 3:
                PrimaryUserRegistrationActivity.$r8$lambda$sOPpo5SsEAt9jjuIeBez2s8rGZc(this.f$0, (ActivityResult) obj);
                return;
            case 4:
                PrimaryUserRegistrationActivity.$r8$lambda$JOJ80OVklde2TcJ04hB0oS_K7q0(this.f$0, (ActivityResult) obj);
                return;
            case 5:
                PrimaryUserRegistrationActivity.$r8$lambda$pbhBs1EDo9y_1zHSPPaxnpPs6Z0(this.f$0, (ActivityResult) obj);
                return;
            case 6:
                PrimaryUserRegistrationActivity.$r8$lambda$kKhbQuw9Xc11odeziy1VBeg5EMA(this.f$0, (ActivityResult) obj);
                return;
            case 7:
                PrimaryUserRegistrationActivity.$r8$lambda$CI8KoAIxTcPPwsx6ThKST5aL9gs(this.f$0, (ActivityResult) obj);
                return;
            case 8:
                PrimaryUserRegistrationActivity.$r8$lambda$1s2N7GRrl14cMcbUAQyQcxsxwvM(this.f$0, (ActivityResult) obj);
                return;
            case 9:
                PrimaryUserRegistrationActivity.$r8$lambda$CAGs3VjAcyh1Pbxcvqy0qrCLk8o(this.f$0, (ActivityResult) obj);
                return;
            case 10:
                PrimaryUserRegistrationActivity.$r8$lambda$a103IbkaKQR4Oi7cvJVZ2ltlBzA(this.f$0, (ActivityResult) obj);
                return;
            case 11:
                PrimaryUserRegistrationActivity.$r8$lambda$FrJl7dhRmWel0XAEG_ZcRebLf2A(this.f$0, (ActivityResult) obj);
                return;
            case 12:
                PrimaryUserRegistrationActivity.$r8$lambda$RGJ3N1C6Bm4EbBOgjAtNDgZrYiE(this.f$0, (ActivityResult) obj);
                return;
            default:
                PrimaryUserRegistrationActivity.$r8$lambda$Ltv5xlyk6v59kG8JsOplLcUlP5c(this.f$0, (ActivityResult) obj);
                return;
        }
    }

    @Override
    public final void onOtpCompleted(String str) {
        // Selector 1 gets the first code handler, and every other selector goes to the second. The
        // completed code string is passed through unchanged.
        switch (this.$r8$classId) {
            case 1:
                PrimaryUserRegistrationActivity.$r8$lambda$NIlRVivSfXQTnaVjn02xI64gaHs(this.f$0, str);
                return;
            default:
                PrimaryUserRegistrationActivity.$r8$lambda$Y6E8zcRwai6mKUeuvM_PqVHmPEQ(this.f$0, str);
                return;
        }
    }
}
