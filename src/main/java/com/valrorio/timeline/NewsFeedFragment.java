/*
 * Shows the social feed in a snapping RecyclerView and carries out each action a user takes on it.
 * onCreateView builds the REST client from stored credentials. initCode then fetches the first
 * page, replaces the adapter, wires its callbacks through setAdaptorInterface and prepares the
 * upload notification. Row callbacks call small request methods that change the feed model in
 * place and redraw one row, while a full reload goes back through initCode. Posting and editing
 * run through showCustomDialog, which builds multipart parts for UploadFeed. Dashboard views are
 * toggled through the static Delegate references, so those must be set while the fragment lives.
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
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.provider.Settings;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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

import com.valrorio.NewProfile.NewProfileFragment;
import com.valrorio.R;
import com.valrorio.activity.DashBoardActivity;
import com.valrorio.feedvideoplayer.JCVideoPlayer;
import com.valrorio.memberProfile.NewMemberDetailsActivity;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.networkResponce.NewsFeedResponse;
import com.valrorio.scalablevideoview.ScalableVideoView;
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

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@SuppressLint({"ValidFragment", "ValidFragment"})
public class NewsFeedFragment extends Fragment {

    @BindView(R.id.recy_feed)
    public RecyclerView recy_feed;
    @BindView(R.id.lin_ps_load)
    public LinearLayout ps_bar;

    @BindView(R.id.linLayNoData)
    public LinearLayout linLayNoData;
    @BindView(R.id.tv_no_data)
    public TextView tv_no_data;
    PreferenceManager preferenceManager;
    @BindView(R.id.fab_add)
    public FloatingActionButton fab_add;
    @BindView(R.id.swipe)
    public SwipeRefreshLayout swipe;
    @BindView(R.id.uploading)
    public ProgressBar uploading;
    // Files picked before the feed opened. They are handed to the upload dialog and emptied by
    // clearData.
    public List<String> filePath = new ArrayList<>();
    // Photo and video parts rebuilt on every submit in showCustomDialog and passed to UploadFeed.
    public List<MultipartBody.Part> parts;
    public List<MultipartBody.Part> partsVideo;
    public RequestBody encodedImage;
    // Tilde-joined file names of media already on the server that an edit keeps, or null when none
    // remain.
    public RequestBody oldPic;
    // Assigned only when an edit is submitted.
    public RequestBody feedId;
    public SnappyLinearLayoutManager snappyLinearLayoutManager;
    public NewsFeedAdaptorNew newsFeedAdaptor;
    public UploadFeedDialogFragment uploadFeedDialogFragment;
    // Fixed id for the upload notification, so each upload's notify replaces the previous
    // notification instead of adding a new one.
    private final int id = 1;
    private RestCall call;
    private Tools tools;
    // Gate for callLike: it is false until a feed or load-more response succeeds, so likes tapped
    // before then are ignored.
    private boolean isLiked = false;
    // Offset sent with feed requests. It is reset to 0 on a fresh load and raised by 10 for each
    // extra page.
    private int loadMoreSize = 0;
    // When true, onViewCreated opens the add-post dialog once and then clears it.
    private boolean check;
    private int valInt;
    private String textPOST;
    private static final String NOTIFICATION_CHANNEL_ID = "10001";
    // Static, so the limit read from the latest feed response is shared by all instances and
    // passed to the upload dialog. It is 30 until the first response.
    private static int MAX_VIDEO_DURATION = 30;

    // Lets the framework recreate the fragment; the draft fields then keep their defaults.
    public NewsFeedFragment() {
    }

    // Opens the feed with a post draft: check opens the upload dialog, filePath and textPOST
    // prefill it, and valInt is handed to the dialog unchanged.
    public NewsFeedFragment(boolean check, List<String> filePath, String textPOST, int valInt) {
        this.check = check;
        this.filePath = filePath;
        this.valInt = valInt;
        this.textPOST = textPOST;
    }

    // Reads the extras of broadcasts for the filter set in initCode. getExtras() can return null,
    // and the broadcast is then ignored.
    public static class NotificationReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle info = intent.getExtras();
            String message = info != null ? info.getString("not_key") : null;
        }
    }

    // Binds views, registers this instance in Delegate and builds the client that every request
    // method uses, so no request may run before this method.
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {


        View rootView = inflater.inflate(R.layout.fragment_news_feed, container, false);
        // @BindView fields stay null until this bind.
        ButterKnife.bind(this, rootView);

        // onStop reads this static reference back, so it must point at a live fragment.
        Delegate.newsFeedFragment = this;

        preferenceManager = new PreferenceManager(requireActivity());
        // The password argument is derived from the society id, the user id and the stored mobile
        // number.
        call = RestClient.createService(
                RestCall.class,
                preferenceManager.getBaseUrl(),
                preferenceManager.getApiKey(),
                preferenceManager.getRegisteredUserId(),
                Tools.getCurrentPassword(preferenceManager.getSocietyId(),
                        preferenceManager.getRegisteredUserId(),
                        preferenceManager.getKeyValueString(VariableBag.USER_Mobile))
        );

        tools = new Tools(getActivity());

        // The four-argument constructor may have stored null; an empty list keeps clearData and
        // the dialog working.
        if (filePath == null) {
            filePath = new ArrayList<>();
        }
        return rootView;
    }

    // Delegate.dashBoardActivity must already be set, because the save-post icon on the dashboard
    // is shown at once.
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Delegate.dashBoardActivity.iv_save_post.setVisibility(View.VISIBLE);

        // Only the loader shows until the first response chooses between the list and the empty
        // panel.
        recy_feed.setVisibility(View.GONE);
        linLayNoData.setVisibility(View.GONE);
        ps_bar.setVisibility(View.VISIBLE);

        snappyLinearLayoutManager = new SnappyLinearLayoutManager(getActivity());

        // Centre snapping with deceleration makes each scroll settle with one post in the middle.
        snappyLinearLayoutManager.setSnapType(SnapType.CENTER);
        snappyLinearLayoutManager.setSnapInterpolator(new DecelerateInterpolator());
        recy_feed.setLayoutManager(snappyLinearLayoutManager);

        // The add button stays hidden until a response allows posting, which happens on success or
        // on any status other than 202.
        fab_add.hide();
        // A refresh stops videos, reloads from offset 0 and hides the spinner after 2500 ms
        // whether or not the request has finished.
        swipe.setOnRefreshListener(() -> {
            JCVideoPlayer.releaseAllVideos();
            initCode(0, false, false);

            new Handler(Looper.getMainLooper()).postDelayed(() -> swipe.setRefreshing(false), 2500);
        });

        initCode(0, false, false);

        // Opened after the load request has been sent, so the dialog appears over the loader.
        // Clearing check stops it reopening when the view is created again.
        if (check) {
            showCustomDialog(true, null);
            check = false;
        }
    }

    // loads the feed and sets up the upload notification, the receiver and the add button
    public void initCode(int position, boolean callFalse, boolean forScrollPos) {

        // callFalse true keeps the current offset, and false restarts paging at 0. position and
        // forScrollPos are used only after the response, in setAdaptorInterface.
        if (!callFalse) {
            loadMoreSize = 0;
        }
        // Sends loadMoreSize as the offset and 0 as the page size. The reply is decrypted by
        // GzipUtils before Gson parses it.
        call.getNewsFeed("getFeedFast",
                        preferenceManager.getSocietyId(),
                        preferenceManager.getRegisteredUserId(),
                        preferenceManager.getUnitId(),
                        preferenceManager.getUserName(),
                        preferenceManager.getBlockUnitName(),
                        loadMoreSize,
                        0, "0",
                        preferenceManager.getLanguageId()
                ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        // Each UI update is guarded by isVisible, because the reply can arrive
                        // after the fragment has left the screen; a hidden fragment drops the
                        // result.
                        if (isVisible()) {
                            Tools.toast(getActivity(), preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);

                            recy_feed.setVisibility(View.GONE);
                            linLayNoData.setVisibility(View.VISIBLE);
                            tv_no_data.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                            ps_bar.setVisibility(View.GONE);
                        }
                    }

                    @SuppressLint("NotifyDataSetChanged")
                    @Override
                    public void onNext(String s) {

                        if (isVisible()) {
                            NewsFeedResponse response = null;
                            try {
                                response = new Gson().fromJson(GzipUtils.decrypt(s), NewsFeedResponse.class);

                                // Read before the status check, so even a failed response updates
                                // the video limit used by later upload dialogs.
                                MAX_VIDEO_DURATION = response.getVideoDuration();
                                if (response.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {

                                    fab_add.show();
                                    if (isVisible() && Delegate.newsFeedFragment != null) {
                                        // With a count above zero the dashboard badge shows the
                                        // number; otherwise the notification icon stays and only
                                        // the count is hidden.
                                        if (response.getUnreadNotification() > 0) {
                                            Delegate.dashBoardActivity.rel_timline_noti.setVisibility(View.VISIBLE);
                                            Delegate.dashBoardActivity.tv_noti_count_timeline.setVisibility(View.VISIBLE);
                                            Delegate.dashBoardActivity.tv_noti_count_timeline.setText("" + response.getUnreadNotification());
                                        } else {
                                            Delegate.dashBoardActivity.rel_timline_noti.setVisibility(View.VISIBLE);
                                            Delegate.dashBoardActivity.tv_noti_count_timeline.setVisibility(View.GONE);
                                        }
                                    } else if (isVisible() && Delegate.newsFeedFragment != null) {
                                        Delegate.dashBoardActivity.tv_noti_count_timeline.setVisibility(View.GONE);
                                        Delegate.dashBoardActivity.rel_timline_noti.setVisibility(View.VISIBLE);
                                    }
                                    Delegate.dashBoardActivity.iv_save_post.setVisibility(View.VISIBLE);
                                    // The parsed response is cached under newsFeedResponse on both
                                    // the success path and the failure path, so the cache holds
                                    // the last reply.
                                    preferenceManager.setObject("newsFeedResponse", response);
                                    recy_feed.setVisibility(View.VISIBLE);
                                    linLayNoData.setVisibility(View.GONE);
                                    ps_bar.setVisibility(View.GONE);
                                    // Each load creates a new adapter instead of updating the old
                                    // one, and row state held by the previous adapter is dropped.
                                    // Stable ids let the RecyclerView match views to item ids.
                                    newsFeedAdaptor = new NewsFeedAdaptorNew(response, requireActivity(), false);
                                    newsFeedAdaptor.setHasStableIds(true);
                                    recy_feed.setAdapter(newsFeedAdaptor);

                                    // Must follow setAdapter, because it scrolls the list and
                                    // installs callbacks on the new adapter.
                                    setAdaptorInterface(callFalse, position, forScrollPos);

                                    isLiked = true;
                                    try {
                                        // The first post's id is stored as the last seen timeline
                                        // id. An empty list makes get(0) throw, and the catch only
                                        // logs it.
                                        if (response.getNewsfeeds() != null) {
                                            preferenceManager.setLastTimeLineId(response.getNewsfeeds().get(0).getFeedId());
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    // Status 202 blocks posting: the add button is hidden and the
                                    // server message appears in a dialog that cannot be cancelled.
                                    // Any other failing status still allows posting.
                                    if (response.getStatus().equalsIgnoreCase("202")) {
                                        fab_add.hide();
                                        FincasysDialog fincasysDialog = new FincasysDialog(requireContext(), 5);
                                        fincasysDialog.setTitleText(response.getMessage());
                                        fincasysDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("ok"));
                                        fincasysDialog.setCancelable(false);
                                        fincasysDialog.setConfirmClickListener(FincasysDialog::dismiss);
                                        fincasysDialog.show();
                                    } else {
                                        fab_add.show();
                                    }
                                    preferenceManager.setObject("newsFeedResponse", response);
                                    recy_feed.setVisibility(View.GONE);
                                    linLayNoData.setVisibility(View.VISIBLE);
                                    tv_no_data.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                                    ps_bar.setVisibility(View.GONE);
                                }

                            } catch (Exception err) {
                                throw new RuntimeException(err);
                            }
                        }

                    }
                });

        // The manager and builder are rebuilt on every initCode, and showCustomDialog uses them,
        // so initCode must run before the first submit.
        mNotifyManager = (NotificationManager) requireActivity().getSystemService(Context.NOTIFICATION_SERVICE);
        mBuilder = new NotificationCompat.Builder(requireActivity(), NOTIFICATION_CHANNEL_ID);

        // Channels exist only from API 26; on older versions the builder's own light, vibration
        // and priority settings from showCustomDialog apply.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Configure the notification channel.
            NotificationChannel mChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "NOTIFICATION_CHANNEL_NAME", NotificationManager.IMPORTANCE_HIGH);
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            mChannel.enableVibration(true);
            mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400});
            mBuilder.setChannelId(NOTIFICATION_CHANNEL_ID);
            mNotifyManager.createNotificationChannel(mChannel);
        }
        String notificationListenerString = Settings.Secure.getString(requireActivity().getContentResolver(), "enabled_notification_listeners");
        String packageName = requireActivity().getPackageName();

        if (notificationListenerString != null) {
            notificationListenerString.contains(packageName);
        }
        if (notificationReceiver == null) {
            notificationReceiver = new NotificationReceiver();
            IntentFilter filter = new IntentFilter();
            // The receiver is registered the first time initCode runs and unregistered in
            // onDestroy. It is exported on API 26+.
            filter.addAction("com.examplefirm.utils");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                requireActivity().registerReceiver(notificationReceiver, filter, Context.RECEIVER_EXPORTED);
            } else {
                requireActivity().registerReceiver(notificationReceiver, filter);
            }
        }


        // Set again on every load. It clears the draft before opening an empty add dialog.
        fab_add.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                clearData();
                showCustomDialog(true, null);
            }
        });
    }

    // Scrolls to the requested row and connects every adapter callback to this fragment's request
    // methods. position is kept when callFalse or forScrollPos is true; otherwise the list goes to
    // the top. For example, initCode(5, false, false) ends at row 0, while initCode(5, false,
    // true) ends at row 5.
    private void setAdaptorInterface(boolean callFalse, int position, boolean forScrollPos) {
        if (callFalse) {
            recy_feed.scrollToPosition(position);
            Tools.log("@@", "onNext: " + position);
        } else {
            if (forScrollPos) {
                recy_feed.scrollToPosition(position);
            } else {
                recy_feed.scrollToPosition(0);
            }
        }
        newsFeedAdaptor.setUpInterface(new NewsFeedAdaptorNew.FeedInterface() {
            @Override
            public void like(NewsFeedResponse.Newsfeed model, int pos, String likeStatus) {
                // The model is passed so callLike can change it locally without waiting for the
                // server.
                callLike(model.getFeedId(), likeStatus, pos, model);
            }

            @Override
            public void comment(NewsFeedResponse.Newsfeed newsfeed, int pos) {

                // The sheet is shown first and its dismiss handler is registered after. Only
                // status "1" together with hasNew marks the post as commented; any other pair
                // clears the mark.
                FeedCommentSheetFragment feedCommentSheetFragment = new FeedCommentSheetFragment(newsfeed);
                feedCommentSheetFragment.show(getChildFragmentManager(), feedCommentSheetFragment.getTag());
                feedCommentSheetFragment.setUp((hasNew, statusOrg) -> {
                    Tools.log("@@", "comment: " + hasNew);
                    if (statusOrg.equalsIgnoreCase("1") && hasNew) {
                        newsfeed.setCommentStatus("1");
                    } else {
                        newsfeed.setCommentStatus("0");
                    }

                    newsFeedAdaptor.notifyItemChanged(pos);
                });

            }

            @Override
            public void clickSave(NewsFeedResponse.Newsfeed model, int pos) {
                // Sends the current save flag, which callSave then flips locally.
                callSave(model.getFeedId(), pos, model.getFeedSave(), model);
            }

            @Override
            public void ReportUser(NewsFeedResponse.Newsfeed model, int pos, boolean isPost) {
                // isPost true reports the post with type "3". Otherwise the author is blocked when
                // block_status is "0", and unblocked for any other value, including null.
                if (isPost) {
                    ReportPostFragment reportPostFragment = new ReportPostFragment(model.getFeedId(), "3");
                    reportPostFragment.show(getChildFragmentManager(), "reportDialog");
                } else {
                    if (model.getBlock_status() != null && model.getBlock_status().equalsIgnoreCase("0")) {
                        callNetworkBlock(model, pos);
                    } else {
                        callNetworkUnBlock(model, pos);
                    }
                }
            }

            @Override
            public void HidePost(NewsFeedResponse.Newsfeed model, int pos) {
                // The hidden id is stored in preferences and the feed reloads from the top,
                // because callFalse and forScrollPos are both false, so pos does not set the
                // scroll.
                preferenceManager.setBlockPost(model.getFeedId());
                initCode(pos, false, false);
            }

            @Override
            public void SharePost(NewsFeedResponse.Newsfeed newsfeed, int pos) {
                // The HTML is converted to plain text on a new thread, and onClickApp gets no
                // bitmap, so only text is shared. Any exception there is swallowed.
                new Thread(() -> {
                    Spanned shareBody = Html.fromHtml(newsfeed.getFeedMsg(), Html.FROM_HTML_MODE_LEGACY);

                    try {
                        onClickApp(null, String.valueOf(shareBody));
                    } catch (Exception ignored) {
                    }
                }).start();
            }

            @Override
            public void clickEdit(NewsFeedResponse.Newsfeed model, int pos) {
                // Clearing the draft makes the edit dialog start from the model instead of an
                // earlier unfinished post.
                clearData();
                showCustomDialog(false, model);
            }

            @Override
            public void delete(NewsFeedResponse.Newsfeed model, int pos) {
                callDelete(model.getFeedId(), pos);
            }

            @Override
            public void clickReport(NewsFeedResponse.Newsfeed model, int pos) {
                // Reports the post with type "1", unlike the "3" sent from ReportUser.
                ReportPostFragment reportPostFragment = new ReportPostFragment(model.getFeedId(), "1");
                reportPostFragment.show(getChildFragmentManager(), "reportDialog");

            }

            @Override
            public void profile(String id, String name) {

                try {
                    // Id "0" is refused with a toast. The user's own id opens the profile tab
                    // inside the host, which must be a DashBoardActivity or the cast fails and is
                    // only logged. Any other id starts the member details screen.
                    if (id.equalsIgnoreCase("0")) {
                        Toast.makeText(getActivity(), "Access Denied", Toast.LENGTH_SHORT).show();
                    } else {
                        if (id.equalsIgnoreCase(preferenceManager.getRegisteredUserId())) {
                            ((DashBoardActivity) requireActivity()).rel_timline_noti.setVisibility(View.GONE);
                            ((DashBoardActivity) requireActivity()).addFrag(
                                    new NewProfileFragment(),
                                    preferenceManager.getJSONKeyStringObject("my_profile"),
                                    0);

                        } else {
                            Intent intent = new Intent(getActivity(), NewMemberDetailsActivity.class);
                            intent.putExtra("recidentId", id);
                            intent.putExtra("recidentName", name);
                            startActivity(intent);

                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void atLast(boolean atLast, int pos, String name, int total, int limitNo, int listSize) {
                // A page is requested only while fewer rows are loaded than the total. Each
                // request adds 10 to the offset, so the first extra page starts at offset 10 and
                // the next at 20.
                if (listSize < total) {
                    loadMoreSize = loadMoreSize + 10;
                    LoadMore(loadMoreSize, pos, limitNo);
                }
            }

            @Override
            public void playVid(ScalableVideoView videoView, ImageView imgThumbPlayer) {

            }

            @Override
            public void fullVideoView(ScalableVideoView videoView, String videoUrl) {
                // The inline player is paused when full-screen playback is requested.
                videoView.pause();
            }

            @Override
            public void likeList(List<NewsFeedResponse.Like> likeList, int pos) {

                LikeListFragment lF = new LikeListFragment(likeList);
                lF.show(getChildFragmentManager(), lF.getTag());
            }

        });
    }

    // load more data in pagination
    private void LoadMore(int moreSize, int itemPos, int perPage) {
        // Same request as initCode, but with the given offset and page size. The adapter appends
        // the rows through upEndDData at itemPos instead of being replaced.
        call.getNewsFeed("getFeedFast",
                        preferenceManager.getSocietyId(),
                        preferenceManager.getRegisteredUserId(),
                        preferenceManager.getUnitId(),
                        preferenceManager.getUserName(),
                        preferenceManager.getBlockUnitName(),
                        moreSize,
                        perPage,
                        "0",
                        preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure shows only the exception text; rows already loaded stay as
                        // they are.
                        if (isVisible()) {
                            Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNext(String s) {
                        if (isVisible()) {
                            NewsFeedResponse response;
                            try {
                                response = new Gson().fromJson(GzipUtils.decrypt(s), NewsFeedResponse.class);
                                if (response.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {

                                    recy_feed.setVisibility(View.VISIBLE);
                                    linLayNoData.setVisibility(View.GONE);
                                    ps_bar.setVisibility(View.GONE);

                                    // Skipped when no adapter exists yet, which is the case when
                                    // the first load never succeeded.
                                    if (newsFeedAdaptor != null) {
                                        newsFeedAdaptor.upEndDData(response, itemPos);
                                        Tools.log("@@", "onNext: " + itemPos);
                                    }
                                    isLiked = true;
                                }
                            } catch (Exception err) {
                                throw new RuntimeException(err);
                            }
                        }
                    }
                });
    }

    // Like and UnLike API
    private void callLike(String feedId, String likeSts, int pos, NewsFeedResponse.Newsfeed model) {

        // Nothing happens until a feed reply has set isLiked.
        if (isLiked) {
            // Only the reply is parsed. The local change below is made at once and is not undone
            // when the request fails.
            call.addFeedLike("likeFeedNew",
                            model.getUpload_by_type(),
                            feedId,
                            preferenceManager.getSocietyId(),
                            preferenceManager.getRegisteredUserId(),
                            preferenceManager.getUnitId(),
                            preferenceManager.getUserName(),
                            preferenceManager.getBlockUnitName(),
                            likeSts,
                            preferenceManager.getLanguageId())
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
                        public void onNext(String s) {
                            CommonResponse response;
                            try {
                                response = new Gson().fromJson(GzipUtils.decrypt(s), CommonResponse.class);
                            } catch (Exception err) {
                                throw new RuntimeException(err);
                            }
                        }
                    });

            List<NewsFeedResponse.Like> newsLikes = model.getNewslike();
            // likeSts is the state before the tap. "0" means a like, so an entry built from the
            // stored profile is appended. Any other value means an unlike, and entries carrying
            // the user's id are removed.
            if (likeSts.equalsIgnoreCase("0")) {
                model.setLikeStatus("1");
                if (newsLikes != null) {

                    NewsFeedResponse.Like newsLike = new NewsFeedResponse.Like();
                    newsLike.setFeedId(model.getFeedId());
                    newsLike.setUser_id(preferenceManager.getRegisteredUserId());
                    newsLike.setBlock_name(preferenceManager.getKeyValueString(VariableBag.Company_Name));
                    newsLike.setUser_name(preferenceManager.getUserName());
                    newsLike.setUserProfilePic(preferenceManager.getKeyValueString("userProfile"));
                    newsLike.setShort_name(preferenceManager.getKeyValueString(VariableBag.ShortName));
                    newsLikes.add(newsLike);
                } else {
                    // A null list is replaced by a new one, which setNewslike stores back on the
                    // model below.
                    newsLikes = new ArrayList<>();
                    NewsFeedResponse.Like newsLike = new NewsFeedResponse.Like();
                    newsLike.setFeedId(model.getFeedId());
                    newsLike.setUser_id(preferenceManager.getRegisteredUserId());
                    newsLike.setBlock_name(preferenceManager.getKeyValueString(VariableBag.Company_Name));
                    newsLike.setUser_name(preferenceManager.getUserName());
                    newsLike.setUserProfilePic(preferenceManager.getKeyValueString("userProfile"));
                    newsLike.setShort_name(preferenceManager.getKeyValueString(VariableBag.ShortName));
                    newsLikes.add(newsLike);
                }

            } else {
                model.setLikeStatus("0");


                if (newsLikes != null) {
                    for (int i = 0; i < newsLikes.size(); i++) {
                        if (newsLikes.get(i).getUser_id().equalsIgnoreCase(preferenceManager.getRegisteredUserId())) {
                            newsLikes.remove(i);
                        }
                    }
                }
            }
            model.setNewslike(newsLikes);


            // Redraws the single row through the adapter's own refresh.
            newsFeedAdaptor.notifyData(pos);
        }
    }

    // Save and UnSave API
    private void callSave(String postId, int pos, String saveStatus, NewsFeedResponse.Newsfeed model) {
        call.saveFeed("saveFeed",
                        postId,
                        preferenceManager.getSocietyId(),
                        preferenceManager.getRegisteredUserId(),
                        preferenceManager.getUnitId(),
                        preferenceManager.getUserName(),
                        preferenceManager.getBlockUnitName(),
                        saveStatus,
                        preferenceManager.getLanguageId())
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
                    public void onNext(String s) {
                        CommonResponse response;
                        try {
                            response = new Gson().fromJson(GzipUtils.decrypt(s), CommonResponse.class);
                        } catch (Exception err) {
                            throw new RuntimeException(err);
                        }
                    }
                });

        // The flag flips as soon as the request is sent, without waiting for the reply: "1"
        // becomes "0", and any other value becomes "1".
        if (saveStatus.equalsIgnoreCase("1")) {
            model.setFeedSave("0");
        } else {
            model.setFeedSave("1");
        }
        newsFeedAdaptor.notifyData(pos);
    }

    // callNetwork For Block User
    private void callNetworkBlock(NewsFeedResponse.Newsfeed model, int pos) {
        // The loader stays up until one of the callbacks stops it.
        tools.showLoading();
        call.blockChatUser("chatBlock",
                        preferenceManager.getRegisteredUserId(),
                        model.getUserId(),
                        preferenceManager.getSocietyId(),
                        preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("retrofitCall", "onError: " + e);
                        tools.stopLoading();
                    }

                    @Override
                    public void onNext(String s) {
                        CommonResponse response;
                        tools.stopLoading();
                        try {
                            response = new Gson().fromJson(GzipUtils.decrypt(s), CommonResponse.class);
                            // Only a successful reply sets block_status to "1" and redraws the
                            // row; the server message is toasted either way.
                            if (response.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                model.setBlock_status("1");
                                newsFeedAdaptor.notifyItemChanged(pos);
                                Tools.toast(getActivity(), response.getMessage(), 1);
                            } else {
                                Tools.toast(getActivity(), response.getMessage(), 1);
                            }
                        } catch (Exception err) {
                            throw new RuntimeException(err);
                        }
                    }
                });

    }

    //Unblockuser network call UnBlock
    private void callNetworkUnBlock(NewsFeedResponse.Newsfeed model, int pos) {
        tools.showLoading();
        call.unBlockChatUser("chatUnBlock", preferenceManager.getRegisteredUserId(),
                        model.getUserId(),
                        preferenceManager.getSocietyId(),
                        preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("retrofitCall", "onError: " + e);
                        tools.stopLoading();
                    }

                    @Override
                    public void onNext(String s) {
                        CommonResponse response;
                        try {
                            response = new Gson().fromJson(GzipUtils.decrypt(s), CommonResponse.class);
                            tools.stopLoading();
                            if (response.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                // On success block_status goes back to "0", the value ReportUser
                                // checks to choose blocking next time.
                                model.setBlock_status("0");
                                newsFeedAdaptor.notifyItemChanged(pos);
                                Tools.toast(getActivity(), response.getMessage(), 1);
                            } else {
                                Tools.toast(getActivity(), response.getMessage(), 1);
                            }
                        } catch (Exception err) {
                            throw new RuntimeException(err);
                        }
                    }
                });

    }

    // Asks for confirmation first. On confirm the delete request runs, and a successful reply
    // reloads the whole feed from the top.
    private void callDelete(String id, int pos) {
        FincasysDialog fincasysDialog = new FincasysDialog(requireContext(), 4);
        fincasysDialog.setTitleText(preferenceManager.getJSONKeyStringObject("do_you_want_to_delete_this_post"));
        fincasysDialog.setCancelText(preferenceManager.getJSONKeyStringObject("cancel"));
        fincasysDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("delete"));
        fincasysDialog.setCancelable(false);
        fincasysDialog.setCancelClickListener(FincasysDialog::dismiss);
        fincasysDialog.setConfirmClickListener(sweetAlertDialog -> {
            tools.showLoading();
            call.deleteFeed("deleteFeed",
                            id,
                            preferenceManager.getSocietyId(),
                            preferenceManager.getRegisteredUserId(),
                            preferenceManager.getUnitId(),
                            preferenceManager.getUserName(),
                            preferenceManager.getBlockUnitName(),
                            preferenceManager.getLanguageId())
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
                        public void onNext(String s) {
                            CommonResponse response;
                            try {
                                response = new Gson().fromJson(GzipUtils.decrypt(s), CommonResponse.class);
                                tools.stopLoading();
                                if (response.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                    initCode(pos, false, false);
                                }
                            } catch (Exception err) {
                                throw new RuntimeException(err);
                            }
                        }
                    });
            // The dialog closes right after the request starts, not when it ends; the loader
            // covers the wait.
            sweetAlertDialog.dismiss();
        });
        fincasysDialog.show();
    }


    @Override
    public void onResume() {
        super.onResume();

        // With the timeline screenshot setting on, FLAG_SECURE stops the host window from being
        // captured in screenshots or recordings.
        if (preferenceManager.getKeyValueBoolean(VariableBag.SCREEN_SORT_TIMELINE)) {
            requireActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        }

    }

    @Override
    public void onDetach() {
        // Videos are released in onPause, onStop, onDetach and onDestroy, so playback stops at
        // whichever of these comes first.
        JCVideoPlayer.releaseAllVideos();
        Delegate.dashBoardActivity.rel_timline_noti.setVisibility(View.GONE);
        Delegate.dashBoardActivity.iv_save_post.setVisibility(View.GONE);
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        JCVideoPlayer.releaseAllVideos();
        // Unregistered only when initCode registered it. Nulling the field lets a later initCode
        // register it again.
        if (notificationReceiver != null) {
            requireActivity().unregisterReceiver(notificationReceiver);
            notificationReceiver = null;
        }
        Delegate.dashBoardActivity.rel_timline_noti.setVisibility(View.GONE);
        Delegate.dashBoardActivity.iv_save_post.setVisibility(View.GONE);

        super.onDestroy();
    }

    @Override
    public void onStop() {
        JCVideoPlayer.releaseAllVideos();
        // The static reference is read instead of this, so it must be non-null here. Dashboard
        // icons are hidden only when that registered fragment is not visible.
        if (!Delegate.newsFeedFragment.isVisible()) {
            Delegate.dashBoardActivity.rel_timline_noti.setVisibility(View.GONE);
            Delegate.dashBoardActivity.iv_save_post.setVisibility(View.GONE);
        }
        super.onStop();
    }

    @Override
    public void onPause() {
        JCVideoPlayer.releaseAllVideos();
        super.onPause();
    }

    // Clears the draft in place, so a list passed to the constructor is emptied too.
    public void clearData() {
        textPOST = "";
        filePath.clear();
    }

    // Opens the upload dialog for a new post (isAddDialog true) or for editing feedItem, and on
    // submit builds the multipart request and starts UploadFeed. Types 1 and 2 also show the
    // upload bar and a progress notification.
    private void showCustomDialog(boolean isAddDialog, NewsFeedResponse.Newsfeed feedItem) {
        JCVideoPlayer.releaseAllVideos();
        uploadFeedDialogFragment = new UploadFeedDialogFragment(filePath, textPOST, valInt, isAddDialog, feedItem, MAX_VIDEO_DURATION);
        uploadFeedDialogFragment.show(getChildFragmentManager(), "dialog");
        uploadFeedDialogFragment.setCancelable(false);
        uploadFeedDialogFragment.setUpInterface((type, imgArrayUri, caption, isAddApi, fItem, isMultipleVid) -> {

            // Type 0 needs a non-null caption with non-blank text, and types 1 and 2 pass whatever
            // the caption. Any other case gets the please_write_something toast.
            if (caption != null && (caption.trim().length() > 0 && type == 0) || type == 1 || type == 2) {

                Tools.hideSoftKeyboard(requireActivity());

                // Each text field goes out as its own text/plain part.
                final RequestBody userIds = getParamBody(preferenceManager.getRegisteredUserId());
                final RequestBody userNames = getParamBody(preferenceManager.getUserName());
                final RequestBody block_names = getParamBody(preferenceManager.getBlockUnitName());
                final RequestBody unitIds = getParamBody(preferenceManager.getUnitId());
                final RequestBody societys = getParamBody(preferenceManager.getSocietyId());
                final RequestBody securityKey = getParamBody(preferenceManager.getApiKey());
                final RequestBody body = getParamBody(caption);
                final RequestBody photo_type = getParamBody(String.valueOf(type));
                final RequestBody languageId = getParamBody(preferenceManager.getLanguageId());
                encodedImage = RequestBody.create(MediaType.get("text/plain"), "");
                parts = new ArrayList<>();
                oldPic = null;

                RequestBody addApi;
                String s1 = "";
                // Add and edit differ only in the api name and, for edit, the feed id. fItem must
                // be non-null when isAddApi is false.
                if (isAddApi) {
                    addApi = getParamBody("addFeedMultipart");
                } else {
                    addApi = getParamBody("editFeed");
                    feedId = getParamBody(fItem.getFeedId());
                }
                int photoPos = 0;
                if (imgArrayUri != null) {
                    parts = new ArrayList<>();
                    partsVideo = new ArrayList<>();
                    // For a video list, each new video adds its cover as photo[n] and its file as
                    // feed_video[i]. n counts only new items, while i is the list index. For
                    // example, [kept, new] gives photo[0] and feed_video[1].
                    if (isMultipleVid) {
                        for (int i = 0; i < imgArrayUri.size(); i++) {
                            if (imgArrayUri.get(i).isUri()) {
                                // a new video is sent together with its cover photo
                                parts.add(prepareFilePart("photo[" + photoPos + "]", imgArrayUri.get(i).getCoverPhoto(), true));
                                partsVideo.add(prepareFilePart("feed_video[" + i + "]", imgArrayUri.get(i).getUrl(), true));

                                photoPos = photoPos + 1;

                            } else {
                                // A media item already on the server keeps only its name after the
                                // last '/', followed by '~'.
                                s1 = s1 + imgArrayUri.get(i).getUrl().substring(imgArrayUri.get(i).getUrl().lastIndexOf('/') + 1) + "~";
                            }
                        }
                    } else {
                        // Each new item becomes photo[n], with n counting new items only. For
                        // example, [new, kept, new] sends photo[0] and photo[1] and keeps one
                        // name.
                        for (int i = 0; i < imgArrayUri.size(); i++) {
                            if (imgArrayUri.get(i).isUri()) {
                                parts.add(prepareFilePart("photo[" + photoPos + "]", imgArrayUri.get(i).getUrl(), false));

                                photoPos = photoPos + 1;

                            } else {
                                s1 = s1 + imgArrayUri.get(i).getUrl().substring(imgArrayUri.get(i).getUrl().lastIndexOf('/') + 1) + "~";
                            }
                        }
                    }
                }
                // the names of the kept files are collected in the loops above
                try {
                    if (!s1.isEmpty() && s1.length() > 0) {
                        // The trailing '~' is cut, so kept names a.jpg and b.jpg give
                        // "a.jpg~b.jpg". With nothing kept, oldPic stays null.
                        oldPic = getParamBody(s1.substring(0, s1.length() - 1));
                        Tools.log("%%", "oldPic2: " + s1.substring(0, s1.length() - 1));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (type == 1 || type == 2) {
                    if (isVisible()) uploading.setVisibility(View.VISIBLE);
                    mBuilder.setContentTitle(getString(R.string.app_name));
                    mBuilder.setContentText(preferenceManager.getJSONKeyStringObject("upload_in_progress"));
                    mBuilder.setAutoCancel(false);
                    // The third argument true makes the progress bar indeterminate, so no
                    // percentage is shown.
                    mBuilder.setProgress(100, 100, true);
                    mBuilder.setLights(Color.RED, 1000, 300);
                    mBuilder.setDefaults(Notification.DEFAULT_VIBRATE);
                    mBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
                    mBuilder.setSmallIcon(R.drawable.logo);
                    mNotifyManager.notify(id, mBuilder.build());
                }

                @SuppressLint("StaticFieldLeak")
                UploadFeed uploadFeed = new UploadFeed(call, securityKey, addApi, societys, userIds, unitIds, photo_type, parts, partsVideo, body, userNames, block_names, type, mBuilder, mNotifyManager, oldPic, feedId, languageId, (success, msg) -> {
                    if (isVisible()) {
                        requireActivity().runOnUiThread(() -> {
                            if (isVisible()) uploading.setVisibility(View.GONE);
                            if (success) {
                                // On success the feed reloads from the top and the local image
                                // folder is deleted before the server message shows. On failure
                                // the no-connection text shows instead.
                                File folder = new File("/storage/emulated/0/FeedApp/.Images/");
                                initCode(0, false, false);
                                deleteRecursive(folder);
                                Tools.toast(requireActivity(), msg, VariableBag.SUCCESS);
                            } else {
                                Tools.toast(requireActivity(), preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                            }
                        });
                    }
                });
                uploadFeed.execute(null);

            } else {
                Tools.toast(getActivity(), preferenceManager.getJSONKeyStringObject("please_write_something"), VariableBag.ERROR);
            }
        });
    }


    // Wraps a string as a text/plain body for one multipart field.
    @NonNull
    private RequestBody getParamBody(String string) {
        return RequestBody.create(MediaType.get("text/plain"), string);
    }

    // Builds one form-data part from a local path, named by the field and the file's own name. The
    // file is read only when the request is written, so it must still exist when UploadFeed sends
    // it.
    @NonNull
    private MultipartBody.Part prepareFilePart(String fileName, String pic_url, boolean isUriToo) {
        File file = new File(pic_url);
        RequestBody requestFile = RequestBody.create(file, MediaType.parse("multipart/form-data"));
        return MultipartBody.Part.createFormData(fileName, file.getName(), requestFile);
    }

    // Children go first, because File.delete removes only empty directories. A listFiles result of
    // null makes requireNonNull throw.
    private void deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory()) {
            for (File child : Objects.requireNonNull(fileOrDirectory.listFiles()))
                deleteRecursive(child);
        }
        fileOrDirectory.delete();
    }

    // True only when the view lies strictly inside the list's drawing rectangle. For example, with
    // bounds 0 to 1000, a view spanning 0 to 300 gives false because its top is not greater than
    // 0.
    private boolean isViewVisible(View view) {
        Rect scrollBounds = new Rect();
        recy_feed.getDrawingRect(scrollBounds);

        float top = view.getY();
        float bottom = top + view.getHeight();

        if (scrollBounds.top < top && scrollBounds.bottom > bottom) {
            return true;
        } else {
            return false;
        }
    }

    // Set in initCode; showCustomDialog and UploadFeed use them for the upload notification.
    private NotificationManager mNotifyManager;
    private NotificationCompat.Builder mBuilder;
    // Non-null exactly while the receiver is registered.
    private NotificationReceiver notificationReceiver;

    // Shares text, or a bitmap with text, through a chooser. A bitmap is written as a PNG named
    // after the app into the external cache images folder and shared through the FileProvider with
    // read permission. Without a bitmap, Shareable sends the message alone.
    public void onClickApp(Bitmap bitmap, String message) {
        Intent shareIntent = null;
        // Installs an empty VM policy, which removes any checks set earlier.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        if (bitmap != null) {// share the image together with the text
            try {
                File file = new File(getContext().getExternalCacheDir(), "images");
                // mkdirs returns false when the folder already exists; the image is written either
                // way.
                boolean success = file.mkdirs();
                if (success) {
                    Tools.log("$$$", "created DIR: ");
                }
                // Each share overwrites the same file, so only the latest image stays on disk.
                FileOutputStream out = new FileOutputStream(file + "/" + getString(R.string.app_name) + ".png");
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.close();
                File file1 = new File(file, getString(R.string.app_name) + ".png");
                Uri bmpUri = FileProvider.getUriForFile(
                        getContext(), VariableBag.FILE_PROVIDER_AUTHORITY, file1);
                if (bmpUri != null) {
                    shareIntent = new Intent();
                    shareIntent.setAction(Intent.ACTION_SEND);
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    shareIntent.setDataAndType(bmpUri, getContext().getContentResolver().getType(bmpUri));
                    shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                    shareIntent.putExtra(Intent.EXTRA_TEXT, message);
                    startActivity(Intent.createChooser(shareIntent, "Choose an app"));
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {// share the text only
            Shareable shareable = new Shareable.Builder(getActivity())
                    .message(message)
                    .socialChannel(0)
                    .build();
            shareable.share();
        }


    }


}
