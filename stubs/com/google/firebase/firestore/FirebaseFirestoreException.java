// Stand-in for Cloud Firestore's error.
package com.google.firebase.firestore;

import com.google.firebase.FirebaseException;

/**
 * There is no error code here, while Firestore's exception carries one.
 */
public class FirebaseFirestoreException extends FirebaseException {

    public FirebaseFirestoreException(String message) {
        super(message);
    }
}
