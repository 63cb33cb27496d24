// Stand-in for Firebase Auth's phone verification: makes a code per request instead of sending an SMS;
// tests read it with codeSentTo.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.FirebaseException;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class PhoneAuthProvider {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Map<String, String> codesById = new HashMap<>();
    private static final Map<String, String> codesByPhone = new HashMap<>();

    /** Makes a six-digit code for the number and reports its verification id through onCodeSent. */
    public static void verifyPhoneNumber(PhoneAuthOptions options) {
        OnVerificationStateChangedCallbacks callbacks = options.callbacks;
        // This stub never calls onVerificationCompleted or onVerificationFailed, so there is no
        // instant verification and no failure for a malformed number, unlike Firebase.
        new Handler(Looper.getMainLooper()).post(() -> {
            String verificationId = UUID.randomUUID().toString();
            String code = String.format("%06d", RANDOM.nextInt(1_000_000));
            synchronized (PhoneAuthProvider.class) {
                codesById.put(verificationId, code);
                codesByPhone.put(options.phoneNumber, code);
            }
            callbacks.onCodeSent(verificationId, new ForceResendingToken());
        });
    }

    public static PhoneAuthCredential getCredential(String verificationId, String code) {
        return new PhoneAuthCredential(verificationId, code);
    }

    static synchronized String codeFor(String verificationId) {
        return verificationId == null ? null : codesById.get(verificationId);
    }

    /** The last code made for a phone number (country code and number, as the app sets it). */
    public static synchronized String codeSentTo(String phoneNumber) {
        return codesByPhone.get(phoneNumber);
    }

    public static class ForceResendingToken {
    }

    public abstract static class OnVerificationStateChangedCallbacks {
        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException e);

        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }
    }
}
