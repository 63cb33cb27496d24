/*
 * Shows a paged social feed fetched from the server and handles what a user does with each post:
 * like, save, comment, share, report, block, hide, edit, delete and new uploads. onViewCreated
 * reads stored preferences, builds the RestCall client and calls initCode for the first page.
 * Every server reply is a string passed through GzipUtils.decrypt and parsed with Gson; a
 * successful feed load creates a fresh NewsFeedAdaptorNew, and setAdaptorInterface routes the
 * adaptor's item callbacks back into this fragment. The offset loadMoreSize is shared: initCode
 * resets it unless reloading, and the atLast callback raises it by 10 before LoadMore appends the
 * next page. Posting runs through showCustomDialog, UploadFeedDialogFragment, uploadPost and an
 * UploadFeed task, whose upload callback reloads the feed.
 */
package com.valrorio.timeline.fragment;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.valrorio.NewProfile.NewProfileFragment;
import com.valrorio.R;
import com.valrorio.activity.DashBoardActivity;
import com.valrorio.feedvideoplayer.JCVideoPlayer;
import com.valrorio.helper.UpdateImageHelper;
import com.valrorio.memberProfile.NewMemberDetailsActivity;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.networkResponce.NewsFeedResponse;
import com.valrorio.scalablevideoview.ScalableVideoView;
import com.valrorio.timeline.FeedCommentSheetFragment;
import com.valrorio.timeline.LikeListFragment;
import com.valrorio.timeline.NewsFeedActivity;
import com.valrorio.timeline.ReportPostFragment;
import com.valrorio.timeline.UploadFeedDialogFragment;
import com.valrorio.timeline.adapter.NewsFeedAdaptorNew;
import com.valrorio.utils.Delegate;
import com.valrorio.utils.FincasysDialog;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Shareable;
import com.valrorio.utils.Tools;
import com.valrorio.utils.UploadFeed;
import com.valrorio.utils.VariableBag;
import com.valrorio.utils.snappysmoothscroller.SnapType;
import com.valrorio.utils.snappysmoothscroller.SnappyLinearLayoutManager;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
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

import org.jetbrains.annotations.NotNull;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The public view fields are filled by ButterKnife in onCreateView, so they stay null until then.
 * Every other member that does network or notification work also depends on state set up in
 * onViewCreated.
 */
@SuppressLint({})
public class TimelineUserFragment extends Fragment {

    // The view fields below are injected by ButterKnife.bind in onCreateView and must not be read
    // before that call.
    @BindView(R.id.recy_feed)
    public RecyclerView recy_feed;
    @BindView(R.id.linLayNoData)
    public LinearLayout linLayNoData;
    @BindView(R.id.ps_bar)
    public LinearLayout ps_bar;
    @BindView(R.id.tv_no_data)
    public TextView tv_no_data;
    @BindView(R.id.swipe)
    public SwipeRefreshLayout swipe;
    @BindView(R.id.fab_add)
    public FloatingActionButton fab_add;
    @BindView(R.id.uploading)
    public ProgressBar uploading;
    // Holds the adaptor from the latest successful initCode; a new instance replaces it on every
    // full load. It is null until the first one succeeds, and LoadMore checks for that.
    public NewsFeedAdaptorNew newsFeedAdaptor;
    // Snaps the item nearest the centre into place after a scroll, using the settings made in
    // onViewCreated.
    public SnappyLinearLayoutManager snappyLinearLayoutManager;
    public PreferenceManager preferenceManager;
    // Static, so every instance shares it. It keeps 30 until a feed reply arrives, then takes the
    // reply's video duration, and it is handed to the upload dialog as the video length limit.
    static int MAX_VIDEO_DURATION = 30;
    // Page offset sent with each feed request: 0 for the first page, then 10, 20 and so on as
    // atLast asks for more.
    private int loadMoreSize = 0;
    // Gate for callLike: likes are ignored until a feed page has loaded, because initCode and
    // LoadMore set it to true only on success.
    boolean isLiked = false;
    // Files chosen for a post and handed to the upload dialog. setData swaps in the caller's list
    // object, so clearData then empties that same list.
    public List<String> filePath = new ArrayList<>();
    private String textPOST;
    // Sent with every feed request; set once in onViewCreated from a stored flag.
    public String uploadByType = "";
    // Upload-by value received through setData and passed to the dialog; 0 until setData runs.
    private int valInt;
    // These request bodies are rebuilt at the start of every uploadPost, so values from an earlier
    // upload never reach a later one.
    public RequestBody encodedImage = null, oldPic = null, feedId = null;
    // Multipart file parts for the current upload: images in parts and, for video posts, the video
    // files in partsVideo.
    public List<MultipartBody.Part> parts = null, partsVideo = null;
    private Tools tools;
    // Fixed notification id, so each upload notification replaces the one before instead of
    // stacking.
    private final int id = 1;
    // The same id is given to the builder and the channel, which ties upload notifications to that
    // channel.
    private static final String NOTIFICATION_CHANNEL_ID = "10001";
    private NotificationManager mNotifyManager;
    private NotificationCompat.Builder mBuilder;
    // Created in onViewCreated; every request method here uses it, so none may run before that.
    private RestCall call;

