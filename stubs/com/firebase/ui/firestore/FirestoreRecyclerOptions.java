// Stand-in for FirebaseUI's adapter options; the app only names the type.
package com.firebase.ui.firestore;

public class FirestoreRecyclerOptions<T> {
}
