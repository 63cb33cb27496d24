/*
 * Shows a pull-to-refresh feed of posts fetched through RestCall and handles the per-post actions
 * that its adapter reports back. initCode loads the first page and builds a fresh
 * NewsFeedAdaptorNew, and setAdaptorInterface then connects that adapter's FeedInterface to this
 * fragment. When the adapter reports the end of the list, LoadMore fetches more rows from the
 * loadMoreSize offset. Likes, saves and block toggles change the post object in memory and redraw
 * its row without waiting for the server. New or edited posts travel from UploadFeedDialogFragment
 * through TimelineServiceFragmentCallbacks to submitPost, which starts an UploadFeed task.
 * onViewCreated must run before the other methods, because it creates the preferences, REST
 * client, layout manager and notification builder that they use.
 */
package com.valrorio.timeline.fragment;

import static rx.schedulers.Schedulers.io;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.bumptech.glide.signature.MediaStoreSignature;
import com.valrorio.NewProfile.NewProfileFragment;
import com.valrorio.R;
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
import com.valrorio.timeline.ReportPostFragment;
import com.valrorio.timeline.UploadFeedDialogFragment;
import com.valrorio.timeline.adapter.NewsFeedAdaptorNew;
import com.valrorio.utils.AsyncTaskExecutorService;
import com.valrorio.utils.Delegate;
import com.valrorio.utils.FincasysDialog;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Shareable;
import com.valrorio.utils.Tools;
import com.valrorio.utils.UploadFeed;
import com.valrorio.utils.VariableBag;
import com.valrorio.utils.ViewToImage;
import com.valrorio.utils.snappysmoothscroller.SnapType;
import com.valrorio.utils.snappysmoothscroller.SnappyLinearLayoutManager;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Keeps the feed's paging offset, the like gate and the multipart pieces of the current upload as
 * fields, so the asynchronous callbacks and adapter events all read the same state.
 */
@SuppressLint({})
public class TimelineServiceFragment extends Fragment {
    // Bound by ButterKnife in onCreateView, so these views are null until the fragment's view has
    // been created.
    @BindView(R.id.recy_feed) public RecyclerView recy_feed;
    @BindView(R.id.swipe) public SwipeRefreshLayout swipe;
    @BindView(R.id.tv_no_data) public TextView tv_no_data;
    @BindView(R.id.ps_bar) public LinearLayout ps_bar;
    @BindView(R.id.linLayNoData) public LinearLayout linLayNoData;

    // Created in onViewCreated from the stored base URL and credentials, and used by every request
    // in this fragment.
    private RestCall call;
    public PreferenceManager preferenceManager;
    // Replaced by a new instance on each successful initCode load, so a reference held from an
    // earlier load points to an adapter that is no longer attached.
    public NewsFeedAdaptorNew newsFeedAdaptor;

    private Tools tools;

    // Serves both as the builder's channel and as the channel registered on API 26 and above, so
    // the upload notification lands on the channel created in onViewCreated.
    private static final String NOTIFICATION_CHANNEL_ID = "10001";
    private NotificationManager mNotifyManager;
    private NotificationCompat.Builder mBuilder;
    // Every upload notifies under this one id, so a new upload replaces the previous upload
    // notification instead of adding another.
    private final int id = 1;

    public SnappyLinearLayoutManager snappyLinearLayoutManager;

    // Row offset sent with feed requests: initCode resets it to 0 for a fresh load, and each
    // atLast call that asks for more adds 10, giving 10 after the first call and 20 after the
    // second.
    private int loadMoreSize = 0;

    // Requests the next page at the given offset and passes the response and position to the
    // existing adapter, so rows are added without rebuilding the list or changing the scroll
    // position.
    private void LoadMore(int loadMoreSize, int position, int pageSize) {
        call.getNewsFeed("getFeedFastNew",
                preferenceManager.getSocietyId(),
                preferenceManager.getRegisteredUserId(),
                preferenceManager.getUnitId(),
                preferenceManager.getUserName(),
                preferenceManager.getBlockUnitName(),
                loadMoreSize,
                pageSize,
                uploadByType,
                preferenceManager.getLanguageId()
        ).subscribeOn(io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable e) {
                        // The guard skips the toast when the fragment is not visible, so
                        // requireActivity is never called after the fragment has been detached.
                        if (isVisible())
                            Toast.makeText(requireActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(Object strings) {
                        // Responses that arrive while the fragment is hidden are dropped, so the
                        // adapter misses that page; a later atLast call asks again at a further
                        // offset.
                        if (isVisible()) {
                            try {
                                NewsFeedResponse response = new Gson().fromJson(GzipUtils.decrypt((String) strings), NewsFeedResponse.class);
                                assert response != null;
                                if (response.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                    recy_feed.setVisibility(View.VISIBLE);
                                    linLayNoData.setVisibility(View.GONE);
                                    ps_bar.setVisibility(View.GONE);

                                    // There is only an adapter to extend after an initCode load
                                    // has succeeded.
                                    if(newsFeedAdaptor != null){
                                        newsFeedAdaptor.upEndDData(response, position);
                                        Tools.log("@@", "onNext: "+position);
                                    }

                                    // Sets isLiked to true, as a successful initCode load also
                                    // does.
                                    isLiked = true;
                                }
                            } catch (Exception e) {
                                throw new RuntimeException(e);
                            }
                        }
                    }


                });
    }

