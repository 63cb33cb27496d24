// Stand-in for Cloud Firestore's document reference: reads and writes the in-memory store.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DocumentReference {
    private final FirebaseFirestore firestore;
    final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(firestore, path + "/" + collectionPath);
    }

    /** Replaces the document with the object's fields. */
    @SuppressWarnings("unchecked")
    public Task<Void> set(Object data) {
        firestore.write(path, new LinkedHashMap<>((Map<String, Object>) FirebaseFirestore.toValue(data)));
        // The task is already complete on return, while Firestore completes it only once the
        // backend accepts the write.
        return Tasks.forResult(null);
    }

    /** Changes the given fields of an existing document; fails for a missing one. */
    public Task<Void> update(Map<String, Object> data) {
        synchronized (firestore) {
            Map<String, Object> current = firestore.documents.get(path);
            if (current == null) {
                return Tasks.forException(new FirebaseFirestoreException("No document to update: " + path));
            }
            Map<String, Object> updated = new LinkedHashMap<>(current);
            // A dotted key such as a.b is stored here as one literal field, while Firestore's
            // update reads it as a path into nested maps.
            for (Map.Entry<String, Object> field : data.entrySet()) {
                if (field.getValue() instanceof FieldValue) {
                    Object array = updated.get(field.getKey());
                    List<Object> remaining = array instanceof List ? new ArrayList<>((List<?>) array) : new ArrayList<>();
                    remaining.removeAll(((FieldValue) field.getValue()).removed);
                    updated.put(field.getKey(), remaining);
                } else {
                    updated.put(field.getKey(), FirebaseFirestore.toValue(field.getValue()));
                }
            }
            firestore.write(path, updated);
        }
        return Tasks.forResult(null);
    }

    public Task<Void> delete() {
        firestore.write(path, null);
        return Tasks.forResult(null);
    }
}
