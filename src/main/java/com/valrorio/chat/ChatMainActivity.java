/*
 * Shows the chat home screen: a toolbar, a two-tab pager of recent member chats and group chats,
 * and a floating button whose icon and action follow the selected tab. onCreate binds views,
 * registers the activity in Delegate, starts two emoji fetches whose results land in
 * emojiResponse, and then builds the pager through initializerView. Long-press selection in either
 * fragment calls enableActionMode and toggleSelection, which drive one shared contextual
 * ActionMode. ActionModeCallback and page changes both clear the fragments' selection lists, so a
 * selection never survives a tab switch or the end of the mode.
 */
package com.valrorio.chat;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrorio.R;
import com.valrorio.chat.fragment.ChatGatekeeperFragment;
import com.valrorio.chat.fragment.ChatGroupRecentFragment;
import com.valrorio.chat.fragment.RecentMemberChatFragment;
import com.valrorio.chat.groupSelector.SelectMemberActivity;
import com.valrorio.helper.ChatDeleteHelper;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.networkResponce.EmojiResponse;
import com.valrorio.utils.Delegate;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.valrorio.videoplay.FullscreenVideoActivity;
import com.valrorio.youtubeiframe.YoutubeIframeActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * Single activity that owns the three chat fragments and the shared selection ActionMode; the
 * fragments reach back into it through Delegate.chatMainActivity.
 */
