// Stand-in for Cloud Firestore's transaction: reads and writes the in-memory store while it is held.
package com.google.firebase.firestore;

import java.util.Map;

public class Transaction {
    private final FirebaseFirestore firestore;

    Transaction(FirebaseFirestore firestore) {
        this.firestore = firestore;
    }

    public interface Function<T> {
        T apply(Transaction transaction) throws FirebaseFirestoreException;
    }

    public QueryDocumentSnapshot get(DocumentReference documentRef) {
        return new QueryDocumentSnapshot(documentRef.getId(), firestore.documents.get(documentRef.path));
    }

    public Transaction update(DocumentReference documentRef, Map<String, Object> data) {
        // The write happens at once, not at commit, so a later throw does not undo it.
        documentRef.update(data);
        return this;
    }
}
