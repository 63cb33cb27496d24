// Stand-in for FirebaseUI's Firestore RecyclerView adapter: while listening it holds the query's documents as models,
// in the store's order, and binds each through onBindViewHolder(holder, position, model).
package com.firebase.ui.firestore;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.ArrayList;
import java.util.List;

public abstract class FirestoreRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private final List<T> snapshots = new ArrayList<>();
    private final List<String> ids = new ArrayList<>();
    private final FirestoreRecyclerOptions<T> options;
    private ListenerRegistration registration;

    public FirestoreRecyclerAdapter(FirestoreRecyclerOptions<T> options) {
        this.options = options;
    }

    public void startListening() {
        if (registration != null || options == null || options.query == null) {
            return;
        }
        registration = options.query.addSnapshotListener((value, error) -> {
            if (error != null) {
                onError(error);
                return;
            }
            // New documents are appended and changed ones replaced in place, with newIndex and
            // oldIndex ignored; FirebaseUI puts each change at its index in the query's order.
            for (DocumentChange change : value.getDocumentChanges()) {
                String id = change.getDocument().getId();
                int index = ids.indexOf(id);
                if (change.getType() == DocumentChange.Type.REMOVED) {
                    if (index >= 0) {
                        ids.remove(index);
                        snapshots.remove(index);
                    }
                } else if (index >= 0) {
                    snapshots.set(index, change.getDocument().toObject(options.modelClass));
                } else {
                    ids.add(id);
                    snapshots.add(change.getDocument().toObject(options.modelClass));
                }
            }
            // Redraws every row, while FirebaseUI reports each insert, change, move and removal on
            // its own.
            notifyDataSetChanged();
            onDataChanged();
        });
    }

    public void stopListening() {
        if (registration != null) {
            registration.remove();
            registration = null;
        }
    }

    public T getItem(int position) {
        return snapshots.get(position);
    }

    @Override
    public int getItemCount() {
        return snapshots.size();
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        onBindViewHolder(holder, position, getItem(position));
    }

    protected abstract void onBindViewHolder(VH holder, int position, T model);

    public void onDataChanged() {
    }

    public void onError(FirebaseFirestoreException e) {
    }
}
