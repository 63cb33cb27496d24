// Stand-in for Firebase Auth phone sign-in: checks a code against the one PhoneAuthProvider handed out.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {
    private static FirebaseAuth instance;

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    /** Succeeds only for the code sent under the credential's verification id. */
    public Task<AuthResult> signInWithCredential(PhoneAuthCredential credential) {
        String sent = PhoneAuthProvider.codeFor(credential.getVerificationId());
        if (sent != null && sent.equals(credential.getSmsCode())) {
            // The result carries no user, unlike Firebase, whose AuthResult holds the signed-in
            // user.
            return Tasks.forResult(new AuthResult() {
            });
        }
        return Tasks.forException(new FirebaseAuthInvalidCredentialsException(
                "The verification code is invalid."));
    }
}
