/*
 * Shows one news-feed post, chosen by the feedId intent extra, and lets the user like, save,
 * comment on, report, block, hide, share, edit or delete it. onCreate builds the REST client and
 * calls getFeed. getFeed fetches and decrypts the post, installs a fresh adapter, wires its
 * callbacks through setAdaptorInterface, and also prepares the upload notification builder and a
 * broadcast receiver. Most callbacks change the Newsfeed object in place and redraw its adapter
 * row; like and save do this before the server answers. Edits go through a dialog whose result is
 * packed into multipart parts and handed to UploadFeed, which reports back to onUploadResult so
 * the post is reloaded.
 */
package com.valrorio.timeline;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.valrorio.timeline.adapter.NewsFeedAdaptorNew;
import com.valrorio.utils.FincasysDialog;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Shareable;
import com.valrorio.utils.Tools;
import com.valrorio.utils.UploadFeed;
import com.valrorio.utils.VariableBag;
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

public class SingleFeedActivity extends AppCompatActivity {


    @BindView(R.id.swipe)
    public SwipeRefreshLayout swipe;
    @BindView(R.id.rvFeed)
    public RecyclerView rvFeed;
    @BindView(R.id.toolBar)
    public Toolbar toolBar;
    @BindView(R.id.lin_ps_load)
    public LinearLayout progressBar;
    @BindView(R.id.tv_nodata)
    public TextView tv_nodata;
    /**
     * Replaced with a new instance on every successful getFeed, so its callbacks must be wired
     * again each time through setAdaptorInterface; it is null until the first load succeeds.
     */
    public NewsFeedAdaptorNew newsFeedAdaptor;
    PreferenceManager preferenceManager;
    private RestCall call;
    /**
     * Id of the single post to show, read from the feedId extra in onCreate and sent with every
     * getFeed request.
     */
    public String feedId;

    @BindView(R.id.uploading)
    public ProgressBar uploading;
    /**
     * Passed to the edit dialog as its starting file list; nothing here changes it.
     */
    public List<String> filePath = new ArrayList<>();
    /**
     * True when the screen was opened with isFromFCM set; leaving then starts the dashboard with
     * callVid "7" instead of only finishing.
     */
    public boolean isFromFCM;
    private Tools tools;

    /**
     * textPOST and valInt are handed unchanged to the edit dialog in showCustomDialog.
     */
    private String textPOST;
    private int valInt;
    /**
     * Notification id for the upload progress notification posted from the edit dialog's post
     * callback.
     */
    private final int id = 1;
    /**
     * Channel id shared by the builder and by the channel that getFeed creates on Android 8 and
     * later.
     */
    private static final String NOTIFICATION_CHANNEL_ID = "10001";
    /**
     * Both are created in getFeed, so they are null until getFeed has run; the upload notification
     * and killTasks rely on that order.
     */
    private NotificationManager mNotifyManager;
    private NotificationCompat.Builder mBuilder;
    /**
     * Gate for callLike: false until the first successful getFeed, so like taps made before the
     * post has loaded do nothing.
     */
    boolean isLiked = false;
    /**
     * Holds the registered receiver so onDestroy can unregister it; non-null means it is currently
     * registered.
     */
    private NotificationReceiver nReceiver;


