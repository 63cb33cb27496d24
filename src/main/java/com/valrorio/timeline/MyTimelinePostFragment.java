/*
 * Shows one user's timeline of feed posts in a full-screen dialog, where the viewer can like,
 * save, hide, report, share, edit, delete and comment on posts, or add a post to their own
 * timeline. initCode fetches the feed through RestCall, decrypts the reply with GzipUtils, parses
 * it with Gson into NewsFeedResponse and fills NewsFeedAdaptorNew. The adapter's FeedInterface
 * callbacks send each row action back to a method here, and most of those reload the feed through
 * initCode. New and edited posts go from UploadFeedDialogFragment to submitFeed, which builds
 * multipart fields and hands them to UploadFeed along with a progress notification. onCreateView
 * must create the preferences, Tools and RestCall before onViewCreated calls initCode, and
 * initCode must run before any upload because it creates the notification manager, the builder and
 * the receiver.
 */
package com.valrorio.timeline;

import android.annotation.SuppressLint;
import android.app.Dialog;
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
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.valrorio.R;
import com.valrorio.feedvideoplayer.JCVideoPlayer;
import com.valrorio.feedvideoplayer.JCVideoPlayerStandard;
import com.valrorio.helper.UpdateImageHelper;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.networkResponce.NewsFeedResponse;
import com.valrorio.scalablevideoview.ScalableVideoView;
import com.valrorio.timeline.adapter.NewsFeedAdaptorNew;
import com.valrorio.utils.FincasysDialog;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Shareable;
import com.valrorio.utils.Tools;
import com.valrorio.utils.UploadFeed;
import com.valrorio.utils.VariableBag;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Keeps the timeline owner's identity (userId, societyId, userName, blockName) and the add-button
 * flag. onSaveInstanceState writes them out and onCreate reads them back, so a copy that the
 * system re-creates through the no-argument constructor still has the same values.
 */
@SuppressLint({})
public class MyTimelinePostFragment extends DialogFragment {

