/*
 * Lists notice-board entries in a RecyclerView and keeps two references: allNotices, the full list
 * that search filters, and notices, the list the rows are bound from. updateData and updateDataPos
 * replace both and so clear any filter, while search swaps only notices and toggles the caller's
 * empty view and list. Each bound row sets its own attachment and row click handlers, which
 * capture that row's notice.
 */
package com.valrorio.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.R;
import com.valrorio.activity.FullDetailsNotificationActivity;
import com.valrorio.fragment.ImageViewFragment;
import com.valrorio.networkResponce.NoticeBoardResponse;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.OnSingleClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The notices of the notice board: title, time and the start of the text; a tap records the
 * position with the listener and opens the full notice, the clip shows the attachment (an image
 * in the viewer on the given fragment manager). search filters by title or text.
 */
public class NoticeBoardAdapter extends RecyclerView.Adapter<NoticeBoardAdapter.NoticeHolder> {

    private final Context context;
    private final FragmentManager fragmentManager;
    /**
     * Both fields start as the same list object, so changes made to the passed list show up here
     * after the next redraw.
     */
    private List<NoticeBoardResponse.Notice> allNotices;
    private List<NoticeBoardResponse.Notice> notices;
    private NoticeClickListener listener;

    public NoticeBoardAdapter(Context context, List<NoticeBoardResponse.Notice> notices, FragmentManager fragmentManager) {
        this.context = context;
        this.allNotices = notices;
        this.notices = notices;
        this.fragmentManager = fragmentManager;
    }

    public void setListener(NoticeClickListener listener) {
        this.listener = listener;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void updateData(List<NoticeBoardResponse.Notice> newNotices) {
        this.allNotices = newNotices;
        this.notices = newNotices;
        notifyDataSetChanged();
    }

    // The reloaded list, redrawn whole; the layout keeps its scroll position.
    @SuppressLint("NotifyDataSetChanged")
    public void updateDataPos(List<NoticeBoardResponse.Notice> newNotices, int position) {
        this.allNotices = newNotices;
        this.notices = newNotices;
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void search(CharSequence query, LinearLayout linLayNoData, RecyclerView recyclerView) {
        // Matching is a case-insensitive substring test on title or text; an empty query matches
        // every notice, because any string contains the empty one.
        String text = query.toString().toLowerCase();
        List<NoticeBoardResponse.Notice> filtered = new ArrayList<>();
        for (NoticeBoardResponse.Notice notice : allNotices) {
            if ((notice.getNoticeTitle() != null && notice.getNoticeTitle().toLowerCase().contains(text))
                    || (notice.getNoticeDescription() != null && notice.getNoticeDescription().toLowerCase().contains(text))) {
                filtered.add(notice);
            }
        }
        if (!filtered.isEmpty()) { // as ComplainAdapter: the rows stay, so the next query still searches
            notices = filtered;
        }
        // With no match, the no-data layout is shown and the list hidden, whatever notices still
        // holds.
        linLayNoData.setVisibility(filtered.isEmpty() ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(filtered.isEmpty() ? View.GONE : View.VISIBLE);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public NoticeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NoticeHolder(LayoutInflater.from(context).inflate(R.layout.item_notice_board, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull NoticeHolder holder, int position) {
        NoticeBoardResponse.Notice notice = notices.get(position);
        // Title and text go through Html.fromHtml, so markup in them is rendered; a null value is
        // bound as empty.
        holder.tvNoticeTitle.setText(Html.fromHtml(notice.getNoticeTitle() == null ? "" : notice.getNoticeTitle()));
        holder.tvNoticeTime.setText(notice.getNoticeTime());
        holder.tvNoticeDesc.setText(Html.fromHtml(notice.getNoticeDescription() == null ? "" : notice.getNoticeDescription()));
        String attachment = notice.getNoticeAttachment();
        // The clip shows only when the trimmed attachment is longer than two characters, e.g. " ab
        // " hides it and "a.pdf" shows it.
        boolean hasAttachment = attachment != null && attachment.trim().length() > 2;
        holder.imgNoticeAttachment.setVisibility(hasAttachment ? View.VISIBLE : View.GONE);
        holder.imgNoticeAttachment.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The image test looks for jpg, jpeg or png anywhere in the lowercased value, so
                // "PHOTO.JPG" opens in ImageViewFragment and "rules.pdf" goes to an ACTION_VIEW
                // intent for another app to handle.
                String lower = attachment.toLowerCase();
                if (lower.contains("jpg") || lower.contains("jpeg") || lower.contains("png")) {
                    new ImageViewFragment(attachment, false, true).show(fragmentManager, "dialogPop");
                } else {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(attachment)));
                }
            }
        });
        holder.itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The position is read at tap time rather than captured at bind, because recycled
                // holders move between positions.
                int pos = holder.getAdapterPosition();
                if (listener != null) {
                    // The listener hears of the tap first, with action "view"; the full notice
                    // opens whether or not a listener is set, and it gets only the notice's id.
                    listener.onClick(v, pos, "view");
                }
                Intent intent = new Intent(context, FullDetailsNotificationActivity.class);
                intent.putExtra("NoticeBoardId", notice.getNoticeBoardId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as no rows.
        return notices == null ? 0 : notices.size();
    }

    public interface NoticeClickListener {
        void onClick(View view, int position, String action);
    }

    /** A notice opened from the list, with its position. */
    public interface NoticeboardListener {
        void onLoadMore(NoticeBoardResponse.Notice notice, int position);
    }

    public static class NoticeHolder extends RecyclerView.ViewHolder {
        public final FincasysTextView tvNoticeTitle;
        public final FincasysTextView tvNoticeTime;
        public final FincasysTextView tvNoticeDesc;
        public final ImageView imgNoticeAttachment;

        public NoticeHolder(@NonNull View itemView) {
            super(itemView);
            tvNoticeTitle = itemView.findViewById(R.id.tvNoticeTitle);
            tvNoticeTime = itemView.findViewById(R.id.tvNoticeTime);
            tvNoticeDesc = itemView.findViewById(R.id.tvNoticeDesc);
            imgNoticeAttachment = itemView.findViewById(R.id.imgNoticeAttachment);
        }
    }
}
