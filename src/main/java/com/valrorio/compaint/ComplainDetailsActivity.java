/*
 * Shows one complaint and its history, reloading it from the server each time the screen comes to
 * the front. onViewReady reads the complaint fields from the launching Intent and registers this
 * screen in Delegate. onResume calls getComplainDetails, whose reply showDetails unpacks, parses
 * and binds on the main thread. showDetails also stores the audio duration and photo that the edit
 * button passes on to EditComplainActivity. History rows play voice notes through one shared
 * MediaPlayer, which onDestroy releases.
 */
package com.valrorio.compaint;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.valrorio.R;
import com.valrorio.baseclass.BaseActivityClass;
import com.valrorio.fragment.ImageViewFragment;
import com.valrorio.networkResponce.ComplainResponseDetail;
import com.valrorio.utils.Delegate;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.Tools;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * One complaint of the member: title, description and the history of replies and status changes
 * (getComplainDetail). The edit button opens EditComplainActivity to reply; its upload reloads
 * this screen through Delegate.complainDetailsActivity.onResume().
 */
public class ComplainDetailsActivity extends BaseActivityClass {

    private FloatingActionButton fabEdit;
    private ProgressBar pBar;
    private RecyclerView rvDetails;
    private NestedScrollView nest;
    /**
     * All read once from the launching Intent, except complainPhoto, which comes from the server
     * reply.
     */
    private String complainId, complainTitle, complainNo, complainDesc, complainCatId, complainPhoto;
    /**
     * Taken from the latest server reply; it is 0 until the first reply arrives.
     */
    private int audioDuration;
    /**
     * At most one player exists at a time, because each new voice note releases the previous
     * player first.
     */
    private MediaPlayer mediaPlayer;

    @Override
    public int getContentView() {
        return R.layout.activity_request_details;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        // Lets other screens reach this instance to reload it; onDestroy clears the reference only
        // if it still points here.
        Delegate.complainDetailsActivity = this;
        complainId = getIntent().getStringExtra("complainId");
        complainTitle = getIntent().getStringExtra("complainTitle");
        complainNo = getIntent().getStringExtra("complainNo");
        complainDesc = getIntent().getStringExtra("complainDesc");
        complainCatId = getIntent().getStringExtra("complainCatId");
        setSupportActionBar(findViewById(R.id.toolBar));
        // The Up arrow is handled by onSupportNavigateUp, which simply finishes the screen.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(complainNo);
        fabEdit = findViewById(R.id.requestDetails_fabEdit);
        pBar = findViewById(R.id.requestDetails_pBar);
        rvDetails = findViewById(R.id.requestDetails_rvRequestDetails);
        nest = findViewById(R.id.requestDetails_nest);
        ((TextView) findViewById(R.id.requestDetails_tvTitle)).setText(complainTitle);
        ((TextView) findViewById(R.id.requestDetails_tvDesc)).setText(complainDesc);
        rvDetails.setLayoutManager(new LinearLayoutManager(this));
        // Stays hidden until showDetails parses a reply, so a reply screen never opens before the
        // photo and audio duration are known.
        fabEdit.hide();
        // A member whose complaints are blocked may read the history but not reply.
        boolean isBlocked = getIntent().getBooleanExtra("isBlocked", false);
        fabEdit.setOnClickListener(v -> {
            if (isBlocked) {
                Tools.toast(this, getIntent().getStringExtra("blockMsg"), 1);
                return;
            }
            // The reply screen's status choices are open, close and re-open, sent as "0", "1" and
            // "2". Their labels come from the language strings in preferences.
            ArrayList<ComplaintHelper> helpers = new ArrayList<>();
            helpers.add(new ComplaintHelper(preferenceManager.getJSONKeyStringObject("open"), "0"));
            helpers.add(new ComplaintHelper(preferenceManager.getJSONKeyStringObject("close"), "1"));
            helpers.add(new ComplaintHelper(preferenceManager.getJSONKeyStringObject("re_open"), "2"));
            Intent edit = new Intent(this, EditComplainActivity.class);
            edit.putExtra("CId", complainId);
            edit.putExtra("CName", complainTitle);
            edit.putExtra("CDesc", complainDesc);
            edit.putExtra("CPhoto", complainPhoto);
            edit.putExtra("CNo", complainNo);
            edit.putExtra("CCatId", complainCatId);
            edit.putExtra("audioDuration", audioDuration);
            // An ArrayList of Serializable ComplaintHelper values, so the whole list travels as
            // one extra.
            edit.putExtra("complaintHelpers", helpers);
            startActivity(edit);
        });
    }

    // Public so the edit upload can reload this screen when it finishes.
    @Override
    public void onResume() {
        super.onResume();
        // Loading on every resume, not only in onViewReady, is what refreshes the history after
        // returning from the reply screen.
        getComplainDetails();
    }

