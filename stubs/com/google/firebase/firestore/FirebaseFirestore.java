// Stand-in for Cloud Firestore: an in-memory document store with snapshot listeners, in this process only.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;
    static final Gson GSON = new Gson();

    /** Document path ("Society/1/Recent/abc") to its fields. */
    final Map<String, Map<String, Object>> documents = new LinkedHashMap<>();
    private final List<Registration> registrations = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    /** Runs the function while the store is held, so no other write comes between its reads and writes. */
    public synchronized <T> Task<T> runTransaction(Transaction.Function<T> function) {
        try {
            // The function runs once, on the calling thread, and the task is complete on return,
            // while Firestore runs it off the main thread and may retry it.
            return Tasks.forResult(function.apply(new Transaction(this)));
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    /** Plain maps, lists, strings, numbers and booleans for a model object, as a document holds them. */
    static Object toValue(Object value) {
        if (value == null || value instanceof FieldValue) {
            return value;
        }
        // Gson turns every number into a Double, so an int 2 comes back from getData as 2.0, while
        // Firestore keeps whole numbers as Long.
        return GSON.fromJson(GSON.toJsonTree(value), Object.class);
    }

    synchronized void write(String path, Map<String, Object> data) {
        if (data == null) {
            documents.remove(path);
        } else {
            documents.put(path, data);
        }
        for (Registration registration : registrations) {
            if (registration.query.path.equals(parentOf(path))) {
                post(registration, false);
            }
        }
    }

    synchronized ListenerRegistration listen(Query query, EventListener<QuerySnapshot> listener) {
        Registration registration = new Registration(query, listener);
        registrations.add(registration);
        post(registration, true);
        return () -> {
            synchronized (FirebaseFirestore.this) {
                registrations.remove(registration);
            }
        };
    }

    /** Delivers, on the main thread, what changed for the listener since its last snapshot. */
    private void post(Registration registration, boolean first) {
        mainHandler.post(() -> {
            List<DocumentChange> changes = new ArrayList<>();
            synchronized (FirebaseFirestore.this) {
                if (!registrations.contains(registration)) {
                    return;
                }
                Map<String, Map<String, Object>> now = new LinkedHashMap<>();
                for (Map.Entry<String, Map<String, Object>> document : documents.entrySet()) {
                    if (parentOf(document.getKey()).equals(registration.query.path) && registration.query.matches(document.getValue())) {
                        now.put(document.getKey(), document.getValue());
                    }
                }
                for (Map.Entry<String, Map<String, Object>> document : now.entrySet()) {
                    Map<String, Object> before = registration.seen.get(document.getKey());
                    if (before == null) {
                        changes.add(new DocumentChange(DocumentChange.Type.ADDED, document.getKey(), document.getValue()));
                    } else if (!Objects.equals(before, document.getValue())) {
                        changes.add(new DocumentChange(DocumentChange.Type.MODIFIED, document.getKey(), document.getValue()));
                    }
                }
                for (Map.Entry<String, Map<String, Object>> document : registration.seen.entrySet()) {
                    if (!now.containsKey(document.getKey())) {
                        changes.add(new DocumentChange(DocumentChange.Type.REMOVED, document.getKey(), document.getValue()));
                    }
                }
                registration.seen = now;
            }
            if (first || !changes.isEmpty()) {
                // The error argument is always null in this stub, while Firestore can report a
                // failed listen, such as a denied permission.
                registration.listener.onEvent(new QuerySnapshot(changes), null);
            }
        });
    }

    static String parentOf(String path) {
        int slash = path.lastIndexOf('/');
        return slash < 0 ? "" : path.substring(0, slash);
    }

    private static final class Registration {
        final Query query;
        final EventListener<QuerySnapshot> listener;
        Map<String, Map<String, Object>> seen = new LinkedHashMap<>();

        Registration(Query query, EventListener<QuerySnapshot> listener) {
            this.query = query;
            this.listener = listener;
        }
    }
}
