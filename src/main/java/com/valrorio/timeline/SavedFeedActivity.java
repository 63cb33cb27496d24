/*
 * Loads a paged list of saved feed posts from the server and lets the user like, save, comment on,
 * report, hide, block, delete, edit and share them. onViewReady sets up a centre-snapping
 * RecyclerView, wires pull-to-refresh through SavedFeedCallbacks, requests the first page with
 * initCode, then creates a notification channel and registers a broadcast receiver that onDestroy
 * unregisters. Every reply is a string run through GzipUtils.decrypt and parsed by Gson; initCode
 * replaces the adapter and setAdaptorInterface binds the row actions, while LoadMore appends later
 * pages as loadMoreSize grows by 10. The static dispatch methods let SavedFeedCallbacks reach
 * private refresh, submit and upload-result code, so an edit travels from UploadFeedDialogFragment
 * through submitFeed into UploadFeed and back to handleUploadResult.
 */
package com.valrorio.timeline;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import com.bumptech.glide.Glide;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.valrorio.R;
import com.valrorio.baseclass.BaseActivityClass;
import com.valrorio.feedvideoplayer.JCVideoPlayer;
import com.valrorio.feedvideoplayer.JCVideoPlayerStandard;
import com.valrorio.helper.UpdateImageHelper;
import com.valrorio.memberProfile.NewMemberDetailsActivity;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.networkResponce.NewsFeedResponse;
import com.valrorio.scalablevideoview.ScalableVideoView;
import com.valrorio.timeline.adapter.NewsFeedAdaptorNew;
import com.valrorio.utils.Delegate;
import com.valrorio.utils.FincasysDialog;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.Shareable;
import com.valrorio.utils.Tools;
import com.valrorio.utils.UploadFeed;
import com.valrorio.utils.VariableBag;
import com.valrorio.utils.snappysmoothscroller.SnapType;
import com.valrorio.utils.snappysmoothscroller.SnappyLinearLayoutManager;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * preferenceManager, tools and getCallSociety are used here without being declared, so they come
 * from BaseActivityClass, which also calls onViewReady and getContentView.
 */
public class SavedFeedActivity extends BaseActivityClass {

    /**
     * The view fields are filled by ButterKnife. onViewReady uses them at once, so binding must be
     * finished before it runs.
     */
    @BindView(R.id.toolBar)
    public Toolbar toolBar;

    @BindView(R.id.myTmelinePostFragmentRecy_post)
    public RecyclerView recy_feed;

    @BindView(R.id.myTmelinePostFragmentSwipeRefresh)
    public SwipeRefreshLayout swipe;

    /**
     * Loading container. It is visible until the first initCode reply decides between the list and
     * the empty text.
     */
    @BindView(R.id.lin_ps_load)
    public LinearLayout myTmelinePostFragmentPs_bar;

    /**
     * Empty-state text. initCode fills it from the "no_data" key when a load fails or returns a
     * non-success status.
     */
    @BindView(R.id.myTmelinePostFragmentTv_nodata)

    public TextView myTmelinePostFragmentTv_nodata;
    private final int id = 1;

    /**
     * Offset of the next page sent to getSavedFeed. A fresh initCode resets it to 0, and atLast
     * adds 10 before each LoadMore, so the third page is requested with offset 20.
     */
    private int loadMoreSize = 0;
    /**
     * Replaced on every successful initCode. LoadMore appends into it, and the like, save, block
     * and comment handlers redraw single rows through it.
     */
    NewsFeedAdaptorNew newsFeedAdaptor;
    private boolean check;
    /**
     * Centre-snapping layout manager that onViewReady configures and attaches to recy_feed.
     */
    public SnappyLinearLayoutManager snappyLinearLayoutManager;
    private int valInt;
    private String textPOST;

    /**
     * Multipart pieces that submitFeed fills before it hands them to UploadFeed. feedId is only
     * assigned on the edit path.
     */
    public UploadFeed uploadFeed;
    public RequestBody encodedImage = null;
    public List<MultipartBody.Part> parts = null;
    public List<MultipartBody.Part> partsVideo = null;
    public RequestBody oldPic = null;
    public RequestBody feedId = null;
    /**
     * Channel id shared by the channel created in onViewReady and by the builder that submitFeed
     * uses for upload progress.
     */
    private static final String NOTIFICATION_CHANNEL_ID = "10001";

    /**
     * Manager and builder for the upload-progress notification. submitFeed passes both to
     * UploadFeed so it can update the same notification.
     */
    private NotificationManager mNotifyManager;
    private NotificationCompat.Builder mBuilder;
    private NotificationReceiver receiver;

    /**
     * Gate for callLike. It stays false until initCode or LoadMore gets a successful page, so
     * likes tapped before any page loads do nothing.
     */
    private boolean isLiked = false;
    private JCVideoPlayerStandard old_jc_video;


    /**
     * Passed to UploadFeedDialogFragment as its maximum video duration.
     */
    private static int MAX_VIDEO_DURATION = 30;
    /**
     * Handed as-is to every UploadFeedDialogFragment that showCustomDialog opens.
     */
    public List<String> filePath = new ArrayList<>();

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        setSupportActionBar(toolBar);
        // Starts in the loading state. Only the progress container shows until the first reply
        // picks the list or the empty text.
        myTmelinePostFragmentPs_bar.setVisibility(View.VISIBLE);
        recy_feed.setVisibility(View.GONE);
        myTmelinePostFragmentTv_nodata.setVisibility(View.GONE);

