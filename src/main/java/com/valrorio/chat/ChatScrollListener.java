/*
 * Watches the chat list as it scrolls. It hides the new-message bar once the user reaches the
 * bottom, and refreshes the row at palyView whenever the scroll state changes. It reads the
 * activity through the ChatResponseCallback it was created with.
 */
package com.valrorio.chat;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;
import com.valrorio.chat.ChatViewActivity.ChatResponseCallback;

class ChatScrollListener extends RecyclerView.OnScrollListener {
    public final ChatResponseCallback callback;

    public ChatScrollListener(ChatResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // canScrollVertically(1) is false when no content is left below, and state 0 is
        // SCROLL_STATE_IDLE. The bar therefore hides only after scrolling stops at the end.
        if (!recyclerView.canScrollVertically(1) && newState == 0) {
            callback.activity.relLayNewMessage.setVisibility(View.GONE);
        }
        if (callback.activity.chatViewAdapter != null) {
            // This runs on every state change, including the start of a drag and settling, not
            // only when scrolling stops.
            callback.activity.chatViewAdapter.notifyItemChanged(callback.activity.palyView);
        }
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        Objects.requireNonNull(linearLayoutManager);
        // The check is against chatRespData's chat size, so reaching the last row of the last good
        // reply hides the bar even mid-scroll.
        if (linearLayoutManager.findLastVisibleItemPosition() == callback.activity.chatRespData.getChat().size() - 1) {
            callback.activity.relLayNewMessage.setVisibility(View.GONE);
        }
    }
}
