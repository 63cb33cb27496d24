// Stand-in for Cloud Firestore's query: a collection, optionally narrowed to documents whose array field holds a value.
package com.google.firebase.firestore;

import java.util.List;
import java.util.Map;

public class Query {
    final FirebaseFirestore firestore;
    final String path;
    private final String arrayField;
    private final Object arrayValue;

    Query(FirebaseFirestore firestore, String path, String arrayField, Object arrayValue) {
        this.firestore = firestore;
        this.path = path;
        this.arrayField = arrayField;
        this.arrayValue = arrayValue;
    }

    public Query whereArrayContains(String field, Object value) {
        return new Query(firestore, path, field, FirebaseFirestore.toValue(value));
    }

    /** The first snapshot lists every matching document as ADDED; later ones list the changes. */
    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        // Documents come in the order they were first written here, not by document id as in
        // Firestore.
        return firestore.listen(this, listener);
    }

    boolean matches(Map<String, Object> data) {
        if (arrayField == null) {
            return true;
        }
        Object array = data.get(arrayField);
        return array instanceof List && ((List<?>) array).contains(arrayValue);
    }
}
