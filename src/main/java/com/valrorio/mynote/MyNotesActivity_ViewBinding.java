/*
 * Connects MyNotesActivity's annotated fields and click methods to the views of its layout. The
 * constructor finds each required view by id, casts it to the field's type and stores it on the
 * activity. It also gives the back arrow and the add-note button click listeners that call the
 * activity's myNotesActivityIvBackArrow and myNotesActivityFabAddNote methods. unbind reverses all
 * of this by clearing every field and both listeners, and it may be called only once.
 */
package com.valrorio.mynote;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class MyNotesActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null here means the bindings were already
     * released.
     */
    private MyNotesActivity target;
    /**
     * These two view references are kept so that unbind can remove their click listeners.
     */
    private View backArrowViewRef;
    private View addNoteViewRef;

    @Override
    @CallSuper
    public void unbind() {
        MyNotesActivity target = this.target;
        if (target != null) {
            // Clearing target first is what makes a second unbind reach the exception below.
            this.target = null;
            target.myNotesActivityImgTopHeaderBG = null;
            target.myNotesActivityIvBackArrow = null;
            target.myNotesActivityLinLayToolbar = null;
            target.myNotesActivityFabAddNote = null;
            target.myNotesActivityProgressNotes = null;
            target.myNotesActivityRcyvMyNotes = null;
            target.myNotesActivityTvNoData = null;
            target.myNotesActivityLinLayNoData = null;
            target.myNotesActivitySwipeNotes = null;
            target.myNotesActivityTvMyNotes = null;
            backArrowViewRef.setOnClickListener(null);
            backArrowViewRef = null;
            addNoteViewRef.setOnClickListener(null);
            addNoteViewRef = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }

    @UiThread
    public MyNotesActivity_ViewBinding(MyNotesActivity target) {
        // With only an activity, views are looked up under its window's decor view, so
        // setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyNotesActivity_ViewBinding(MyNotesActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType fails with an error naming the quoted field when the id is
        // missing from source or the view has another type.
        target.myNotesActivityImgTopHeaderBG = Utils.findRequiredViewAsType(source, R.id.myNotesActivityImgTopHeaderBG, "field 'myNotesActivityImgTopHeaderBG'", ImageView.class);
        // A clickable view is fetched as a plain View first, so the same object can take the
        // listener and also be cast to the field's type.
        View view = Utils.findRequiredView(source, R.id.myNotesActivityIvBackArrow, "field 'myNotesActivityIvBackArrow' and method 'myNotesActivityIvBackArrow'");
        target.myNotesActivityIvBackArrow = Utils.castView(view, R.id.myNotesActivityIvBackArrow, "field 'myNotesActivityIvBackArrow'", ImageView.class);
        backArrowViewRef = view;
        // The debouncing listener filters repeated clicks, so a quick double tap does not call the
        // activity method twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.myNotesActivityIvBackArrow();
            }
        });
        target.myNotesActivityLinLayToolbar = Utils.findRequiredViewAsType(source, R.id.myNotesActivityLinLayToolbar, "field 'myNotesActivityLinLayToolbar'", LinearLayout.class);
        View view2 = Utils.findRequiredView(source, R.id.myNotesActivityFabAddNote, "field 'myNotesActivityFabAddNote' and method 'myNotesActivityFabAddNote'");
        target.myNotesActivityFabAddNote = Utils.castView(view2, R.id.myNotesActivityFabAddNote, "field 'myNotesActivityFabAddNote'", FloatingActionButton.class);
        addNoteViewRef = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.myNotesActivityFabAddNote();
            }
        });
        target.myNotesActivityProgressNotes = Utils.findRequiredViewAsType(source, R.id.myNotesActivityProgressNotes, "field 'myNotesActivityProgressNotes'", LinearLayout.class);
        target.myNotesActivityRcyvMyNotes = Utils.findRequiredViewAsType(source, R.id.myNotesActivityRcyvMyNotes, "field 'myNotesActivityRcyvMyNotes'", RecyclerView.class);
        target.myNotesActivityTvNoData = Utils.findRequiredViewAsType(source, R.id.myNotesActivityTvNoData, "field 'myNotesActivityTvNoData'", TextView.class);
        target.myNotesActivityLinLayNoData = Utils.findRequiredViewAsType(source, R.id.myNotesActivityLinLayNoData, "field 'myNotesActivityLinLayNoData'", LinearLayout.class);
        target.myNotesActivitySwipeNotes = Utils.findRequiredViewAsType(source, R.id.myNotesActivitySwipeNotes, "field 'myNotesActivitySwipeNotes'", SwipeRefreshLayout.class);
        target.myNotesActivityTvMyNotes = Utils.findRequiredViewAsType(source, R.id.myNotesActivityTvMyNotes, "field 'myNotesActivityTvMyNotes'", FincasysTextView.class);
    }
}
