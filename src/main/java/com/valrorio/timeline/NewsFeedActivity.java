/*
 * Drives the timeline screen: onViewReady checks for a stored society and an active login, builds
 * a pager of the user and service timelines with tab titles from preference strings, and otherwise
 * sends the user to SplashScreen and closes. When started with extras it waits two seconds and
 * calls handleExtras, which either opens the post dialog or sends shared content through a storage
 * permission check to handleSendImage, handleSendMultipleImages or handleSendText. Those handlers
 * collect file paths into the shared filePath list and pass them to timelineUserFragment.setData.
 * Back presses go through onBack, which can scroll the feed to the top instead of closing.
 */
package com.valrorio.timeline;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrorio.R;
import com.valrorio.activity.SplashScreen;
import com.valrorio.askPermission.PermissionHandler;
import com.valrorio.askPermission.Permissions;
import com.valrorio.baseclass.BaseActivityClass;
import com.valrorio.guestUser.GuestUserHomepageActivity;
import com.valrorio.timeline.fragment.TimelineServiceFragment;
import com.valrorio.timeline.fragment.TimelineUserFragment;
import com.valrorio.utils.AndroidUtilities;
import com.valrorio.utils.Delegate;
import com.valrorio.utils.FileUtils;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.valrorio.videoplay.FullscreenVideoActivity;
import com.valrorio.youtubeiframe.YoutubeIframeActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class NewsFeedActivity extends BaseActivityClass {

    /**
     * position indexes tabTitles directly, so the array needs an entry for every page getItemCount
     * can report; onViewReady builds it with exactly two.
     */
    private static void setTabTitle(String[] tabTitles, @NonNull TabLayout.Tab tab, int position) {
        tab.setText(tabTitles[position]);
    }

    @BindView(R.id.rel_timline_noti)
    public RelativeLayout rel_timline_noti;

    @BindView(R.id.tb_view)
    public TabLayout tb_view;

    @BindView(R.id.toolbar_top)
    public Toolbar toolbar_top;

    @BindView(R.id.toolbar_title)
    public TextView toolbar_title;

    @BindView(R.id.view_pager)
    public ViewPager2 view_pager;

    @BindView(R.id.player)
    public ImageView player;

    @BindView(R.id.tv_noti_count_timeline)
    public TextView tv_noti_count_timeline;
    
    /**
     * Both fragments are created once in onViewReady's logged-in branch and returned by
     * createFragment; they stay null when onViewReady takes the SplashScreen branch, and every
     * share handler calls setData on timelineUserFragment.
     */
    public TimelineUserFragment timelineUserFragment;
    public TimelineServiceFragment timelineServiceFragment;
    /**
     * The image handlers and shareOnTimeLine replace this with a fresh list before adding paths,
     * so paths from an earlier share are not carried over; handleSendText reuses whatever list is
     * current.
     */
    public List<String> filePath = new ArrayList<>();

    @Override
    public int getContentView() {
        return R.layout.activity_news_feed;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        setSupportActionBar(toolbar_top);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        Delegate.newsFeedActivity = this;
        toolbar_title.setText(preferenceManager.getJSONKeyStringObject("timeline"));

        // Read once here to hide the tab bar; CustomPagerAdapter reads the same key again on every
        // call.
        String showServiceProviderTimelineSeprate = preferenceManager.getKeyValueString(VariableBag.ShowServiceProviderTimelineSeprate);

        // Needs a non-blank currentSociety and an active login session; failing either leads to
        // the else branch, which opens SplashScreen and finishes.
        if (preferenceManager.getCurrentSociety("currentSociety") != null && !preferenceManager.getCurrentSociety("currentSociety").trim().isEmpty() && preferenceManager.getLoginSession()) {
            if (preferenceManager.getKeyValueBoolean(VariableBag.SCREEN_SORT_TIMELINE)){
                // When SCREEN_SORT_TIMELINE is true, FLAG_SECURE stops this window from appearing
                // in screenshots or screen recordings.
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
            }
            final Bundle extras = getIntent().getExtras();
            timelineUserFragment = new TimelineUserFragment();
            timelineServiceFragment = new TimelineServiceFragment();

            // createFragment returns the two instances made just above, so they must exist before
            // the adapter is set.
            CustomPagerAdapter adapter = new CustomPagerAdapter(NewsFeedActivity.this);
            view_pager.setAdapter(adapter);

            // Index 0 titles the user timeline tab and index 1 the vendor tab, matching the
            // positions createFragment serves.
            String[] tbTitles = {preferenceManager.getJSONKeyStringObject("timeline").toUpperCase(), preferenceManager.getJSONKeyStringObject("vendor_timeline").toUpperCase()};

            new TabLayoutMediator(tb_view, view_pager, new TabLayoutMediator.TabConfigurationStrategy() {
                @Override
                public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                    setTabTitle(tbTitles, tab, position);
                }
            }).attach();

            // Swiping between pages is off, so the page changes only through the tabs or
            // setCurrentItem.
            view_pager.setUserInputEnabled(false);

            // With "0" the tab bar is hidden and getItemCount reports a single page; any other
            // value keeps both tabs.
            if(showServiceProviderTimelineSeprate.equalsIgnoreCase("0")){
                tb_view.setVisibility(View.GONE);
            }

            if (extras != null) {
                // When getMenuTimeline returns true, the extras are ignored and only the error
                // toast is shown.
                if(!preferenceManager.getMenuTimeline()) {
                    // handleExtras runs two seconds later on the main thread, after onViewReady
                    // has returned, so the pager has had time to attach before
                    // timelineUserFragment is used.
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            handleExtras(extras);
                        }
                    }, 2000);
                    // The page is selected right away, before the delayed call; a missing "pos"
                    // key gives page 0.
                    int pos = extras.getInt("pos", 0);
                    view_pager.setCurrentItem(pos);
                }else {
                    Tools.toast(NewsFeedActivity.this, "Timeline feature is disable for this society", VariableBag.ERROR);
                }
            }

            // The player button appears only when timeVideo is non-null, not "0" and longer than
            // three characters; for example "abc" keeps it hidden.
            if (VariableBag.timeVideo!=null && !VariableBag.timeVideo.equalsIgnoreCase("0") && VariableBag.timeVideo.length()> 3){
                player.setVisibility(View.VISIBLE);
                player.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {

                        Intent intent;
                        if (VariableBag.timeVideo.startsWith("https://")){
                            intent = new Intent(NewsFeedActivity.this, FullscreenVideoActivity.class);
                            intent.putExtra("url", VariableBag.timeVideo);
                        }else {
                            intent = new Intent(NewsFeedActivity.this, YoutubeIframeActivity.class);
                            intent.putExtra("youtube_id", VariableBag.timeVideo);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                        startActivity(intent);
                    }
                });
            }else {
                player.setVisibility(View.GONE);
            }

        }else {
            startActivity(new Intent(NewsFeedActivity.this, SplashScreen.class));
            tools.activity_anim(NewsFeedActivity.this);
            finish();
        }

        // Registered on both branches, so every back press, including before finish takes effect,
        // goes through onBack.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {

                onBack();
            }
        });

    }

    // Runs after the pager is set up: opens the post dialog, or takes over content shared into the app.
    void handleExtras(Bundle extras) {
        // A true "check" opens the post dialog and skips the share branch, but the intent checks
        // below still run.
        check = extras.getBoolean("check");
        if (check) {
            timelineUserFragment.showCustomDialog(true, null);
            check = false;
        } else if (extras.getBoolean("is_share_timeline")) {
            // For role "1" the user is shown a denial toast and sent to GuestUserHomepageActivity;
            // finish() does not return from this method, so shareOnTimeLine still runs afterwards.
            if(preferenceManager.getJSONKeyStringObject(VariableBag.USER_ROLE).equalsIgnoreCase("1")) {
                Toast.makeText(NewsFeedActivity.this, ""+preferenceManager.getJSONKeyStringObject("access_denied"), Toast.LENGTH_LONG).show();
                startActivity(new Intent(NewsFeedActivity.this, GuestUserHomepageActivity.class));
                finish();
            }
            Uri imageUri = null;
            // If the "uri" value is not a Uri, the cast throws, the exception is printed and
            // imageUri stays null, so only the text is shared.
            try {
                imageUri = (Uri) extras.get("uri");


            } catch (Exception e) {
                e.printStackTrace();
            }
            shareOnTimeLine(imageUri, extras.getString("text"));
        }
        // These checks read the Activity's own intent, independent of the branches above, so a
        // single launch can trigger both a share from extras and a share from the intent action.
        Intent intent = getIntent();
        String action = intent.getAction();
        boolean ShareSS = intent.getBooleanExtra("ShareSS", false);
        String type = intent.getType();

        // ShareSS is checked first and always handled as a single image, whatever the action or
        // type; in every branch the handler runs only from onGranted.
        if (ShareSS) {

            String[] permission = {
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };
            Permissions.check(NewsFeedActivity.this, permission, getString(R.string.storege_per), null, new PermissionHandler() {
                @Override
                public void onGranted() {
                    handleSendImage(intent);
                }
            });
        } else if (Intent.ACTION_SEND.equals(action) && type != null) {
            // Only an exact "text/plain" type goes to handleSendText; any "image/" type goes to
            // handleSendImage, and other types such as video are ignored.
            if ("text/plain".equals(type)) {
                String[] permission = {
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                };
                Permissions.check(NewsFeedActivity.this, permission, getString(R.string.storege_per), null, new PermissionHandler() {
                    @Override
                    public void onGranted() {
                        handleSendText(intent);

                    }
                });

            } else if (type.startsWith("image/")) {
                String[] permission = {
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                };
                Permissions.check(NewsFeedActivity.this, permission, getString(R.string.storege_per), null, new PermissionHandler() {
                    @Override
                    public void onGranted() {
                        handleSendImage(intent);
                    }
                });
            }
        } else if (Intent.ACTION_SEND_MULTIPLE.equals(action) && type != null) {
            // Multiple shares are handled only for image types; any other type does nothing.
            if (type.startsWith("image/")) {
                String[] permission = {
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                };
                Permissions.check(NewsFeedActivity.this, permission, getString(R.string.storege_per), null, new PermissionHandler() {
                    @Override
                    public void onGranted() {
                        handleSendMultipleImages(intent);
                    }
                });
            }
        }
    }

    public boolean check;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow closes the screen directly without going through onBack, and super
        // still receives the event.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * First closes any open power menu. If the first fully visible feed item is past position 10,
     * it scrolls to the top and clears Delegate.timelineUserFragment instead of finishing, so the
     * next back press finishes. For example, at item 15 the first press scrolls to 0 and the
     * second closes the screen. An exception is printed and leaves the screen open.
     */
    public void onBack() {
        try {
            if (Delegate.timelineUserFragment!=null){
                if (Delegate.timelineUserFragment.newsFeedAdaptor!=null){
                    if (Delegate.timelineUserFragment.newsFeedAdaptor.powerMenu!=null){
                        Delegate.timelineUserFragment.newsFeedAdaptor.powerMenu.dismiss();
                    }
                }
            }

            if (Delegate.timelineUserFragment != null && Delegate.timelineUserFragment.snappyLinearLayoutManager.findFirstCompletelyVisibleItemPosition() > 10) {
                Delegate.timelineUserFragment.recy_feed.smoothScrollToPosition(0);
                if (Delegate.timelineUserFragment.newsFeedAdaptor!=null){
                    if (Delegate.timelineUserFragment.newsFeedAdaptor.powerMenu!=null){
                        Delegate.timelineUserFragment.newsFeedAdaptor.powerMenu.dismiss();
                    }
                }
                Delegate.timelineUserFragment = null;
            }else {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.iv_not_timeline)
    public void iv_not_timeline() {
        // Dismisses an open power menu before leaving for notifications; iv_save_post does the
        // same before opening saved posts.
        if(timelineUserFragment!=null){
            if (timelineUserFragment.newsFeedAdaptor!=null){
                if (timelineUserFragment.newsFeedAdaptor.powerMenu!=null){
                    timelineUserFragment.newsFeedAdaptor.powerMenu.dismiss();
                }
            }
        }
        startActivity(new Intent(NewsFeedActivity.this, TimelineNotificationActivity.class));
    }

    @OnClick(R.id.iv_save_post)
    public void iv_save_post() {
        if(timelineUserFragment!=null){
            if (timelineUserFragment.newsFeedAdaptor!=null){
                if (timelineUserFragment.newsFeedAdaptor.powerMenu!=null){
                    timelineUserFragment.newsFeedAdaptor.powerMenu.dismiss();
                }
            }
        }
        startActivity(new Intent(NewsFeedActivity.this, SavedFeedActivity.class));
    }


    /**
     * Takes a single EXTRA_STREAM, converting a non-Uri Parcelable by parsing its string form, and
     * ignores URIs that AndroidUtilities.isInternalUri rejects. A non-content URI is resolved to a
     * real path; a content URI is decoded and rewritten as a JPEG in the cache directory, and that
     * file's path is sent. In both cases EXTRA_TEXT, or "" when it is absent, goes along as the
     * caption with mode 1.
     */
    public void handleSendImage(Intent intent) {
        try {
            filePath = new ArrayList<>();
            File outputFile;
            Parcelable imagePath1 = intent.getParcelableExtra(Intent.EXTRA_STREAM);
            if (imagePath1 == null) {
                return;
            }
            Uri imagePath = imagePath1 instanceof Uri ? (Uri) imagePath1 : Uri.parse(imagePath1.toString());
            if (imagePath != null && !AndroidUtilities.isInternalUri(imagePath)) {
                // A non-content URI, such as a file-scheme one, is resolved by
                // FileUtils.getRealPath and the method returns without copying anything.
                if (!imagePath.toString().startsWith("content:")) {
                    Uri uri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
                    if (uri != null) {
                        try {
                            filePath.add(FileUtils.getRealPath(NewsFeedActivity.this, uri));
                            String caption = intent.getStringExtra(Intent.EXTRA_TEXT);
                            if (caption != null) {
                                timelineUserFragment.setData(filePath, caption, 1);
                            } else {
                                timelineUserFragment.setData(filePath, "", 1);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    return;
                }
                try {
                    // Decoding goes through the content resolver, so the image is read from the
                    // sharing app's provider and copied into a file this app owns.
                    Bitmap bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(Uri.parse(imagePath.toString())));

                    outputFile = Tools.getOutputMediaFileFromCacheDir(NewsFeedActivity.this);
                    try {
                        FileOutputStream out = new FileOutputStream(outputFile);
                        // Quality 100 is the maximum JPEG quality. If compress or the stream
                        // fails, the error is logged under "GREC" and the output file's path is
                        // still added below.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                        out.flush();
                        out.close();
                    } catch (Exception e) {
                        Tools.log("GREC", e.getMessage());
                    }

                    filePath.add(outputFile.getAbsolutePath());
                    String caption = intent.getStringExtra(Intent.EXTRA_TEXT);
                    if (caption != null) {
                        timelineUserFragment.setData(filePath, caption, 1);
                    } else {
                        timelineUserFragment.setData(filePath, "", 1);
                    }

                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * At most the first five list entries are examined, and skipped null or internal entries still
     * use one of those five slots. For example, seven URIs with the second one internal give four
     * paths, from entries 0, 2, 3 and 4. setData is called with mode 1 even when no path survives.
     */
    public void handleSendMultipleImages(Intent intent) {
        try {
            filePath = new ArrayList<>();
            ArrayList<Uri> list = intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
            if (list != null) {
                for (int i = 0; i < list.size() && i < 5; i++) {
                    Uri item = list.get(i);
                    if (item == null || AndroidUtilities.isInternalUri(item)) {
                        continue;
                    }
                    filePath.add(FileUtils.getRealPath(NewsFeedActivity.this, item));
                }
                timelineUserFragment.setData(filePath, "", 1);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the text with mode 0 and does nothing when EXTRA_TEXT is absent; filePath is not reset
     * first.
     */
    public void handleSendText(Intent intent) {
        String sharedText = intent.getStringExtra(Intent.EXTRA_TEXT);
        if (sharedText != null) {
            timelineUserFragment.setData(filePath, sharedText, 0);
        }
    }

    /**
     * Runs on the UI thread and starts a fresh path list. The mode is 0 when no path was resolved
     * and 1 otherwise, and a null text becomes "". For example, a null uri with text "hi" gives
     * setData([], "hi", 0).
     */
    public void shareOnTimeLine(Uri uri, String text) {
        NewsFeedActivity.this.runOnUiThread(new Runnable() {
            public void run() {
                filePath = new ArrayList<>();
                try {
                    if (uri != null && !AndroidUtilities.isInternalUri(uri)) {
                        filePath.add(FileUtils.getRealPath(NewsFeedActivity.this, uri));
                    }
                    if (text != null) {
                        timelineUserFragment.setData(filePath, text, filePath.size() <= 0 ? 0 : 1);
                    } else {
                        timelineUserFragment.setData(filePath, "", filePath.size() <= 0 ? 0 : 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Serves the pre-built fragments instead of creating new ones, so each page is always the
     * instance held in the activity's fields.
     */
    public class CustomPagerAdapter extends FragmentStateAdapter {

        public CustomPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Stays a plain empty Fragment for any position not matched below.
            Fragment fragment = new Fragment();
            if (position == 0) {
                fragment = timelineUserFragment;
            } else if (preferenceManager.getKeyValueString(VariableBag.ShowServiceProviderTimelineSeprate).equalsIgnoreCase("1")) {
                if (position == 1) {
                    fragment = timelineServiceFragment;
                }
            }
            return fragment;
        }

        @Override
        public int getItemCount() {
            // "0" gives one page and every other value gives two; the value is read from
            // preferences on each call, not cached.
            return preferenceManager.getKeyValueString(VariableBag.ShowServiceProviderTimelineSeprate).equalsIgnoreCase("0") ? 1 : 2;
        }
    }
}
