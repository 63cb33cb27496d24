/*
 * Shows emoji images from a supplied list, loading each one with Glide, and reports taps. A tap
 * reads the row's current adapter position. onItemClick then passes that position and the emoji
 * file to the listener set through setOnClickListener, always flagged as a sticker.
 */
package com.valrorio.chat.adaptor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.valrorio.R;
import com.valrorio.chat.StickerModel;
import com.valrorio.networkResponce.EmojiResponse;

import java.util.ArrayList;
import java.util.List;

public class ChatStickerAdapter extends RecyclerView.Adapter<ChatStickerAdapter.ViewHolder> {

    /**
     * Held by reference rather than copied; the item count and tap handling both read it directly.
     */
    private final List<EmojiResponse.EmojiCategory.Emoji> emojiList;
    public ArrayList<StickerModel> stickerModels;
    private final Context context;

    /**
     * Nothing is reported until a listener is set. The third argument is always true here.
     */
    private void onItemClick(int position, View v) {

        if (onClickListener != null)
            onClickListener.ClickImage(position, emojiList.get(position).getEmojiFile(), true);
    }

    public ChatStickerAdapter(Context context, List<EmojiResponse.EmojiCategory.Emoji> emojiList) {
        this.context = context;
        this.emojiList = emojiList;
    }

    @Override
    public int getItemCount() {
        return emojiList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_sticker, parent, false);
        return new ViewHolder(v);
    }

    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void ClickImage(int pos, String stickerPath, Boolean isSticker);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Loading into the recycled view replaces whatever image the previous row had.
        Glide.with(context).load(emojiList.get(position).getEmojiFile()).into(holder.ivSticker);
        holder.itemView.setOnClickListener(view -> {
            // The position is read at tap time, so a row that has moved reports its new index.
            // NO_POSITION, such as for a row being removed, is skipped.
            int pos = holder.getAdapterPosition();
            if (pos != RecyclerView.NO_POSITION)
                onItemClick(pos, view);
        });
    }

    /**
     * Static, so holders hold no reference to the adapter; binding fills ivSticker.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivSticker)
        public ImageView ivSticker;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
