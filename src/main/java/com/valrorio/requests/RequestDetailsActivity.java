/*
 * Shows one request and its reply history. onViewReady reads the request's id, title, number and
 * description from the extras, and then calls getRequestDetails. The reply is parsed on the UI
 * thread by showDetails. showDetails reveals the edit button, stores audioDuration and, on status
 * 200, replaces the list adapter with the returned track entries. Image taps open an
 * ImageViewFragment. Voice taps stream through a single MediaPlayer, which is released on each new
 * tap and in onDestroy.
 */
package com.valrorio.requests;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.valrorio.R;
import com.valrorio.baseclass.BaseActivityClass;
import com.valrorio.fragment.ImageViewFragment;
import com.valrorio.networkResponce.RequestResponseDetail;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.Tools;

import java.util.List;
import java.util.Objects;

import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * One request of the member: its title and description and the history of replies and status
 * changes (getRequestDetail). The edit button opens EditRequestActivity; when that saves, the
 * history is loaded again.
 */
public class RequestDetailsActivity extends BaseActivityClass {

    public FloatingActionButton fabEdit;
    public ProgressBar pBar;
    public RecyclerView rvRequestDetails;
    public NestedScrollView nest;
    public RequestDetailsAdapter requestDetailsAdapter;
    /**
     * Comes from the last parsed reply and stays 0 until then. It is forwarded to
     * EditRequestActivity as the maximum recording length.
     */
    public int audioDuration = 0;
    private String requestId, requestTitle, requestNo, requestDesc;
    private ActivityResultLauncher<Intent> waitResultForEdit;
    /**
     * At most one player exists at a time.
     */
    private MediaPlayer mediaPlayer;

    @Override
    public int getContentView() {
        return R.layout.activity_request_details;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        requestId = getIntent().getStringExtra("requestId");
        requestTitle = getIntent().getStringExtra("requestTitle");
        requestNo = getIntent().getStringExtra("requestNo");
        requestDesc = getIntent().getStringExtra("requestDesc");
        setSupportActionBar(findViewById(R.id.toolBar));
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(requestNo);

        fabEdit = findViewById(R.id.requestDetails_fabEdit);
        pBar = findViewById(R.id.requestDetails_pBar);
        rvRequestDetails = findViewById(R.id.requestDetails_rvRequestDetails);
        nest = findViewById(R.id.requestDetails_nest);
        ((TextView) findViewById(R.id.requestDetails_tvTitle)).setText(requestTitle);
        ((TextView) findViewById(R.id.requestDetails_tvDesc)).setText(requestDesc);
        rvRequestDetails.setLayoutManager(new LinearLayoutManager(this));
        // Hidden until showDetails runs, so edit cannot open before audioDuration is known.
        fabEdit.hide();

        // A saved edit comes back with RESULT_OK, and the history is loaded again.
        waitResultForEdit = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                getRequestDetails();
            }
        });
        fabEdit.setOnClickListener(v -> {
            Intent edit = new Intent(this, EditRequestActivity.class);
            // These extra keys must match the ones EditRequestActivity reads. They differ from the
            // keys this activity receives.
            edit.putExtra("RID", requestId);
            edit.putExtra("CName", requestTitle);
            edit.putExtra("CDesc", requestDesc);
            edit.putExtra("CNo", requestNo);
            edit.putExtra("audioDuration", audioDuration);
            waitResultForEdit.launch(edit);
        });
        getRequestDetails();
    }

    public void getRequestDetails() {
        // Every outcome (error, parsed reply or parse failure) hides the progress bar again.
        pBar.setVisibility(View.VISIBLE);
        // The parameters are plain strings here, unlike the multipart body used for editing.
        getCallSociety().getRequestDetail("getRequestDetail", preferenceManager.getUnitId(), preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), requestId, preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        runOnUiThread(() -> {
                            pBar.setVisibility(View.GONE);
                            Tools.toast(RequestDetailsActivity.this, "" + preferenceManager.getJSONKeyStringObject("no_internet_connection"), 1);
                        });
                    }

                    @Override
                    public void onNext(String data) {
                        // Parsing and view updates are moved to the UI thread because the
                        // subscriber runs on a new thread.
                        runOnUiThread(() -> showDetails(data));
                    }
                });
    }

    private void showDetails(String data) {
        try {
            RequestResponseDetail detail = new Gson().fromJson(GzipUtils.decrypt(data), RequestResponseDetail.class);
            // The edit button and audio duration are set before the status check, so they apply
            // even on a non-200 reply.
            fabEdit.show();
            audioDuration = detail.getAudioDuration();
            pBar.setVisibility(View.GONE);
            if (detail.getStatus().equalsIgnoreCase("200")) {
                rvRequestDetails.setVisibility(View.VISIBLE);
                nest.setVisibility(View.VISIBLE);
                List<RequestResponseDetail.Track> track = detail.getTrack();
                // Each load builds a fresh adapter and replaces the previous list entirely.
                requestDetailsAdapter = new RequestDetailsAdapter(this, track);
                rvRequestDetails.setAdapter(requestDetailsAdapter);
                requestDetailsAdapter.setOnClickListener(new RequestDetailsAdapter.OnClickListener() {
                    @Override
                    public void onImageClick(RequestResponseDetail.Track item) {
                        new ImageViewFragment(item.getRequestTrackImg(), false).show(getSupportFragmentManager(), "dialogPop");
                    }

                    @Override
                    public void onVoiceClick(RequestResponseDetail.Track item) {
                        playVoice(item.getRequestTrackVoice());
                    }
                });
                // Jumps to the last entry so the newest reply is visible. A reply with no track
                // list throws at size(), which falls into the catch and toasts the message.
                rvRequestDetails.scrollToPosition(track.size() - 1);
                // Posted so the scroll runs after the new rows have been laid out.
                nest.post(() -> nest.fullScroll(View.FOCUS_DOWN));
            }
        } catch (Exception e) {
            pBar.setVisibility(View.GONE);
            Tools.toast(this, "" + e.getMessage(), 1);
        }
    }

    private void playVoice(String url) {
        try {
            if (mediaPlayer != null) {
                // Releasing the previous player first means a new tap stops any clip that is
                // already playing.
                mediaPlayer.release();
            }
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(url);
            // Preparing asynchronously and starting when prepared keeps the UI thread from
            // blocking while the URL is fetched.
            mediaPlayer.setOnPreparedListener(MediaPlayer::start);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            Tools.toast(this, e.getMessage(), 1);
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the player when the screen is destroyed, so playback ends with it.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
