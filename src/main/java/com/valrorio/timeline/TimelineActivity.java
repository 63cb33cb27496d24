/*
 * Shows a community feed of posts and lets the user post, edit, delete, like, save, comment on,
 * report, hide and share them. onViewReady prepares the snapping list, the upload notification
 * channel and a broadcast receiver, then calls initCode, which fetches the feed, decodes it with
 * GzipUtils and Gson and replaces the adapter wholesale, while LoadMore appends pages to the
 * existing adapter. Each new adapter gets its row callbacks from setAdaptorInterface, which routes
 * them to the network helpers here. Network calls subscribe on the io scheduler and observe on the
 * main thread, except callSave. Posting runs from showCustomDialog's callback into postFeed, which
 * builds multipart bodies and starts an UploadFeed, relying on the notification builder and
 * manager that onViewReady creates.
 */
package com.valrorio.timeline;

import android.annotation.SuppressLint;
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
import android.os.StrictMode;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.valrorio.R;
import com.valrorio.baseclass.BaseActivityClass;
import com.valrorio.feedvideoplayer.JCVideoPlayer;
import com.valrorio.helper.UpdateImageHelper;
import com.valrorio.memberProfile.NewMemberDetailsActivity;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.networkResponce.NewsFeedResponse;
import com.valrorio.scalablevideoview.ScalableVideoView;
import com.valrorio.timeline.adapter.NewsFeedAdaptorNew;
import com.valrorio.utils.FincasysDialog;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.OnSingleClickListener;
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

/**
 * State shared across the network callbacks lives in fields: newsFeedAdaptor is swapped by every
 * successful initCode, loadMoreSize is the paging offset, and isLiked gates callLike until a feed
 * page has loaded.
 */
@SuppressLint("all")
public class TimelineActivity extends BaseActivityClass {
    /**
     * The same id names the channel created in onViewReady and the builder's channel, so on
     * Android O and later the upload notification lands on that channel.
     */
    private static final String NOTIFICATION_CHANNEL_ID = "10001";
    /**
     * Static, so it is shared by every instance of this activity; each initCode reply overwrites
     * it before the status check, and showCustomDialog passes the current value to
     * UploadFeedDialogFragment.
     */
    static int MAX_VIDEO_DURATION = 30;
    /**
     * Holds the most recent upload; postFeed replaces it with a new UploadFeed on every
     * submission.
     */
    public UploadFeed uploadFeed;
    /**
     * Null until the first successful initCode. LoadMore and initCode's onError check for null;
     * the row callbacks use it without a check because they can only fire from rows of an existing
     * adapter.
     */
    public NewsFeedAdaptorNew newsFeedAdaptor;
    @BindView(R.id.linLayNoData)
    public LinearLayout linLayNoData;
    @BindView(R.id.tv_no_data)
    public TextView tv_no_data;
    @BindView(R.id.recy_feed)
    public RecyclerView recy_feed;
    @BindView(R.id.uploading)
    public ProgressBar uploading;
    @BindView(R.id.fab_add)
    public FloatingActionButton fab_add;
    @BindView(R.id.lin_ps_load)
    public LinearLayout ps_bar;
    @BindView(R.id.iv_not_timeline)
    public ImageView iv_not_timeline;
    @BindView(R.id.rel_timline_noti)
    public RelativeLayout rel_timline_noti;
    @BindView(R.id.tv_noti_count_timeline)
    public TextView tv_noti_count_timeline;
    public SnappyLinearLayoutManager snappyLinearLayoutManager;
    /**
     * parts, partsVideo, encodedImage, oldPic and feedId are request pieces that postFeed resets
     * at the start of each submission before filling them again.
     */
    public List<MultipartBody.Part> parts = null;
    public List<MultipartBody.Part> partsVideo = null;
    public RequestBody encodedImage = null;
    public RequestBody oldPic = null;
    public RequestBody feedId = null;
    public String sb = "";
    /**
     * Read from the launching intent's extras; when true, onViewReady opens the new-post dialog at
     * once and then sets it back to false.
     */
    public boolean check;
    /**
     * False until a feed page loads with a success status; callLike does nothing while it is
     * false.
     */
    boolean isLiked = false;
    /**
     * The attachment path list given to UploadFeedDialogFragment; clearData empties it before each
     * new or edit dialog.
     */
    public List<String> filePath = new ArrayList<>();
    private final int id = 1;
    /**
     * Both are created in onViewReady; postFeed uses them for the upload notification on types 1
     * and 2.
     */
    private NotificationManager mNotifyManager;
    private NotificationCompat.Builder mBuilder;
    /**
     * Initial draft text handed to the post dialog; clearData sets it to an empty string.
     */
    private String textPOST;
    @BindView(R.id.toolbar_title)
    public TextView toolbar_title;
    @BindView(R.id.player)
    public ImageView player;
    @BindView(R.id.iv_save_post)
    public ImageView iv_save_post;
    @BindView(R.id.toolbar_top)
    public Toolbar toolbar_top;
    @BindView(R.id.swipe)
    public SwipeRefreshLayout swipe;
    /**
     * Offset for the next page. initCode resets it to 0 unless loading more, and each atLast adds
     * 10 before calling LoadMore, so the first extra page asks for offset 10, the next for 20.
     */
    private int loadMoreSize = 0;
    /**
     * Taken from the launching intent's "valInt" extra and passed unchanged to
     * UploadFeedDialogFragment.
     */
    private int valInt;

