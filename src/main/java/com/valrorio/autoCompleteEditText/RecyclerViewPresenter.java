/*
 * Builds a vertical RecyclerView the first time getView is called and returns that same instance
 * afterwards. The adapter from instantiateAdapter is therefore made once, and a subclass's onQuery
 * must filter through that one adapter.
 */
package com.valrorio.autoCompleteEditText;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** A presenter that lists the suggestions in a RecyclerView with the adapter it makes. */
public abstract class RecyclerViewPresenter<T> extends AutocompletePresenter<T> {

    private RecyclerView recyclerView;

    public RecyclerViewPresenter(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    protected ViewGroup getView() {
        // Created lazily, on the first popup opening; instantiateAdapter is called at most once
        // for each presenter.
        if (recyclerView == null) {
            recyclerView = new RecyclerView(getContext());
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(instantiateAdapter());
        }
        return recyclerView;
    }

    /** The adapter of the suggestion list. */
    @NonNull
    protected abstract RecyclerView.Adapter instantiateAdapter();
}