    // Asks for confirmation before any request is sent; only the confirm button leads to
    // deleteFeedAndRefresh, and cancel just closes the dialog.
    private void callDelete(String feedId, int position) {
        FincasysDialog dialog = new FincasysDialog(requireActivity(), 4);
        dialog.setTitleText(preferenceManager.getJSONKeyStringObject("do_you_want_to_delete_this_post"));
        dialog.setCancelText(preferenceManager.getJSONKeyStringObject("cancel"));
        dialog.setConfirmText(preferenceManager.getJSONKeyStringObject("delete"));
        dialog.setCancelable(false);
        dialog.setCancelClickListener(FincasysDialog::dismiss);
        dialog.setConfirmClickListener(tv -> deleteFeedAndRefresh(feedId, position, dialog));
        dialog.show();
    }

    // Stays false until the first feed load succeeds; until then callLike sends nothing and leaves
    // the post unchanged.
    boolean isLiked = false;
    // Sends the like request and, without waiting for the reply, updates the post in memory and
    // redraws its row. A status of "0" means the user has not liked the post yet.
    private void callLike(String feedId, String status, int position, NewsFeedResponse.Newsfeed newsfeed) {
        if (isLiked) {
            call.addFeedLike("likeFeedNew",
                    newsfeed.getUpload_by_type(),
                    feedId,
                    preferenceManager.getSocietyId(),
                    preferenceManager.getRegisteredUserId(),
                    preferenceManager.getUnitId(),
                    preferenceManager.getUserName(),
                    preferenceManager.getBlockUnitName(),
                    status,
                    preferenceManager.getLanguageId())
                    .subscribeOn(io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<Object>() {
                        @Override
                        public void onCompleted() {}

                        @Override
                        public void onError(Throwable e) {
                            // Errors from the like request are not shown, so the row keeps the
                            // state that was set locally.
                            e.getLocalizedMessage();
                        }

                        @Override
                        public void onNext(Object strings) {
                            try {
                                CommonResponse edit = new Gson().fromJson(GzipUtils.decrypt((String) strings), CommonResponse.class);
                            } catch (Exception e) {
                                throw new RuntimeException(e);
                            }
                        }
                    });

            // The local update runs straight after subscribing, so the row changes before the
            // server has answered.
            List<NewsFeedResponse.Like> newslike = newsfeed.getNewslike();
            // For "0" the post becomes liked and an entry built from the stored profile is
            // appended; any other status unlikes the post and removes entries whose user id
            // matches the current user.
            if (status.equalsIgnoreCase("0")) {
                newsfeed.setLikeStatus("1");
                if (newslike != null) {
                    NewsFeedResponse.Like like = new NewsFeedResponse.Like();
                    like.setFeedId(newsfeed.getFeedId());
                    like.setUser_id(preferenceManager.getRegisteredUserId());
                    like.setBlock_name(preferenceManager.getBlockUnitName());
                    like.setUser_name(preferenceManager.getUserName());
                    like.setUserProfilePic(preferenceManager.getKeyValueString("userProfile"));
                    like.setShort_name(preferenceManager.getKeyValueString(VariableBag.ShortName));
                    newslike.add(like);
                } else {
                    // A post without a like list gets a new list here, which setNewslike below
                    // attaches to the post.
                    newslike = new ArrayList<>();

                    NewsFeedResponse.Like like = new NewsFeedResponse.Like();
                    like.setFeedId(newsfeed.getFeedId());
                    like.setUser_id(preferenceManager.getRegisteredUserId());
                    like.setBlock_name(preferenceManager.getBlockUnitName());
                    like.setUser_name(preferenceManager.getUserName());
                    like.setUserProfilePic(preferenceManager.getKeyValueString("userProfile"));
                    like.setShort_name(preferenceManager.getKeyValueString(VariableBag.ShortName));
                    newslike.add(like);
                }
            } else {
                newsfeed.setLikeStatus("0");
                if (newslike != null) {
                    for (int i = 0; i < newslike.size(); i++) {
                        if (newslike.get(i).getUser_id().equalsIgnoreCase(preferenceManager.getRegisteredUserId())) {
                            newslike.remove(i);
                        }
                    }
                }
            }
            // The list is set back on the post because the branch above may have created a new
            // list instead of changing the old one.
            newsfeed.setNewslike(newslike);
            // Redraws only this row, so the position must still match the post that was liked.
            newsFeedAdaptor.notifyData(position);
        }
    }