    public UploadFeed uploadFeed;
    /**
     * Multipart pieces rebuilt by each edit-dialog post and handed to UploadFeed; feedIdR is only
     * set when an existing post is edited.
     */
    public List<MultipartBody.Part> parts = null;
    public List<MultipartBody.Part> partsVideo = null;
    public RequestBody encodedImage = null;
    public RequestBody oldPic = null;
    public RequestBody feedIdR = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_feed);
        ButterKnife.bind(this);
        preferenceManager = new PreferenceManager(this);
        // The client carries the base URL, API key, user id and a password that
        // Tools.getCurrentPassword derives from the society id, user id and stored mobile number;
        // every request on this screen goes through it.
        call = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(),
                preferenceManager.getRegisteredUserId(),
                Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(),
                        preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));

        setSupportActionBar(toolBar);

        tools = new Tools(this);

        // Title text is the localized string stored under "feed", camel-cased; requireNonNull
        // fails at once if the toolbar was not installed as the action bar.
        Objects.requireNonNull(getSupportActionBar()).setTitle(Tools.toCamelCase(preferenceManager.getJSONKeyStringObject("feed")));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        // Without extras, feedId stays null and isFromFCM stays false, and getFeed still sends its
        // request.
        if (getIntent().getExtras() != null) {
            feedId = getIntent().getStringExtra("feedId");
            isFromFCM = getIntent().getBooleanExtra("isFromFCM", false);
        }

        // Fixed size lets RecyclerView skip re-measuring itself when the single row changes.
        rvFeed.setHasFixedSize(true);
        rvFeed.setLayoutManager(new LinearLayoutManager(this));

        getFeed();


        // The spinner is stopped right away rather than when the reload finishes; getFeed replaces
        // the adapter once the response arrives.
        swipe.setOnRefreshListener(() -> {
            swipe.setRefreshing(false);
            getFeed();
        });
    }

    /**
     * Must run after each new adapter is created in getFeed, because the callbacks belong to the
     * adapter instance. Each callback receives the Newsfeed object and its adapter position, and
     * most of them change that object and notify that row.
     */
    final void setAdaptorInterface() {
        newsFeedAdaptor.setUpInterface(new NewsFeedAdaptorNew.FeedInterface() {
            @Override
            public void profile(String userId, String userName) {
                // A user id of "0" gets an access-denied toast, the current user's own id opens
                // nothing, and any other id opens the member details screen with the extras
                // recidentId and recidentName.
                if (userId.equalsIgnoreCase("0")) {
                    Toast.makeText(SingleFeedActivity.this, preferenceManager.getJSONKeyStringObject("access_denied"), Toast.LENGTH_SHORT).show();
                } else {
                    if (!userId.equalsIgnoreCase(preferenceManager.getRegisteredUserId())) {
                        Intent memberDetailsIntent = new Intent(SingleFeedActivity.this, NewMemberDetailsActivity.class);
                        memberDetailsIntent.putExtra("recidentId", userId);
                        memberDetailsIntent.putExtra("recidentName", userName);
                        startActivity(memberDetailsIntent);
                    }
                }
            }

            @Override
            public void ReportUser(NewsFeedResponse.Newsfeed feed, int pos, boolean isReport) {
                // When isReport is true, the report dialog opens with type "3"; otherwise the
                // block state decides: "0" blocks, and any other value, null included, unblocks.
                if (isReport) {
                    FragmentManager fm = getSupportFragmentManager();
                    ReportPostFragment alert = new ReportPostFragment(feed.getFeedId(), "3");
                    alert.show(fm, "reportDialog");
                } else {
                    if (feed.getBlock_status() != null && feed.getBlock_status().equalsIgnoreCase("0")) {
                        callNetworkBlock(feed, pos);
                    } else {
                        callNetworkUnBlock(feed, pos);
                    }
                }
            }

            @Override
            public void clickSave(NewsFeedResponse.Newsfeed feed, int pos) {
                // Passes the current save flag so callSave can send it and flip it locally.
                callSave(feed.getFeedId(), pos, feed.getFeedSave(), feed);
            }

            @Override
            public void delete(NewsFeedResponse.Newsfeed feed, int pos) {
                callDelete(feed.getFeedId(), pos);
            }

            @Override
            public void clickEdit(NewsFeedResponse.Newsfeed feed, int pos) {
                // Editing reuses the upload dialog in non-new mode; see showCustomDialog.
                showCustomDialog(feed);
            }

            @Override
            public void clickReport(NewsFeedResponse.Newsfeed feed, int pos) {
                FragmentManager fm = getSupportFragmentManager();
                // Reporting the post itself uses type "1", unlike the "3" used from ReportUser.
                ReportPostFragment alert = new ReportPostFragment(feed.getFeedId(), "1");
                alert.show(fm, "reportDialog");
            }

            @Override
            public void like(NewsFeedResponse.Newsfeed feed, int pos, String islike) {
                callLike(feed.getFeedId(), islike, pos, feed);

            }


            @Override
            public void fullVideoView(ScalableVideoView shareVideoView, String videoUrl) {

            }

            @Override
            public void comment(NewsFeedResponse.Newsfeed feed, int pos) {
                FeedCommentSheetFragment bottomSheetDialogFragment = new FeedCommentSheetFragment(feed);
                bottomSheetDialogFragment.show(getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
                // A null count is set to "0" and a blank one is read as zero before parsing. For
                // example "4" plus an added comment gives "5", which is written back and redrawn
                // with the feed as the change payload.
                bottomSheetDialogFragment.setUp((isCommentAdd, isfrom) -> {
                        int count = isCommentAdd ? 1 : 0;
                        int totalCom = 0;
                        if (feed.getTotalComments() == null) {
                            feed.setTotalComments("0");
                        }
                        if (kotlin.text.StringsKt.isBlank(feed.getTotalComments())) {
                            totalCom = 0;
                        } else {
                            totalCom = Integer.parseInt(feed.getTotalComments());
                        }
                        // One is added to the current total when the sheet reports a new comment.
                        totalCom = totalCom + count;


                        feed.setTotalComments(String.valueOf(totalCom));
                        newsFeedAdaptor.notifyItemChanged(pos, feed);
                });


            }

            @Override
            public void likeList(List<NewsFeedResponse.Like> newsLikeList, int pos) {

                // Shows the post's like list exactly as the adapter passed it.
                LikeListFragment bottomSheetDialogFragment = new LikeListFragment(newsLikeList);
                bottomSheetDialogFragment.show(getSupportFragmentManager(), bottomSheetDialogFragment.getTag());
            }


            @Override
            public void HidePost(NewsFeedResponse.Newsfeed feed, int pos) {
                // Stores the feed id through setBlockPost and then reloads the post with getFeed.
                preferenceManager.setBlockPost(feed.getFeedId());
                getFeed();
            }

            @Override
            public void atLast(boolean endList, int position, String totalPost, int totalSelfPost, int pos1, int totalShow) {

            }

            @Override
            public void SharePost(NewsFeedResponse.Newsfeed feed, int pos) {
                // Builds the share text on a background thread and switches to the UI thread for
                // the loader and the share sheet. bmp is never assigned, so onClickApp gets null
                // and takes its text-only branch.
                new Thread(() -> {
                    Bitmap bmp = null;
                    runOnUiThread(() -> tools.showLoading());
                    // When getUser_Status is "1", a leading "RWA Name" line filled from
                    // getRead_more_status is added; otherwise the text starts with the localized
                    // checkout phrase and the post message. Both versions end with the localized
                    // download lines.
                    if (feed.getUser_Status() != null && feed.getUser_Status().equalsIgnoreCase("1")) {
                        String sh = "RWA Name: " + feed.getRead_more_status() + "\n\n" + preferenceManager.getJSONKeyStringObject("checkout_whats_going_on") + " " + feed.getFeedMsg();
                        String share = sh + "\n\n" + preferenceManager.getJSONKeyStringObject("download_app") + ":- \n\n" + preferenceManager.getJSONKeyStringObject("download_ios_app") + " \n\n" + preferenceManager.getJSONKeyStringObject("download_android_app");
                        runOnUiThread(() -> {
                            tools.stopLoading();
                            onClickApp(bmp, share);
                        });
                    } else {
                        String sh = preferenceManager.getJSONKeyStringObject("checkout_whats_going_on") + " " + feed.getFeedMsg();
                        String share = sh + "\n\n" + preferenceManager.getJSONKeyStringObject("download_app") + ":- \n\n" + preferenceManager.getJSONKeyStringObject("download_ios_app") + " \n\n" + preferenceManager.getJSONKeyStringObject("download_android_app");
                        runOnUiThread(() -> {
                            tools.stopLoading();
                            onClickApp(bmp, share);
                        });
                    }
                }).start();
            }

            @Override
            public void playVid(ScalableVideoView shareVideoView, ImageView ivThumbnail) {

            }
        });
    }


    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // For the up button, a launch marked isFromFCM starts the dashboard with callVid "7"
        // before finishing; otherwise the screen just finishes. super is still called for every
        // item.
        if (item.getItemId() == android.R.id.home) {
            if (isFromFCM) {
                Intent intent = new Intent(this, DashBoardActivity.class);
                intent.putExtra("callVid", "7");
                startActivity(intent);
                finish();
            } else {
                finish();
            }

        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Same exit rule as the up button; deleteFeed calls it after a successful delete.
     */
    public void onBackPress() {
        if (isFromFCM) {
            Intent intent = new Intent(this, DashBoardActivity.class);
            intent.putExtra("callVid", "7");
            startActivity(intent);
        }
        finish();
    }


    /**
     * Requests the post on the IO scheduler and handles the reply on the main thread. The reply is
     * a string that GzipUtils.decrypt turns into JSON for NewsFeedResponse, and decrypt or parse
     * failures are rethrown as RuntimeException. The notification and receiver setup below runs
     * right after subscribing, before the reply arrives.
     */
    public void getFeed() {
        call.getNotificationFeed("getNotificationFeed", preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getUnitId(), feedId, preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Error

                    }

                    @Override
                    public void onNext(String encrypted) {
                        runOnUiThread(() -> {
                            try {
                                NewsFeedResponse feedResponse = new Gson().fromJson(GzipUtils.decrypt(encrypted), NewsFeedResponse.class);
                                if (feedResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                    List<NewsFeedResponse.Newsfeed> feedList = feedResponse.getNewsfeeds();

                                    // A new adapter is built on every success, with true as its
                                    // third argument; that is why setAdaptorInterface follows and
                                    // why isLiked is only set here.
                                    newsFeedAdaptor = new NewsFeedAdaptorNew(feedResponse, SingleFeedActivity.this, true);
                                    rvFeed.setAdapter(newsFeedAdaptor);

                                    setAdaptorInterface();
                                    isLiked = true;

                                } else {
                                    // On a non-success status the server message is shown and the
                                    // list is cleared by removing the adapter.
                                    Tools.toast(SingleFeedActivity.this, feedResponse.getMessage(), VariableBag.SUCCESS);
                                    rvFeed.setAdapter(null);
                                }
                            } catch (Exception e) {
                                throw new RuntimeException(e);
                            }
                        });
                    }
                });


        // Recreated on every getFeed call; the upload path in showCustomDialog and killTasks use
        // whichever builder and manager were made last.
        mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        mBuilder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID);

        // Notification channels exist only from Android 8 on; creating a channel with an id that
        // already exists does not add a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;

            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "NOTIFICATION_CHANNEL_NAME", importance);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400});

            mBuilder.setChannelId(NOTIFICATION_CHANNEL_ID);
            mNotifyManager.createNotificationChannel(notificationChannel);
        }

        String enabledNotificationListeners = Settings.Secure.getString(getContentResolver(), "enabled_notification_listeners");

        String packageName = getPackageName();

        boolean enabled = enabledNotificationListeners != null && enabledNotificationListeners.contains(packageName);

        try {

            // The receiver is registered on the first getFeed call only, not again on swipe
            // refreshes, hide-post reloads and upload results, and unregistered in onDestroy.
            if (nReceiver != null) {
                return;
            }
            SingleFeedActivity.NotificationReceiver receiver = new SingleFeedActivity.NotificationReceiver();
            IntentFilter intentFilter = new IntentFilter();
            // The receiver listens only for this one custom action.
            intentFilter.addAction("com.samplevendor" + ".utils");

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps away from this receiver
                // for the custom action.
                registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(receiver, intentFilter);
            }
            nReceiver = receiver;

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Only asks for confirmation. The delete request is sent by deleteFeed when the confirm button
     * is pressed, and cancel just dismisses. The dialog cannot be closed with back or by tapping
     * outside.
     */
    private void callDelete(String segmentId, int pos) {
        final FincasysDialog dialog = new FincasysDialog(this, 4);
        dialog.setTitleText(preferenceManager.getJSONKeyStringObject("do_you_want_to_delete_this_post"));
        dialog.setCancelText(preferenceManager.getJSONKeyStringObject("cancel"));
        dialog.setConfirmText(preferenceManager.getJSONKeyStringObject("delete"));
        dialog.setCancelable(false);

        dialog.setCancelClickListener(sweetAlertDialog -> sweetAlertDialog.dismiss());

        dialog.setConfirmClickListener(sDialog -> deleteFeed(segmentId, sDialog));
        dialog.show();
    }


    /**
     * Sends the like toggle and, without waiting for the reply, updates the post locally. islike
     * holds the current state: "0" means not yet liked, so the post becomes liked and the current
     * user is appended to its like list; any other value unlikes it and removes the user's entry.
     * The row is then redrawn with the feed as payload.
     */
    private void callLike(String feedId, String islike, int pos, NewsFeedResponse.Newsfeed feedNew) {
        // A like request is sent only when isLiked is already true, as getFeed sets it once the
        // feed has loaded; otherwise the method returns without any network call or UI change.
        if (!isLiked) {
            return;
        } else {
            isLiked = true;
        }
        // The reply is only parsed; a successful parse sets RESULT_OK for the caller, whatever
        // status the reply carries.
        call.addFeedLike("likeFeedNew", feedNew.getUpload_by_type(), feedId, preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getUnitId(), preferenceManager.getUserName(), preferenceManager.getBlockUnitName(), islike, preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        // Error
                        e.getMessage();
                    }

                    @Override
                    public void onNext(String encrypted) {
                        try {
                            CommonResponse commonResponse = new Gson().fromJson(GzipUtils.decrypt(encrypted), CommonResponse.class);
                            Intent returnIntent = new Intent();
                            setResult(RESULT_OK, returnIntent);

                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                });


        // The like list can be null when the post has no likes yet; a new list is then created so
        // that the first like still shows.
        List<NewsFeedResponse.Like> likeList = feedNew.getNewslike();
        if (islike.equalsIgnoreCase("0")) {
            feedNew.setLikeStatus("1");

            if (likeList != null) {
                // The new entry is built from stored profile data: user id, company name as block
                // name, user name, profile picture and short name.
                NewsFeedResponse.Like addLike = new NewsFeedResponse.Like();

                addLike.setFeedId(feedNew.getFeedId());
                addLike.setUser_id(preferenceManager.getRegisteredUserId());
                addLike.setBlock_name(preferenceManager.getKeyValueString(VariableBag.Company_Name));
                addLike.setUser_name(preferenceManager.getUserName());
                addLike.setUserProfilePic(preferenceManager.getKeyValueString("userProfile"));
                addLike.setShort_name(preferenceManager.getKeyValueString(VariableBag.ShortName));


                likeList.add(addLike);
            } else {
                likeList = new ArrayList<>();
                NewsFeedResponse.Like addLike = new NewsFeedResponse.Like();

                addLike.setFeedId(feedNew.getFeedId());
                addLike.setUser_id(preferenceManager.getRegisteredUserId());
                addLike.setBlock_name(preferenceManager.getKeyValueString(VariableBag.Company_Name));
                addLike.setUser_name(preferenceManager.getUserName());
                addLike.setUserProfilePic(preferenceManager.getKeyValueString("userProfile"));
                addLike.setShort_name(preferenceManager.getKeyValueString(VariableBag.ShortName));


                likeList.add(addLike);

            }


        } else {
            feedNew.setLikeStatus("0");

            // Entries are matched case-insensitively against the registered user's id.
            if (likeList != null) {
                for (int i = 0; i < likeList.size(); i++) {
                    if (likeList.get(i).getUser_id().equalsIgnoreCase(preferenceManager.getRegisteredUserId())) {
                        likeList.remove(i);
                    }
                }
            }

        }
        // Writing the list back covers the case where a new list was created above.
        feedNew.setNewslike(likeList);
        newsFeedAdaptor.notifyItemChanged(pos, feedNew);


    }

    /**
     * Sends the current save flag and flips it locally at once: "1" becomes "0", any other value
     * becomes "1", and null leaves it unchanged. The reply is observed on a new thread and not
     * used.
     */
    private void callSave(String feedId, int pos, String save, NewsFeedResponse.Newsfeed feed) {
        call.saveFeed("saveFeed", feedId, preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getUnitId(), preferenceManager.getUserName(), preferenceManager.getBlockUnitName(), save, preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Error

                    }

                    @Override
                    public void onNext(String encrypted) {
                        runOnUiThread(() -> {
                        });
                    }
                });

        if (save != null) {
            if (save.equalsIgnoreCase("1")) {
                feed.setFeedSave("0");
            } else {
                feed.setFeedSave("1");
            }
        }
        newsFeedAdaptor.notifyData(pos);
    }


    /**
     * Blocks the post's author for chat on behalf of the current user. The loader stops on both
     * error and reply. A success status sets block_status to "1", so the next non-report
     * ReportUser call unblocks; the server message is toasted either way.
     */
    private void callNetworkBlock(NewsFeedResponse.Newsfeed feed, int pos) {
        tools.showLoading();
        call.blockChatUser("chatBlock", preferenceManager.getRegisteredUserId(), feed.getUserId(), preferenceManager.getSocietyId(),
                        preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Error
                        Log.d("retrofitCall", "onError: " + e);

                        tools.stopLoading();

                    }

                    @Override
                    public void onNext(String encrypted) {
                        tools.stopLoading();
                        try {
                            CommonResponse commonResponse = new Gson().fromJson(GzipUtils.decrypt(encrypted), CommonResponse.class);
                            if (commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                feed.setBlock_status("1");
                                newsFeedAdaptor.notifyItemChanged(pos);
                                Tools.toast(SingleFeedActivity.this, commonResponse.getMessage(), 1);
                            } else {
                                Tools.toast(SingleFeedActivity.this, commonResponse.getMessage(), 1);
                            }

                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                });


    }

    /**
     * Mirror of callNetworkBlock: a success status sets block_status to "0", so the next
     * non-report ReportUser call blocks again.
     */
    private void callNetworkUnBlock(NewsFeedResponse.Newsfeed feed, int pos) {
        tools.showLoading();
        call.unBlockChatUser("chatUnBlock", preferenceManager.getRegisteredUserId(), feed.getUserId(), preferenceManager.getSocietyId(),
                        preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Error
                        Log.d("retrofitCall", "onError: " + e);
                        tools.stopLoading();

                    }

                    @Override
                    public void onNext(String encrypted) {
                        try {
                            CommonResponse commonResponse = new Gson().fromJson(GzipUtils.decrypt(encrypted), CommonResponse.class);
                            tools.stopLoading();
                            if (commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                feed.setBlock_status("0");
                                newsFeedAdaptor.notifyItemChanged(pos);
                                Tools.toast(SingleFeedActivity.this, commonResponse.getMessage(), 1);
                            } else {
                                Tools.toast(SingleFeedActivity.this, commonResponse.getMessage(), 1);
                            }
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                });


    }

    /**
     * With a bitmap, it is saved as a PNG named after the app in an images folder under the
     * external cache, exposed through the FileProvider authority, and shared together with the
     * text through a chooser. Without a bitmap, only the text is shared through Shareable on
     * social channel 0.
     */
    public void onClickApp(Bitmap bmp, String share) {
        Intent selectImagesIntent = new Intent();

        if (bmp != null) {

            try {
                File file = new File(this.getExternalCacheDir(), "images");
                if (file.mkdirs()) Tools.log("$$$", "created DIR: ");
                // The file name is fixed, so each share overwrites the previous image.
                FileOutputStream out = new FileOutputStream(file + "/" + getString(R.string.app_name) + ".png");
                bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.close();
                // The File is rebuilt to point at the written PNG, because FileProvider needs the
                // file itself, not the folder.
                file = new File(file, getString(R.string.app_name) + ".png");
                Uri contentUri = FileProvider.getUriForFile(this, VariableBag.FILE_PROVIDER_AUTHORITY, file);
                if (contentUri != null) {
                    Intent shareIntent = new Intent();
                    shareIntent.setAction(Intent.ACTION_SEND);
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); // temp permission for receiving app to read this file
                    shareIntent.setDataAndType(contentUri, getContentResolver().getType(contentUri));
                    shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                    shareIntent.putExtra(Intent.EXTRA_TEXT, share);
                    startActivity(Intent.createChooser(shareIntent, "Choose an app"));
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            Shareable shareableForSpecificApp = new Shareable.Builder(this)
                    .message(share)
                    .socialChannel(0)
                    .build();
            shareableForSpecificApp.share();
        }


    }

    /**
     * Sends the delete and dismisses the confirmation dialog as soon as the request is subscribed.
     * The server message is toasted for any parsed reply; only a success status closes the screen
     * through onBackPress, so a failed delete leaves the post on screen.
     */
    private void deleteFeed(String feedId, FincasysDialog dialog) {
        tools.showLoading();
        call.deleteFeed("deleteFeed", feedId, preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getUnitId(), preferenceManager.getUserName(), preferenceManager.getBlockUnitName(), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        tools.stopLoading();
                        // Error
                    }

                    @Override
                    public void onNext(String encrypted) {
                        try {
                            CommonResponse commonResponse = new Gson().fromJson(GzipUtils.decrypt(encrypted), CommonResponse.class);
                            tools.stopLoading();
                            Tools.toast(SingleFeedActivity.this, commonResponse.getMessage(), 1);
                            if (commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                onBackPress();
                            }
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                });


        dialog.dismiss();
    }

    /**
     * Opens the upload dialog in edit mode for the given post; the dialog cannot be cancelled. Its
     * post callback turns the dialog's result into multipart parts and starts UploadFeed.
     */
    private void showCustomDialog(NewsFeedResponse.Newsfeed feedf) {
        UploadFeedDialogFragment cdd = new UploadFeedDialogFragment(filePath, textPOST, valInt, false, feedf);
        cdd.show(getSupportFragmentManager(), "dialog");
        cdd.setCancelable(false);
        cdd.setUpInterface(new UploadFeedDialogFragment.UploadPostInterface() {
            @Override
            public void post(int type, List<UpdateImageHelper> filePathStrings, String text, boolean isNew, NewsFeedResponse.Newsfeed feed, boolean videoPost) {
                // A type 0 post is accepted only with non-blank text, and types 1 and 2 are
                // accepted whatever the text; any other case gets the "please write something"
                // toast.
                if ((text != null && text.trim().length() > 0 && type == 0) || type == 1 || type == 2) {
                    Tools.hideSoftKeyboard(SingleFeedActivity.this);
                    RequestBody userId = RequestBody.create(preferenceManager.getRegisteredUserId(), MediaType.get("text/plain"));
                    RequestBody userName = RequestBody.create(preferenceManager.getUserName(), MediaType.get("text/plain"));
                    RequestBody userRole = RequestBody.create(preferenceManager.getBlockUnitName(), MediaType.get("text/plain"));
                    RequestBody unitId = RequestBody.create(preferenceManager.getUnitId(), MediaType.get("text/plain"));
                    RequestBody societyID = RequestBody.create(preferenceManager.getSocietyId(), MediaType.get("text/plain"));
                    RequestBody apiKey = RequestBody.create(preferenceManager.getApiKey(), MediaType.get("text/plain"));
                    RequestBody feedText = RequestBody.create(text, MediaType.get("text/plain"));
                    RequestBody feedType = RequestBody.create(String.valueOf(type), MediaType.get("text/plain"));
                    RequestBody languageId = RequestBody.create(preferenceManager.getLanguageId(), MediaType.get("text/plain"));
                    encodedImage = RequestBody.create("", MediaType.get("text/plain"));
                    parts = new ArrayList<>();
                    StringBuilder oldPicStr = new StringBuilder();

                    RequestBody requestKey;
                    // isNew chooses the server action: addFeedMultipart for a new post, or
                    // editFeed for an existing one, which also needs the feed id.
                    if (isNew) {

                        requestKey = RequestBody.create("addFeedMultipart", MediaType.get("text/plain"));
                    } else {
                        requestKey = RequestBody.create("editFeed", MediaType.get("text/plain"));

                        feedIdR = RequestBody.create(feed.getFeedId(), MediaType.get("text/plain"));
                    }


                    // Items that are local URIs become new upload parts; the others are already on
                    // the server and are listed by file name in oldPic. serialNo counts only new
                    // files, so photo indices have no gaps, while video parts use the list index
                    // i. Example: an old image at index 0 and a new video at index 1 give
                    // photo[0], holding the cover, and feed_video[1].
                    if (filePathStrings != null) {
                        int serialNo = 0;
                        parts = new ArrayList<>();
                        partsVideo = new ArrayList<>();
                        for (int i = 0; i < filePathStrings.size(); i++) {

                            if (filePathStrings.get(i).isUri()) {
                                if (videoPost) {
                                    parts.add(prepareFilePart("photo[" + serialNo + "]", filePathStrings.get(i).getCoverPhoto()));
                                    partsVideo.add(prepareFilePart("feed_video[" + i + "]", filePathStrings.get(i).getUrl()));
                                } else {
                                    parts.add(prepareFilePart("photo[" + serialNo + "]", filePathStrings.get(i).getUrl()));
                                }
                                serialNo = serialNo + 1;
                            } else {
                                // Keeps the text after the last '/', so a URL ending in /a.jpg
                                // adds "a.jpg~".
                                oldPicStr.append(filePathStrings.get(i).getUrl().substring((filePathStrings.get(i).getUrl().lastIndexOf('/')) + 1)).append("~");
                            }

                        }
                    }
                    // Reset for each post so an earlier list is not sent again. The trailing "~"
                    // is cut, so "a.jpg~b.jpg~" becomes "a.jpg~b.jpg"; with no old files, oldPic
                    // stays null.
                    oldPic = null;
                    try {
                        if (!oldPicStr.toString().isEmpty() && oldPicStr.toString().length() > 0) {
                            oldPic = RequestBody.create(oldPicStr.substring(0, oldPicStr.length() - 1), MediaType.get("text/plain"));

                            Tools.log("%%", "oldPic2: " + oldPicStr.substring(0, oldPicStr.length() - 1));
                        }
                    } catch (Exception ignored) {
                        ignored.printStackTrace();
                    }

                    // For media posts, type 1 or 2, an ongoing notification with an indeterminate
                    // progress bar is shown under id 1; the builder and manager come from getFeed
                    // and are also handed to UploadFeed.
                    if (type == 1 || type == 2) {
                        mBuilder.setContentTitle(getString(R.string.app_name)).setContentText(preferenceManager.getJSONKeyStringObject("upload_in_progress")).setAutoCancel(false).setProgress(100, 100, true).setLights(Color.RED, 1000, 300).setPriority(Notification.PRIORITY_MAX);
                        mBuilder.setSmallIcon(R.drawable.logo);
                        mNotifyManager.notify(id, mBuilder.build());
                    }

                    // The result callback is moved onto the UI thread before onUploadResult runs,
                    // since that method touches views.
                    new UploadFeed(call, apiKey, requestKey, societyID, userId, unitId, feedType, parts,partsVideo, feedText, userName, userRole, type, mBuilder, mNotifyManager, oldPic, feedIdR, languageId, (success, message) -> runOnUiThread(() -> onUploadResult(success, message))).execute(null);
                } else {
                    Tools.toast(SingleFeedActivity.this, preferenceManager.getJSONKeyStringObject("please_write_something"), VariableBag.ERROR);
                }
            }

        });
    }

    /**
     * Hides the upload bar in both cases. Success reloads the post and shows the server message;
     * failure shows the localized no-internet text and ignores the message.
     */
    private void onUploadResult(boolean success, String message) {
        uploading.setVisibility(View.GONE);
        if (success) {
            getFeed();
            Tools.toast(this, message, VariableBag.SUCCESS);
        } else {
            Tools.toast(this, "" + preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
        }
    }

    /**
     * Passes fileUri through Tools.compressImage and wraps the returned path as a multipart form
     * field named partName, using the file's own name and a multipart/form-data body.
     */
    @NonNull
    private MultipartBody.Part prepareFilePart(String partName, String fileUri) {
        File file;
        file = new File(Tools.compressImage(this, fileUri));
        RequestBody requestFile = RequestBody.create(file, MediaType.get("multipart/form-data"));

        return MultipartBody.Part.createFormData(partName, file.getName(), requestFile);
    }

    private void scanFile(String path) {
        MediaScannerConnection.scanFile(this,
                new String[]{path}, null,
                (path1, uri) -> {
                });
    }

    @Override
    public void onPause() {
        // Releases playing videos through JCVideoPlayer before the screen pauses.
        JCVideoPlayer.releaseAllVideos();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Unregisters the receiver that getFeed registered; clearing the field stops a later call
        // from unregistering it a second time.
        if (nReceiver != null) {
            unregisterReceiver(nReceiver);
            nReceiver = null;
        }
        super.onDestroy();
    }

    /**
     * Inner class so that onReceive can reach killTasks and the activity's notification manager.
     */
    public class NotificationReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, android.content.Intent intent) {
            Bundle bundle = intent.getExtras();
            String event = bundle != null ? bundle.getString("not_key") : null;
            // A "REMOVED" event in the not_key extra cancels all of this app's notifications. A
            // broadcast with no extras is ignored.
            if (event != null && event.trim().contentEquals("REMOVED")) {
                killTasks();
            }
        }
    }

    private void killTasks() {
        // Cancels all notifications this app has posted, the upload progress notification
        // included; relies on getFeed having set mNotifyManager.
        mNotifyManager.cancelAll();
    }

    private void deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory()) {
            for (File child : Objects.requireNonNull(fileOrDirectory.listFiles()))
                deleteRecursive(child);
        }
        fileOrDirectory.delete();
    }

}
