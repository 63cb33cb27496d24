/*
 * Shows emoji categories in an eight-column grid and sends the character of each tapped emoji to
 * whichever input is accepting it. The five-argument constructor stores the list and four flags in
 * fields. onCreateView inflates and binds the views, and onViewCreated then builds the grid, so
 * the bound views exist by the time initComponent uses them. For each click, the flags and the
 * static references held in Delegate together decide which input receives the emoji.
 */
package com.valrorio.chat.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.chat.ChatViewActivity;
import com.valrorio.chat.ChatViewGroupActivity;
import com.valrorio.chat.adaptor.ChatEmojiAdapter;
import com.valrorio.fireChat.FireChatGroupViewActivity;
import com.valrorio.fireChat.FireChatViewActivity;
import com.valrorio.networkResponce.EmojiResponse;
import com.valrorio.utils.Delegate;

import java.util.List;

public class EmojiViewFragment extends Fragment {
    /*** Binding Variables ***/
    @BindView(R.id.recyclerViewEmoji) public RecyclerView recyclerViewEmoji;
    @BindView(R.id.progressEmoji) public ProgressBar progressEmoji;
    /*** Normal Variables ***/
    private List<EmojiResponse.EmojiCategory> emojiCategories;
    /**
     * The flags are checked in a fixed order: isAddTimeline, then isComment, then isDisscussion,
     * then isGroup. A fragment made with the empty constructor has all of them false and
     * emojiCategories null.
     */
    private boolean isGroup, isComment, isAddTimeline, isDisscussion;;

    public EmojiViewFragment() {
    }

    private void initComponent() {
        recyclerViewEmoji.setHasFixedSize(true);
        // Eight columns mean that a category of 16 emoji fills exactly two rows.
        recyclerViewEmoji.setLayoutManager(new GridLayoutManager(getActivity(), 8));
        ChatEmojiAdapter adapter = new ChatEmojiAdapter(getActivity(), emojiCategories);
        recyclerViewEmoji.setAdapter(adapter);
        // The listener receives the tapped item as obj, and only its character is passed on,
        // whichever branch is taken.
        adapter.setOnClickListener((position, obj, state) -> {
            if (isAddTimeline) {
                if (Delegate.uploadFeedDialogFragment != null)
                    Delegate.uploadFeedDialogFragment.setEmoji(obj.getCharacter());
            } else if (isComment) {
                Delegate.feedCommentSheetFragment.setEmoji(obj.getCharacter());
            } else if (isDisscussion) {
                if (Delegate.addCommentFragment != null)
                    Delegate.addCommentFragment.setEmoji(obj.getCharacter());
            } else {
                // For chats, the Delegate fields only decide which activity type getActivity() is
                // cast to; the emoji always goes to the hosting activity. If no matching activity
                // is set and alive, the tap does nothing. Group chat tries
                // FireChatGroupViewActivity first, and one-to-one chat tries ChatViewActivity
                // first.
                if (isGroup) {
                    if (Delegate.fireChatGroupViewActivity != null && !Delegate.fireChatGroupViewActivity.isDestroyed()) {
                        ((FireChatGroupViewActivity) getActivity()).setEmoji(obj.getCharacter());
                    } else if (Delegate.chatWebViewgroup != null && !Delegate.chatWebViewgroup.isDestroyed()) {
                        ((ChatViewGroupActivity) getActivity()).setEmoji(obj.getCharacter());
                    }
                } else {
                    if (Delegate.chatWebView != null && !Delegate.chatWebView.isDestroyed()) {
                        ((ChatViewActivity) getActivity()).setEmoji(obj.getCharacter());
                    } else if (Delegate.fireChatViewActivity != null && !Delegate.fireChatViewActivity.isDestroyed()) {
                        ((FireChatViewActivity) getActivity()).setEmoji(obj.getCharacter());
                    }
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_emoji_view, container, false);
        /*** Binding View By Using ButterKnife ***/
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initComponent();
    }

    /**
     * The list and flags are held only in fields and are not written to the fragment's arguments.
     */
    public EmojiViewFragment(List<EmojiResponse.EmojiCategory> emojiCategories, boolean isGroup, boolean isComment, boolean isAddTimeline, boolean isDisscussion) {
        this.emojiCategories = emojiCategories;
        this.isGroup = isGroup;
        this.isComment = isComment;
        this.isAddTimeline = isAddTimeline;
        this.isDisscussion = isDisscussion;
    }
}
