/*
 * A RecyclerView adapter shows emoji category entries, each as its character text in an
 * EmojiTextView. The entry list is kept by reference, and both the item count and each bound row
 * read it directly. A row tap is forwarded to the optional OnClickListener with the row position,
 * its entry and the value true.
 */
package com.valrorio.chat.adaptor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.emoji.widget.EmojiTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.chat.StickerModel;
import com.valrorio.networkResponce.EmojiResponse;

import java.util.ArrayList;
import java.util.List;

public class ChatEmojiAdapter extends RecyclerView.Adapter<ChatEmojiAdapter.ViewHolder> {
    private final Context context;
    private OnClickListener onClickListener;
    public ArrayList<StickerModel> stickerModels;
    private final List<EmojiResponse.EmojiCategory> emojiList;

    public ChatEmojiAdapter(Context context, List<EmojiResponse.EmojiCategory> emojiList) {
        this.context = context;
        this.emojiList = emojiList;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_emoji, parent, false);
        return new ViewHolder(view);
    }


    /**
     * Does nothing while no listener is set, and the event flag passed on is always true.
     */
    private void onItemClick(int position, View v) {

        if (onClickListener != null) {
            onClickListener.ClickImage(position, emojiList.get(position), true);
        }

    }

    public interface OnClickListener {
        void ClickImage(int Position, EmojiResponse.EmojiCategory emojiModel, Boolean event);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The character string is set as plain text, which the EmojiTextView renders as an emoji.
        holder.ivSticker.setText(emojiList.get(position).getCharacter());
        // The position from this bind is captured, so the entry handed to the listener is whatever
        // emojiList holds at that index when the tap happens.
        holder.itemView.setOnClickListener(view -> onItemClick(position, view));
    }

    @Override
    public int getItemCount() {
        return emojiList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivSticker)
        public EmojiTextView ivSticker;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