    // Sends the new save state and then flips feedSave locally without waiting: "1" becomes "0",
    // and any other value, null excepted, becomes "1".
    private void callSave(String feedId, int position, String feedSaveStatus, NewsFeedResponse.Newsfeed newsfeed) {
        call.saveFeed("saveFeed",
                        feedId,
                        preferenceManager.getSocietyId(),
                        preferenceManager.getRegisteredUserId(),
                        preferenceManager.getUnitId(),
                        preferenceManager.getUserName(),
                        preferenceManager.getBlockUnitName(),
                        feedSaveStatus,
                        preferenceManager.getLanguageId()
                )
                .subscribeOn(io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable e) {}

                    @Override
                    public void onNext(Object strings) {
                        try {
                            new Gson().fromJson(GzipUtils.decrypt((String) strings), CommonResponse.class);
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }

                });

        // feedSaveStatus is the current state, so the stored value is its opposite after the
        // toggle.
        if (feedSaveStatus.equalsIgnoreCase("1"))
            newsfeed.setFeedSave("0");
        else
            newsfeed.setFeedSave("1");
        newsFeedAdaptor.notifyData(position);
    }


    // Deletes depth-first, emptying each directory before deleting the directory itself, because
    // File.delete does not remove a directory that still has entries.
    private void deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory()) {
            File[] files = fileOrDirectory.listFiles();
            assert files != null;
            for (File child : files)
                deleteRecursive(child);
        }
        // The result of delete is ignored, so a file that cannot be deleted is passed over
        // silently.
        boolean b = fileOrDirectory.delete();
    }

    // Static nested receiver that reads the not_key extra; a missing extras bundle gives null
    // instead of an exception.
    public static class NotificationReceiver extends BroadcastReceiver{
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle extras = intent.getExtras();
            String notKey = extras != null ? extras.getString("not_key") : null;
        }
    }

    // Resets the composer state that showCustomDialog passes to the dialog, emptying the same
    // filePath list object instead of replacing it.
    public void clearData(){
        textPOST="";
        filePath.clear();
    }

    // Shows the loading indicator, sends the delete request and, on success, reloads the feed from
    // offset 0; since initCode gets scroll false here, the list returns to the top whatever
    // position is passed.
    private void deleteFeedAndRefresh(String feedId, int position, FincasysDialog dialog) {
        tools.showLoading();
        call
                .deleteFeed("deleteFeed",
                        feedId,
                        preferenceManager.getSocietyId(),
                        preferenceManager.getRegisteredUserId(),
                        preferenceManager.getUnitId(),
                        preferenceManager.getUserName(),
                        preferenceManager.getBlockUnitName(),
                        preferenceManager.getLanguageId())
                .subscribeOn(io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable e) {
                        tools.stopLoading();
                    }

                    @Override
                    public void onNext(Object strings) {
                        try {
                            CommonResponse response = new Gson().fromJson(GzipUtils.decrypt((String) strings), CommonResponse.class);
                            assert response != null;
                            tools.stopLoading();
                            if (response.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                Tools.toast(requireActivity(), response.getMessage(), VariableBag.SUCCESS);
                                initCode(position, false, false);
                            } else {
                                Tools.toast(requireActivity(), response.getMessage(), VariableBag.ERROR);
                            }
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }

                });
        // The dialog closes as soon as the request has been sent, so the loading indicator is the
        // only sign of progress until the reply arrives.
        dialog.dismiss();
    }

    private void stopRefreshing() {
        swipe.setRefreshing(false);
    }

    // Runs on pull-to-refresh: it stops any playing feed video before the adapter is replaced,
    // reloads from the top, and clears the spinner after 2.5 seconds even if no reply has arrived.
    void releaseVideosAndReload() {
        JCVideoPlayer.releaseAllVideos();
        initCode(0, false, false);
        new Handler(Looper.getMainLooper()).postDelayed(this::stopRefreshing, 2500);
    }

    // Called on the main thread by showUploadResult. On success it reloads the feed from the top,
    // deletes a local image folder and shows the server message; on failure it shows the
    // no-connection text instead of the message it was given.
    private void handleUploadResult(boolean status, String message) {
        if (status) {
            File folder = new File("/storage/emulated/0/Fincasys/.Images/");
            initCode(0, false, false);
            deleteRecursive(folder);
            Tools.toast(requireActivity(), message, VariableBag.SUCCESS);
        } else {
            Tools.toast(requireActivity(), preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
        }
    }

    // Results arriving while the fragment is not visible are dropped, so a hidden fragment neither
    // reloads the feed nor shows a toast.
    void showUploadResult(boolean status, String message) {
        if (isVisible()) {
            // Posting to the UI thread lets UploadFeed report from any thread while the view work
            // still runs on the main thread.
            requireActivity().runOnUiThread(() -> handleUploadResult(status, message));
        }
    }


    // Builds the multipart fields for an add or edit and starts an UploadFeed task; the result
    // comes back through TimelineServiceFragmentCallbacks.upload. The list items are cast to
    // UpdateImageHelper.
    void submitPost(int workingType, List imageList, String postType, boolean add, NewsFeedResponse.Newsfeed newsfeed, boolean isVedio) {
        // Working type 0 needs non-blank text, while types 1 and 2 pass with any text; for
        // example, type 0 with "   " only shows the please-write toast.
        if ((postType != null && postType.trim().length() > 0 && workingType == 0) || workingType == 1 || workingType == 2) {
            Tools.hideSoftKeyboard(requireActivity());
            RequestBody user_id = Tools.getRequestBodyTextPain(preferenceManager.getRegisteredUserId());
            RequestBody name_user = Tools.getRequestBodyTextPain(preferenceManager.getUserName());
            RequestBody blockUnitName = Tools.getRequestBodyTextPain(preferenceManager.getBlockUnitName());
            RequestBody unitId = Tools.getRequestBodyTextPain(preferenceManager.getUnitId());
            RequestBody society_id = Tools.getRequestBodyTextPain(preferenceManager.getSocietyId());
            RequestBody apikey = Tools.getRequestBodyTextPain(preferenceManager.getApiKey());
            RequestBody feed_post = Tools.getRequestBodyTextPain("" + postType);
            RequestBody videoType = Tools.getRequestBodyTextPain(String.valueOf(workingType));
            RequestBody languageId = Tools.getRequestBodyTextPain(preferenceManager.getLanguageId());

            // Resets the per-upload fields before the list is read, so this upload carries no
            // parts left from the previous one.
            encodedImage = Tools.getRequestBodyTextPain("");
            parts = new ArrayList<>();
            RequestBody apiName;
            StringBuilder photosName = new StringBuilder();
            // The apiName text picks the server action; only the edit path sets feedId.
            if (add) {
                apiName = Tools.getRequestBodyTextPain("addFeedMultipart");
            } else {
                apiName = Tools.getRequestBodyTextPain("editFeed");
                // feedId is a field, so a value left from an earlier edit carries over into
                // later add calls.
                feedId = Tools.getRequestBodyTextPain(newsfeed.getFeedId());
            }

            // With a null list no file parts are built, and partsVideo keeps whatever value it had
            // before.
            if (imageList != null) {
                int j = 0;
                parts = new ArrayList<>();
                partsVideo = new ArrayList<>();
                for (int i = 0; i < imageList.size(); i++) {
                    // Items that hold a URI are new local files to upload; the other items are
                    // photos the post already has, and only their file names are sent.
                    if (((UpdateImageHelper) imageList.get(i)).isUri()) {
                        if (isVedio) {
                            // Photo indexes count only new files (j) while video indexes use the
                            // list index (i); for [kept, new, new] this gives photo[0], photo[1]
                            // together with feed_video[1], feed_video[2].
                            parts.add(prepareFilePart("photo[" + j + "]", ((UpdateImageHelper) imageList.get(i)).getCoverPhoto(), true));
                            partsVideo.add(prepareFilePart("feed_video[" + i + "]", ((UpdateImageHelper) imageList.get(i)).getUrl(), true));
                        } else {
                            parts.add(prepareFilePart("photo[" + j + "]", ((UpdateImageHelper) imageList.get(i)).getUrl(), false));
                        }
                        j++;
                    } else {
                        // Takes the text after the last '/' and adds "~", so kept URLs ending in
                        // a.jpg and b.jpg build "a.jpg~b.jpg~".
                        photosName.append(((UpdateImageHelper) imageList.get(i)).getUrl().substring((((UpdateImageHelper) imageList.get(i)).getUrl().lastIndexOf('/') + 1)));
                        photosName.append("~");
                    }
                }
            }
            // the names of the kept photos are collected in the loop above
            oldPic = null;
            try {
                if (!(photosName.toString().isEmpty()) && photosName.toString().length() > 0) {
                    // Drops the trailing "~", so "a.jpg~b.jpg~" is sent as "a.jpg~b.jpg"; when no
                    // photo is kept, oldPic stays null.
                    oldPic = Tools.getRequestBodyTextPain(photosName.substring(0, photosName.length() - 1));
                    Tools.log("%%", "oldPic2: " + photosName.substring(0, photosName.length() - 1));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Only working types 1 and 2 show the ongoing notification, with an indeterminate
            // progress bar; the builder and manager are also handed to UploadFeed.
            if (workingType == 1 || workingType == 2) {
                mBuilder.setContentTitle(preferenceManager.getUserName())
                        .setContentText(preferenceManager.getJSONKeyStringObject("upload_in_progress"))
                        .setAutoCancel(false)
                        .setProgress(100, 100, true)
                        .setLights(Color.RED, 1000, 300)
                        .setVibrate(new long[]{2, 2});

                mBuilder.setSmallIcon(R.drawable.logo);
                mNotifyManager.notify(id, mBuilder.build());
            }

            // The task gets the shared parts lists and the fields just set, together with a new
            // callbacks wrapper whose upload method reports back to showUploadResult.
            AsyncTaskExecutorService<Void, String, Void> uploadFeed = new UploadFeed(
                    call,
                    apikey,
                    apiName,
                    society_id,
                    user_id,
                    unitId,
                    videoType,
                    parts,
                    partsVideo,
                    feed_post,
                    name_user,
                    blockUnitName,
                    workingType,
                    mBuilder,
                    mNotifyManager,
                    oldPic,
                    feedId,
                    languageId,
                    new TimelineServiceFragmentCallbacks(this));
            uploadFeed.execute(null);
        } else {
            Tools.toast(requireActivity(), preferenceManager.getJSONKeyStringObject("please_write_something"), VariableBag.ERROR);
        }
    }


    // Shared between submitPost and the UploadFeed task it creates; each submit reassigns them,
    // apart from feedId on add.
    public RequestBody encodedImage = null;
    public RequestBody oldPic = null;
    public RequestBody feedId = null;
    public List<MultipartBody.Part> parts = null;
    public List<MultipartBody.Part> partsVideo = null;

    /**
     * @param partName name of the form part
     * @param fileUri  path of the file
     * @return the prepared multipart request body
     */
    @NonNull
    private MultipartBody.Part prepareFilePart(String partName, String fileUri, boolean isVedio) {
        // The path is used as given, and the part's file name is the last part of that path.
        File file = new File(fileUri);

        // The file is streamed when the request body is written; the isVedio flag has no effect on
        // how the part is built.
        RequestBody requestFile = RequestBody.create(file, MediaType.get("multipart/form-data"));

        return MultipartBody.Part.createFormData(partName, file.getName(), requestFile);
    }

    // Loads the feed from the current offset, which is reset to 0 unless moreItem is true, with a
    // page size of 0. On success it replaces the adapter and hands the position and flags to
    // setAdaptorInterface for scrolling.
    public void initCode(int position, boolean moreItem, boolean scroll) {
        if (!moreItem) {
            loadMoreSize = 0;
        }
        call.getNewsFeed("getFeedFastNew",
                preferenceManager.getSocietyId(),
                preferenceManager.getRegisteredUserId(),
                preferenceManager.getUnitId(),
                preferenceManager.getUserName(),
                preferenceManager.getBlockUnitName(),
                loadMoreSize, 0,
                uploadByType,
                preferenceManager.getLanguageId()
        ).subscribeOn(io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable e) {
                        // On an error the list is hidden and the empty-state layout is shown, and
                        // the refresh spinner is stopped so a pull-to-refresh does not keep
                        // spinning.
                        if (isVisible()) {
                            requireActivity().runOnUiThread(() -> {
                                recy_feed.setVisibility(View.GONE);
                                linLayNoData.setVisibility(View.VISIBLE);
                                ps_bar.setVisibility(View.GONE);
                                swipe.setRefreshing(false);
                            });
                        }
                    }

                    @SuppressLint("NotifyDataSetChanged")
                    @Override
                    public void onNext(Object strings) {
                        if (isVisible()) {
                            // The subscriber already observes on the main thread, so this posts
                            // the work to the same thread and runs it later in the queue.
                            requireActivity().runOnUiThread(() -> {
                                try {
                                    NewsFeedResponse response = new Gson().fromJson(GzipUtils.decrypt((String) strings), NewsFeedResponse.class);
                                    assert response != null;
                                    Tools.log("##", "status: " + response.getStatus());
                                    if (response.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                        recy_feed.setVisibility(View.VISIBLE);
                                        linLayNoData.setVisibility(View.GONE);
                                        ps_bar.setVisibility(View.GONE);
                                        swipe.setRefreshing(false);
                                        // Each load builds a new adapter; its FeedInterface is
                                        // set before the rows are laid out and bound.
                                        newsFeedAdaptor = new NewsFeedAdaptorNew(response, requireActivity(), false);
                                        recy_feed.setAdapter(newsFeedAdaptor);
                                        setAdaptorInterface(moreItem, position, scroll);
                                        isLiked = true;
                                    } else {
                                        // A non-success status shows the server's message in the
                                        // empty-state text instead of the list.
                                        recy_feed.setVisibility(View.GONE);
                                        linLayNoData.setVisibility(View.VISIBLE);
                                        tv_no_data.setText(response.getMessage());
                                        ps_bar.setVisibility(View.GONE);
                                        swipe.setRefreshing(false);

                                    }
                                } catch (Exception e) {
                                    throw new RuntimeException(e);
                                }
                            });
                        }
                    }
                });
    }

    // Scrolls to position when moreItem or isAtEnd is true and to the top otherwise, then installs
    // the handler for every row action of the current adapter.
    final void setAdaptorInterface(boolean moreItem, int position, boolean isAtEnd) {
        if (moreItem) {
            recy_feed.scrollToPosition(position);
            Tools.log("@@", "onNext: "+position);
        } else {
            if (isAtEnd) {
                recy_feed.scrollToPosition(position);
            } else {
                recy_feed.scrollToPosition(0);
            }
        }

        // The interface is installed on each new adapter, so it has to be set again after every
        // successful initCode load.
        newsFeedAdaptor.setUpInterface(new NewsFeedAdaptorNew.FeedInterface() {
            @Override
            public void HidePost(NewsFeedResponse.Newsfeed newsfeed, int position) {
                // The feed id is stored as blocked in preferences and the feed is reloaded from
                // the top.
                preferenceManager.setBlockPost(newsfeed.getFeedId());
                initCode(position, false,  false);
            }

            @Override
            public void clickReport(NewsFeedResponse.Newsfeed newsfeed, int position) {
                // Post reports pass "1", while the report action in ReportUser passes "3".
                ReportPostFragment fragment = new ReportPostFragment(newsfeed.getFeedId(), "1");
                fragment.show(getChildFragmentManager(), "reportDialog");
            }

            @Override
            public void ReportUser(NewsFeedResponse.Newsfeed newsfeed, int position, boolean isReportPost) {
                // When isReportPost is false the block state is only flipped in memory and the row
                // redrawn; no request is made here.
                if (isReportPost) {
                    ReportPostFragment fragment = new ReportPostFragment(newsfeed.getFeedId(), "3");
                    fragment.show(getChildFragmentManager(), "reportDialog");
                } else {
                    // "0" becomes "1" with the block toast; "1", any other value, or null becomes
                    // "0" with the unblock toast.
                    if (newsfeed.getBlock_status()!=null) {
                        if (newsfeed.getBlock_status().equalsIgnoreCase("0")) {
                            newsfeed.setBlock_status("1");
                            newsFeedAdaptor.notifyItemChanged(position);
                            Tools.toast(getActivity(), "Service provider block", Toast.LENGTH_LONG);
                        } else {
                            newsfeed.setBlock_status("0");
                            newsFeedAdaptor.notifyItemChanged(position);
                            Tools.toast(getActivity(), "Service provider unblock", Toast.LENGTH_LONG);
                        }
                    } else {
                        newsfeed.setBlock_status("0");
                        newsFeedAdaptor.notifyItemChanged(position);
                        Tools.toast(getActivity(), "Service provider unblock", Toast.LENGTH_LONG);
                    }
                }
            }

            @Override
            public void comment(NewsFeedResponse.Newsfeed newsfeed, int position) {
                FeedCommentSheetFragment fragment = new FeedCommentSheetFragment(newsfeed);
                fragment.show(getChildFragmentManager(), fragment.getTag());
                // The sheet calls back after a comment action; the count goes up by one on each
                // call, for example "5" becomes "6", while commentStatus becomes "1" only when
                // status is "1" and a comment was added.
                fragment.setUp((isCommentAdd, status) -> {
                    if (status.equalsIgnoreCase("1") && isCommentAdd) {
                        newsfeed.setCommentStatus("1");
                    } else {
                        newsfeed.setCommentStatus("0");
                    }
                    // The total is parsed with Integer.parseInt, so a missing or non-numeric count
                    // throws NumberFormatException.
                    newsfeed.setTotalComments("" + (Integer.parseInt(newsfeed.getTotalComments()) + 1));
                    newsFeedAdaptor.notifyItemChanged(position);
                });
            }

            @Override
            public void likeList(List<NewsFeedResponse.Like> likeList, int position) {
                LikeListFragment fragment = new LikeListFragment(likeList);
                fragment.show(getChildFragmentManager(), fragment.getTag());
            }

            @Override
            public void fullVideoView(ScalableVideoView imageView, String s) {
                imageView.pause();
            }

            @Override
            public void profile(String user_id, String empName) {
                try {
                    // An id of "0" is refused with a toast; the current user's own id closes this
                    // activity and opens the profile fragment on the dashboard when one is
                    // registered; any other id opens the member details screen.
                    if(user_id.equalsIgnoreCase("0")){
                        Toast.makeText(requireActivity(), "Access Denied", Toast.LENGTH_SHORT).show();
                    } else if(user_id.equalsIgnoreCase(preferenceManager.getRegisteredUserId())){
                        requireActivity().finish();
                        if(Delegate.dashBoardActivity != null){
                            Delegate.dashBoardActivity.addFrag(new NewProfileFragment(), "Profile", 0);
                        }
                    }else{
                        Intent intent = new Intent(requireActivity(), NewMemberDetailsActivity.class);
                        intent.putExtra("recidentId", user_id);
                        intent.putExtra("recidentName", empName);
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void clickEdit(NewsFeedResponse.Newsfeed newsfeed, int position) {
                // clearData runs first so the edit dialog does not start with text or files left
                // from an earlier draft.
                clearData();
                showCustomDialog(false, newsfeed);
            }

            @Override
            public void atLast(boolean isLast, int pageNo, String uploadByType, int value, int registeredUserId, int count) {
                // More rows are requested only when count is below value; the offset goes up by 10
                // before the call, and the callback's pageNo and registeredUserId values are
                // passed as LoadMore's position and page size.
                if (count < value) {
                    loadMoreSize = loadMoreSize+10;
                    LoadMore(loadMoreSize, pageNo, registeredUserId);
                }
            }

            @Override
            public void playVid(ScalableVideoView videoNew, ImageView volume) {

            }

            @Override
            public void like(NewsFeedResponse.Newsfeed newsfeed, int position, String keyValueString) {
                callLike(newsfeed.getFeedId(), keyValueString, position, newsfeed);
            }

            @Override
            public void SharePost(NewsFeedResponse.Newsfeed newsfeed, int position) {
                // Building the share image starts on a worker thread, the view is drawn on the
                // main thread, and the short-link lookup runs on yet another worker thread.
                new Thread(() -> {
                    try {
                        // The public link of the post is built from its feed id and kept in the
                        // url field for the worker thread below.
                        url = new URL("https://feed.example/particular-post/" + newsfeed.getFeedId());
                        viewLayout = LayoutInflater.from(requireActivity()).inflate(R.layout.layout_custom, null);
                        View mainView = viewLayout.findViewById(R.id.main_view);
                        ViewToImage.drawWatermarkText(viewLayout, newsfeed.getFeedMsg());

                        if (newsfeed.getFeedImg() != null && newsfeed.getFeedImg().size() > 0) {
                            // A signature based on the current time gives each load a new cache
                            // key, so Glide does not reuse a cached result for this share image.
                            Glide.with(requireActivity())
                                    .load(newsfeed.getFeedImg().get(0).getFeedImg())
                                    .centerCrop()
                                    .signature(new MediaStoreSignature("", System.currentTimeMillis(), 0))
                                    .into((ImageView) viewLayout.findViewById(R.id.transitional_icon));

                            viewLayout.findViewById(R.id.transitional_icon).setVisibility(View.VISIBLE);
                        } else {
                            viewLayout.findViewById(R.id.transitional_icon).setVisibility(View.GONE);
                        }

                        // The view is measured and drawn one second after the image load into the
                        // icon has been started.
                        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                            // UNSPECIFIED specs let the layout choose its own natural size, which
                            // then sets the bitmap's width and height.
                            int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                            int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                            mainView.measure(widthSpec, heightSpec);
                            mainView.layout(0, 0, mainView.getMeasuredWidth(), mainView.getMeasuredHeight());
                            Bitmap bitmap = Bitmap.createBitmap(mainView.getMeasuredWidth(), mainView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                            Canvas canvas = new Canvas(bitmap);
                            mainView.draw(canvas);
                            new Thread(() -> {
                                try {
                                    // Exceptions while fetching the short link or sharing are
                                    // caught and ignored, so a failure here ends the share without
                                    // any message.
                                    String shortLink = RestClient.callShortUrlApi(url.toString());
                                    assert shortLink != null;
                                    onClickApp(bitmap, shortLink);
                                } catch (Exception e) {
                                }
                            }).start();
                        }, 1000);
                    } catch (Exception | OutOfMemoryError e) {
                        e.printStackTrace();
                    }
                }).start();
            }

            @Override
            public void clickSave(NewsFeedResponse.Newsfeed newsfeed, int position) {
                callSave(newsfeed.getFeedId(), position, newsfeed.getFeedSave(), newsfeed);
            }

            @Override
            public void delete(NewsFeedResponse.Newsfeed newsfeed, int position) {
                callDelete(newsfeed.getFeedId(), position);
            }
        });
    }

    private URL url;
    private View viewLayout;

    // A bitmap is written to the app's external cache and shared as an image stream with the link
    // as text; a null bitmap falls back to sharing only the link.
    public void onClickApp(Bitmap bitmap, String url) {
        if (bitmap != null) {
            Uri uri = null;
            try {
                // The images folder is created on first use; mkdirs returns false when it already
                // exists, and that case is not an error here.
                File file = new File(getContext().getExternalCacheDir(), "images");
                if (file.mkdirs()) {
                    Tools.log("$$$", "created DIR: ");
                }
                // The file is named after the app, so each share overwrites the previous image.
                FileOutputStream out = new FileOutputStream(file + "/" + getString(R.string.app_name) + ".png");
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out); // bmp is your Bitmap instance
                out.close();
                File shareFile = new File(file, getString(R.string.app_name) + ".png");
                // A FileProvider content URI under VariableBag's authority lets the receiving app
                // read a file in this app's cache.
                uri = FileProvider.getUriForFile(getContext(), VariableBag.FILE_PROVIDER_AUTHORITY, shareFile);
            } catch (IOException e) {
                e.printStackTrace();
            }

            if (uri != null) {
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                // The read grant lets the chosen app open the content URI without any storage
                // permission of its own.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                shareIntent.setDataAndType(uri, getContext().getContentResolver().getType(uri));
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                shareIntent.putExtra(Intent.EXTRA_TEXT, url);
                startActivity(Intent.createChooser(shareIntent, "Choose an app"));
            }
        } else {
            new Shareable.Builder(getActivity())
                    .message(url)
                    .socialChannel(0)
                    .build()
                    .share();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The layout is bound before the view is returned, so the @BindView fields are set by the
        // time onViewCreated runs.
        View view = inflater.inflate(R.layout.fragment_timeline_service, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    // Sent as the upload-by type with every feed request from initCode and LoadMore.
    public String uploadByType = "1";
    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Preferences must exist first, because the REST client below is built from the stored
        // base URL, API key and user values.
        preferenceManager = new PreferenceManager(requireActivity());
        call = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(), preferenceManager.getRegisteredUserId(),
                Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));

        tools = new Tools(requireActivity());

        // Until the first reply arrives only the progress layout is visible; initCode's callbacks
        // switch to the list or to the empty state.
        recy_feed.setVisibility(View.GONE);
        linLayNoData.setVisibility(View.GONE);
        ps_bar.setVisibility(View.VISIBLE);

        // Center snapping with a decelerating interpolator moves each scroll to rest with a post
        // centred on screen.
        snappyLinearLayoutManager = new SnappyLinearLayoutManager(requireActivity());
        snappyLinearLayoutManager.setSnapType(SnapType.CENTER);
        snappyLinearLayoutManager.setSnapInterpolator(new DecelerateInterpolator());
        recy_feed.setLayoutManager(snappyLinearLayoutManager);

        // A pull-to-refresh goes through the callbacks wrapper to releaseVideosAndReload.
        swipe.setOnRefreshListener(new TimelineServiceFragmentCallbacks(this));

        // The first load starts here, before the notification builder exists; submitPost, which
        // uses the builder, can only run later from the dialog.
        initCode(0, false, false);

        mNotifyManager = (NotificationManager) requireActivity().getSystemService(Context.NOTIFICATION_SERVICE);
        mBuilder = new NotificationCompat.Builder(requireActivity(), NOTIFICATION_CHANNEL_ID);

        // Notification channels exist from API 26 on, so only there is channel 10001 created and
        // attached to the builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "NOTIFICATION_CHANNEL_NAME", importance);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400});
            mBuilder.setChannelId(NOTIFICATION_CHANNEL_ID);
            assert mNotifyManager != null;
            mNotifyManager.createNotificationChannel(notificationChannel);
        }

        String pkgName = requireActivity().getPackageName();
        final String flat = Settings.Secure.getString(requireActivity().getContentResolver(), "enabled_notification_listeners");
        if (flat != null) {
            flat.contains(pkgName);
        }

        // Registers the receiver class nested in TimelineUserFragment, not the one declared in
        // this file, for the action set on the filter.
        TimelineUserFragment.NotificationReceiver nReceiver = new TimelineUserFragment.NotificationReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.ravalandtrivediassociate.utils");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            requireActivity().registerReceiver(nReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            requireActivity().registerReceiver(nReceiver, filter);
        }
    }

    // Passed to the upload dialog as its video duration limit.
    static int MAX_VIDEO_DURATION = 30;
    /**
     * Method to open the dialog for writing feed
     *
     * @param isAdd    true for a new post, false to edit an existing one
     * @param newsfeed
     */
    public void showCustomDialog(boolean isAdd, NewsFeedResponse.Newsfeed newsfeed) {
        // Stops any playing feed video before the composer dialog opens.
        JCVideoPlayer.releaseAllVideos();
        if(isAdded()) {
            try {
                // valInt is never assigned in this class, so 0 is always passed; textPOST is null
                // until clearData has run.
                UploadFeedDialogFragment fragment = new UploadFeedDialogFragment(filePath, textPOST, valInt, isAdd, newsfeed, MAX_VIDEO_DURATION);
                fragment.show(getChildFragmentManager(), "dialog");
                // Making the dialog non-cancelable means it can only be closed from inside it.
                fragment.setCancelable(false);

                // The dialog's post callback goes through the wrapper to submitPost.
                fragment.setUpInterface(new TimelineServiceFragmentCallbacks(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private String textPOST;
    private int valInt;
    // The same list object is handed to each new composer dialog, and clearData empties it in
    // place.
    public List<String> filePath = new ArrayList<>();

}