    // Cancels every notification posted through this fragment's NotificationManager when the
    // intent carries the extra "not_key" equal to "REMOVED" after trimming. A missing extra, a
    // missing bundle or any other value is ignored.
    public class NotificationReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // getExtras returns null for an intent with no extras, so the key is read only when a
            // bundle exists.
            Bundle keyValue = intent.getExtras();
            String notKey = keyValue != null ? keyValue.getString("not_key") : null;
            if (notKey != null && notKey.trim().contentEquals("REMOVED")) {
                // initCode assigns mNotifyManager before it registers this receiver, so the
                // manager is already set by the time a broadcast can arrive.
                killTasks();
            }
        }
    }

    // The NotificationChannel created on API 26+ and the builder both use this id, so upload
    // notifications go to that channel.
    private static final String NOTIFICATION_CHANNEL_ID = "10001";
    // Whether the add button may show. It only takes effect when the registered user is the
    // timeline owner; on anyone else's timeline the button stays hidden.
    private boolean isAddVisible = false;
    private String societyId;
    private String userName;
    private String blockName;
    // The timeline owner. It is compared with the registered user id to choose the title, the
    // "getMyFeed" or "getOtherFeed" request and whether the add button can appear.
    private String userId;

    @BindView(R.id.myTmelinePostFragmentSwipeRefresh)
    @SuppressLint({})
    public SwipeRefreshLayout myTmelinePostFragmentSwipeRefresh;

    @BindView(R.id.myTmelinePostFragmentRecy_post)
    @SuppressLint({})
    public RecyclerView myTmelinePostFragmentRecy_post;

    @BindView(R.id.myTmelinePostFragmentTv_nodata)
    @SuppressLint({})
    public TextView myTmelinePostFragmentTv_nodata;

    @BindView(R.id.lin_ps_load)
    @SuppressLint({})
    public LinearLayout myTmelinePostFragmentPs_bar;

    @BindView(R.id.myTmelinePostFragmentFab_add)
    @SuppressLint({})
    public FloatingActionButton myTmelinePostFragmentFab_add;

    @BindView(R.id.myTmelinePostFragmentUploading)
    @SuppressLint({})
    public ProgressBar myTmelinePostFragmentUploading;

    @BindView(R.id.myTmelinePostFragmentTvTitle)
    @SuppressLint({})
    public TextView myTmelinePostFragmentTvTitle;
    // Starts false and becomes true after the first successful feed load. Until then callLike
    // sends nothing and shows the no-internet toast.
    private boolean isLiked = false;
    PreferenceManager preferenceManager;
    private Tools tools;
    // Assigned on every initCode call. UploadFeed uses it to update the upload notification, and
    // killTasks uses it to cancel all notifications.
    private NotificationManager mNotifyManager;
    // Created in onCreateView. Every request method here goes through it, so none of them can run
    // before the view is created.
    private RestCall call;
    private JCVideoPlayerStandard old_jc_video;
    // Request name for getMyNewsFeed. onViewCreated sets it to "getMyFeed" for the viewer's own
    // timeline and to "getOtherFeed" for anyone else's.
    private String tag;

    public LinearLayoutManager layoutManager;
    // Created on the first successful load and then reused through upDate. Later reloads therefore
    // keep the same adapter attached to the RecyclerView.
    NewsFeedAdaptorNew newsFeedAdaptor;

    /**
     * upload photo
     */
    public RequestBody oldPic = null;
    // Set only when a post is being edited. submitFeed clears it at the start of each call.
    public RequestBody feedId = null;
    public RequestBody encodedImage = null;
    // Photo parts for the current upload. submitFeed rebuilds the list each time.
    public List<MultipartBody.Part> parts = null;
    // Video parts. They are only added for items sent with isBackground true, and the list is only
    // reassigned when a helper list is supplied.
    public List<MultipartBody.Part> partsVideo = null;
    public UploadFeed uploadFeed;
    // A single fixed notification id, so each new upload notification replaces the previous one
    // instead of stacking.
    private final int id = 1;
    private NotificationCompat.Builder mBuilder;
    // Non-null only while the receiver is registered. This stops a second registration and tells
    // onDestroy whether to unregister.
    private NotificationReceiver notificationReceiver;

    // The framework uses this constructor when it re-creates the fragment. The owner fields are
    // then filled from the saved state in onCreate.
    public MyTimelinePostFragment() {
    }

    // Stores the owner's identity and the add-button flag for onViewCreated and initCode to use.
    public MyTimelinePostFragment(boolean isAddVisible, String userId, String societyId, String s, String userName, String blockName) {
        this.isAddVisible = isAddVisible;
        this.userId = userId;
        this.societyId = societyId;
        this.userName = userName;
        this.blockName = blockName;
    }

    // Asks for confirmation before deleting. Confirm passes the dialog to deletePost, which
    // dismisses it; the cancel listener does nothing of its own.
    @SuppressLint("CheckResult")
    @SuppressWarnings("unchecked")
    void callDelete(String s, int myAdapterPostion) {
        FincasysDialog fincasysDialog = new FincasysDialog(requireContext(), 4);
        fincasysDialog.setTitleText(preferenceManager.getJSONKeyStringObject("do_you_want_to_delete_this_post"));
        fincasysDialog.setCancelText(preferenceManager.getJSONKeyStringObject("cancel"));
        fincasysDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("delete"));
        // Not cancelable, so the dialog can't be dismissed by tapping outside it or pressing back;
        // one of its buttons is needed.
        fincasysDialog.setCancelable(false);
        fincasysDialog.setCancelClickListener(sweetAlertDialog -> {

        });
        fincasysDialog.setConfirmClickListener(sweetAlertDialog -> deletePost(s, myAdapterPostion, sweetAlertDialog));
        fincasysDialog.show();
    }

    // Updates the like state optimistically. The request starts in the background and the local
    // item changes at once, without waiting for the reply.
    @SuppressWarnings("unchecked")
    @SuppressLint("CheckResult")
    void callLike(String feedId, String status, int pos, NewsFeedResponse.Newsfeed list) {
        // isLiked is true only after a successful feed load. Before that, the toast appears and
        // nothing changes.
        if (isLiked) {
            // Sends the current status along with the post's upload_by_type and the viewer's
            // stored society, unit, name and language.
            Observable likeCall = call.addFeedLike("likeFeedNew", list.getUpload_by_type(), feedId, preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getUnitId(), preferenceManager.getUserName(), preferenceManager.getBlockUnitName(),status, preferenceManager.getLanguageId()).toObservable();
            likeCall.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                }

                @SuppressLint("CheckResult")
                @Override
                public void onNext(Object value) {
                    // The reply is decrypted and parsed but not used. If decryption or parsing
                    // fails, the exception is rethrown as a RuntimeException from onNext.
                    String decryptedData = null;
                    try {
                        decryptedData = GzipUtils.decrypt((String) value);
                        CommonResponse commonResponse = new Gson().fromJson(decryptedData, CommonResponse.class);
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                }
            });
            List<NewsFeedResponse.Like> likeList = list.getNewslike();

            // Status "0" means the viewer hasn't liked the post yet. The post switches to "1" and
            // gains a like entry built from the viewer's stored id, name, company name and profile
            // picture, so a post showing two likes now shows three.
            if (status.equalsIgnoreCase("0")) {
                list.setLikeStatus("1");
                if (likeList != null) {
                    NewsFeedResponse.Like newlike = new NewsFeedResponse.Like();
                    newlike.setFeedId(list.getFeedId());
                    newlike.setUser_id(preferenceManager.getRegisteredUserId());
                    newlike.setBlock_name(preferenceManager.getKeyValueString(VariableBag.Company_Name));
                    newlike.setUser_name(preferenceManager.getUserName());
                    newlike.setUserProfilePic(preferenceManager.getKeyValueString(VariableBag.USER_PROFILE));
                    likeList.add(newlike);
                } else {
                    // A post that had no like list gets a new one, so the viewer's entry still has
                    // a home. setNewslike attaches it below.
                    likeList = new ArrayList<>();
                    NewsFeedResponse.Like newlike = new NewsFeedResponse.Like();
                    newlike.setFeedId(list.getFeedId());
                    newlike.setUser_id(preferenceManager.getRegisteredUserId());
                    newlike.setBlock_name(preferenceManager.getKeyValueString(VariableBag.Company_Name));
                    newlike.setUser_name(preferenceManager.getUserName());
                    newlike.setUserProfilePic(preferenceManager.getKeyValueString(VariableBag.USER_PROFILE));
                    likeList.add(newlike);
                }
            } else {
                // Any other status is treated as already liked. It switches to "0", and like
                // entries whose user id matches the viewer are removed.
                list.setLikeStatus("0");
                if (likeList != null) {
                    for (int i = 0; i < likeList.size(); i++) {
                        if (likeList.get(i).getUser_id().equalsIgnoreCase(preferenceManager.getRegisteredUserId())) {
                            likeList.remove(i);
                        }
                    }
                }
            }
            // Needed for the case where a new list was created above. For an existing list it puts
            // the same object back.
            list.setNewslike(likeList);
            // The item is passed as a payload, so the adapter refreshes just this row.
            newsFeedAdaptor.notifyItemChanged(pos, list);
        } else {
            Toast.makeText(requireActivity(), preferenceManager.getJSONKeyStringObject("no_internet_connection"), Toast.LENGTH_SHORT).show();
        }
    }

    // Blocks the post's author for chat. The row changes only after the server reports success.
    @SuppressWarnings("unchecked")
    void callNetworkBlock(NewsFeedResponse.Newsfeed adapterList, int adapterPosition) {
        // The loader is stopped in onError and at the start of onNext, so it never stays on after
        // a reply.
        tools.showLoading();
        Observable parameterisedGrocery = call.blockChatUser("chatBlock", preferenceManager.getRegisteredUserId(), adapterList.getUserId(), preferenceManager.getSocietyId(), preferenceManager.getLanguageId()).toObservable();
        parameterisedGrocery.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber() {

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Log.e("retrofitCall", "onError: " + e.getMessage());
                tools.stopLoading();
            }

            @Override
            public void onNext(Object value) {
                String decryptedData = (String) value;
                tools.stopLoading();
                try { decryptedData = GzipUtils.decrypt((String) value);
                    CommonResponse commonResponse = new Gson().fromJson(decryptedData, CommonResponse.class);
                    // On success block_status becomes "1", so the next ReportUser call for this
                    // post takes the unblock path. The server's message is shown whether or not
                    // the call succeeded.
                    if (commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                        adapterList.setBlock_status("1");
                        newsFeedAdaptor.notifyItemChanged(adapterPosition);
                        Tools.toast(getActivity(), commonResponse.getMessage(), 1);
                    } else {
                        Tools.toast(getActivity(), commonResponse.getMessage(), 1);
                    }
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        });
    }

    // Mirrors callNetworkBlock. After a successful unblock, block_status goes back to "0" and the
    // row is refreshed.
    @SuppressWarnings("unchecked")
    void callNetworkUnBlock(NewsFeedResponse.Newsfeed adapterList, int adapterPosition) {
        tools.showLoading();
        Observable parameterisedGrocery = call.unBlockChatUser("chatUnBlock", preferenceManager.getRegisteredUserId(), adapterList.getUserId(), preferenceManager.getSocietyId(), preferenceManager.getLanguageId()).toObservable();

        parameterisedGrocery.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber() {
            @Override
            public void onCompleted() { }

            @Override
            public void onError(Throwable e) {
                Log.e("retrofitCall", "onError: " + e.getMessage());
                tools.stopLoading();
            }

            @Override
            public void onNext(Object value) {
                String decryptedData = null;
                try { decryptedData = GzipUtils.decrypt((String) value);
                    CommonResponse commonResponse = new Gson().fromJson(decryptedData, CommonResponse.class);
                    // Here the loader stops only after decryption and parsing succeed.
                    tools.stopLoading();
                    if (commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                        adapterList.setBlock_status("0");
                        newsFeedAdaptor.notifyItemChanged(adapterPosition);
                        Tools.toast(getActivity(), commonResponse.getMessage(), 1);
                    } else {
                        Tools.toast(getActivity(), commonResponse.getMessage(), 1);
                    }
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }

            }
        });
    }

    // Toggles the saved flag the same optimistic way as callLike. The request starts, and the
    // local flag flips without waiting for the reply.
    @SuppressLint("CheckResult")
    @SuppressWarnings("unchecked")
    void callSave(String s, int myAdapterPostion, String status, NewsFeedResponse.Newsfeed list) {
        Observable parameterisedGrocery = call.saveFeed("saveFeed", s, preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getUnitId(), preferenceManager.getUserName(), preferenceManager.getBlockUnitName(), status, preferenceManager.getLanguageId()).toObservable();
        // The callbacks run on a new thread instead of the main thread. They touch no views and
        // only parse the reply.
        parameterisedGrocery.subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(Object value) {
                String decryptedData = null;
                try { decryptedData = GzipUtils.decrypt((String) value);
                    CommonResponse commonResponse = new Gson().fromJson(decryptedData, CommonResponse.class);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        });
        // A saved post (status "1") becomes "0", and any other value becomes "1". For example, "0"
        // turns into "1".
        if (status.equalsIgnoreCase("1")) {
            list.setFeedSave("0");
        } else {
            list.setFeedSave("1");
        }
        // The adapter receives the new flag value for that position.
        newsFeedAdaptor.notifyData(myAdapterPostion, list.getFeedSave());
    }

    // Deletes a file, or a folder and everything in it, depth first. Children must go first
    // because File.delete fails on a non-empty folder. listFiles returns null for a folder that
    // can't be listed, and requireNonNull then throws.
    private void deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory())
            for (File child : Objects.requireNonNull(fileOrDirectory.listFiles()))
                deleteRecursive(child);

        // The boolean result of delete is ignored, so a file that can't be deleted is skipped
        // silently.
        fileOrDirectory.delete();
    }

    // Fetches the timeline and shows the list or an empty state. When position is true, the list
    // scrolls to myAdapterPostion after loading; hide, delete and comment use this to keep the
    // user at the same post. Each call also sets up the notification objects and, once, the
    // receiver.
    @SuppressWarnings("unchecked")
    void initCode(int myAdapterPostion, boolean position) {
        // tag selects the viewer's own feed or another user's feed. The owner's name and block are
        // sent along with the viewer's ids.
        Observable parameterisedGrocery = call.getMyNewsFeed(tag, societyId, userId, preferenceManager.getRegisteredUserId(), preferenceManager.getUnitId(), userName, blockName, preferenceManager.getLanguageId()).toObservable();
        parameterisedGrocery.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Both callbacks check isVisible because the reply can arrive after the dialog has
                // closed, when views and requireActivity are no longer usable.
                if (isVisible()) {
                    myTmelinePostFragmentRecy_post.setVisibility(View.GONE);
                    myTmelinePostFragmentTv_nodata.setVisibility(View.VISIBLE);
                    myTmelinePostFragmentTv_nodata.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                    myTmelinePostFragmentPs_bar.setVisibility(View.GONE);
                    Tools.toast(requireActivity(), preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                    Log.e("error", "onError: " + e.getMessage());
                }
            }

            @Override
            public void onNext(Object value) {
                String decryptedData = (String) value;
                if (isVisible()) {
                    try { decryptedData = GzipUtils.decrypt((String) value);
                        NewsFeedResponse newsFeedResponse = new Gson().fromJson(decryptedData, NewsFeedResponse.class);

                        // Only SUCCESS_CODE shows the list. Every other status falls to the empty
                        // state further down.
                        if (newsFeedResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {

                            myTmelinePostFragmentRecy_post.setVisibility(View.VISIBLE);
                            myTmelinePostFragmentTv_nodata.setVisibility(View.GONE);
                            myTmelinePostFragmentPs_bar.setVisibility(View.GONE);
                            // The first success creates the adapter and attaches it. Later
                            // successes push the new response into the existing adapter.
                            if (newsFeedAdaptor != null) {
                                newsFeedAdaptor.upDate(newsFeedResponse);
                            } else {
                                newsFeedAdaptor = new NewsFeedAdaptorNew(newsFeedResponse, requireActivity(), false);
                                myTmelinePostFragmentRecy_post.setAdapter(newsFeedAdaptor);
                            }
                            // For example, after a row at position 5 is deleted, initCode(5, true)
                            // scrolls the reloaded list back to position 5.
                            if (position) {
                                myTmelinePostFragmentRecy_post.scrollToPosition(myAdapterPostion);
                                Tools.log("@@", "onNext: " + myAdapterPostion);
                            }
                            // The interface is set again after every successful load. Each
                            // callback below maps one adapter action to a method in this fragment.
                            newsFeedAdaptor.setUpInterface(new NewsFeedAdaptorNew.FeedInterface() {
                                @Override
                                public void fullVideoView(ScalableVideoView videoView, String vdieo_link) {

                                }

                                @Override
                                public void HidePost(NewsFeedResponse.Newsfeed adapterList, int adapterPosition) {
                                    // The post id is saved with setBlockPost before the reload,
                                    // and the reload scrolls back to the same position.
                                    preferenceManager.setBlockPost(adapterList.getFeedId());
                                    initCode(adapterPosition, true);
                                }

                                @Override
                                public void ReportUser(NewsFeedResponse.Newsfeed adapterList, int adapterPosition, boolean isPost) {
                                    // isPost true opens a report dialog for the post. false
                                    // toggles a chat block on the author: only block_status "0"
                                    // blocks, while null or any other value takes the unblock
                                    // path.
                                    if (isPost) {
                                        new ReportPostFragment(adapterList.getFeedId(), "3").show(getChildFragmentManager(), "reportDialog");
                                    } else {
                                        if (adapterList.getBlock_status() != null && adapterList.getBlock_status().equalsIgnoreCase("0")) {
                                            callNetworkBlock(adapterList, adapterPosition);
                                        } else {
                                            callNetworkUnBlock(adapterList, adapterPosition);
                                        }
                                    }
                                }

                                @Override
                                public void SharePost(NewsFeedResponse.Newsfeed adapterList, int adapterPosition) {
                                    // An image post (type "1") is shared with its first image, but
                                    // only when that image's URL is non-empty.
                                    if (adapterList.getFeedType().equalsIgnoreCase("1") && adapterList.getFeedImg() != null && adapterList.getFeedImg().size() > 0 && (adapterList.getFeedImg().get(0).getFeedImg().toString().length()) > 0) {

                                        // Glide's submit().get() blocks until the bitmap is ready,
                                        // so it runs on a separate thread. If loading fails, the
                                        // error is printed and nothing is shared.
                                        Thread mThread = new Thread() {
                                            @Override
                                            public void run() {
                                                try {
                                                    String msg = adapterList.getFeedMsg() + "\n" + preferenceManager.getJSONKeyStringObject("share_from_app");

                                                    Bitmap bmp = Glide.with(getActivity()).asBitmap().load(adapterList.getFeedImg().get(0).getFeedImg().toString()).submit().get();
                                                    onClickApp(bmp, msg);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        };
                                        mThread.start();

                                    } else if (adapterList.getFeedType().equalsIgnoreCase("2")) {
                                        // A video post (type "2") shares its thumbnail, with the
                                        // video link added to the text.
                                        Thread mThread = new Thread() {
                                            @Override
                                            public void run() {
                                                try {
                                                    String msg = adapterList.getFeedMsg() + "\n" + adapterList.getFeedVideo() + "\n" + preferenceManager.getJSONKeyStringObject("share_from_app");

                                                    Bitmap bmp = Glide.with(getActivity()).asBitmap().load(adapterList.getVideoThumb().toString()).submit().get();
                                                    onClickApp(bmp, msg);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        };
                                        mThread.start();
                                    } else {
                                        // Every other case, including image posts without a usable
                                        // image, shares text only through Shareable.
                                        String msg = adapterList.getFeedMsg() + "\n" + preferenceManager.getJSONKeyStringObject("share_from_app");
                                        onClickApp(null, msg);
                                    }
                                }

                                @Override
                                public void playVid(ScalableVideoView videoView, ImageView feedVidThumb) {
                                }

                                @Override
                                public void profile(String id, String uid) {
                                    // Opening a profile only closes this dialog. The two ids are
                                    // not used here.
                                    dismiss();
                                }

                                @Override
                                public void like(NewsFeedResponse.Newsfeed adapterList, int adapterPosition, String like) {
                                    // like carries the post's current like status, which callLike
                                    // flips.
                                    callLike(adapterList.getFeedId(), like, adapterPosition, adapterList);
                                }


                                @Override
                                public void clickReport(NewsFeedResponse.Newsfeed adapterList, int adapterPosition) {
                                    new ReportPostFragment(adapterList.getFeedId(), "1").show(getChildFragmentManager(), "reportDialog");
                                }

                                @Override
                                public void clickEdit(NewsFeedResponse.Newsfeed adapterList, int adapterPosition) {
                                    // Opens the upload dialog in edit mode with the existing post.
                                    showCustomDialog(false, adapterList);
                                }

                                @Override
                                public void clickSave(NewsFeedResponse.Newsfeed adapterList, int adapterPosition) {
                                    // The current saved flag is passed in, so callSave can flip
                                    // it.
                                    callSave(adapterList.getFeedId(), adapterPosition, adapterList.getFeedSave(), adapterList);
                                }

                                @Override
                                public void atLast(boolean atBottom, int pageLimit, String s, int adapterPosition, int pageSelect, int totalPage) {

                                }

                                @Override
                                public void likeList(List<NewsFeedResponse.Like> newslike, int position) {
                                    // Shows the post's current like list in a child dialog.
                                    LikeListFragment likeListFragment = new LikeListFragment(newslike);
                                    likeListFragment.show(getChildFragmentManager(), likeListFragment.getTag());
                                }

                                @Override
                                public void delete(NewsFeedResponse.Newsfeed adapterList, int adapterPosition) {
                                    // Deleting always goes through the confirmation dialog first.
                                    callDelete(adapterList.getFeedId(), adapterPosition);
                                }

                                @Override
                                public void comment(NewsFeedResponse.Newsfeed adapterList, int adapterPosition) {
                                    FeedCommentSheetFragment feedCommentSheetFragment = new FeedCommentSheetFragment(adapterList);
                                    feedCommentSheetFragment.show(getChildFragmentManager(), feedCommentSheetFragment.getTag());
                                    // After the comment sheet reports a change, the feed is
                                    // reloaded and scrolled to this item.
                                    feedCommentSheetFragment.setUp((isCommentAdd, isfrom) -> {
                                        initCode(adapterPosition, true);

                                    });

                                }

                            });
                            // Records that a feed has loaded, which enables likes from here on.
                            isLiked = true;
                        } else {
                            // Status "202" hides the add button and shows the server's message in
                            // a dialog that closes only through its confirm button. The list still
                            // falls through to the empty state below.
                            if (newsFeedResponse.getStatus().equalsIgnoreCase("202")) {
                                myTmelinePostFragmentFab_add.hide();
                                FincasysDialog fincasysDialog = new FincasysDialog(requireContext(), 5);
                                fincasysDialog.setTitleText(newsFeedResponse.getMessage());
                                fincasysDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("ok"));
                                fincasysDialog.setCancelable(false);
                                fincasysDialog.setConfirmClickListener(sweetAlertDialog -> {

                                });
                                fincasysDialog.show();
                            } else if (preferenceManager.getRegisteredUserId().equalsIgnoreCase(userId)) {
                                // Any other failure shows the add button only on the viewer's own
                                // timeline, and only when isAddVisible is true.
                                if (isAddVisible) {
                                    myTmelinePostFragmentFab_add.setVisibility(View.VISIBLE);
                                } else {
                                    myTmelinePostFragmentFab_add.setVisibility(View.GONE);
                                }
                            } else {
                                myTmelinePostFragmentFab_add.setVisibility(View.GONE);
                            }
                            // Every non-success reply ends in the "no data" view, with the loader
                            // hidden.
                            myTmelinePostFragmentRecy_post.setVisibility(View.GONE);
                            myTmelinePostFragmentTv_nodata.setVisibility(View.VISIBLE);
                            myTmelinePostFragmentTv_nodata.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                            myTmelinePostFragmentPs_bar.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        // A decryption or parsing failure is rethrown as a RuntimeException from
                        // onNext.
                        throw new RuntimeException(e);
                    }
                }
            }
        });
        // This runs on every initCode call, not only the first. The channel is recreated, which
        // Android ignores once it exists; the receiver is registered only once.
        mNotifyManager = (NotificationManager) requireActivity().getSystemService(Context.NOTIFICATION_SERVICE);
        // A new builder is created on each call. submitFeed fills it in and UploadFeed updates it.
        mBuilder = new NotificationCompat.Builder(requireActivity(), NOTIFICATION_CHANNEL_ID);
        // Notification channels exist only on API 26 and later. On older versions the builder's
        // own priority and lights settings are used.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            @SuppressLint("WrongConstant") NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "NOTIFICATION_CHANNEL_NAME", NotificationManager.IMPORTANCE_HIGH);

            // Configure the notification channel.
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400});
            mBuilder.setChannelId(NOTIFICATION_CHANNEL_ID);
            mNotifyManager.createNotificationChannel(notificationChannel);
        }
        String notificationListeners = Settings.Secure.getString(requireActivity().getContentResolver(), "enabled_notification_listeners");
        String packageName = requireActivity().getPackageName();
        if (null != notificationListeners && notificationListeners.contains(packageName)) {
        }
        try {
            // notificationReceiver is non-null after the first successful registration, so later
            // reloads skip this block.
            if (notificationReceiver == null) {
                NotificationReceiver receiver = new NotificationReceiver();
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("com.ravalandtrivediassociate.utils");
                // The receiver is registered on the activity once and unregistered in onDestroy.
                // It cancels all notifications when it receives "REMOVED", so broadcasts from
                // other apps are kept away from it (RECEIVER_NOT_EXPORTED).
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    requireActivity().registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
                } else {
                    requireActivity().registerReceiver(receiver, intentFilter);
                }
                notificationReceiver = receiver;
            }
        } catch (Exception e) {
            // If registration fails, the error is printed and notificationReceiver stays null, so
            // the next initCode call tries again.
            e.printStackTrace();
        }

    }

    private boolean isViewVisible(View view) {
        Rect scrollBounds = new Rect();
        myTmelinePostFragmentRecy_post.getDrawingRect(scrollBounds);
        float top = view.getY();
        float bottom = top + view.getHeight();

        return scrollBounds.top < top && scrollBounds.bottom > bottom;
    }

    // Cancels every notification posted through this manager, including the upload progress
    // notification.
    private void killTasks() {
        mNotifyManager.cancelAll();
    }

    // Sends the delete request and dismisses the dialog right away instead of waiting for the
    // reply. On success, the feed reloads and scrolls back to pos.
    @SuppressWarnings("unchecked")
    private void deletePost(String feedId, int pos, FincasysDialog fincasysDialog) {
        tools.showLoading();
        Observable mCall = call.deleteFeed("deleteFeed", feedId, preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getUnitId(), preferenceManager.getUserName(), preferenceManager.getBlockUnitName(), preferenceManager.getLanguageId()).toObservable();
        mCall.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                tools.stopLoading();
            }

            @Override
            public void onNext(Object value) {
                String decryptedData = (String) value;
                try { decryptedData = GzipUtils.decrypt((String) value);
                    CommonResponse commonResponse = new Gson().fromJson(decryptedData, CommonResponse.class);
                    tools.stopLoading();
                    // A failure status shows no message. Only the loader stops.
                    if (commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                        initCode(pos, true);
                    }
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        });
        fincasysDialog.dismiss();
    }

    // Runs 2500 ms after a pull-to-refresh, whether or not the reload has finished by then.
    private void stopRefreshing() {
        myTmelinePostFragmentSwipeRefresh.setRefreshing(false);
    }

    // Called on the UI thread from the UploadFeed callback, and only while the dialog is visible.
    private void onUploadFinished(boolean isUpload, String message) {

        if (isVisible()) {
            myTmelinePostFragmentUploading.setVisibility(View.GONE);
        }
        // On success the feed reloads from the top, the fixed images folder on external storage is
        // deleted, and the server's message is shown. On failure the no-internet message is shown.
        if (isUpload) {
            File file = new File("/storage/emulated/0/Fincasys/.Images/");
            initCode(0, false);
            deleteRecursive(file);
            Tools.toast(requireActivity(), message, VariableBag.SUCCESS);
        } else {
            Tools.toast(requireActivity(), preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
        }
    }

    // Builds the text fields for a new post (isCall true, action "addFeedMultipart") or an edit
    // (action "editFeed" plus the post's feedId), adds photo and video parts, and starts
    // UploadFeed.
    @SuppressWarnings("unchecked")
    private void submitFeed(int feedType, List<UpdateImageHelper> updateImageHelpers, String msg, boolean isCall, NewsFeedResponse.Newsfeed list, boolean isBackground) {
        // && binds tighter than ||. A type 0 (text) post needs a non-blank message, but types 1
        // and 2 pass with any message, even null. For example, type 0 with "  " shows "please
        // write something", while type 1 with null continues.
        if (msg != null && msg.trim().length() > 0 && feedType == 0 || feedType == 1 || feedType == 2) {
            Tools.hideSoftKeyboard(requireActivity());
            @SuppressLint("NewApi")
            RequestBody languageId = RequestBody.create((preferenceManager.getLanguageId()), MediaType.get("text/plain"));
            @SuppressLint("NewApi") RequestBody userId = RequestBody.create((preferenceManager.getRegisteredUserId()), MediaType.get("text/plain"));
            @SuppressLint("NewApi") RequestBody userName = RequestBody.create((preferenceManager.getUserName()), MediaType.get("text/plain"));
            @SuppressLint("NewApi") RequestBody blockUnitName = RequestBody.create((preferenceManager.getBlockUnitName()), MediaType.get("text/plain"));
            @SuppressLint("NewApi") RequestBody unit_id = RequestBody.create((preferenceManager.getUnitId()), MediaType.get("text/plain"));
            @SuppressLint("NewApi") RequestBody societyId = RequestBody.create((preferenceManager.getSocietyId()), MediaType.get("text/plain"));
            @SuppressLint("NewApi") RequestBody apiKey = RequestBody.create((preferenceManager.getApiKey()), MediaType.get("text/plain"));
            // String concatenation turns a null message into the text "null".
            @SuppressLint("NewApi") RequestBody requestFile = RequestBody.create(msg + "", MediaType.get("text/plain"));
            @SuppressLint("NewApi") RequestBody selectedIds = RequestBody.create((String.valueOf(feedType)), MediaType.get("text/plain"));
            encodedImage = RequestBody.create("", MediaType.get("text/plain"));
            oldPic = null;
            feedId = null;
            parts = new ArrayList<>();
            StringBuilder builder = new StringBuilder();
            RequestBody searchRadius;
            // This body carries the action name for the request, "addFeedMultipart" or "editFeed".
            if (isCall) {
                searchRadius = RequestBody.create("addFeedMultipart", MediaType.parse("text/plain"));
            } else {
                searchRadius = RequestBody.create("editFeed", MediaType.parse("text/plain"));
                // list must be non-null when editing; otherwise getFeedId throws a
                // NullPointerException.
                feedId = RequestBody.create((list.getFeedId()), MediaType.parse("text/plain"));
            }
            if (updateImageHelpers != null) {
                parts = new ArrayList<>();
                int j = 0;
                partsVideo = new ArrayList<>();
                // Items with isUri true are new files and become parts. The others are images
                // already on the post and are collected by file name. j counts only new files, so
                // photo indexes have no gaps, while video parts use the helper index i. For
                // example, [old, new, new] gives photo[0] and photo[1], plus feed_video[1] and
                // feed_video[2] in background mode.
                for (int i = 0; i < updateImageHelpers.size(); i++) {
                    if (updateImageHelpers.get(i).isUri()) {
                        // In background mode, both the cover photo and the file at the URL are
                        // sent as they are. Otherwise the URL is treated as an image and
                        // compressed first.
                        if (isBackground) {
                            parts.add(prepareFilePart("photo[" + j + "]", updateImageHelpers.get(i).getCoverPhoto(), true));
                            partsVideo.add(prepareFilePart("feed_video[" + i + "]", updateImageHelpers.get(i).getUrl(), true));
                        } else {
                            parts.add(prepareFilePart("photo[" + j + "]", updateImageHelpers.get(i).getUrl(), false));
                        }
                        j++;
                    } else {
                        // Keeps only the text after the last '/', so "dir/a.jpg" appends "a.jpg~".
                        builder.append(updateImageHelpers.get(i).getUrl().substring(updateImageHelpers.get(i).getUrl().lastIndexOf('/') + 1)).append("~");
                    }
                }
            }
            // oldPic and feedId are fields; they are cleared above on each submit, so only this
            // request's values are passed to UploadFeed.
            if (!isCall) {
                // names of the images already on the post, joined with "~"
                try {
                    // The trailing "~" is dropped, so "a.jpg~b.jpg~" becomes "a.jpg~b.jpg". When
                    // there are no old images, oldPic stays null.
                    if (!builder.toString().isEmpty() && builder.toString().length() > 0) {
                        this.oldPic = RequestBody.create(builder.substring(0, builder.length() - 1), MediaType.parse("text/plain"));
                        Tools.log("%%", "oldPic2: " + builder.substring(0, builder.length() - 1));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Media posts (types 1 and 2) show the in-dialog progress bar and an indeterminate
            // notification. Text posts show neither.
            if (feedType == 1 || feedType == 2) {
                if (isVisible()) {
                    myTmelinePostFragmentUploading.setVisibility(View.VISIBLE);
                }
                mBuilder.setContentTitle(getString(R.string.app_name));
                mBuilder.setContentText(preferenceManager.getJSONKeyStringObject("upload_in_progress"));
                mBuilder.setAutoCancel(false);
                // The last argument is indeterminate=true, so the bar animates without showing a
                // position.
                mBuilder.setProgress(100, 100, true);
                mBuilder.setLights(Color.RED, 1000, 300);
                mBuilder.setPriority(Notification.PRIORITY_MAX);
                mBuilder.build().visibility = Notification.VISIBILITY_PUBLIC;
                mBuilder.setSmallIcon(R.drawable.logo);
                mNotifyManager.notify(id, mBuilder.build());
            }
            // The result goes to onUploadFinished on the UI thread, and only while the dialog is
            // still visible. Otherwise it is dropped.
            new UploadFeed(call, apiKey, searchRadius, societyId, userId, unit_id, selectedIds, this.parts, this.partsVideo, requestFile, userName, blockUnitName, feedType, mBuilder, mNotifyManager, oldPic, feedId, languageId, (isSuccess, message) -> {
                if (isVisible()) {
                    requireActivity().runOnUiThread(() -> {
                        onUploadFinished(isSuccess, message);
                    });
                }
            }).execute();
        } else {
            Tools.toast(requireActivity(), preferenceManager.getJSONKeyStringObject("please_write_something"), VariableBag.ERROR);
        }
    }

    // Wraps one file as a multipart form part named partName, using the file's own name. When
    // isCompress is false, the path goes through Tools.compressImage first and the returned path
    // is used. When it is true, the file at fileUri is sent as is.
    private MultipartBody.Part prepareFilePart(String partName, String fileUri, boolean isCompress) {
        File file;
        if (!isCompress)
            file = new File(Tools.compressImage(requireActivity(), fileUri));
        else {
            file = new File(fileUri);
        }
        // The file is sent with the type "multipart/form-data".
        RequestBody requestFile = RequestBody.create(file, MediaType.parse("multipart/form-data"));
        return MultipartBody.Part.createFormData(partName, file.getName(), requestFile);
    }


    // Stops any playing feed video, then opens the upload dialog. Pass true with null to create a
    // post, or false with the post to edit it. The dialog's result goes straight to submitFeed.
    @SuppressWarnings("unchecked")
    void showCustomDialog(boolean isCall, NewsFeedResponse.Newsfeed list) {
        JCVideoPlayer.releaseAllVideos();
        UploadFeedDialogFragment uploadFeedDialogFragment = new UploadFeedDialogFragment(null, "", 0, isCall, list);
        uploadFeedDialogFragment.show(getChildFragmentManager(), "dialog");
        // Not cancelable, so the upload dialog closes only through its own controls.
        uploadFeedDialogFragment.setCancelable(false);
        uploadFeedDialogFragment.setUpInterface((feedType, imageHelpers, msg, isNew, feed, isBackground) -> {
            submitFeed(feedType, imageHelpers, msg, isNew, feed, isBackground);
        });
    }

    @OnClick({R.id.myTmelinePostFragmentFab_add})
    @SuppressLint({})
    public void myTmelinePostFragmentFab_add() {

        // Exceptions while opening the dialog are printed and otherwise ignored.
        try {
            showCustomDialog(true, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.myTmelinePostFragmentImgBack})
    @SuppressLint({})
    public void myTmelinePostFragmentImgBack() {
        dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The full-screen style must be set here, before the dialog is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle);
        // Restores the owner fields that a system re-creation would otherwise lose, because it
        // uses the empty constructor.
        if (savedInstanceState != null) {
            isAddVisible = savedInstanceState.getBoolean("isAddVisible");
            userId = savedInstanceState.getString("userId");
            societyId = savedInstanceState.getString("societyId");
            userName = savedInstanceState.getString("userName");
            blockName = savedInstanceState.getString("blockName");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("isAddVisible", isAddVisible);
        outState.putString("userId", userId);
        outState.putString("societyId", societyId);
        outState.putString("userName", userName);
        outState.putString("blockName", blockName);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_my_timeline_post, container, false);
        // Binding must happen before any bound view field is used.
        ButterKnife.bind(this, rootView);
        preferenceManager = new PreferenceManager(requireActivity());
        tools = new Tools(requireActivity());
        // Builds the service with the stored base URL, API key, user id and a password from
        // Tools.getCurrentPassword. It has to exist before onViewCreated calls initCode.
        this.call = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(), preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = getDialog();
        // getDialog is non-null while the fragment is shown as a dialog. requireNonNull throws if
        // it isn't.
        Objects.requireNonNull(dialog).getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        // userId comes from the argument constructor, or from the saved state after re-creation
        // by the system.
        if (userId.equalsIgnoreCase(preferenceManager.getRegisteredUserId()))
            myTmelinePostFragmentTvTitle.setText(preferenceManager.getJSONKeyStringObject("my_timeline"));
        else
            myTmelinePostFragmentTvTitle.setText(Tools.capitalize(userName) + preferenceManager.getJSONKeyStringObject("timeline_s"));
        // Shows the loader first and hides the list and the empty text until initCode's reply
        // chooses between them.
        myTmelinePostFragmentPs_bar.setVisibility(View.VISIBLE);
        myTmelinePostFragmentTv_nodata.setVisibility(View.GONE);
        myTmelinePostFragmentRecy_post.setVisibility(View.GONE);
        layoutManager = new LinearLayoutManager(requireActivity());
        myTmelinePostFragmentRecy_post.setLayoutManager(layoutManager);
        myTmelinePostFragmentRecy_post.setHasFixedSize(true);
        // The same ownership rule is applied again in initCode's failure branch.
        if (preferenceManager.getRegisteredUserId().equalsIgnoreCase(userId)) {
            if (isAddVisible) {
                myTmelinePostFragmentFab_add.setVisibility(View.VISIBLE);
            } else {
                myTmelinePostFragmentFab_add.setVisibility(View.GONE);
            }
            tag = "getMyFeed";
        } else {
            myTmelinePostFragmentFab_add.setVisibility(View.GONE);
            tag = "getOtherFeed";
        }
        // The first load, with no scrolling.
        initCode(0, false);
        // The refresh spinner stops on a fixed 2500 ms timer, not when the reply arrives.
        myTmelinePostFragmentSwipeRefresh.setOnRefreshListener(() -> {
            initCode(0, false);
            new Handler(Looper.getMainLooper()).postDelayed(this::stopRefreshing, 2500);
        });
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();

        if (dialog != null) {

            Window window = Objects.requireNonNull(dialog).getWindow();
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;

            // Both dimensions are set to MATCH_PARENT once the dialog's window exists, so the
            // dialog fills the screen.
            Objects.requireNonNull(window).setLayout(width, height);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the timeline preference is on, FLAG_SECURE blocks screenshots and screen recording
        // of the activity window. onDestroyView clears the flag.
        if (preferenceManager.getKeyValueBoolean(VariableBag.SCREEN_SORT_TIMELINE)) {
            requireActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The flag is cleared from the activity's window, which other screens of the activity
        // share.
        requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

    @Override
    public void onPause() {
        // Videos are released on pause, stop and destroy, so none keeps playing once the dialog is
        // hidden.
        JCVideoPlayer.releaseAllVideos();
        super.onPause();
    }

    @Override
    public void onStop() {
        JCVideoPlayer.releaseAllVideos();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        JCVideoPlayer.releaseAllVideos();
        // Unregisters only if the receiver was registered, then clears the field so the receiver
        // can't be unregistered twice.
        if (notificationReceiver != null) {
            requireActivity().unregisterReceiver(notificationReceiver);
            notificationReceiver = null;
        }
        super.onDestroy();
    }

    // Shares msg, attaching the bitmap as a PNG when one is given. The share paths for image and
    // video posts call this from their worker threads.
    public void onClickApp(Bitmap b, String msg) {
        Log.e("ButtonClicked", "2");
        if (b != null) {
            try {
                // The image goes into an "images" folder in the external cache, and each share
                // overwrites the same file name (the app name plus ".png").
                File file = new File(getContext().getExternalCacheDir(),
                        "images");
                // mkdirs returns false when the folder already exists. The result is only logged,
                // and the write still goes ahead.
                boolean success = file.mkdirs();
                if (success)
                    Tools.log("$$$", "created DIR: ");
                FileOutputStream outputStream = new FileOutputStream(file + "/" + getString(R.string.app_name) + ".png");
                // PNG is lossless, so the quality value 100 has no effect.
                b.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                outputStream.close();
                File dest = new File(file,
                        getString(R.string.app_name) + ".png");
                // FileProvider turns the file into a content URI, and
                // FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read it.
                Uri uri = FileProvider.getUriForFile(getContext(), VariableBag.FILE_PROVIDER_AUTHORITY, dest);
                if (uri != null) {
                    Intent shareIntent = new Intent();
                    shareIntent.setAction(Intent.ACTION_SEND);
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    shareIntent.setDataAndType(uri, getContext().getContentResolver().getType(uri));
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                    shareIntent.putExtra(Intent.EXTRA_TEXT, msg);
                    startActivity(Intent.createChooser(shareIntent, "Choose an app"));
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            // Without a bitmap, only the text is shared, through Shareable.
            Shareable shareable = new Shareable.Builder(getActivity())
                    .message(msg)
                    .socialChannel(0)
                    .build();
            shareable.share();
        }
    }
}