    /**
     * Appends one further page to the existing adapter instead of rebuilding it. pageNo is passed
     * as the server offset. The adapter appends the rows at its end (noeditpositon is passed along
     * unread). If no adapter exists yet, the response is dropped, but the panels are still switched.
     */
    private void LoadMore(int pageNo, final int noeditpositon, int limit) {

        getCallSociety().getNewsFeed("getFeedFast", preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(),
                        preferenceManager.getUnitId(), preferenceManager.getUserName(), preferenceManager.getBlockUnitName(),
                        pageNo, limit, "0", preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed page only shows the throwable's message; loadMoreSize has
                        // already been advanced by atLast, so the next atLast asks for the page
                        // after this one.
                        Toast.makeText(TimelineActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(Object response) {
                        try {
                            Gson gson = new Gson();
                            // The reply's string form goes through GzipUtils.decrypt before Gson
                            // maps it onto NewsFeedResponse; a decode or parse failure is wrapped
                            // and rethrown below.
                            NewsFeedResponse resultList = gson.fromJson(GzipUtils.decrypt(response.toString()), NewsFeedResponse.class);
                            // A status other than the success code leaves the list, panels and
                            // adapter untouched, including a visible progress panel.
                            if (resultList.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                recy_feed.setVisibility(View.VISIBLE);
                                linLayNoData.setVisibility(View.GONE);
                                ps_bar.setVisibility(View.GONE);
                                if (newsFeedAdaptor != null) {
                                    newsFeedAdaptor.upEndDData(resultList, noeditpositon);
                                    Tools.log("@@", "onNext: " + noeditpositon);
                                }
                                // A successful page also unlocks liking, the same as a full load
                                // in initCode.
                                isLiked = true;
                            }
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                });
    }

    /**
     * Confirmation before deleting: the cancel button only dismisses the dialog, and the confirm
     * button calls deleteFeedPost, which sends the request and dismisses the dialog itself.
     */
    private void callDelete(final String postId, final int position) {
        FincasysDialog fDialog = new FincasysDialog(this, 4);
        fDialog.setTitleText(preferenceManager.getJSONKeyStringObject("do_you_want_to_delete_this_post"));
        fDialog.setCancelText(preferenceManager.getJSONKeyStringObject("cancel"));
        fDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("delete"));
        fDialog.setCancelable(false);
        fDialog.setCancelClickListener(sweetAlertDialog -> {
            fDialog.dismiss();
        });
        fDialog.setConfirmClickListener(sweetAlertDialog -> {
            deleteFeedPost(postId, position, fDialog);
        });
        fDialog.show();
    }

    /**
     * Toggles a like optimistically: the request is sent, and without waiting for its reply the
     * row's like status and likes list are changed locally and the row is redrawn. like_str is the
     * current state, so "0" (not yet liked) adds the user's like and any other value removes it.
     * While isLiked is false the whole method does nothing.
     */
    private void callLike(String feedId, final String like_str, final int position, final NewsFeedResponse.Newsfeed modal) {
        if (isLiked) {
            getCallSociety().addFeedLike("likeFeedNew", modal.getUpload_by_type(), feedId, preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(),
                            preferenceManager.getUnitId(), preferenceManager.getUserName(), preferenceManager.getBlockUnitName(), like_str, preferenceManager.getLanguageId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<Object>() {
                        @Override
                        public void onCompleted() {
                        }

                        // Failures are dropped, so the local change made below stays whatever the
                        // server answered.
                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onNext(Object response1) {
                            try {
                                Gson gson = new Gson();
                                // The parsed reply is not inspected; only a decode or parse
                                // failure has an effect, by being rethrown.
                                CommonResponse resultList = gson.fromJson(GzipUtils.decrypt(response1.toString()), CommonResponse.class);
                            } catch (Exception e) {
                                throw new RuntimeException(e);
                            }
                        }
                    });

            // oldList is the model's own list, so appending or removing changes the model in
            // place; a fresh list is built only when the model had none.
            List<NewsFeedResponse.Like> oldList = modal.getNewslike();
            List<NewsFeedResponse.Like> newList;
            // Liking sets the status to "1" and appends an entry filled from the current user's
            // stored id, name, block unit, profile picture and short name, so the likes list shows
            // the user at once.
            if (like_str.equalsIgnoreCase("0")) {
                modal.setLikeStatus("1");
                if (oldList != null) {
                    newList = oldList;
                    NewsFeedResponse.Like likeNew = new NewsFeedResponse.Like();
                    likeNew.setFeedId(modal.getFeedId());
                    likeNew.setUser_id(preferenceManager.getRegisteredUserId());
                    likeNew.setBlock_name(preferenceManager.getBlockUnitName());
                    likeNew.setUser_name(preferenceManager.getUserName());
                    likeNew.setUserProfilePic(preferenceManager.getKeyValueString("userProfile"));
                    likeNew.setShort_name(preferenceManager.getKeyValueString(VariableBag.ShortName));
                    newList.add(likeNew);
                } else {
                    newList = new ArrayList<>();
                    NewsFeedResponse.Like likeNew = new NewsFeedResponse.Like();
                    likeNew.setFeedId(modal.getFeedId());
                    likeNew.setUser_id(preferenceManager.getRegisteredUserId());
                    likeNew.setBlock_name(preferenceManager.getBlockUnitName());
                    likeNew.setUser_name(preferenceManager.getUserName());
                    likeNew.setUserProfilePic(preferenceManager.getKeyValueString("userProfile"));
                    likeNew.setShort_name(preferenceManager.getKeyValueString(VariableBag.ShortName));
                    newList.add(likeNew);
                }


            } else {
                // Unliking sets the status to "0" and removes entries whose user id matches the
                // registered user, compared case-insensitively.
                modal.setLikeStatus("0");
                newList = oldList;
                if (newList != null) {
                    for (int i = 0; i < newList.size(); i++) {
                        if (newList.get(i).getUser_id().equalsIgnoreCase(preferenceManager.getRegisteredUserId())) {
                            newList.remove(i);
                        }
                    }
                }
            }
            // notifyData redraws only the row at position, so the rest of the list keeps its state
            // and scroll.
            modal.setNewslike(newList);
            newsFeedAdaptor.notifyData(position);
        }
    }

    /**
     * Blocks the post's author for chat, keyed by the registered user and the model's user id. On
     * a success status block_status becomes "1" and that row is redrawn; either way the server's
     * message is toasted. The loading indicator is stopped on error and as soon as a reply
     * arrives.
     */
    private void callNetworkBlock(final NewsFeedResponse.Newsfeed modal, final int pos) {
        tools.showLoading();
        getCallSociety().blockChatUser("chatBlock", preferenceManager.getRegisteredUserId(), modal.getUserId(),
                        preferenceManager.getSocietyId(), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("retrofitCall", "onError: " + e.getMessage());
                        tools.stopLoading();
                    }

                    @Override
                    public void onNext(Object s) {
                        tools.stopLoading();
                        try {
                            Gson gson = new Gson();
                            CommonResponse resp = gson.fromJson(GzipUtils.decrypt(s.toString()), CommonResponse.class);
                            if (resp.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                modal.setBlock_status("1");
                                newsFeedAdaptor.notifyItemChanged(pos);
                                Tools.toast(TimelineActivity.this, resp.getMessage(), 1);
                            } else {
                                Tools.toast(TimelineActivity.this, resp.getMessage(), 1);
                            }
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                });
    }

    /**
     * Mirror of callNetworkBlock: on a success status block_status becomes "0" and the row is
     * redrawn. ReportUser picks this method whenever block_status is null or anything other than
     * "0".
     */
    private void callNetworkUnBlock(final NewsFeedResponse.Newsfeed modal, final int pos) {
        tools.showLoading();
        getCallSociety().unBlockChatUser("chatUnBlock", preferenceManager.getRegisteredUserId(), modal.getUserId(),
                        preferenceManager.getSocietyId(), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("retrofitCall", "onError: " + e.getMessage());
                        tools.stopLoading();
                    }

                    @Override
                    public void onNext(Object s) {
                        try {
                            Gson gson = new Gson();
                            CommonResponse resp = gson.fromJson(GzipUtils.decrypt(s.toString()), CommonResponse.class);
                            // Loading stops only after a successful parse here; a parse failure is
                            // rethrown instead.
                            tools.stopLoading();
                            if (resp.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                modal.setBlock_status("0");
                                newsFeedAdaptor.notifyItemChanged(pos);
                                Tools.toast(TimelineActivity.this, resp.getMessage(), 1);
                            } else {
                                Tools.toast(TimelineActivity.this, resp.getMessage(), 1);
                            }
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                });
    }

    /**
     * Toggles the saved flag optimistically: save is the current state, so "1" (saved) flips the
     * model to "0" and any other value flips it to "1", right after the request is sent and before
     * any reply. The row is redrawn on the calling thread.
     */
    private void callSave(final String feedId, int position, String save, NewsFeedResponse.Newsfeed modal) {
        getCallSociety().saveFeed("saveFeed", feedId, preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(),
                        preferenceManager.getUnitId(), preferenceManager.getUserName(), preferenceManager.getBlockUnitName(), save, preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Object response) {
                        try {
                            Gson gson = new Gson();
                            CommonResponse resultList = gson.fromJson(GzipUtils.decrypt(response.toString()), CommonResponse.class);
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                });
        if (save.equalsIgnoreCase("1")) {
            modal.setFeedSave("0");
        } else {
            modal.setFeedSave("1");
        }
        newsFeedAdaptor.notifyData(position);
    }

    /**
     * Deletes a file, or a directory depth first after its contents, because File.delete only
     * removes empty directories. Objects.requireNonNull throws if listFiles returns null, as it
     * does when a directory cannot be read. Return values of delete are ignored.
     */
    private void deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory()) {
            for (File child : Objects.requireNonNull(fileOrDirectory.listFiles())) {
                deleteRecursive(child);
            }
        }
        fileOrDirectory.delete();
    }

    /**
     * Sends deleteFeed and dismisses the confirm dialog right away, before the reply. On a success
     * status it rebuilds the whole feed through initCode; with both flags false
     * setAdaptorInterface scrolls to the top, so position does not move the list here. A failed
     * call only stops the loading indicator.
     */
    private void deleteFeedPost(String feedId, int position, FincasysDialog fDialog) {
        tools.showLoading();
        getCallSociety().deleteFeed("deleteFeed", feedId, preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(),
                        preferenceManager.getUnitId(), preferenceManager.getUserName(), preferenceManager.getBlockUnitName(), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        tools.stopLoading();
                    }

                    @Override
                    public void onNext(Object response1) {
                        try {
                            Gson gson = new Gson();
                            CommonResponse resultList = gson.fromJson(GzipUtils.decrypt(response1.toString()), CommonResponse.class);
                            tools.stopLoading();
                            if (resultList.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                initCode(position, false, false);
                            }
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                });
        fDialog.dismiss();
    }

    private void hideSwipeRefresh() {
        swipe.setRefreshing(false);
    }

    /**
     * Pull-to-refresh: stops every playing video, reloads from offset 0 and clears the spinner
     * after a fixed 2500 ms, whenever the reply actually arrives.
     */
    private void refreshFeed() {
        JCVideoPlayer.releaseAllVideos();
        initCode(0, false, false);
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            hideSwipeRefresh();
        }, 2500);
    }

    private void postFeed(int type, List<UpdateImageHelper> multipartTypedOutputRoomAttachment,
                          String editText, boolean add, NewsFeedResponse.Newsfeed modal, boolean isOneVideo) {
        // By operator precedence this reads (text non-blank and type 0) or type 1 or type 2, so
        // media posts pass with empty text while a text-only post needs non-blank text; any other
        // type falls to the error toast.
        if (editText != null && editText.trim().length() > 0 && type == 0 || type == 1 || type == 2) {
            Tools.hideSoftKeyboard(this);

            final RequestBody userName = RequestBody.create(preferenceManager.getRegisteredUserId(), MediaType.parse("text/plain"));
            final RequestBody userNameV = RequestBody.create(preferenceManager.getUserName(), MediaType.parse("text/plain"));
            final RequestBody unitNameV = RequestBody.create(preferenceManager.getBlockUnitName(), MediaType.parse("text/plain"));
            final RequestBody userUnitId = RequestBody.create(preferenceManager.getUnitId(), MediaType.parse("text/plain"));
            final RequestBody societyIdR = RequestBody.create(preferenceManager.getSocietyId(), MediaType.parse("text/plain"));
            final RequestBody apiKeyR = RequestBody.create(preferenceManager.getApiKey(), MediaType.parse("text/plain"));
            final RequestBody descRBody = RequestBody.create(editText, MediaType.parse("text/plain"));
            final RequestBody uploadType = RequestBody.create(String.valueOf(type), MediaType.parse("text/plain"));
            final RequestBody dataConstant = RequestBody.create(preferenceManager.getLanguageId(), MediaType.parse("text/plain"));
            encodedImage = RequestBody.create("", MediaType.parse("text/plain"));

            parts = new ArrayList<>();
            // Reset so video parts, kept images or the feed id of an earlier submission never
            // reach this one.
            partsVideo = null;
            oldPic = null;
            feedId = null;
            StringBuilder oldPost = new StringBuilder();

            RequestBody postMethod;
            // add selects addFeedMultipart; otherwise editFeed is sent with the edited post's feed
            // id, so modal must be non-null when add is false.
            if (add) {
                postMethod = RequestBody.create("addFeedMultipart", MediaType.parse("text/plain"));
            } else {
                postMethod = RequestBody.create("editFeed", MediaType.parse("text/plain"));
                feedId = RequestBody.create(modal.getFeedId(), MediaType.parse("text/plain"));
            }
            // Entries with isUri set are new local files and become photo[n] parts, where n counts
            // only new files. With isOneVideo the cover photo becomes photo[n] and the video
            // becomes feed_video[i], i being the index in the whole list. Other entries are kept
            // server images whose last path segment is appended with a "~". Example: [server
            // ".../a.jpg", new file, server ".../b.jpg"] yields photo[0] and "a.jpg~b.jpg~".
            if (multipartTypedOutputRoomAttachment != null) {
                parts = new ArrayList<>();
                partsVideo = new ArrayList<>();
                String url;
                int pic = 0;
                for (int i = 0; i < multipartTypedOutputRoomAttachment.size(); i++) {
                    if (multipartTypedOutputRoomAttachment.get(i).isUri()) {
                        if (isOneVideo) {
                            parts.add(prepareFilePart("photo[" + pic + "]", multipartTypedOutputRoomAttachment.get(i).getCoverPhoto(), true));
                            partsVideo.add(prepareFilePart("feed_video[" + i + "]", multipartTypedOutputRoomAttachment.get(i).getUrl(), true));
                        } else {
                            parts.add(prepareFilePart("photo[" + pic + "]", multipartTypedOutputRoomAttachment.get(i).getUrl(), false));
                        }
                        pic = pic + 1;
                    } else {
                        url = multipartTypedOutputRoomAttachment.get(i).getUrl();
                        oldPost.append(url.substring(url.lastIndexOf('/') + 1));
                        oldPost.append("~");
                    }
                }

            }
            // the names of the kept images are collected in the loop above
            try {
                // oldPic is set only when at least one kept image was found; the substring drops
                // the trailing "~", turning "a.jpg~b.jpg~" into "a.jpg~b.jpg".
                if (!oldPost.toString().isEmpty() && oldPost.toString().length() > 0) {
                    oldPic = RequestBody.create(oldPost.substring(0, oldPost.length() - 1), MediaType.parse("text/plain"));
                    Tools.log("%%", "oldPic2: " + oldPost.substring(0, oldPost.length() - 1));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Only media posts (types 1 and 2) show the inline progress bar and an ongoing,
            // indeterminate, maximum-priority notification with id 1; a text post shows neither.
            if (type == 1 || type == 2) {
                uploading.setVisibility(View.VISIBLE);
                mBuilder.setContentTitle(getString(R.string.app_name));
                mBuilder.setContentText(preferenceManager.getJSONKeyStringObject("upload_in_progress"));
                mBuilder.setAutoCancel(false);
                mBuilder.setProgress(100, 100, true);
                mBuilder.setLights(Color.RED, 1000, 300);
                mBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
                mBuilder.setSmallIcon(R.drawable.logo);
                mNotifyManager.notify(1, mBuilder.build());
            }
            // The post goes out as the timeline fragments send theirs; a success reloads the feed.
            uploadFeed = new UploadFeed(getCallSociety(), apiKeyR, postMethod, societyIdR, userName, userUnitId, uploadType, parts, partsVideo, descRBody, userNameV, unitNameV, type, mBuilder, mNotifyManager, oldPic, feedId, dataConstant, (success, msg) -> runOnUiThread(() -> {
                // The callback is moved onto the UI thread because it changes views. A success
                // reloads from offset 0 and toasts the server message; any failure shows the
                // no-connection text, whatever the cause.
                uploading.setVisibility(View.GONE);
                if (success) {
                    initCode(0, false, false);
                    Tools.toast(this, msg, VariableBag.SUCCESS);
                } else {
                    Tools.toast(this, preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                }
            }));
            // The result comes back only through the callback above.
            uploadFeed.execute(null);

        } else {
            // Reached for a type 0 post with null or blank text, and for any type other than 0, 1
            // or 2.
            Tools.toast(this, preferenceManager.getJSONKeyStringObject("please_write_something"), VariableBag.ERROR);
        }
    }

    /**
     * Wraps a local path as a form-data part under partName, using the file's own name and the
     * multipart/form-data content type for every file; isVideo does not change the part.
     */
    private MultipartBody.Part prepareFilePart(String partName, String url, boolean isVideo) {
        File file = new File(url);
        RequestBody requestFile = RequestBody.create(file, MediaType.parse("multipart/form-data"));
        return MultipartBody.Part.createFormData(partName, file.getName(), requestFile);
    }


    /**
     * Scrolls the fresh list and wires the row callbacks. Load more and comment-popup calls go to
     * position, any other call to the top. It must run for every new adapter, because initCode
     * builds a new NewsFeedAdaptorNew each time and the interface is set on that instance.
     */
    final void setAdaptorInterface(boolean isLoadMore, int position, boolean isCommentPopup) {
        if (isLoadMore) {
            recy_feed.scrollToPosition(position);
            Tools.log("@@", "onNext: " + position);
        } else if (isCommentPopup) {
            recy_feed.scrollToPosition(position);
        } else recy_feed.scrollToPosition(0);
        newsFeedAdaptor.setUpInterface(new NewsFeedAdaptorNew.FeedInterface() {
            @Override
            public void clickReport(NewsFeedResponse.Newsfeed modal, int position) {
                // Opens the report dialog for this feed id; the second argument differs from the
                // one ReportUser passes.
                ReportPostFragment reportPostFragment = new ReportPostFragment(modal.getFeedId(), "1");
                reportPostFragment.show(getSupportFragmentManager(), "reportDialog");
            }

            @Override
            public void clickSave(NewsFeedResponse.Newsfeed modal, int position) {
                // Passes the current save flag; callSave flips it on the model.
                callSave(modal.getFeedId(), position, modal.getFeedSave(), modal);
            }


            @Override
            public void clickEdit(NewsFeedResponse.Newsfeed modal, int position) {
                // Clears any leftover draft text and attachment paths before the edit dialog opens
                // with this post.
                clearData();
                showCustomDialog(false, modal);
            }

            @Override
            public void atLast(boolean isLast, int position, String feedId, int total, int limit, int count) {
                if (count < total) {
                    loadMoreSize = loadMoreSize + 10;
                    LoadMore(loadMoreSize, position, limit);
                }
            }

            @Override
            public void delete(NewsFeedResponse.Newsfeed modal, int position) {
                callDelete(modal.getFeedId(), position);
            }

            @Override
            public void comment(NewsFeedResponse.Newsfeed modal, int position) {
                FeedCommentSheetFragment addBottomDialogFragment = new FeedCommentSheetFragment(modal);
                addBottomDialogFragment.show(getSupportFragmentManager(), addBottomDialogFragment.getTag());
                // The comment sheet reports whether a comment was added; the row's
                // comment status and count follow it.
                addBottomDialogFragment.setUp((tot, modalObs) -> {
                    // The status becomes "1" only when tot is true and modalObs is "1". The total
                    // goes up by one on every callback, for example "4" becomes "5"; a non-numeric
                    // total makes parseInt throw NumberFormatException. The row is then redrawn
                    // and the list scrolled back to it.
                    if (modalObs.equalsIgnoreCase("1") && tot) {
                        modal.setCommentStatus("1");
                    } else {
                        modal.setCommentStatus("0");
                    }
                    modal.setTotalComments("" + (Integer.parseInt(modal.getTotalComments()) + 1));

                    newsFeedAdaptor.notifyData(position);
                    setAdaptorInterface(false, position, true);
                });
            }

            @Override
            public void like(NewsFeedResponse.Newsfeed modal, int position, String like_str) {
                callLike(modal.getFeedId(), like_str, position, modal);
            }

            @Override
            public void likeList(List<NewsFeedResponse.Like> likes, int position) {
                LikeListFragment addBottomDialogFragment1 = new LikeListFragment(likes);
                addBottomDialogFragment1.show(getSupportFragmentManager(), addBottomDialogFragment1.getTag());

            }

            @Override
            public void profile(String user_id, String user_name) {
                // A user id of "0" only shows a toast, the user's own id does nothing, and any
                // other id opens NewMemberDetailsActivity with that id and name. A null id throws
                // inside the try and is only printed.
                try {
                    if (user_id.equalsIgnoreCase("0"))
                        Toast.makeText(TimelineActivity.this, "Access Denied", Toast.LENGTH_SHORT).show();
                    else if (!user_id.equalsIgnoreCase(preferenceManager.getRegisteredUserId())) {
                        Intent intent = new Intent(TimelineActivity.this, NewMemberDetailsActivity.class);
                        intent.putExtra("recidentId", user_id);
                        intent.putExtra("recidentName", user_name);
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void playVid(ScalableVideoView jcVideoPlayerStandard, ImageView imagePLay) {
            }

            @Override
            public void fullVideoView(ScalableVideoView jcVideoPlayerStandard, String url) {

                // Only pauses the inline player.
                jcVideoPlayerStandard.pause();
            }


            @Override
            public void ReportUser(NewsFeedResponse.Newsfeed modal, int position, boolean isCall) {
                // With isCall set a report dialog opens; otherwise a block_status of "0" leads to
                // blocking, and any other value, null included, to unblocking.
                if (isCall) {
                    ReportPostFragment reportPostFragment = new ReportPostFragment(modal.getFeedId(), "3");
                    reportPostFragment.show(getSupportFragmentManager(), "reportDialog");
                } else if (modal.getBlock_status() != null && modal.getBlock_status().equalsIgnoreCase("0")) {
                    callNetworkBlock(modal, position);
                } else {
                    callNetworkUnBlock(modal, position);
                }

            }

            @Override
            public void HidePost(NewsFeedResponse.Newsfeed modal, int position) {
                // Stores the feed id through setBlockPost, then rebuilds the whole feed; with no
                // load-more or popup flag the list returns to the top.
                preferenceManager.setBlockPost(modal.getFeedId());
                initCode(position, false, false);
            }

            @Override
            public void SharePost(NewsFeedResponse.Newsfeed modal, int position) {
                // Builds the share text and bitmap off the main thread, then hands them to
                // onClickApp on the UI thread because it starts an activity. The first image URL
                // of the post is passed, or null when it has no images.
                new Thread(() -> {
                    try {
                        String appName = getString(R.string.app_name);
                        String shareMessage = preferenceManager.getKeyValueString(VariableBag.ShortName) + " is a member of "
                                + appName + ". " + appName + " is the largest business communication " +
                                "platform in Ahmedabad. " + "\n You can directly contact on WhatsApp. " + "wa.me/" + preferenceManager.getNumber() + " \n\nDownload it"
                                + " from the below link http://downloads.example/magazine/" + VariableBag.packageNameBuild + "/" + getPackageName();

                        Bitmap icon = Shareable.takeScreenShot(TimelineActivity.this, shareMessage, modal.getFeedImg() != null && modal.getFeedImg().size() > 0 ? modal.getFeedImg().get(0).getFeedImg() : null);
                        runOnUiThread(() -> onClickApp(icon, shareMessage));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }).start();
            }

        });
    }

    /**
     * Resets the draft shared with the post dialog, so each new or edit dialog starts without the
     * previous text or attachment paths.
     */
    public void clearData() {
        textPOST = "";
        filePath.clear();
    }

    /**
     * Stops every video, then opens the non-cancelable post dialog with the current draft, valInt
     * and the video length limit from the last feed reply. add is true for a new post; for an edit
     * oldPost is the post being changed. The dialog's submit callback goes straight to postFeed.
     */
    private void showCustomDialog(boolean add, NewsFeedResponse.Newsfeed oldPost) {
        JCVideoPlayer.releaseAllVideos();
        UploadFeedDialogFragment addBottomDialogFragment = new UploadFeedDialogFragment(filePath, textPOST, valInt, add, oldPost, MAX_VIDEO_DURATION);
        addBottomDialogFragment.show(getSupportFragmentManager(), "dialog");
        addBottomDialogFragment.setCancelable(false);
        addBottomDialogFragment.setUpInterface((type, multipartTypedOutputRoomAttachment, editText, add1, oldPost1, isOneVideo) -> {
            postFeed(type, multipartTypedOutputRoomAttachment, editText, add1, oldPost1, isOneVideo);
        });
    }

    /**
     * Reloads the feed and rebuilds the adapter. loadMoreSize is reset to 0 unless isLoadMore,
     * then sent as the offset with a limit of 0. On a success status the unread badge is updated,
     * the reply is cached in preferences under "newsFeedResponse", a new adapter with stable ids
     * replaces the old one, its callbacks are wired, liking is unlocked and the first feed id is
     * stored as the last one seen.
     */
    public void initCode(int position, boolean isLoadMore, boolean isByCommentPopup) {
        if (!isLoadMore) loadMoreSize = 0;
        getCallSociety().getNewsFeed("getFeedFast", preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(),
                        preferenceManager.getUnitId(), preferenceManager.getUserName(), preferenceManager.getBlockUnitName(), loadMoreSize, 0, "0",
                        preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.Subscriber<Object>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The no-data panel appears only when no adapter exists yet, so a failed
                        // refresh leaves an earlier list on screen; the toast shows in both cases.
                        runOnUiThread(() -> {
                            ps_bar.setVisibility(View.GONE);
                            if (newsFeedAdaptor == null) {
                                linLayNoData.setVisibility(View.VISIBLE);
                                tv_no_data.setText(preferenceManager.getJSONKeyStringObject("no_internet_connection"));
                            }
                            Tools.toast(TimelineActivity.this, preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                        });
                    }

                    @SuppressLint("LongLogTag")
                    @Override
                    public void onNext(Object response) {

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // UI updates are skipped when the activity is finishing.
                                if (!TimelineActivity.this.isFinishing()) {
                                    try {
                                        Gson gson = new Gson();
                                        NewsFeedResponse resultList = gson.fromJson(GzipUtils.decrypt(response.toString()), NewsFeedResponse.class);
                                        // Taken before the status check, so even a non-success
                                        // reply sets the video length limit for the post dialog.
                                        MAX_VIDEO_DURATION = resultList.getVideoDuration();
                                        if (resultList.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                            fab_add.show();
                                            // A positive count shows the number on the bell;
                                            // otherwise the bell stays visible with the count
                                            // hidden.
                                            if (resultList.getUnreadNotification() > 0) {
                                                rel_timline_noti.setVisibility(View.VISIBLE);
                                                tv_noti_count_timeline.setVisibility(View.VISIBLE);
                                                tv_noti_count_timeline.setText("" + resultList.getUnreadNotification());
                                            } else {
                                                rel_timline_noti.setVisibility(View.VISIBLE);
                                                tv_noti_count_timeline.setVisibility(View.GONE);
                                            }
                                            preferenceManager.setObject("newsFeedResponse", resultList);

                                            recy_feed.setVisibility(View.VISIBLE);
                                            linLayNoData.setVisibility(View.GONE);
                                            ps_bar.setVisibility(View.GONE);
                                            newsFeedAdaptor = new NewsFeedAdaptorNew(resultList, TimelineActivity.this, false);
                                            newsFeedAdaptor.setHasStableIds(true);
                                            recy_feed.setAdapter(newsFeedAdaptor);
                                            setAdaptorInterface(isLoadMore, position, isByCommentPopup);
                                            isLiked = true;
                                            // get(0) throws on an empty feed list; the catch only
                                            // prints it, so the load itself still counts as done.
                                            try {
                                                if (resultList.getNewsfeeds() != null) {
                                                    preferenceManager.setLastTimeLineId(resultList.getNewsfeeds().get(0).getFeedId());
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        } else {
                                            // A status of "202" hides the add button and any other
                                            // non-success status shows it; both cache the reply
                                            // and show the no-data panel.
                                            if (resultList.getStatus().equalsIgnoreCase("202")) fab_add.hide();
                                            else fab_add.show();
                                            preferenceManager.setObject("newsFeedResponse", resultList);
                                            recy_feed.setVisibility(View.GONE);
                                            linLayNoData.setVisibility(View.VISIBLE);
                                            tv_no_data.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                                            ps_bar.setVisibility(View.GONE);
                                        }
                                    } catch (Exception e) {
                                        throw new RuntimeException(e);
                                    }
                                }
                            }
                        });

                    }
                });
    }

    /**
     * Reads the "not_key" extra from broadcasts. An intent without extras is ignored.
     */
    public static class NotificationReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getExtras();
            String notiKey = bundle != null ? bundle.getString("not_key") : null;
        }
    }

    /**
     * Shares the post image and text. The VM policy is replaced by an empty builder's policy, so
     * no VM checks apply afterwards. With a bitmap, a PNG named after the app is written to an
     * "images" folder in the external cache, overwriting earlier shares, and sent through a
     * chooser as a content URI with a read grant. Without one, Shareable sends the text alone.
     */
    public void onClickApp(Bitmap imageData, String text) {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        if (imageData != null) {
            try {
                File file = new File(getExternalCacheDir(), "images");
                // mkdirs returns false when the folder already exists; that case only skips the
                // log.
                if (file.mkdirs()) {
                    Tools.log("$$$", "created DIR: ");
                }
                FileOutputStream fos = new FileOutputStream(file + "/" + getString(R.string.app_name) + ".png");
                imageData.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.close();
                // This path must equal the one just written, since the URI given to the receiving
                // app is built from it.
                File extFile = new File(file, this.getString(R.string.app_name) + ".png");
                Uri imageUri = FileProvider.getUriForFile(this, VariableBag.FILE_PROVIDER_AUTHORITY, extFile);
                if (imageUri != null) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // The MIME type comes from the content resolver for the FileProvider URI
                    // rather than being fixed here.
                    intent.setDataAndType(imageUri, this.getContentResolver().getType(imageUri));
                    intent.putExtra(Intent.EXTRA_STREAM, imageUri);
                    intent.putExtra(Intent.EXTRA_SUBJECT, this.getString(R.string.app_name));
                    intent.putExtra(Intent.EXTRA_TEXT, text);
                    startActivity(Intent.createChooser(intent, "Choose an app"));
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            Shareable shareable = new Shareable.Builder(this).message(text).socialChannel(0).build();
            shareable.share();
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow hides the keyboard and closes the activity; super still runs for every
        // item.
        if (item.getItemId() == android.R.id.home) {
            Tools.hideSoftKeyboard(this);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        // Videos are released whenever the activity leaves the foreground, so playback does not go
        // on off screen; onStop repeats the release.
        JCVideoPlayer.releaseAllVideos();
        super.onPause();
    }

    @Override
    public void onStop() {
        JCVideoPlayer.releaseAllVideos();
        super.onStop();
    }

    @Override
    public void onViewReady(@Nullable Bundle savedInstanceState, @Nullable Intent intent) {
        // Order matters: the toolbar and panels are set before initCode runs, and the notification
        // builder is made before any upload can use it.
        super.onViewReady(savedInstanceState, intent);
        setSupportActionBar(toolbar_top);
        // setSupportActionBar has just installed the toolbar, so getSupportActionBar is expected
        // to be non-null; requireNonNull throws if it is not.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        // When the preference is set, FLAG_SECURE blocks screenshots and screen recording of this
        // window.
        if (preferenceManager.getKeyValueBoolean(VariableBag.SCREEN_SORT_TIMELINE))
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);

        Bundle bb = getIntent().getExtras();
        if (bb != null) {
            check = bb.getBoolean("check");
            valInt = bb.getInt("valInt");
            if (check) {
                // The dialog opens before mBuilder is created below, but its submit callback can
                // only run after onViewReady has returned on the main thread, by which point the
                // builder exists.
                showCustomDialog(true, null);
                check = false;
            }
        }
        // Only the progress panel shows until the first reply picks the list or the no-data panel.
        recy_feed.setVisibility(View.GONE);
        linLayNoData.setVisibility(View.GONE);
        ps_bar.setVisibility(View.VISIBLE);
        // The list snaps each scroll so the nearest row settles at the centre, slowing down as it
        // arrives.
        snappyLinearLayoutManager = new SnappyLinearLayoutManager(TimelineActivity.this);
        snappyLinearLayoutManager.setSnapType(SnapType.CENTER);
        snappyLinearLayoutManager.setSnapInterpolator(new DecelerateInterpolator());
        recy_feed.setLayoutManager(snappyLinearLayoutManager);

        swipe.setOnRefreshListener(this::refreshFeed);
        initCode(0, false, false);
        mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        mBuilder = new NotificationCompat.Builder(TimelineActivity.this, NOTIFICATION_CHANNEL_ID);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//Only if Android O or higher
            // High importance with lights and vibration; the channel must exist before the first
            // upload notification on Android O and later.
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "NOTIFICATION_CHANNEL_NAME", NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400});
            mBuilder.setChannelId(NOTIFICATION_CHANNEL_ID);
            mNotifyManager.createNotificationChannel(notificationChannel);
        }

        // Registered on each onViewReady; from Android O on it is registered as exported, so
        // broadcasts from other apps matching the filter also reach it.
        NotificationReceiver mReceiver = new NotificationReceiver();
        IntentFilter iF = new IntentFilter();
        iF.addAction("com.ravalandtrivediassociate.utils");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiver(mReceiver, iF, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(mReceiver, iF);
        }
        fab_add.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Clears the previous draft so the new-post dialog opens empty.
                clearData();
                showCustomDialog(true, null);
            }
        });
        player.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
            }
        });
        // The bell opens the timeline notifications, as NewsFeedActivity's does.
        iv_not_timeline.setOnClickListener(v -> startActivity(new Intent(TimelineActivity.this, TimelineNotificationActivity.class)));
        iv_save_post.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
            }
        });


        // The title comes from the language strings kept in preferences, like the dialog and toast
        // texts.
        toolbar_title.setText(preferenceManager.getJSONKeyStringObject("timeline"));

    }

    @Override
    public int getContentView() {
        return R.layout.activity_timeline;
    }
}
