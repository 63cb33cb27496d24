/*
 * Displays each entry of a request's history in a row. The list is kept as given, and each bind
 * fills a TrackHolder with the date, author, message and status. The message, image and voice rows
 * are hidden when their value is null or blank. Image and voice taps go to the optional listener,
 * which is looked up at tap time.
 */
package com.valrorio.requests;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.R;
import com.valrorio.networkResponce.RequestResponseDetail;
import com.valrorio.utils.Tools;

import java.util.List;

/**
 * The history of one request: each entry with its date, who wrote it, the message, the image and
 * the voice note it carries, and the status it set. Taps on an image or a voice note go to the
 * OnClickListener.
 */
public class RequestDetailsAdapter extends RecyclerView.Adapter<RequestDetailsAdapter.TrackHolder> {

    public interface OnClickListener {
        void onImageClick(RequestResponseDetail.Track track);

        void onVoiceClick(RequestResponseDetail.Track track);
    }

    private final Context context;
    /**
     * Stored by reference, not copied. getItemCount reads its current size.
     */
    private final List<RequestResponseDetail.Track> track;
    /**
     * Optional. Taps are ignored while it is null.
     */
    private OnClickListener onClickListener;

    public RequestDetailsAdapter(Context context, List<RequestResponseDetail.Track> track) {
        this.context = context;
        this.track = track;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public int getItemCount() {
        return track.size();
    }

    @NonNull
    @Override
    public TrackHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TrackHolder(LayoutInflater.from(context).inflate(R.layout.item_request_track, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TrackHolder holder, int position) {
        RequestResponseDetail.Track item = track.get(position);
        // Uses the formatted date when present and falls back to the raw date-time only when it is
        // null. An empty formatted date is still shown.
        holder.tvDate.setText(item.getMsg_date_view() != null ? item.getMsg_date_view() : item.getRequestTrackDateTime());
        holder.tvBy.setText(item.getAdminName());
        holder.tvMsg.setText(item.getRequestTrackMsg());
        holder.tvMsg.setVisibility(isEmpty(item.getRequestTrackMsg()) ? View.GONE : View.VISIBLE);
        holder.tvStatus.setText(item.getComplaintStatusView());
        if (isEmpty(item.getRequestTrackImg())) {
            holder.ivImage.setVisibility(View.GONE);
        } else {
            holder.ivImage.setVisibility(View.VISIBLE);
            Tools.displayImage(context, holder.ivImage, item.getRequestTrackImg());
            // The lambda reads onClickListener when tapped, so a listener set after binding still
            // receives taps.
            holder.ivImage.setOnClickListener(v -> {
                if (onClickListener != null) {
                    onClickListener.onImageClick(item);
                }
            });
        }
        // As with the image, the tap listener is attached only when a voice note exists. A
        // recycled row without a voice note keeps its old listener but is hidden.
        if (isEmpty(item.getRequestTrackVoice())) {
            holder.tvVoice.setVisibility(View.GONE);
        } else {
            holder.tvVoice.setVisibility(View.VISIBLE);
            holder.tvVoice.setOnClickListener(v -> {
                if (onClickListener != null) {
                    onClickListener.onVoiceClick(item);
                }
            });
        }
    }

    /**
     * Treats null and whitespace-only strings as empty. For example, " " returns true.
     */
    private static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }

    /**
     * Looks up each row's views once, when the holder is created, instead of on every bind.
     */
    static class TrackHolder extends RecyclerView.ViewHolder {
        final TextView tvDate, tvBy, tvMsg, tvVoice, tvStatus;
        final ImageView ivImage;

        TrackHolder(@NonNull View itemView) {
            super(itemView);
            tvDate = itemView.findViewById(R.id.itemRequestTrack_tvDate);
            tvBy = itemView.findViewById(R.id.itemRequestTrack_tvBy);
            tvMsg = itemView.findViewById(R.id.itemRequestTrack_tvMsg);
            ivImage = itemView.findViewById(R.id.itemRequestTrack_ivImage);
            tvVoice = itemView.findViewById(R.id.itemRequestTrack_tvVoice);
            tvStatus = itemView.findViewById(R.id.itemRequestTrack_tvStatus);
        }
    }
}
