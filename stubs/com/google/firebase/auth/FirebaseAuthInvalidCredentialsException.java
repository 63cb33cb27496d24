// Stand-in for Firebase Auth's wrong-code error.
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

/**
 * Extends FirebaseException directly and carries no error code, unlike Firebase's, a
 * FirebaseAuthException built from code and message.
 */
public class FirebaseAuthInvalidCredentialsException extends FirebaseException {

    public FirebaseAuthInvalidCredentialsException(String message) {
        super(message);
    }
}
