// Stand-in for Cloud Firestore's document change.
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentChange {
    public enum Type { ADDED, MODIFIED, REMOVED }

    private final Type type;
    private final QueryDocumentSnapshot document;

    DocumentChange(Type type, String path, Map<String, Object> data) {
        this.type = type;
        this.document = new QueryDocumentSnapshot(path.substring(path.lastIndexOf('/') + 1), data);
    }

    public Type getType() {
        return type;
    }

    public QueryDocumentSnapshot getDocument() {
        return document;
    }
}