    public TimelineUserFragment() {
        super();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout must contain every id bound below, or ButterKnife fails at bind time.
        View view = inflater.inflate(R.layout.fragment_timeline_user, container, false);
        // Binding has to happen here, before onViewCreated reads any of the bound views.
        ButterKnife.bind(this, view);
        return view;
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Created first because the client below takes its base URL, key, user id and password
        // inputs from these preferences.
        preferenceManager = new PreferenceManager(requireActivity());
        // The password is derived by Tools.getCurrentPassword from the society id, user id and
        // stored mobile number, so the client carries the current user's credentials on every
        // request.
        call = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(), preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));


        tools = new Tools(requireActivity());

        // Loading state: only the progress layout is shown until initCode's reply picks either the
        // list or the empty view.
        recy_feed.setVisibility(View.GONE);
        linLayNoData.setVisibility(View.GONE);
        ps_bar.setVisibility(View.VISIBLE);


        // A stored value of "0" gives an empty filter, and any other value gives "0".
        if (preferenceManager.getKeyValueString(VariableBag.ShowServiceProviderTimelineSeprate).equalsIgnoreCase("0")) {
            uploadByType = "";
        } else {
            uploadByType = "0";
        }

        // Centre snapping with a decelerating settle, so one post ends up centred after a fling.
        snappyLinearLayoutManager = new SnappyLinearLayoutManager(requireActivity());
        snappyLinearLayoutManager.setSnapType(SnapType.CENTER);
        snappyLinearLayoutManager.setSnapInterpolator(new DecelerateInterpolator());

        recy_feed.setLayoutManager(snappyLinearLayoutManager);

        // Pull-to-refresh reloads the first page through refreshFeed.
        swipe.setOnRefreshListener(this::refreshFeed);

        // Loads the first page with offset reset and scroll to top. The notification fields set
        // below are used only by uploads, so setting them after this call is enough.
        initCode(0, false, false);

        // The manager and builder are shared with uploadPost and with the UploadFeed task, which
        // updates the same notification.
        mNotifyManager = (NotificationManager) requireActivity().getSystemService(Context.NOTIFICATION_SERVICE);
        mBuilder = new NotificationCompat.Builder(requireActivity(), NOTIFICATION_CHANNEL_ID);

        // Notification channels exist only from Android O; on older versions the builder's channel
        // id has no effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            // High importance with lights and vibration, so upload notifications can appear as
            // heads-up alerts.
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "NOTIFICATION_CHANNEL_NAME", importance);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400});
            mBuilder.setChannelId(NOTIFICATION_CHANNEL_ID);
            mNotifyManager.createNotificationChannel(notificationChannel);
        }

        String notificationListeners = Settings.Secure.getString(requireActivity().getContentResolver(), "enabled_notification_listeners");
        String compName = requireActivity().getPackageName(); //<---this package name
        if (notificationListeners != null) {
            if (notificationListeners.contains(compName)) {//check has permission

            }
        }

        // The receiver is registered on the hosting activity for the single action added to the
        // filter.
        BroadcastReceiver r = new NotificationReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.samplefirm.utils");
        // From O onward the exported flag is passed explicitly; older versions use the
        // two-argument overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            requireActivity().registerReceiver(r, intentFilter, Context.RECEIVER_EXPORTED);
        } else {
            requireActivity().registerReceiver(r, intentFilter);
        }


        // OnSingleClickListener guards against repeated taps opening several dialogs.
        fab_add.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {

                // Clears text and files left from an earlier post, then opens the dialog in add
                // mode with no feed.
                clearData();
                showCustomDialog(true, null);
            }
        });
    }

    // Static, so it holds no reference to the fragment or its views.
    public static class NotificationReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getExtras();
            // A broadcast with no extras is ignored. The key it reads is not used.
            String key = bundle != null ? bundle.getString("not_key") : null;
        }
    }

    // Stops all playing feed videos before the old adaptor is replaced, then reloads the first
    // page. The refresh spinner is hidden after a fixed 2.5 seconds, whether or not the request
    // has finished.
    private void refreshFeed() {
        JCVideoPlayer.releaseAllVideos();
        initCode(0, false, false);
        new Handler(Looper.getMainLooper()).postDelayed(this::stopRefreshing, 2500);
    }

    private void stopRefreshing() {
        swipe.setRefreshing(false);
    }

    // Resets post input before the dialog opens. Because filePath may be the caller's list from
    // setData, clear() also empties that list.
    public void clearData() {
        textPOST = "";
        filePath.clear();
    }

    // Fetches a page and replaces the whole adaptor with it. position is the scroll target; reload
    // keeps the current offset instead of resetting it; forScrollPos scrolls to position without
    // keeping the offset. With reload true after two load-mores, the request is sent with offset
    // 20.
    public void initCode(final int position, final boolean reload, final boolean forScrollPos) {

        // A normal load starts over at offset 0, so later load-mores count up again from 10.
        if (!reload) {
            loadMoreSize = 0;
        }

        // The request runs on the IO scheduler and its result is delivered on the main thread; the
        // second numeric argument is always 0 here.
        call.getNewsFeed("getFeedFastNew", preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getUnitId(), preferenceManager.getUserName(), preferenceManager.getBlockUnitName(), loadMoreSize, 0, uploadByType, preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A reply that arrives while the fragment is not visible is dropped, which
                        // keeps requireActivity from throwing after detach.
                        if (isVisible()) {
                            requireActivity().runOnUiThread(() -> {
                                // Network failure shows the offline toast and the empty view in
                                // place of the list.
                                Tools.toast(requireActivity(), preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                                recy_feed.setVisibility(View.GONE);
                                linLayNoData.setVisibility(View.VISIBLE);
                                tv_no_data.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                                ps_bar.setVisibility(View.GONE);
                            });
                        }
                    }

                    @SuppressLint("LongLogTag")
                    @Override
                    public void onNext(String encryptedString) {

                        // Same visibility guard: results for a hidden fragment are discarded, so
                        // views are never touched after it leaves the screen.
                        if (isVisible()) {
                            requireActivity().runOnUiThread(() -> {
                                try {
                                    // The raw reply is decoded by GzipUtils.decrypt and then
                                    // parsed into NewsFeedResponse.
                                    NewsFeedResponse response = new Gson().fromJson(GzipUtils.decrypt(encryptedString), NewsFeedResponse.class);
                                    // Updated before the status check, so the video limit follows
                                    // the server even on a non-success reply.
                                    MAX_VIDEO_DURATION = response.getVideoDuration();
                                    // Only the success code fills the list; any other status falls
                                    // through to the empty view.
                                    if (response.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                        fab_add.show();

                                        // The casts require the host activity to be
                                        // NewsFeedActivity. The badge container stays visible in
                                        // both branches, and only the count text hides when there
                                        // are no unread items.
                                        if (response.getUnreadNotification() > 0) {
                                            ((NewsFeedActivity) requireActivity()).rel_timline_noti.setVisibility(View.VISIBLE);
                                            ((NewsFeedActivity) requireActivity()).tv_noti_count_timeline.setVisibility(View.VISIBLE);
                                            ((NewsFeedActivity) requireActivity()).tv_noti_count_timeline.setText("" + response.getUnreadNotification());
                                        } else {
                                            ((NewsFeedActivity) requireActivity()).rel_timline_noti.setVisibility(View.VISIBLE);
                                            ((NewsFeedActivity) requireActivity()).tv_noti_count_timeline.setVisibility(View.GONE);
                                        }

                                        // The parsed reply is stored under this key on both
                                        // success and failure, so the stored copy always matches
                                        // the last reply.
                                        preferenceManager.setObject("newsFeedResponse", response);

                                        recy_feed.setVisibility(View.VISIBLE);
                                        linLayNoData.setVisibility(View.GONE);
                                        ps_bar.setVisibility(View.GONE);

                                        // A fresh adaptor per full load. Stable ids let the
                                        // RecyclerView keep item views across notify calls.
                                        newsFeedAdaptor = new NewsFeedAdaptorNew(response, requireActivity(), false);
                                        newsFeedAdaptor.setHasStableIds(true);
                                        recy_feed.setAdapter(newsFeedAdaptor);

                                        // Runs after setAdapter so the scroll applies to the new
                                        // list and the callbacks are attached to this adaptor.
                                        setAdaptorInterface(reload, position, forScrollPos);
                                        // Likes are enabled from here on, since newsFeedAdaptor
                                        // now exists for callLike to notify.
                                        isLiked = true;

                                        // The first post's id is stored as the last seen one. An
                                        // empty list makes get(0) throw, and the catch swallows
                                        // that so the feed still shows.
                                        try {
                                            if (response.getNewsfeeds() != null)
                                                preferenceManager.setLastTimeLineId(response.getNewsfeeds().get(0).getFeedId());
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                    } else {

                                        // This status opens a dismissable dialog with the server
                                        // message and hides both the add button and the
                                        // notification badge; any other non-success status keeps
                                        // the add button.
                                        if (response.getStatus().equalsIgnoreCase("202")) {
                                            FincasysDialog customDialog = new FincasysDialog(requireContext(), 3);
                                            customDialog.setTitleText(response.getMessage());
                                            customDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("ok"));
                                            customDialog.setCancelable(true);
                                            customDialog.setConfirmClickListener(FincasysDialog::dismiss);
                                            customDialog.show();

                                            fab_add.hide();
                                            ((NewsFeedActivity) requireActivity()).rel_timline_noti.setVisibility(View.GONE);
                                            ((NewsFeedActivity) requireActivity()).tv_noti_count_timeline.setVisibility(View.GONE);

                                        } else
                                            fab_add.show();

                                        // Stored even when the list is empty, replacing any
                                        // earlier successful reply under the same key.
                                        preferenceManager.setObject("newsFeedResponse", response);

                                        recy_feed.setVisibility(View.GONE);
                                        linLayNoData.setVisibility(View.VISIBLE);
                                        tv_no_data.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                                        ps_bar.setVisibility(View.GONE);

                                    }
                                } catch (Exception e) {
                                    // Any decode, parse or view error is rethrown unchecked from
                                    // the UI runnable.
                                    throw new RuntimeException(e);
                                }
                            });

                        }
                    }
                });
    }

    // Chooses the scroll target, then wires the adaptor's callbacks. reload and forScrollPos both
    // scroll to position; otherwise the list goes to the top. For example, initCode(5, false,
    // true) scrolls to item 5, while initCode(5, false, false) scrolls to 0.
    final void setAdaptorInterface(boolean reload, int position, boolean forScrollPos) {

        if (reload) {
            recy_feed.scrollToPosition(position);
            Tools.log("@@", "onNext: " + position);
        } else if (forScrollPos) {
            recy_feed.scrollToPosition(position);
        } else
            recy_feed.scrollToPosition(0);

        // Each callback delegates to a method of this fragment, which uses the fragment's current
        // adaptor and offset.
        newsFeedAdaptor.setUpInterface(new NewsFeedAdaptorNew.FeedInterface() {
            @Override
            public void like(NewsFeedResponse.Newsfeed newsfeed, int position, String status) {
                // Sends the feed's current like status; callLike reads "0" as not yet liked and
                // flips it.
                callLike(newsfeed.getFeedId(), status, position, newsfeed);
            }

            @Override
            public void playVid(ScalableVideoView player, ImageView img_cancle) {
            }

            @Override
            public void fullVideoView(ScalableVideoView player, String url) {
                // The inline player is only paused; no full-screen view is opened here.
                player.pause();
            }

            @Override
            public void likeList(List<NewsFeedResponse.Like> likeList, int position) {
                // Shows the feed's likes in a dialog owned by the child fragment manager.
                LikeListFragment likeListFragment = new LikeListFragment(likeList);
                likeListFragment.show(getChildFragmentManager(), likeListFragment.getTag());
            }

            @Override
            public void comment(NewsFeedResponse.Newsfeed newsfeed, int position) {
                // setUp is called after show and registers the callback that runs when the sheet
                // reports a new comment.
                FeedCommentSheetFragment commentSheetFragment = new FeedCommentSheetFragment(newsfeed);
                commentSheetFragment.show(getChildFragmentManager(), commentSheetFragment.getTag());
                commentSheetFragment.setUp((status, comment) -> {
                    Tools.log("@@", "comment: " + status);
                    // The comment status becomes "1" only when the sheet reports success and the
                    // comment flag is "1"; every other result sets "0".
                    if (comment.equalsIgnoreCase("1") && status) {
                        newsfeed.setCommentStatus("1");
                    } else {
                        newsfeed.setCommentStatus("0");
                    }
                    // The count goes up by one on every callback, e.g. "4" becomes "5"; parseInt
                    // throws if the stored total is not numeric.
                    int com = Integer.parseInt(newsfeed.getTotalComments()) + 1;
                    newsfeed.setTotalComments("" + com);
                    newsFeedAdaptor.notifyItemChanged(position);
                });
            }

            @Override
            public void atLast(boolean atLast, int position, String from, int size, int topPos, int from1) {
                // Loads more only while from1 is below size. Each call raises the offset by 10;
                // the adaptor's position becomes LoadMore's topPosition, and topPos becomes the
                // number sent in the request.
                if (from1 < size) {
                    loadMoreSize = loadMoreSize + 10;
                    LoadMore(loadMoreSize, position, topPos);
                }
            }

            @Override
            public void SharePost(NewsFeedResponse.Newsfeed newsfeed, int position) {

                // Runs on a new thread because Glide's submit().get() blocks until the bitmap
                // loads, which must not happen on the main thread.
                new Thread(() -> {

                    // The share text is the post message plus the localized share line, followed
                    // by the short link only when the feed has one.
                    String title;
                    if (newsfeed.getShortLink() != null && !newsfeed.getShortLink().equalsIgnoreCase(""))
                        title = newsfeed.getFeedMsg() + "" + "\n" +preferenceManager.getJSONKeyStringObject("share_from_app")+ "\n" + "\n" + newsfeed.getShortLink() + "\n";
                    else
                        title = newsfeed.getFeedMsg() + "" + "\n" +preferenceManager.getJSONKeyStringObject("share_from_app") ;

                    // Only type "1" feeds whose first image URL is non-empty are shared with a
                    // picture. If loading the bitmap throws, the catch swallows it and nothing is
                    // shared.
                    if (newsfeed.getFeedType().equalsIgnoreCase("1") && newsfeed.getFeedImg() != null && newsfeed.getFeedImg().size() > 0 && newsfeed.getFeedImg().get(0).getFeedImg().toString().length() > 0) {
                        try {
                            Bitmap image = Glide.with(getActivity()).asBitmap().load(newsfeed.getFeedImg().get(0).getFeedImg().toString()).submit().get();
                            onClickApp(image, title);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else if (newsfeed.getFeedType().equalsIgnoreCase("2")) {
                        try {
                            onClickApp(null, title);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        onClickApp(null, title);
                    }
                }).start();
            }

            @Override
            public void clickSave(NewsFeedResponse.Newsfeed newsfeed, int position) {
                // Passes the current save flag; callSave flips it locally right away.
                callSave(newsfeed.getFeedId(), position, newsfeed.getFeedSave(), newsfeed);
            }

            @Override
            public void clickReport(NewsFeedResponse.Newsfeed newsfeed, int position) {
                // Reports the post with type "1"; ReportUser sends "3" for the same dialog.
                ReportPostFragment reportPostFragment = new ReportPostFragment(newsfeed.getFeedId(), "1");
                reportPostFragment.show(getChildFragmentManager(), "reportDialog");
            }

            @Override
            public void clickEdit(NewsFeedResponse.Newsfeed newsfeed, int position) {
                // Clears leftover input, then opens the dialog in edit mode with this feed, which
                // uploadPost later needs for the feed id.
                clearData();
                showCustomDialog(false, newsfeed);
            }

            @Override
            public void delete(NewsFeedResponse.Newsfeed newsfeed, int position) {
                // Goes through a confirmation dialog before anything is deleted.
                callDelete(newsfeed.getFeedId(), position);
            }

            @Override
            public void ReportUser(NewsFeedResponse.Newsfeed newsfeed, int position, boolean isPost) {
                // When isPost is true the post is reported; otherwise the poster is blocked or
                // unblocked.
                if (isPost) {
                    ReportPostFragment reportPostFragment = new ReportPostFragment(newsfeed.getFeedId(), "3");
                    reportPostFragment.show(getChildFragmentManager(), "reportDialog");
                } else {
                    // Only a block status of "0" leads to blocking; null or any other value leads
                    // to unblocking.
                    if (newsfeed.getBlock_status() != null && newsfeed.getBlock_status().equalsIgnoreCase("0")) {
                        callNetworkBlock(newsfeed, position);
                    } else {
                        callNetworkUnBlock(newsfeed, position);
                    }
                }
            }

            @Override
            public void HidePost(NewsFeedResponse.Newsfeed newsfeed, int position) {
                // The feed id is stored in preferences, then the first page reloads. Because
                // reload is false, the list scrolls to the top, not to position.
                preferenceManager.setBlockPost(newsfeed.getFeedId());
                initCode(position, false, false);
            }

            @Override
            public void profile(String viewFrom, String uid) {
                try {
                    // "0" only shows the admin_post text, and only when that text is not empty.
                    if (viewFrom.equalsIgnoreCase("0")) {
                        if (!preferenceManager.getJSONKeyStringObject("admin_post").equalsIgnoreCase("")) {
                            Toast.makeText(requireActivity(), preferenceManager.getJSONKeyStringObject("admin_post"), Toast.LENGTH_SHORT).show();
                        }
                    } else if (viewFrom.equalsIgnoreCase(preferenceManager.getRegisteredUserId())) {
                        requireActivity().finish();
                        DashBoardActivity dashBoardActivity = Delegate.dashBoardActivity;
                        if (dashBoardActivity != null)
                            dashBoardActivity.addFrag(new NewProfileFragment(), "Profile", 0);
                    } else {
                        // Any other user opens the member details screen, with viewFrom as the
                        // resident id and uid as the resident name.
                        Intent intent = new Intent(requireActivity(), NewMemberDetailsActivity.class);
                        intent.putExtra("recidentId", viewFrom);
                        intent.putExtra("recidentName", uid);
                        startActivity(intent);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    // The UI updates at once, without waiting for the server: the reply is parsed but not used,
    // and errors are dropped. Nothing happens until isLiked is true. Status "0" means not yet
    // liked: the flag becomes "1" and an entry for the current user is appended. Any other status
    // sets "0" and removes the user's entries.
    private void callLike(String NewFeedId, String Status, int position, NewsFeedResponse.Newsfeed newsFeed) {
        if (isLiked) {

            call.addFeedLike("likeFeedNew", newsFeed.getUpload_by_type(), NewFeedId, preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getUnitId(), preferenceManager.getUserName(), preferenceManager.getBlockUnitName(), Status, preferenceManager.getLanguageId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<String>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.getLocalizedMessage();
                        }

                        @Override
                        public void onNext(String encryptedString) {
                            try {
                                CommonResponse commonResponse = new Gson().fromJson(GzipUtils.decrypt(encryptedString), CommonResponse.class);
                            } catch (Exception e) {
                                throw new RuntimeException(e);
                            }
                        }
                    });

            // A null list is replaced with a new one holding only this user's like; setNewslike
            // then attaches it to the feed.
            List<NewsFeedResponse.Like> likeList = newsFeed.getNewslike();
            if (Status.equalsIgnoreCase("0")) {
                newsFeed.setLikeStatus("1");
                if (likeList != null) {
                    NewsFeedResponse.Like like = new NewsFeedResponse.Like();
                    like.setFeedId(newsFeed.getFeedId());
                    like.setUser_id(preferenceManager.getRegisteredUserId());
                    like.setBlock_name(preferenceManager.getCompanyName());
                    like.setUser_name(preferenceManager.getUserName());
                    like.setUserProfilePic(preferenceManager.getKeyValueString("userProfile"));
                    like.setShort_name(preferenceManager.getKeyValueString(VariableBag.ShortName));
                    likeList.add(like);
                } else {
                    likeList = new ArrayList<>();
                    NewsFeedResponse.Like like = new NewsFeedResponse.Like();
                    like.setFeedId(newsFeed.getFeedId());
                    like.setUser_id(preferenceManager.getRegisteredUserId());
                    like.setBlock_name(preferenceManager.getCompanyName());
                    like.setUser_name(preferenceManager.getUserName());
                    like.setUserProfilePic(preferenceManager.getKeyValueString("userProfile"));
                    like.setShort_name(preferenceManager.getKeyValueString(VariableBag.ShortName));
                    likeList.add(like);
                }
            } else {
                newsFeed.setLikeStatus("0");
                if (likeList != null) {
                    // Entries are matched by user id, ignoring case, against the registered user.
                    for (int i = 0; i < likeList.size(); i++) {
                        if (likeList.get(i).getUser_id().equalsIgnoreCase(preferenceManager.getRegisteredUserId())) {
                            likeList.remove(i);
                        }
                    }
                }
            }
            // Stores the list back on the feed; needed when the null branch created a new list.
            newsFeed.setNewslike(likeList);

            // Refreshes only the touched row, so the rest of the list keeps its scroll and state.
            newsFeedAdaptor.notifyData(position);
        }
    }

    // Fetches the page at offset value and appends it through upEndDData, unlike initCode, which
    // replaces the adaptor. The position argument is sent as the request's second number. A
    // non-success status is ignored.
    private void LoadMore(int value, int topPosition, int position) {

        call.getNewsFeed("getFeedFastNew", preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getUnitId(), preferenceManager.getUserName(), preferenceManager.getBlockUnitName(), value, position, uploadByType, preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors show the raw exception message, and only while the fragment is
                        // visible.
                        if (isVisible())
                            Toast.makeText(requireActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(String encryptedString) {
                        // onNext already runs on the main thread here, so views are updated
                        // directly after the visibility check.
                        if (isVisible()) {
                            try {
                                NewsFeedResponse response = new Gson().fromJson(GzipUtils.decrypt(encryptedString), NewsFeedResponse.class);

                                if (response.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {

                                    recy_feed.setVisibility(View.VISIBLE);
                                    linLayNoData.setVisibility(View.GONE);
                                    ps_bar.setVisibility(View.GONE);

                                    if (newsFeedAdaptor != null) {
                                        // topPosition is passed to the adaptor together with the
                                        // appended page.
                                        newsFeedAdaptor.upEndDData(response, topPosition);
                                        Tools.log("@@", "onNext: " + topPosition);
                                    }

                                    isLiked = true;
                                }
                            } catch (Exception e) {
                                throw new RuntimeException(e);
                            }

                        }
                    }
                });
    }

    // The local flag flips before the server answers: "1" becomes "0", and anything else becomes
    // "1". Callbacks are delivered on a new thread, not the main thread; they touch no views, and
    // failures are not shown to the user.
    private void callSave(String feedId, int position, String value, NewsFeedResponse.Newsfeed newsFeed) {

        call.saveFeed("saveFeed", feedId, preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getUnitId(), preferenceManager.getUserName(), preferenceManager.getBlockUnitName(), value, preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(String encryptedString) {
                        try {
                            CommonResponse saveFeedResponse = new Gson().fromJson(GzipUtils.decrypt(encryptedString), CommonResponse.class);
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                });

        if (value.equalsIgnoreCase("1")) {
            newsFeed.setFeedSave("0");
        } else {
            newsFeed.setFeedSave("1");
        }

        // The row is redrawn with the flipped flag right after the request is sent.
        newsFeedAdaptor.notifyData(position);
    }

    // The dialog cannot be dismissed by back press or an outside tap; only its two buttons close
    // it.
    private void callDelete(String feedId, int position) {
        FincasysDialog customDialog = new FincasysDialog(requireActivity(), 4);
        customDialog.setTitleText(preferenceManager.getJSONKeyStringObject("do_you_want_to_delete_this_post"));
        customDialog.setCancelText(preferenceManager.getJSONKeyStringObject("cancel"));
        customDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("delete"));
        customDialog.setCancelable(false);
        customDialog.setCancelClickListener(FincasysDialog::dismiss);
        // The confirm button starts the delete and hands over the dialog so confirmDelete can
        // dismiss it.
        customDialog.setConfirmClickListener(dialog -> {
            confirmDelete(feedId, position, dialog);
        });
        customDialog.show();
    }

    // The loading indicator stays up until the reply is parsed or an error arrives. Success sets
    // the block status to "0" and redraws the row; the server message is shown either way.
    private void callNetworkUnBlock(NewsFeedResponse.Newsfeed newsFeed, int position) {

        tools.showLoading();

        call.unBlockChatUser("chatUnBlock", preferenceManager.getRegisteredUserId(), newsFeed.getUserId(), preferenceManager.getSocietyId(), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @SuppressLint("LongLogTag")
                    @Override
                    public void onError(Throwable e) {
                        Log.e("retrofitCall", "onError: " + e.getLocalizedMessage());
                        tools.stopLoading();
                    }

                    @Override
                    public void onNext(String encryptedString) {

                        try {
                            CommonResponse datum = new Gson().fromJson(GzipUtils.decrypt(encryptedString), CommonResponse.class);
                            // Hidden after parsing succeeds, so a parse exception leaves it
                            // visible.
                            tools.stopLoading();

                            if (datum.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                newsFeed.setBlock_status("0");
                                newsFeedAdaptor.notifyItemChanged(position);
                                Tools.toast(getActivity(), datum.getMessage(), 1);
                            } else {
                                Tools.toast(getActivity(), datum.getMessage(), 1);
                            }
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                });
    }

    // Mirrors callNetworkUnBlock, but success sets the block status to "1".
    private void callNetworkBlock(NewsFeedResponse.Newsfeed newsFeed, int position) {

        tools.showLoading();

        call.blockChatUser("chatBlock", preferenceManager.getRegisteredUserId(), newsFeed.getUserId(), preferenceManager.getSocietyId(), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @SuppressLint("LongLogTag")
                    @Override
                    public void onError(Throwable e) {
                        Log.e("retrofitCall", "onError: " + e.getLocalizedMessage());
                        tools.stopLoading();
                    }

                    @Override
                    public void onNext(String encryptedString) {

                        // Hidden before parsing here, so the indicator goes away even if parsing
                        // throws.
                        tools.stopLoading();
                        try {
                            CommonResponse datum = new Gson().fromJson(GzipUtils.decrypt(encryptedString), CommonResponse.class);
                            if (datum.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                newsFeed.setBlock_status("1");
                                newsFeedAdaptor.notifyItemChanged(position);

                                Tools.toast(getActivity(), datum.getMessage(), 1);
                            } else {
                                Tools.toast(getActivity(), datum.getMessage(), 1);
                            }
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                });
    }

    // The dialog is dismissed as soon as the request is issued, not when it finishes. Success
    // reloads from offset 0, and since reload is false the list scrolls to the top.
    private void confirmDelete(String uniqueFeedId, int position, FincasysDialog customDialog) {

        tools.showLoading();
        call.deleteFeed("deleteFeed", uniqueFeedId, preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getUnitId(), preferenceManager.getUserName(), preferenceManager.getBlockUnitName(), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        tools.stopLoading();
                    }

                    @Override
                    public void onNext(String encryptedString) {

                        try {
                            CommonResponse datum = new Gson().fromJson(GzipUtils.decrypt(encryptedString), CommonResponse.class);
                            tools.stopLoading();


                            if (datum.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                Tools.toast(requireActivity(), datum.getMessage(), VariableBag.SUCCESS);
                                initCode(position, false, false);
                            } else {
                                Tools.toast(requireActivity(), datum.getMessage(), VariableBag.ERROR);
                            }
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                });

        customDialog.dismiss();
    }

    // Always opens the dialog in add mode, using the fields that setData just filled.
    private void setUp() {
        showCustomDialog(true, null);
    }

    // Stores the caller's list object itself, so later clearData or dialog changes act on that
    // same list, then opens the add dialog.
    public void setData(List<String> filePath, String textPOST, int uploadBy) {
        this.filePath = filePath;
        this.textPOST = textPOST;
        valInt = uploadBy;

        setUp();
    }

    // Stops all videos, then opens the post dialog only while the fragment is added, since
    // getChildFragmentManager throws otherwise. The dialog cannot be cancelled, and its result
    // goes to uploadPost.
    public void showCustomDialog(boolean add, NewsFeedResponse.Newsfeed newsfeed) {
        JCVideoPlayer.releaseAllVideos();
        if (isAdded()) {
            try {
                UploadFeedDialogFragment uploadFeedDialogFragment = new UploadFeedDialogFragment(filePath, textPOST, valInt, add, newsfeed, MAX_VIDEO_DURATION);
                uploadFeedDialogFragment.show(getChildFragmentManager(), "dialog");
                uploadFeedDialogFragment.setCancelable(false);

                uploadFeedDialogFragment.setUpInterface(this::uploadPost);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    // uploadVia 0 needs non-blank text; 1 and 2 are accepted as is. For example, uploadVia 0 with
    // "  " shows the please-write toast, while uploadVia 1 with empty text goes ahead.
    private void uploadPost(final int uploadVia, final List<UpdateImageHelper> filePath, String text, boolean newPost, NewsFeedResponse.Newsfeed newsfeed, boolean have_Video) {

        if (!((text != null && text.trim().length() > 0 && uploadVia == 0) || uploadVia == 1 || uploadVia == 2)) {
            Tools.toast(requireActivity(), preferenceManager.getJSONKeyStringObject("please_write_something"), VariableBag.ERROR);
        } else {

            Tools.hideSoftKeyboard(requireActivity());

            // Each field is sent as its own plain-text multipart body.
            RequestBody RegisterUserId = Tools.getRequestBodyTextPain(preferenceManager.getRegisteredUserId());
            RequestBody UserName = Tools.getRequestBodyTextPain(preferenceManager.getUserName());
            RequestBody BlockUnitName = Tools.getRequestBodyTextPain(preferenceManager.getBlockUnitName());
            RequestBody UnitId = Tools.getRequestBodyTextPain(preferenceManager.getUnitId());
            RequestBody SocietyId = Tools.getRequestBodyTextPain(preferenceManager.getSocietyId());
            RequestBody ApiKey = Tools.getRequestBodyTextPain(preferenceManager.getApiKey());
            RequestBody NewsfeedMsg = Tools.getRequestBodyTextPain(text + "");
            RequestBody UploadBy = Tools.getRequestBodyTextPain(String.valueOf(uploadVia));
            RequestBody languageId = Tools.getRequestBodyTextPain(preferenceManager.getLanguageId());

            // Reset every call so an edit from an earlier upload cannot carry its old picture list
            // or feed id into this one.
            encodedImage = Tools.getRequestBodyTextPain("");
            oldPic = null;
            feedId = null;
            parts = new ArrayList<>();
            RequestBody serverFunction;


            // Collects the file names of media already on the server, which an edit sends as
            // oldPic.
            StringBuilder sb = new StringBuilder();
            if (newPost) {
                // The server function name decides between creating a post and editing one.
                serverFunction = Tools.getRequestBodyTextPain("addFeedMultipart");
            } else {
                serverFunction = Tools.getRequestBodyTextPain("editFeed");

                // newsfeed must be non-null when editing. feedId is kept in a field for this
                // upload only.
                feedId = Tools.getRequestBodyTextPain(newsfeed.getFeedId());
            }

            // Items flagged isUri become new file parts; all others are existing files recorded by
            // name. Photo indexes count only uri items, while video indexes use the loop index.
            // For example, [existing, new] gives photo[0] and feed_video[1].
            if (filePath != null) {

                parts = new ArrayList<>();
                partsVideo = new ArrayList<>();
                int pos = 0;
                for (int i = 0; i < filePath.size(); i++) {
                    if (filePath.get(i).isUri()) {
                        // For video posts the cover image goes into the photo part and the file at
                        // getUrl into the video part.
                        if (have_Video) {
                            //image only
                            parts.add(prepareFilePart("photo[" + pos + "]", filePath.get(i).getCoverPhoto(), true));

                            //video only
                            partsVideo.add(prepareFilePart("feed_video[" + i + "]", filePath.get(i).getUrl(), true));
                        } else
                            parts.add(prepareFilePart("photo[" + pos + "]", filePath.get(i).getUrl(), false));

                        pos++;
                        continue;
                    }

                    // Keeps only the text after the last '/', e.g. "dir/a.jpg" adds "a.jpg~".
                    int last = filePath.get(i).getUrl().lastIndexOf('/');
                    String path = filePath.get(i).getUrl().substring(last + 1);
                    sb.append(path).append("~");
                }
            }

            // the names of the already uploaded images are collected in the loop above
            if (!newPost) {
                try {
                    if (!sb.toString().isEmpty() && sb.toString().length() > 0) {
                        // The trailing "~" is cut off. For example "a.jpg~b.jpg~" becomes
                        // "a.jpg~b.jpg". When nothing was collected, oldPic stays
                        // null.
                        oldPic = Tools.getRequestBodyTextPain(sb.substring(0, sb.length() - 1));
                        Tools.log("%%", "oldPic2: " + sb.substring(0, sb.length() - 1));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Only media uploads show the progress bar and notification; a text-only post
            // (uploadVia 0) shows neither.
            if (uploadVia == 1 || uploadVia == 2) {
                if (isVisible())
                    uploading.setVisibility(View.VISIBLE);

                mBuilder.setContentTitle(preferenceManager.getUserName());
                mBuilder.setContentText(preferenceManager.getJSONKeyStringObject("upload_in_progress"));
                mBuilder.setAutoCancel(false);
                // Indeterminate progress, since the total size is not tracked here.
                mBuilder.setProgress(100, 100, true);

                mBuilder.setLights(Color.RED, 1000, 300);
                mBuilder.setDefaults(Notification.DEFAULT_VIBRATE);
                mBuilder.setSmallIcon(R.drawable.logo);
                // Uses the fixed id, so this replaces any earlier upload notification.
                mNotifyManager.notify(id, mBuilder.build());
            }


            // The task gets the builder and manager to update the same notification, and reports
            // back through upload.
            UploadFeed simpleTask = new UploadFeed(call, ApiKey, serverFunction, SocietyId, RegisterUserId, UnitId, UploadBy, parts, partsVideo, NewsfeedMsg, UserName, BlockUnitName, uploadVia, mBuilder, mNotifyManager, oldPic, feedId, languageId, this::upload);
            simpleTask.execute(null);
        }
    }

    // May be called off the main thread, so the UI work is posted with runOnUiThread. Visibility
    // is checked again inside because the fragment can leave the screen before the runnable runs.
    // On success the feed reloads from offset 0, the fixed directory is deleted and NewsfeedId is
    // shown as the toast text.
    private void upload(boolean upload, String NewsfeedId) {

        if (isVisible()) {
            requireActivity().runOnUiThread(() -> {
                if (isVisible())
                    uploading.setVisibility(View.GONE);

                if (!upload) {
                    Tools.toast(requireActivity(), preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                } else {
                    File dir = new File("/storage/emulated/0/SampleApp/.Images/");
                    initCode(0, false, false);
                    deleteRecursive(dir);

                    Tools.toast(requireActivity(), NewsfeedId, VariableBag.SUCCESS);
                }
            });
        }
    }

    // Children are deleted first because File.delete fails on a non-empty directory.
    // requireNonNull throws if listFiles returns null, and the result of each delete is ignored.
    private void deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory()) {
            for (File child : Objects.requireNonNull(fileOrDirectory.listFiles()))
                deleteRecursive(child);
        }

        fileOrDirectory.delete();
    }

    // Each file is sent with the multipart/form-data media type, and the part's file name is the
    // last path segment.
    private MultipartBody.Part prepareFilePart(String paramName, String file, boolean isVideo) {

        File file1 = new File(file);
        RequestBody requestFile = RequestBody.create(file1, MediaType.get("multipart/form-data"));

        return MultipartBody.Part.createFormData(paramName, file1.getName(), requestFile);
    }

    // Writes nothing to outState and does not call super, so no state is stored here.
    @Override
    public void onSaveInstanceState(@NotNull Bundle outState) {
    }

    // With a bitmap, the image is written as a PNG in the external cache and shared through
    // FileProvider together with the text. Without one, only the text goes through Shareable.
    public void onClickApp(Bitmap bitmap, String dynamicLink) {

        if (bitmap != null) {

            try {
                File file = new File(getContext().getExternalCacheDir(), "images");
                // mkdirs returns false when the folder already exists, so the log appears only on
                // first creation.
                boolean create = file.mkdirs();
                if (create)
                    Tools.log("$$$", "created DIR: ");

                // The file is named after the app, so each share overwrites the previous image.
                // PNG is lossless, so the quality value does not change the output.
                FileOutputStream fOut = new FileOutputStream(file + "/" + getString(R.string.app_name) + ".png");
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
                fOut.close();

                File imagePath = new File(file, getString(R.string.app_name) + ".png");
                // The authority must match a FileProvider declared for this app, or getUriForFile
                // throws.
                Uri contentUri = FileProvider.getUriForFile(getContext(), VariableBag.FILE_PROVIDER_AUTHORITY, imagePath);
                if (contentUri != null) {

                    Intent shareIntent = new Intent();
                    shareIntent.setAction(Intent.ACTION_SEND);
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); // temp permission for receiving app to read this file
                    // The MIME type comes from the provider, so receiving apps see the file as a
                    // PNG image.
                    shareIntent.setDataAndType(contentUri, getContext().getContentResolver().getType(contentUri));
                    shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                    shareIntent.putExtra(Intent.EXTRA_TEXT, dynamicLink);
                    startActivity(Intent.createChooser(shareIntent, "Choose an app"));

                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        } else {

            new Shareable.Builder(getActivity())
                    .message(dynamicLink)
                    .socialChannel(0)
                    .build()
                    .share();
        }


    }

}