    private void getComplainDetails() {
        pBar.setVisibility(View.VISIBLE);
        getCallSociety().getComplainDetail("getComplainDetail", preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), complainId, preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        runOnUiThread(() -> {
                            pBar.setVisibility(View.GONE);
                            // Every kind of failure of the call is shown as the no-internet
                            // message.
                            Tools.toast(ComplainDetailsActivity.this, "" + preferenceManager.getJSONKeyStringObject("no_internet_connection"), 1);
                        });
                    }

                    @Override
                    public void onNext(String data) {
                        runOnUiThread(() -> showDetails(data));
                    }
                });
    }

    private void showDetails(String data) {
        try {
            // GzipUtils.decrypt unpacks the reply before Gson parses it. A failure in either step,
            // a null result or a null status lands in the catch below.
            ComplainResponseDetail detail = new Gson().fromJson(GzipUtils.decrypt(data), ComplainResponseDetail.class);
            pBar.setVisibility(View.GONE);
            // The edit button appears once the reply parses, even when its status is not "200".
            fabEdit.show();
            audioDuration = detail.getAudioDuration();
            complainPhoto = detail.getComplainPhoto();
            // Only status "200" with a track list replaces the adapter; any other reply leaves
            // rows from an earlier load in place.
            if (detail.getStatus().equalsIgnoreCase("200") && detail.getTrack() != null) {
                rvDetails.setAdapter(new TrackAdapter(detail.getTrack()));
                rvDetails.scrollToPosition(detail.getTrack().size() - 1);
                // Posted so the scroll to the bottom runs after the new rows are laid out,
                // bringing the newest entry into view.
                nest.post(() -> nest.fullScroll(View.FOCUS_DOWN));
            }
        } catch (Exception e) {
            pBar.setVisibility(View.GONE);
            // The "" prefix makes the toast text a String even when the exception has no message.
            Tools.toast(this, "" + e.getMessage(), 1);
        }
    }

    private void playVoice(String url) {
        try {
            if (mediaPlayer != null) {
                // Releasing first stops any note still playing, so two notes never play over each
                // other.
                mediaPlayer.release();
            }
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(url);
            mediaPlayer.setOnPreparedListener(MediaPlayer::start);
            // Loading runs in the background and playback starts from the prepared callback, so
            // the main thread does not wait for the audio.
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            // Errors from setting the source, such as a bad address, are shown as a toast.
            Tools.toast(this, e.getMessage(), 1);
        }
    }

    @Override
    protected void onDestroy() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // Another instance may have registered itself since, so the reference is cleared only when
        // it still points at this one.
        if (Delegate.complainDetailsActivity == this) {
            Delegate.complainDetailsActivity = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /** The history rows, in the track layout of the request details. */
    private class TrackAdapter extends RecyclerView.Adapter<TrackAdapter.Holder> {
        /**
         * Rows appear in list order, and after each load the view scrolls to the last one.
         */
        private final List<ComplainResponseDetail.Track> track;

        TrackAdapter(List<ComplainResponseDetail.Track> track) {
            this.track = track;
        }

        @Override
        public int getItemCount() {
            return track.size();
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(ComplainDetailsActivity.this).inflate(R.layout.item_request_track, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            ComplainResponseDetail.Track item = track.get(position);
            holder.tvDate.setText(item.getMsgDateView());
            holder.tvBy.setText(item.getAdminName());
            holder.tvMsg.setText(item.getComplainTrackMsg());
            holder.tvStatus.setText(item.getComplaintStatusView());
            String img = item.getComplainTrackImg();
            // Visibility is set on every bind because rows are recycled; a row reused from one
            // with a picture must hide it again.
            holder.ivImage.setVisibility(img == null || img.isEmpty() ? View.GONE : View.VISIBLE);
            if (img != null && !img.isEmpty()) {
                Tools.displayImage(ComplainDetailsActivity.this, holder.ivImage, img);
                // Tapping the picture opens it in an ImageViewFragment dialog.
                holder.ivImage.setOnClickListener(v -> new ImageViewFragment(img, false).show(getSupportFragmentManager(), "dialogPop"));
            }
            String voice = item.getComplainTrackVoice();
            // The voice label shows only when the entry has a voice address; its tap plays that
            // address through the shared player.
            holder.tvVoice.setVisibility(voice == null || voice.isEmpty() ? View.GONE : View.VISIBLE);
            holder.tvVoice.setOnClickListener(v -> playVoice(voice));
        }

        class Holder extends RecyclerView.ViewHolder {
            final TextView tvDate, tvBy, tvMsg, tvVoice, tvStatus;
            final ImageView ivImage;

            Holder(@NonNull View itemView) {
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
}