@SuppressLint({})
public class ChatMainActivity extends AppCompatActivity {
    @BindView(R.id.tool_bar_chat)
    public Toolbar toolbar;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.viewpager)
    public ViewPager2 viewPager;
    @BindView(R.id.tabs)
    public TabLayout tabLayout;
    @BindView(R.id.fab_new_messsage)
    public FloatingActionButton fab_new_messsage;
    @BindView(R.id.iv_more)
    public ImageView iv_more;
    @BindView(R.id.iv_play)
    public ImageView iv_play;
    // Created in onCreate and read for the localized titles and the CREATE_GROUP flag; the adapter
    // uses it too, so it must exist before initializerView runs.
    public PreferenceManager preferenceManager;
    @BindView(R.id.main_view)
    public LinearLayout MainView;
    // Non-null only while the contextual delete mode is showing; onDestroyActionMode and every tab
    // change reset it to null so the next long press starts a fresh mode.
    private ActionMode actionMode;
    private ActionModeCallback actionModeCallback;
    private RecentMemberChatFragment recentMemberChatFragment;
    private ChatGatekeeperFragment chatGatekeeperFragment;
    private ChatGroupRecentFragment chatGroupRecentFragment;
    // Records which fragment started the current selection, so the delete action reads the
    // matching ids list.
    private boolean isFromUserRecent = false;
    // Filled asynchronously by the emoji fetches and stays null until a response with status 1
    // arrives, so readers must handle null.
    public EmojiResponse emojiResponse = null;

    // Fetches the emoji list on an IO thread and hops to the UI thread before storing it, so the
    // field is only written on the main thread.
    private void getEmojies() {
        RestCall retrofitCall = RestClient.createServiceJson(RestCall.class, VariableBag.COMMON_URL,VariableBag.MAIN_KEY);

        retrofitCall
                .getEmoji("getEmoji")
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new rx.Subscriber<EmojiResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        runOnUiThread(() -> {
                            Tools.log("retrofitCall", "onError: " + e);
                        });
                    }

                    @Override
                    public void onNext(EmojiResponse emojiResponse) {
                        runOnUiThread(() -> {
                            // The response is stored on whichever activity Delegate holds at that
                            // moment, not on this instance, and only when status is 1; any other
                            // status keeps the previous value.
                            if (emojiResponse != null && emojiResponse.status == 1)
                                Delegate.chatMainActivity.emojiResponse = emojiResponse;
                        });
                    }

                });

    }

    // Sends the same getEmoji request as getEmojies and stores the result the same way, so
    // whichever reply arrives last wins.
    private void getStickerEmojies() {
        RestCall retrofitCall = RestClient.createServiceJson(RestCall.class, VariableBag.COMMON_URL,VariableBag.MAIN_KEY);
        retrofitCall
                .getEmoji("getEmoji")
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new rx.Subscriber<EmojiResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        runOnUiThread(() -> {
                            Tools.log("retrofitCall", "onError: " + e);
                        });
                    }

                    @Override
                    public void onNext(EmojiResponse emojiResponse) {
                        runOnUiThread(() -> {
                            if (emojiResponse != null && emojiResponse.status == 1) {
                                Delegate.chatMainActivity.emojiResponse = emojiResponse;
                            }
                        });
                    }

                });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_main);
        ButterKnife.bind(this);
        preferenceManager = new PreferenceManager(this);
        // Published before the fragments and the network callbacks exist, because both reach this
        // activity only through this static reference.
        Delegate.chatMainActivity = this;
        Tools.setSystemBarColor(this);
        getStickerEmojies();
        getEmojies();
        // After recreation the pager restores its pages under the tags "f" + item id, so those
        // instances are reused to keep the fields pointing at the pages actually shown.
        Fragment restored0 = getSupportFragmentManager().findFragmentByTag("f0");
        Fragment restored1 = getSupportFragmentManager().findFragmentByTag("f1");
        Fragment restored2 = getSupportFragmentManager().findFragmentByTag("f2");
        // The member fragment is matched to tag f0 and the group fragment to f1, because
        // createFragment serves position 0 and position 1 in that order; the gatekeeper fragment
        // is looked up as f2.
        recentMemberChatFragment = restored0 instanceof RecentMemberChatFragment
                ? (RecentMemberChatFragment) restored0 : new RecentMemberChatFragment();
        chatGatekeeperFragment = restored2 instanceof ChatGatekeeperFragment
                ? (ChatGatekeeperFragment) restored2 : new ChatGatekeeperFragment();
        chatGroupRecentFragment = restored1 instanceof ChatGroupRecentFragment
                ? (ChatGroupRecentFragment) restored1 : new ChatGroupRecentFragment();
        // Runs after the three fragment fields are set, because the adapter returns these
        // instances and the tab count views are handed to them.
        initializerView();
        // The overflow button only opens the new-group menu, so it is shown just when the stored
        // CREATE_GROUP flag allows creating groups.
        if (preferenceManager.getKeyValueBoolean(VariableBag.CREATE_GROUP)) {
            iv_more.setVisibility(View.VISIBLE);
        } else {
            iv_more.setVisibility(View.GONE);

        }
        actionModeCallback = new ActionModeCallback();
        // A tutorial counts as present only when chatVideo is non-null, not "0" and longer than
        // three characters; for example "abc" hides the play button.
        if (VariableBag.chatVideo != null && !VariableBag.chatVideo.equalsIgnoreCase("0") && VariableBag.chatVideo.length() > 3) {
            iv_play.setVisibility(View.VISIBLE);
        } else {
            iv_play.setVisibility(View.GONE);
        }
        tv_title.setText(preferenceManager.getJSONKeyStringObject("chat"));
    }

    @OnClick(R.id.iv_play)
    public void iv_play() {
        // Repeats the visibility test from onCreate, so a tap shows a toast instead of opening an
        // empty player.
        if (VariableBag.chatVideo == null || VariableBag.chatVideo.equalsIgnoreCase("0") || VariableBag.chatVideo.length() <= 3) {
            Tools.toast(this, "No Tutorial Available", Toast.LENGTH_SHORT);
        } else {
            Intent intent;
            if (VariableBag.chatVideo.startsWith("https://")) {
                intent = new Intent(this, FullscreenVideoActivity.class);
                intent.putExtra("url", VariableBag.chatVideo);
            } else {
                intent = new Intent(this, YoutubeIframeActivity.class);
                intent.putExtra("youtube_id", VariableBag.chatVideo);
            }
            startActivity(intent);
        }
    }

    @OnClick(R.id.iv_back)
    public void iv_back() {
        finish();
    }

    @OnClick(R.id.iv_home)
    public void iv_home() {
        finish();
    }

    @OnClick(R.id.iv_more)
    public void iv_more() {

        // Every item in group_menu leads to the same member picker with fromFlg 1, so the listener
        // ignores which item was tapped.
        PopupMenu popup = new PopupMenu(this, iv_more);
        //inflating menu from xml resource
        popup.getMenuInflater().inflate(R.menu.group_menu, popup.getMenu());
        //adding click listener
        popup.setOnMenuItemClickListener(item -> {
            Intent intent = new Intent(this, SelectMemberActivity.class);
            intent.putExtra("fromFlg", 1);
            startActivity(intent);
            return true;

        });
        //displaying the popup
        popup.show();
        // The title of item one is replaced with the localized new_group text after the popup is
        // shown.
        popup.getMenu().findItem(R.id.one).setTitle(preferenceManager.getJSONKeyStringObject("new_group"));

    }


    @Override
    public void onPause() {
        super.onPause();
        // MainView is visible only while the activity is paused and hidden again in onResume.
        MainView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        MainView.setVisibility(View.GONE);
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    // Can be called from any thread because the work is posted to the UI thread; only fragments
    // that are currently visible re-run initCode, and hidden ones are left as they are.
    public void refesh() {
        this.runOnUiThread(() -> {
            if (recentMemberChatFragment != null && recentMemberChatFragment.isVisible()) {
                recentMemberChatFragment.initCode();
            }
            if (chatGatekeeperFragment != null && chatGatekeeperFragment.isVisible()) {
                chatGatekeeperFragment.initCode();
            }
            if (chatGroupRecentFragment != null && chatGroupRecentFragment.isVisible()) {
                chatGroupRecentFragment.initCode();
            }
        });
    }


    // Serves the pre-built fragment instances to the pager and builds the custom tab views whose
    // counter TextViews are collected in tvCounts.
    public class TabsAdapter extends FragmentStateAdapter {

        /**
         * Filled in the order getTabView is called, so index 0 belongs to the member tab and index
         * 1 to the group tab only because initializerView asks for tab 0 before tab 1.
         */
        public List<TextView> tvCounts;

        public TabsAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
            tvCounts = new ArrayList<>();
            tvCounts.clear();
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Returns the fields created in onCreate rather than new instances, so the activity
            // and the pager share the same fragment objects.
            if (position == 0)
                return recentMemberChatFragment;
            else if (position == 1)
                return chatGroupRecentFragment;
            else if (position == 2)
                return chatGatekeeperFragment;

            return recentMemberChatFragment;
        }

        @Override
        public int getItemCount() {
            // The pager shows two pages, so createFragment is asked only for positions 0 and 1 and
            // the mediator creates two tabs.
            return 2;
        }

        /**
         * Position 0 gives the member title, 1 the group title, and every other position the
         * security title.
         */
        public CharSequence getPageTitle(int position) {

            switch (position) {
                case 0:
                    return preferenceManager.getJSONKeyStringObject("chat_member");
                case 1:
                    return preferenceManager.getJSONKeyStringObject("chat_group");
                default:
                    return preferenceManager.getJSONKeyStringObject("chat_security");
            }

        }

        public List<TextView> getCountView() {
            return tvCounts;
        }

        /**
         * Each call inflates a new tab view and adds its counter to tvCounts, so calling it twice
         * for the same position adds a second counter to the list.
         */
        public View getTabView(int position) {
            View v = LayoutInflater.from(getApplicationContext())
                    .inflate(R.layout.custom_tab_members, null);
            TextView tv = v.findViewById(R.id.title_tabs_messages);
            tv.setText(getPageTitle(position));
            TextView tvCount = v.findViewById(R.id.counterTabMessages);
            tvCounts.add(tvCount);
            return v;
        }

    }


    private void initializerView() {
        TabsAdapter adapter = new TabsAdapter(this);

        viewPager.setAdapter(adapter);
        // This limit is replaced by the call to setOffscreenPageLimit(2) further down, so the
        // limit in force after setup is 2.
        viewPager.setOffscreenPageLimit(1);
        // The mediator creates the tabs from getItemCount and titles them with getPageTitle;
        // attach must come before getTabAt below, or those tabs would not exist yet.
        new TabLayoutMediator(tabLayout, viewPager,
                (tab, position) -> tab.setText(adapter.getPageTitle(position))
        ).attach();
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        viewPager.setCurrentItem(0);
        fab_new_messsage.setOnClickListener(view ->
                startActivity(new Intent(this, NewMessageListActivity.class))
        );
        // The custom views replace the plain tab text; their creation order fixes the indexes in
        // tvCounts that are used just below.
        tabLayout.getTabAt(0).setCustomView(adapter.getTabView(0));
        tabLayout.getTabAt(1).setCustomView(adapter.getTabView(1));
        // Each fragment receives the counter TextView of its own tab so it can show its unread
        // count there.
        if (adapter.getCountView() != null && adapter.getCountView().size() > 0) {
            recentMemberChatFragment.setTextView(adapter.getCountView().get(0));
            chatGroupRecentFragment.setTextView(adapter.getCountView().get(1));
        }
        viewPager.setOffscreenPageLimit(2);
        // Switching tabs drops any selection made on the page that was left, ends the delete mode
        // and brings the normal toolbar and status bar color back.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The member tab always shows the new-message button; only the group fragment's
                // selection is cleared here, because the member tab is now the active one.
                if (position == 0) {
                    fab_new_messsage.setImageResource(R.drawable.ic_chat_black_24dp);
                    fab_new_messsage.show();
                    fab_new_messsage.setOnClickListener(view ->
                            startActivity(new Intent(ChatMainActivity.this, NewMessageListActivity.class))
                    );
                    if (chatGroupRecentFragment != null) {
                        if (chatGroupRecentFragment.newChatAdaptor != null) {
                            chatGroupRecentFragment.newChatAdaptor.clearSelections();
                        }
                        chatGroupRecentFragment.ids.clear();
                        if (null != actionMode) {
                            actionMode.finish();
                        }
                        actionMode = null;
                        toolbar.setVisibility(View.VISIBLE);
                        Tools.setSystemBarColor(ChatMainActivity.this, R.color.colorPrimary);
                    }
                } else if (position == 1) {
                    // On the group tab the button becomes create group only when CREATE_GROUP is
                    // set; otherwise it is hidden, and the member fragment's selection is cleared.
                    if (preferenceManager.getKeyValueBoolean(VariableBag.CREATE_GROUP)) {
                        fab_new_messsage.setImageResource(R.drawable.ic_add);
                        fab_new_messsage.show();
                        fab_new_messsage.setOnClickListener(view ->
                        {
                            Intent intent = new Intent(ChatMainActivity.this, SelectMemberActivity.class);
                            intent.putExtra("fromFlg", 1);
                            startActivity(intent);
                        }
                        );

                    } else {
                        fab_new_messsage.hide();
                    }
                    if (recentMemberChatFragment != null) {
                        if (recentMemberChatFragment.newChatAdaptor != null) {
                            recentMemberChatFragment.newChatAdaptor.clearSelections();
                        }
                        recentMemberChatFragment.ids.clear();
                        if (null != actionMode) {
                            actionMode.finish();
                        }
                        actionMode = null;
                        toolbar.setVisibility(View.VISIBLE);
                        Tools.setSystemBarColor(ChatMainActivity.this, R.color.colorPrimary);
                    }

                } else {
                    // Any other position hides the button and clears both fragments' selections.
                    fab_new_messsage.hide();
                    if (recentMemberChatFragment != null) {
                        if (recentMemberChatFragment.newChatAdaptor != null) {
                            recentMemberChatFragment.newChatAdaptor.clearSelections();
                        }
                        recentMemberChatFragment.ids.clear();
                    }
                    if (chatGroupRecentFragment != null) {
                        if (chatGroupRecentFragment.newChatAdaptor != null) {
                            chatGroupRecentFragment.newChatAdaptor.clearSelections();
                        }
                        chatGroupRecentFragment.ids.clear();
                    }
                    if (null != actionMode) {
                        actionMode.finish();
                    }
                    actionMode = null;
                    toolbar.setVisibility(View.VISIBLE);
                    Tools.setSystemBarColor(ChatMainActivity.this, R.color.colorPrimary);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    // Starts the contextual mode on the first long press only, then toggles the tapped row; later
    // presses while the mode is open only toggle.
    public void enableActionMode(int position, boolean isFromRecentUser) {
        this.isFromUserRecent = isFromRecentUser;
        if (actionMode == null) {
            actionMode = startSupportActionMode(actionModeCallback);
        }
        toggleSelection(position, isFromRecentUser);
    }

    // Requires actionMode to be non-null, so it is only called after enableActionMode. The title
    // shows the selected count, for example 2 after two rows are chosen. Deselecting the last row
    // gives count 0 and finishes the mode, which leads to onDestroyActionMode.
    public void toggleSelection(int position, boolean isFromRecentUser) {
        int count = 0;
        if (isFromRecentUser) {
            recentMemberChatFragment.newChatAdaptor.toggleSelection(position, false);
            count = recentMemberChatFragment.newChatAdaptor.getSelectedItemCount();
        } else {
            chatGroupRecentFragment.newChatAdaptor.toggleSelection(position, false);
            count = chatGroupRecentFragment.newChatAdaptor.getSelectedItemCount();
        }
        if (count == 0) {
            actionMode.finish();
        } else {
            actionMode.setTitle(String.valueOf(count));
            actionMode.invalidate();
        }
    }

    // Handles the delete mode: it hides the app toolbar while the mode's own bar is shown and
    // restores it when the mode ends.
    public class ActionModeCallback implements ActionMode.Callback {

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            toolbar.setVisibility(View.GONE);
            Tools.setSystemBarColor(ChatMainActivity.this, R.color.colorPrimary);
            mode.getMenuInflater().inflate(R.menu.menu_delete, menu);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returning false tells the framework the menu was not changed, so invalidate in
            // toggleSelection does not rebuild the delete menu.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            // The done action logs the id and group flag of every selected entry in the list of
            // the fragment that started the selection, then empties that list; it does not finish
            // the mode, so the rows stay highlighted.
            switch (item.getItemId()) {
                case R.id.action_done:
                    if (isFromUserRecent) {
                        if (recentMemberChatFragment != null) {
                            for (ChatDeleteHelper id : recentMemberChatFragment.ids) {
                                Tools.log("delete  ", ": " + id.id + "    " + id.isGroup);
                            }
                            recentMemberChatFragment.ids.clear();
                        }
                    } else {
                        if (chatGroupRecentFragment != null) {
                            for (ChatDeleteHelper id : chatGroupRecentFragment.ids) {
                                Tools.log("delete  ", ": " + id.id + "    " + id.isGroup);
                            }
                            chatGroupRecentFragment.ids.clear();
                        }
                    }
                    return true;
            }
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Dereferences newChatAdaptor without a null check, so this assumes each existing
            // fragment has already built its adapter.
            if (recentMemberChatFragment != null) {
                recentMemberChatFragment.newChatAdaptor.clearSelections();
                recentMemberChatFragment.ids.clear();
            }
            if (chatGroupRecentFragment != null) {
                chatGroupRecentFragment.newChatAdaptor.clearSelections();
                chatGroupRecentFragment.ids.clear();
            }
            // Resetting the field lets enableActionMode start a new mode on the next long press.
            actionMode = null;
            toolbar.setVisibility(View.VISIBLE);
            Tools.setSystemBarColor(ChatMainActivity.this, R.color.colorPrimary);
        }
    }

    /** The subscriber that ChatViewActivityResponseRunnable (id 1) casts to. */
    abstract static class EmojiResponseSubscriber extends Subscriber<EmojiResponse> {
        final ChatMainActivity outer;

        EmojiResponseSubscriber(ChatMainActivity outer) {
            this.outer = outer;
        }
    }

    /** The subscriber that ChatViewActivityResponseRunnable (id 2) casts to. */
    abstract static class EmojiHelperListSubscriber extends Subscriber<EmojiResponse> {
        final ChatMainActivity outer;

        EmojiHelperListSubscriber(ChatMainActivity outer) {
            this.outer = outer;
        }
    }
}
