/*
 * ItemTouchHelper callback whose movement flags allow no dragging and a swipe only to the right,
 * and whose onMove refuses every move. When a swipe completes, it rebinds the row so it is drawn
 * back in place, then reports the row's adapter position to SwipeControllerActions.
 */
package com.valrorio.chat.messageSwipe;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Swipe-to-reply for the chat lists: a message swiped to the right springs back and its position
 * is handed to the screen's reply action.
 */
public class MessageSwipeController extends ItemTouchHelper.Callback {
    private final Context context;
    private final SwipeControllerActions swipeControllerActions;

    public MessageSwipeController(Context context, SwipeControllerActions swipeControllerActions) {
        this.context = context;
        this.swipeControllerActions = swipeControllerActions;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // The first argument, 0, grants no drag directions; swiping is allowed rightward only.
        return makeMovementFlags(0, ItemTouchHelper.RIGHT);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        // Read before notifying; this can be RecyclerView.NO_POSITION, which is -1, when the
        // holder no longer maps to an item, and that value goes to both calls unchanged.
        int position = viewHolder.getAdapterPosition();
        // The message stays in the list: redraw it in place, then quote it.
        RecyclerView.Adapter<?> adapter = viewHolder.getBindingAdapter();
        // getBindingAdapter is null once the holder has no adapter, so the redraw is skipped but
        // showReplyUI still runs.
        if (adapter != null) {
            adapter.notifyItemChanged(position);
        }
        swipeControllerActions.showReplyUI(position);
    }
}