        // getSupportActionBar is non-null here because setSupportActionBar was called with the
        // toolbar just above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(preferenceManager.getJSONKeyStringObject("saved_feed"));

        // Centre snapping with a decelerating interpolator, so a scroll settles with one post
        // centred.
        snappyLinearLayoutManager = new SnappyLinearLayoutManager(SavedFeedActivity.this);
        snappyLinearLayoutManager.setSnapType(SnapType.CENTER);
        snappyLinearLayoutManager.setSnapInterpolator(new DecelerateInterpolator());

        recy_feed.setLayoutManager(snappyLinearLayoutManager);

        // Pull-to-refresh goes through SavedFeedCallbacks.onRefresh to reloadFeedDelayed.
        swipe.setOnRefreshListener(new SavedFeedCallbacks(this));
        // First load. isScroll false resets loadMoreSize to 0 and scrolls to the top. The reply
        // arrives later on the main thread, after the notification setup below has run.
        initCode(0, false);

        mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // The builder is created on every API level. The channel id given here is ignored by
        // NotificationCompat below API 26.
        mBuilder = new NotificationCompat.Builder(SavedFeedActivity.this, NOTIFICATION_CHANNEL_ID);

        int currentapiVersion = Build.VERSION.SDK_INT;
        // Notification channels exist only from API 26 (O). On older releases the lights and
        // vibration come from the builder settings in submitFeed.
        if (currentapiVersion >= Build.VERSION_CODES.O) {
            @SuppressLint("RestrictedApi") NotificationChannel mChannel = new NotificationChannel(
                    NOTIFICATION_CHANNEL_ID,                       // The id of the channel.
                    "NOTIFICATION_CHANNEL_NAME",                     // The user-visible name of the channel.
                    NotificationManager.IMPORTANCE_HIGH);
            // Configure the notification channel.
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            mChannel.enableVibration(true);
            // The pattern alternates wait and vibrate durations in milliseconds, starting with a
            // wait.
            mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400});

            mBuilder.setChannelId(NOTIFICATION_CHANNEL_ID);

            assert mNotifyManager != null;
            mNotifyManager.createNotificationChannel(mChannel);
        }


        String listenerString = Settings.Secure.getString(getContentResolver(), "enabled_notification_listeners");
        String packagename = getPackageName();
        boolean isPermissionGranted = listenerString != null && listenerString.contains(packagename);

        //creating broadcast receiver object with Notification Receiver Action
        receiver = new NotificationReceiver();
        // Registered here and unregistered in onDestroy, so the receiver lives exactly as long as
        // this activity instance.
        IntentFilter filter = new IntentFilter();
        // The receiver only hears broadcasts carrying this action string.
        filter.addAction("com.demofirm.utils");
        if (currentapiVersion >= Build.VERSION_CODES.O) {
            registerReceiver(receiver, filter,Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
    }

    /**
     * Static bridges let SavedFeedCallbacks, which holds only an activity reference, call the
     * private methods below. Each forwards its arguments unchanged. This one goes through
     * runOnUiThread, so the toast and reload run on the main thread whichever thread calls it.
     */
    public static void dispatchPostUploadResult(SavedFeedActivity activity, boolean success, String message) {
        activity.postUploadResultOnUiThread(success, message);
    }

    public static void dispatchDeletePost(SavedFeedActivity activity, String postId, int position, FincasysDialog dialog) {
        activity.deletePost(postId, position, dialog);
    }

    /**
     * The raw List is passed on unchecked. submitFeed reads its items as UpdateImageHelper, so any
     * other element type fails with a ClassCastException when read.
     */
    public static void dispatchSubmitFeed(SavedFeedActivity activity, int type, List list, String text, boolean isNewPost, NewsFeedResponse.Newsfeed newsfeed, boolean withVideo) {
        activity.submitFeed(type, list, text, isNewPost, newsfeed, withVideo);
    }

    public static void dispatchStopRefreshing(SavedFeedActivity activity) {
        activity.stopRefreshing();
    }

    /**
     * Target of SavedFeedCallbacks.onRefresh.
     */
    public static void dispatchReloadFeedDelayed(SavedFeedActivity activity) {
        activity.reloadFeedDelayed();
    }

    /**
     * Calls handleUploadResult directly, so the caller must already be on the main thread.
     */
    public static void dispatchHandleUploadResult(SavedFeedActivity activity, boolean success, String message) {
        activity.handleUploadResult(success, message);
    }

    /**
     * Inner class, so each instance holds a reference to the activity that created it in
     * onViewReady.
     */
    public class NotificationReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast with no extras is ignored. The command string read here is not used
            // afterwards.
            Bundle bundle = intent.getExtras();
            String cmd = bundle != null ? bundle.getString("not_key") : null;
        }
    }

    /**
     * Requests the page at loadMoreSize and rebuilds the adapter from it. With isScroll false the
     * offset is reset to 0 and the list scrolls to the top. With isScroll true the offset is kept
     * and the list jumps to scrollTo. Hide, delete and save all call it with false, so their
     * position argument does not move the list.
     */
    final void initCode(int scrollTo, boolean isScroll) {
        if (!isScroll) {
            loadMoreSize = 0;
        }
        // The fetch sends the action name, the user identity held in preferences and the offset.
        // The last count argument is 0 here, while LoadMore sends totalCount.
        getCallSociety().getSavedFeed("getSavedFeed", preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getUnitId(),
                        preferenceManager.getUserName(), preferenceManager.getBlockUnitName(), loadMoreSize, 0, preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request shows a toast and the empty state. The swipe spinner is
                        // left to the timer in reloadFeedDelayed.
                        Tools.toast(SavedFeedActivity.this, "" + preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                        recy_feed.setVisibility(View.GONE);
                        myTmelinePostFragmentTv_nodata.setVisibility(View.VISIBLE);
                        myTmelinePostFragmentTv_nodata.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                        myTmelinePostFragmentPs_bar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onNext(Object responseString) {
                        // The observable emits a String. Any other object fails this cast.
                        String responseString1 = (String) responseString;
                        try {

                            // Decode or parse failures, and a null status, land in the outer catch
                            // and are rethrown as a RuntimeException from this main-thread
                            // callback.
                            NewsFeedResponse response = new Gson().fromJson(GzipUtils.decrypt(responseString1), NewsFeedResponse.class);
                            // The status is matched case-insensitively against
                            // VariableBag.SUCCESS_CODE. Any other status shows the empty state.
                            if (response.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {

                                recy_feed.setVisibility(View.VISIBLE);
                                myTmelinePostFragmentTv_nodata.setVisibility(View.GONE);
                                myTmelinePostFragmentPs_bar.setVisibility(View.GONE);

                                // A new adapter replaces the old one, so rows loaded by earlier
                                // LoadMore calls are dropped.
                                newsFeedAdaptor = new NewsFeedAdaptorNew(response, SavedFeedActivity.this, false);
                                // Must come before setAdapter, because RecyclerView rejects a
                                // stable-ids change once the adapter has observers.
                                newsFeedAdaptor.setHasStableIds(true);
                                recy_feed.setAdapter(newsFeedAdaptor);
                                // Runs after setAdapter, because the row callbacks are attached to
                                // this new adapter instance.
                                setAdaptorInterface(isScroll, scrollTo);

                                // Opens the callLike gate once a page has loaded.
                                isLiked = true;
                                try {

                                    // Stores the first post's id. An empty list throws
                                    // IndexOutOfBoundsException, which the catch below prints
                                    // without affecting the shown page.
                                    if (response.getNewsfeeds() != null) {
                                        preferenceManager.setLastTimeLineId(response.getNewsfeeds().get(0).getFeedId());
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            } else {

                                recy_feed.setVisibility(View.GONE);
                                myTmelinePostFragmentTv_nodata.setVisibility(View.VISIBLE);
                                myTmelinePostFragmentTv_nodata.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                                myTmelinePostFragmentPs_bar.setVisibility(View.GONE);

                            }


                        } catch (Exception e) {
                            throw new RuntimeException(e);

                        }
                    }
                });
    }

    /**
     * Scrolls to scrollTo or to the top, then routes every row action of the current adapter back
     * into this activity. It must be repeated for each new adapter.
     */
    private void setAdaptorInterface(boolean isScroll, int scrollTo) {
        if (isScroll) {
            recy_feed.scrollToPosition(scrollTo);
            Tools.log("@@", "onNext: " + scrollTo);
        } else {
            recy_feed.scrollToPosition(0);

        }

        newsFeedAdaptor.setUpInterface(new NewsFeedAdaptorNew.FeedInterface() {
            @Override
            public void clickEdit(NewsFeedResponse.Newsfeed newsfeed, int position) {
                // Edit opens the upload dialog with its first argument false, and the result comes
                // back through SavedFeedCallbacks.post.
                showCustomDialog(false, newsfeed);
            }

            @Override
            public void clickReport(NewsFeedResponse.Newsfeed newsfeed, int position) {
                ReportPostFragment editNameCustomDialog;
                // Opens the same report dialog as ReportUser, but with "1" as the second argument
                // instead of "3".
                editNameCustomDialog = new ReportPostFragment(newsfeed.getFeedId(), "1");
                editNameCustomDialog.show(getSupportFragmentManager(), "reportDialog");

            }

            @Override
            public void clickSave(NewsFeedResponse.Newsfeed newsfeed, int position) {
                // Passes the post's current saved flag, which callSave flips locally.
                callSave(newsfeed.getFeedId(), position, newsfeed.getFeedSave(), newsfeed);

            }

            @Override
            public void HidePost(NewsFeedResponse.Newsfeed newsfeed, int position) {

                preferenceManager.setBlockPost(newsfeed.getFeedId());
                // Reloads from the first page, as the timeline does after a hide: the offset is
                // where the next page starts, so a reload kept at it would list only that page.
                initCode(position, false);

            }

            @Override
            public void atLast(boolean isList, int whichPosition, String feedId, int feedCount, int totalCount, int currentCount) {
                // The adapter reports reaching the end. Another page is asked for only while
                // currentCount is below feedCount. Example: with 10 of 25 shown, loadMoreSize goes
                // from 0 to 10 and LoadMore requests offset 10 into whichPosition.
                if (currentCount < feedCount) {
                    loadMoreSize = loadMoreSize + 10;
                    LoadMore(loadMoreSize, whichPosition, totalCount);
                }
            }

            @Override
            public void playVid(ScalableVideoView singleTone, ImageView mute_video) {

            }

            @Override
            public void fullVideoView(ScalableVideoView feed_video, String url) {
                // Only pauses the inline player and opens nothing.
                feed_video.pause();

            }

            @Override
            public void comment(NewsFeedResponse.Newsfeed newsfeed, int position) {
                FeedCommentSheetFragment feedCommentSheetFragment = new FeedCommentSheetFragment(newsfeed);
                feedCommentSheetFragment.show(getSupportFragmentManager(), feedCommentSheetFragment.getTag());

                // The comment sheet reports back. commentStatus becomes "1" only when it returns
                // status "1" together with new comments, and "0" in every other case, after which
                // the row is redrawn.
                feedCommentSheetFragment.setUp((hasNew, status) -> {
                    Tools.log("@@", "comment: " + hasNew);
                    if (status.equalsIgnoreCase("1") && hasNew) {
                        newsfeed.setCommentStatus("1");
                    } else {
                        newsfeed.setCommentStatus("0");
                    }
                    newsFeedAdaptor.notifyItemChanged(position);
                });


            }

            @Override
            public void likeList(List<NewsFeedResponse.Like> newslike, int position) {
                LikeListFragment likeListFragment = new LikeListFragment(newslike);
                likeListFragment.show(getSupportFragmentManager(), likeListFragment.getTag());

            }

            @Override
            public void profile(String userIds, String type) {

                try {
                    // A user id of "0" gets an "Access Denied" toast. The user's own id does
                    // nothing. Any other id opens the member details screen with the type string
                    // as the name extra. Exceptions, such as a null id, are printed.
                    if (userIds.equalsIgnoreCase("0")) {
                        Toast.makeText(SavedFeedActivity.this, "Access Denied", Toast.LENGTH_SHORT).show();
                    } else if (!userIds.equalsIgnoreCase(preferenceManager.getRegisteredUserId())) {
                        Intent intent = new Intent(SavedFeedActivity.this, NewMemberDetailsActivity.class);
                        intent.putExtra("recidentId", userIds);
                        intent.putExtra("recidentName", type);
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void ReportUser(NewsFeedResponse.Newsfeed
                                           newsfeed, int position, boolean isAllReport) {


                // The all-report flag opens the report dialog. Otherwise block status "0" blocks
                // the author, and any other value, including null, unblocks.
                if (isAllReport) {
                    ReportPostFragment editNameCustomDialog;
                    editNameCustomDialog = new ReportPostFragment(newsfeed.getFeedId(), "3");
                    editNameCustomDialog.show(getSupportFragmentManager(), "reportDialog");
                } else {

                    if (newsfeed.getBlock_status() != null && newsfeed.getBlock_status().equalsIgnoreCase("0")) {
                        callNetworkBlock(newsfeed, position);
                    } else {
                        callNetworkUnBlock(newsfeed, position);
                    }

                }

            }

            @Override
            public void like(NewsFeedResponse.Newsfeed newsfeed, int position, String likeStatus) {
                callLike(newsfeed.getFeedId(), likeStatus, position, newsfeed);

            }

            @Override
            public void delete(NewsFeedResponse.Newsfeed newsfeed, int position) {
                // Shows a confirmation dialog first. The request is sent only from its confirm
                // button.
                callDelete(newsfeed.getFeedId(), position);

            }

            @Override
            public void SharePost(NewsFeedResponse.Newsfeed newsfeed, int position) {

                // A worker thread is needed because Glide's submit().get() blocks until the bitmap
                // loads and Glide refuses it on the main thread. The share itself is then posted
                // back with runOnUiThread.
                Thread thread = new Thread(() -> {
                    String title;
                    // The short link is added only when it is present and not blank.
                    if (newsfeed.getShortLink() != null && !newsfeed.getShortLink().equalsIgnoreCase(""))
                        title = newsfeed.getFeedMsg() + "\n" + preferenceManager.getJSONKeyStringObject("share_from_app") + "\n\n" + newsfeed.getShortLink() + "\n";
                    else
                        title = newsfeed.getFeedMsg() + "\n" + preferenceManager.getJSONKeyStringObject("share_from_app");
                    Bitmap image = null;
                    // Only feed type "1" with at least one image loads a bitmap. Otherwise the
                    // image stays null and onClickApp shares text alone.
                    if (newsfeed.getFeedType().equalsIgnoreCase("1") && newsfeed.getFeedImg() != null && newsfeed.getFeedImg().size() > 0) {
                        try {
                            image = Glide.with(SavedFeedActivity.this).asBitmap().load(newsfeed.getFeedImg().get(0).getFeedImg()).submit().get();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Copied into a variable that is never reassigned, because the lambda cannot
                    // capture image, which is reassigned above.
                    Bitmap shareImage = image;
                    runOnUiThread(() -> onClickApp(shareImage, title));
                });
                thread.start();
            }


        });
    }

    /**
     * Requests the page at feedCount and appends it with upEndDData at whichPosition, keeping the
     * existing adapter. A non-success status or a missing adapter changes nothing. Network errors
     * show the throwable's message.
     */
    private void LoadMore(int feedCount, int whichPosition, int totalCount) {
        getCallSociety().getSavedFeed("getSavedFeed", preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getUnitId(), preferenceManager.getUserName(), preferenceManager.getBlockUnitName(), feedCount, totalCount, preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(SavedFeedActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onNext(Object responseString) {
                        String responseString1 = (String) responseString;
                        try {

                            NewsFeedResponse response = new Gson().fromJson(GzipUtils.decrypt(responseString1), NewsFeedResponse.class);
                            if (response.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {

                                recy_feed.setVisibility(View.VISIBLE);
                                myTmelinePostFragmentTv_nodata.setVisibility(View.GONE);
                                myTmelinePostFragmentPs_bar.setVisibility(View.GONE);


                                if (SavedFeedActivity.this.newsFeedAdaptor != null) {
                                    SavedFeedActivity.this.newsFeedAdaptor.upEndDData(response, whichPosition);
                                    Tools.log("@@", "onNext: " + whichPosition);

                                }
                                // Also opens the callLike gate, in case the first page came
                                // through this path.
                                SavedFeedActivity.this.isLiked = true;

                            }


                        } catch (Exception e) {
                            throw new RuntimeException(e);

                        }
                    }
                });
    }

    /**
     * Sends the like change and updates the row at once, without waiting for the reply. likeStatus
     * "0" likes the post: the status becomes "1" and the current user is appended to the like
     * list. Any other value unlikes it: the status becomes "0" and the user's entries are removed.
     * The reply only triggers a reload of the main timeline when Delegate holds one.
     */
    private void callLike(String feedId, String likeStatus, int position, NewsFeedResponse.Newsfeed newsfeed) {
        if (isLiked) {
            isLiked = true;

            getCallSociety().addFeedLike("likeFeedNew", newsfeed.getUpload_by_type(), feedId, preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getUnitId(), preferenceManager.getUserName(), preferenceManager.getBlockUnitName(), likeStatus, preferenceManager.getLanguageId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Errors are swallowed, so the optimistic row change below stays.
                            e.getMessage();
                        }

                        @Override
                        public void onNext(Object responseString) {
                            String responseString1 = (String) responseString;
                            try {

                                CommonResponse response = new Gson().fromJson(GzipUtils.decrypt(responseString1), CommonResponse.class);
                                // Delegate.newsFeedFragment is a shared static. It is null-checked
                                // because the timeline fragment may not exist.
                                if (Delegate.newsFeedFragment != null) {
                                    Delegate.newsFeedFragment.initCode(0, false, false);
                                }

                            } catch (Exception e) {
                                throw new RuntimeException(e);

                            }
                        }
                    });

            // The like list is changed in place. When the post has none, a new list is built and
            // attached below.
            List<NewsFeedResponse.Like> like = newsfeed.getNewslike();
            if (likeStatus.equalsIgnoreCase("0")) {

                newsfeed.setLikeStatus("1");

                if (like != null) {

                    // The entry is built from the stored profile values, so the row can show the
                    // current user without a reload.
                    NewsFeedResponse.Like like1 = new NewsFeedResponse.Like();
                    like1.setFeedId(newsfeed.getFeedId());

                    like1.setUser_id(preferenceManager.getRegisteredUserId());
                    like1.setBlock_name(preferenceManager.getKeyValueString(VariableBag.Company_Name));
                    like1.setUser_name(preferenceManager.getUserName());
                    like1.setUserProfilePic(preferenceManager.getKeyValueString("userProfile"));
                    like1.setShort_name(preferenceManager.getKeyValueString(VariableBag.ShortName));

                    like.add(like1);

                } else {

                    like = new ArrayList<>();
                    NewsFeedResponse.Like like1 = new NewsFeedResponse.Like();
                    like1.setFeedId(newsfeed.getFeedId());
                    like1.setUser_id(preferenceManager.getRegisteredUserId());
                    like1.setBlock_name(preferenceManager.getKeyValueString(VariableBag.Company_Name));
                    like1.setUser_name(preferenceManager.getUserName());
                    like1.setUserProfilePic(preferenceManager.getKeyValueString("userProfile"));
                    like1.setShort_name(preferenceManager.getKeyValueString(VariableBag.ShortName));

                    like.add(like1);

                }

            } else {
                newsfeed.setLikeStatus("0");
                if (like != null) {
                    for (int i = 0; i < like.size(); i++) {
                        // Entries are matched on the registered user id, ignoring case.
                        if (like.get(i).getUser_id().equalsIgnoreCase(preferenceManager.getRegisteredUserId())) {
                            like.remove(i);
                        }
                    }
                }
            }

            // Needed for the case where a new list was created. notifyData then redraws only this
            // position.
            newsfeed.setNewslike(like);
            newsFeedAdaptor.notifyData(position);
        }

    }

    private void callDelete(String feedId, int position) {

        FincasysDialog alertDialog = new FincasysDialog(SavedFeedActivity.this, 4);
        alertDialog.setTitleText(preferenceManager.getJSONKeyStringObject("do_you_want_to_delete_this_post"));
        alertDialog.setCancelText(preferenceManager.getJSONKeyStringObject("cancel"));
        alertDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("delete"));
        // Back and outside taps cannot close it, so only the two buttons end the dialog.
        alertDialog.setCancelable(false);

        alertDialog.setCancelClickListener(FincasysDialog::dismiss);
        // deletePost receives the dialog so it can dismiss it after starting the request.
        alertDialog.setConfirmClickListener(dialog -> deletePost(feedId, position, dialog));
        alertDialog.show();

    }

    /**
     * Flips feedSave locally right away and redraws the row: "1" becomes "0", and anything else
     * becomes "1". The reply is handed to a SavedFeedRunnable with classId 0, which reloads this
     * screen and the timeline.
     */
    private void callSave(String feedId, int pos, String isSave, NewsFeedResponse.Newsfeed newsfeed) {
        getCallSociety().saveFeed("saveFeed", feedId, preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getUnitId(), preferenceManager.getUserName(), preferenceManager.getBlockUnitName(), isSave, preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Object responseString) {
                        String responseString1 = (String) responseString;
                        runOnUiThread(new SavedFeedRunnable(SavedFeedActivity.this, responseString1, pos, 0));
                    }
                });

        // Runs right after subscribing, before any reply, using the flag from before the toggle.
        if (isSave.equalsIgnoreCase("1")) {
            newsfeed.setFeedSave("0");
        } else {
            newsfeed.setFeedSave("1");
        }
        newsFeedAdaptor.notifyData(pos);

    }

    /**
     * Shows the loading indicator and sends the unblock request. On success the row's block status
     * becomes "0" and the row is redrawn. The server message is shown either way. Loading stops on
     * both reply and error.
     */
    private void callNetworkUnBlock(NewsFeedResponse.Newsfeed newsfeed, int pos) {
        tools.showLoading();
        getCallSociety().unBlockChatUser("chatUnBlock", preferenceManager.getRegisteredUserId(), newsfeed.getUserId(), preferenceManager.getSocietyId(), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Tools.log("retrofitCall", "onError: " + e);
                        tools.stopLoading();
                    }

                    @Override
                    public void onNext(Object responseString) {
                        String responseString1 = (String) responseString;
                        try {

                            final CommonResponse response = new Gson().fromJson(GzipUtils.decrypt(responseString1), CommonResponse.class);

                            // Loading stops after parsing, so a reply that fails to parse leaves
                            // the indicator up when the exception is rethrown.
                            tools.stopLoading();

                            if (response.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                newsfeed.setBlock_status("0");
                                newsFeedAdaptor.notifyItemChanged(pos);
                                Tools.toast(SavedFeedActivity.this, response.getMessage(), 1);
                            } else {
                                Tools.toast(SavedFeedActivity.this, response.getMessage(), 1);
                            }

                        } catch (Exception e) {
                            throw new RuntimeException(e);

                        }
                    }
                });
    }

    /**
     * Mirrors callNetworkUnBlock but sets block status "1". Here loading stops before parsing, so
     * a parse failure does not leave the indicator showing.
     */
    private void callNetworkBlock(NewsFeedResponse.Newsfeed newsfeed, int pos) {
        tools.showLoading();
        getCallSociety().blockChatUser("chatBlock", preferenceManager.getRegisteredUserId(), newsfeed.getUserId(), preferenceManager.getSocietyId(), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Tools.log("retrofitCall", "onError: " + e);
                        tools.stopLoading();
                    }

                    @Override
                    public void onNext(Object responseString) {
                        String responseString1 = (String) responseString;
                        tools.stopLoading();
                        try {

                            CommonResponse response = new Gson().fromJson(GzipUtils.decrypt(responseString1), CommonResponse.class);
                            if (response.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                newsfeed.setBlock_status("1");
                                newsFeedAdaptor.notifyItemChanged(pos);

                                Tools.toast(SavedFeedActivity.this, response.getMessage(), 1);
                            } else {
                                Tools.toast(SavedFeedActivity.this, response.getMessage(), 1);
                            }

                        } catch (Exception e) {
                            throw new RuntimeException(e);

                        }
                    }
                });
    }

    private boolean isViewVisible(View mm) {
        Rect r = new Rect();
        recy_feed.getDrawingRect(r);
        float sb = mm.getY();
        float db = sb + mm.getHeight();

        return r.top < sb && r.bottom > db;
    }


    /**
     * Shows loading and sends the delete request. On success initCode reloads from the first page.
     * The timeline fragment is reloaded whatever the status, as long as the reply parses.
     */
    private void deletePost(String feedId, int position, FincasysDialog alertDialog) {
        tools.showLoading();
        getCallSociety().deleteFeed("deleteFeed", feedId, preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getUnitId(), preferenceManager.getUserName(), preferenceManager.getBlockUnitName(), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        tools.stopLoading();
                    }

                    @Override
                    public void onNext(Object responseString) {
                        String responseString1 = (String) responseString;
                        try {

                            CommonResponse response = new Gson().fromJson(GzipUtils.decrypt(responseString1), CommonResponse.class);
                            tools.stopLoading();
                            if (response.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                initCode(position, false);
                            }

                            if (Delegate.newsFeedFragment != null) {
                                Delegate.newsFeedFragment.initCode(0, false, false);
                            }

                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                });

        // The dialog closes as soon as the request is subscribed. tools.showLoading covers the
        // wait instead.
        alertDialog.dismiss();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The keyboard is hidden before finish, so it does not stay open over the previous
            // screen.
            Tools.hideSoftKeyboard(SavedFeedActivity.this);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // FLAG_SECURE blocks screenshots and screen recording of this window. Nothing here clears
        // it once it is set.
        if (preferenceManager.getKeyValueBoolean(VariableBag.SCREEN_SORT_TIMELINE)) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    @Override
    protected void onDestroy() {
        // Balances the registerReceiver in onViewReady and runs before super.onDestroy.
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    private void stopRefreshing() {
        swipe.setRefreshing(false);
    }

    /**
     * Stops videos, reloads the first page and ends the swipe spinner after a fixed 2500 ms,
     * whether or not the reply has arrived by then.
     */
    private void reloadFeedDelayed() {
        JCVideoPlayer.releaseAllVideos();
        initCode(0, false);
        final Handler handler = new Handler(Looper.getMainLooper());
        final long delay = 2500;

        handler.postDelayed(this::stopRefreshing, delay);
    }

    /**
     * On success it reloads the first page, deletes the fixed image folder below and toasts the
     * server message. On failure it shows the no-connection text and ignores message.
     */
    private void handleUploadResult(boolean success, String message) {
        if (success) {
            String newUrl = "/storage/emulated/0/DemoApp/.Images/";
            File folder = new File(newUrl);
            initCode(0, false);
            deleteRecursive(folder);
            Tools.toast(SavedFeedActivity.this, message, VariableBag.SUCCESS);
        } else {
            Tools.toast(SavedFeedActivity.this, "" + preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
        }
    }

    /**
     * Depth-first delete: children go first because a directory must be empty before it can be
     * deleted. listFiles returns null for an unreadable directory, and requireNonNull then throws.
     * A missing path is not a directory, and its delete simply returns false.
     */
    private void deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory()) {
            for (File child : Objects.requireNonNull(fileOrDirectory.listFiles())) {
                deleteRecursive(child);
            }
        }
        fileOrDirectory.delete();
    }

    private void postUploadResultOnUiThread(boolean success, String message) {
        runOnUiThread(() -> handleUploadResult(success, message));
    }


    /**
     * Checks the post, builds text parts and file parts, and starts UploadFeed. Type 0 needs
     * non-blank text, types 1 and 2 pass whatever the text, and any other type only shows a toast.
     * Items whose isUri is true become new file parts. The rest are kept images whose file names
     * are joined into oldPic.
     */
    private void submitFeed(int type, List<UpdateImageHelper> feedList, String textPOST, boolean isFirst, NewsFeedResponse.Newsfeed newsfeed, boolean isMultiVideo) {

        if ((textPOST != null && textPOST.trim().length() > 0 && type == 0) || type == 1 || type == 2) {
            Tools.hideSoftKeyboard(SavedFeedActivity.this);

            // Each field goes as its own text/plain part, using the OkHttp signature that takes
            // the content first.
            RequestBody regi_id = RequestBody.create(preferenceManager.getRegisteredUserId(), MediaType.get("text/plain"));
            RequestBody user_name = RequestBody.create(preferenceManager.getUserName(), MediaType.get("text/plain"));
            RequestBody block_unit = RequestBody.create(preferenceManager.getBlockUnitName(), MediaType.get("text/plain"));
            RequestBody unit_id = RequestBody.create(preferenceManager.getUnitId(), MediaType.get("text/plain"));
            RequestBody societyId = RequestBody.create(preferenceManager.getSocietyId(), MediaType.get("text/plain"));
            RequestBody apiKey = RequestBody.create(preferenceManager.getApiKey(), MediaType.get("text/plain"));
            RequestBody imageText = RequestBody.create(textPOST, MediaType.get("text/plain"));
            RequestBody imageType = RequestBody.create(String.valueOf(type), MediaType.get("text/plain"));
            RequestBody languageId = RequestBody.create(preferenceManager.getLanguageId(), MediaType.get("text/plain"));
            encodedImage = RequestBody.create("", MediaType.get("text/plain"));
            parts = new ArrayList<>();
            // Reset on every call, so a kept-image list from an earlier edit is not sent again.
            oldPic = null;
            StringBuilder stringBuilder = new StringBuilder();
            RequestBody urlParam = null;
            // New posts use the "addFeedMultipart" action. Edits use "editFeed" and also send the
            // post's id.
            if (isFirst) {
                urlParam = RequestBody.create("addFeedMultipart", MediaType.get("text/plain"));

            } else {
                urlParam = RequestBody.create("editFeed", MediaType.get("text/plain"));
                feedId = RequestBody.create(newsfeed.getFeedId(), MediaType.get("text/plain"));
            }

            if (feedList != null) {
                parts = new ArrayList<>();
                partsVideo = new ArrayList<>();

                // multiPartCount counts only new files, so photo indexes stay contiguous, while
                // video parts use the list index i. Example: with items [kept, new, new] and
                // multi-video, the parts are photo[0] and photo[1] plus feed_video[1] and
                // feed_video[2].
                for (int i = 0, multiPartCount = 0; i < feedList.size(); i++) {

                    if (feedList.get(i).isUri()) {
                        if (isMultiVideo) {
                            // In multi-video mode each new item sends its cover photo as the photo
                            // part and its file as the video part.
                            parts.add(prepareFilePart("photo[" + multiPartCount + "]", feedList.get(i).getCoverPhoto(), true));
                            partsVideo.add(prepareFilePart("feed_video[" + i + "]", feedList.get(i).getUrl(), true));
                        } else {
                            parts.add(prepareFilePart("photo[" + multiPartCount + "]", feedList.get(i).getUrl(), false));
                        }
                        multiPartCount++;
                    } else {

                        String oldImg = feedList.get(i).getUrl();
                        // Keeps only the text after the last '/', so "dir/pic.jpg" becomes
                        // "pic.jpg". A URL without '/' is kept whole, since lastIndexOf gives -1.
                        oldImg = oldImg.substring(feedList.get(i).getUrl().lastIndexOf('/') + 1);
                        stringBuilder.append(oldImg);
                        stringBuilder.append("~");
                    }
                }
            }
            // the names of the kept images are collected in the loop above
            try {
                if (!stringBuilder.toString().isEmpty() && stringBuilder.toString().length() > 0) {
                    // Drops the trailing separator, so "a.jpg~b.jpg~" becomes "a.jpg~b.jpg".
                    oldPic = RequestBody.create(stringBuilder.substring(0, stringBuilder.length() - 1), MediaType.get("text/plain"));
                    Tools.log("%%", "oldPic2: " + stringBuilder.substring(0, stringBuilder.length() - 1));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Media posts show an indeterminate, non-auto-cancelling progress notification with id
            // 1. UploadFeed gets the same builder and manager to update it.
            if (type == 1 || type == 2) {
                mBuilder.setContentTitle(getString(R.string.app_name));
                mBuilder.setContentText(preferenceManager.getJSONKeyStringObject("upload_in_progress"));
                mBuilder.setAutoCancel(false);
                mBuilder.setProgress(100, 100, true);
                mBuilder.setLights(Color.RED, 1000, 300);
                mBuilder.setPriority(Notification.PRIORITY_MAX);
                mBuilder.setDefaults(Notification.DEFAULT_VIBRATE);

                mBuilder.setSmallIcon(R.drawable.logo);
                assert mNotifyManager != null;
                mNotifyManager.notify(1, mBuilder.build());
            }

            // Completion comes back through SavedFeedCallbacks.upload and
            // postUploadResultOnUiThread.
            new UploadFeed(getCallSociety(), apiKey, urlParam, societyId, regi_id, unit_id, imageType, parts, partsVideo, imageText, user_name, block_unit, type, mBuilder, mNotifyManager, oldPic, feedId, languageId, new SavedFeedCallbacks(this)).execute(null);

        } else {
            Tools.toast(SavedFeedActivity.this, preferenceManager.getJSONKeyStringObject("please_write_something"), VariableBag.ERROR);
        }
    }

    /**
     * Wraps the file at path as a multipart/form-data body under the given form name and the
     * file's own name. OkHttp reads the file when the request is written, not here.
     */
    private MultipartBody.Part prepareFilePart(String name, String path, boolean isVideo) {
        File file = new File(path);
        RequestBody requestBody = RequestBody.create(file, MediaType.get("multipart/form-data"));
        return MultipartBody.Part.createFormData(name, file.getName(), requestBody);
    }


    private void showCustomDialog(boolean bol, NewsFeedResponse.Newsfeed newsFeed) {
        // Videos are stopped first so playback does not continue behind the dialog. The dialog can
        // only close itself, and its post result returns through SavedFeedCallbacks.
        JCVideoPlayer.releaseAllVideos();
        UploadFeedDialogFragment uploadFeedDialogFragment = new UploadFeedDialogFragment(filePath, textPOST, valInt, bol, newsFeed, MAX_VIDEO_DURATION);
        uploadFeedDialogFragment.show(getSupportFragmentManager(), "dialog");
        uploadFeedDialogFragment.setCancelable(false);
        uploadFeedDialogFragment.setUpInterface(new SavedFeedCallbacks(this));
    }

    /**
     * With a bitmap it writes a PNG named after the app into an "images" folder in the external
     * cache, replacing the previous share image, and shares it through FileProvider. Without one
     * it shares the text alone through Shareable.
     */
    public void onClickApp(Bitmap myBitmap, String shareMessage) {
        if (myBitmap != null) {

            try {
                File cacheDir = new File(getExternalCacheDir(), "images");

                // mkdirs returns false when the folder already exists, which is not an error here.
                if (cacheDir.mkdirs()) {
                    Tools.log("$$$", "created DIR: ");
                }
                FileOutputStream streamWriter = new FileOutputStream(cacheDir + "/" + getString(R.string.app_name) + ".png");
                myBitmap.compress(Bitmap.CompressFormat.PNG, 100, streamWriter);
                // Closed before the URI is built, so the file is complete when the receiving app
                // reads it.
                streamWriter.close();

                File imagePath = new File(cacheDir, getString(R.string.app_name) + ".png");
                Uri uri = FileProvider.getUriForFile(SavedFeedActivity.this, VariableBag.FILE_PROVIDER_AUTHORITY, imagePath);
                if (uri != null) {
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    // The read grant lets the receiving app open the FileProvider URI.
                    sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // The MIME type comes from the FileProvider, so it matches the written PNG.
                    sendIntent.setDataAndType(uri, getContentResolver().getType(uri));
                    sendIntent.putExtra(Intent.EXTRA_STREAM, uri);
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                    sendIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                    startActivity(Intent.createChooser(sendIntent, "Choose an app"));

                }

            } catch (IOException e) {
                e.printStackTrace();
            }

        } else {

            new Shareable.Builder(SavedFeedActivity.this).message(shareMessage).socialChannel(0).build().share();
        }

    }

    @Override
    public int getContentView() {
        return R.layout.activity_saved_feed;
    }

}
