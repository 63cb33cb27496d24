/*
 * Binds the dashboard screen's views to fields of a DashBoardActivity and routes clicks on fifteen
 * of those views to methods of that activity. The constructor looks up every view by resource id
 * under one root view, casts each one to the type its field declares, and stores it directly in
 * the activity. Each clickable view is also kept in a private field of this binding, so that
 * unbind() can later remove its listener. The constructor must run on the UI thread before the
 * activity reads any bound field, and unbind() may be called only once after that.
 */
package com.valrorio.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.exoplayer.ExoPlayerView;
import com.valrorio.loopingviewpager.LoopingViewPager;
import com.valrorio.loopingviewpager.indicator.CustomShapePagerIndicator;
import com.valrorio.utils.FincasysTextView;
import com.google.android.material.navigation.NavigationView;
import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * Holds the only link between the activity and its click listeners, through the target field and
 * fifteen view fields; every listener calls back into the activity, so the binding must be unbound
 * for those references to be dropped.
 */
public class DashBoardActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind() sets it to null, which is also how a second unbind() call
   * is detected.
   */
  private DashBoardActivity target;

  /**
   * Views with a click listener attached are stored here, one field per listener, because unbind()
   * must reach exactly these views again to clear their listeners.
   */
  private View logoutView;

  private View homeView;

  private View addAssoView;

  private View searchMemberView;

  private View menuMyActivityView;

  private View menuMyWalletView;

  private View updateView;

  private View savePostView;

  /**
   * Each of these fields is set once in the constructor and never reassigned until unbind() nulls
   * it, so after a successful construction all fifteen are non-null.
   */
  private View notTimelineView;

  private View rateAppView;

  private View reminderView;

  private View settingsView;

  private View dashboardView;

  private View myTransactionView;

  private View profileView;

  /**
   * Convenience entry point for binding a whole activity: it uses the window's decor view as the
   * search root, so any view in the activity's layout, including the drawer and toolbar, can be
   * found by id.
   */
  @UiThread
  public DashBoardActivity_ViewBinding(DashBoardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Performs the whole binding in one pass, in a fixed order that ends with the six listeners that
   * have no matching field; a lookup that fails throws, leaving every field and listener set
   * before it in place and the rest unset.
   */
  @UiThread
  public DashBoardActivity_ViewBinding(final DashBoardActivity target, View source) {
    this.target = target;

    // Scratch reference shared by every click-binding block, reassigned before each use so that
    // the anonymous listeners never read it; each listener captures target, which is final for
    // that reason.
    View view;
    // Each plain field is bound with a single lookup that both finds the view under source and
    // casts it to the requested class, throwing if the id is absent or the view has a different
    // type.
    target.tv_noti_count_timeline = Utils.findRequiredViewAsType(source, R.id.tv_noti_count_timeline, "field 'tv_noti_count_timeline'", TextView.class);
    target.rel_timline_noti = Utils.findRequiredViewAsType(source, R.id.rel_timline_noti, "field 'rel_timline_noti'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The field name and the layout id differ here (drawer vs drawer_layout); the id string passed
    // in is what the lookup uses, and the quoted text is only used in the error message.
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer'", DrawerLayout.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navigationView'", NavigationView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_noti_count = Utils.findRequiredViewAsType(source, R.id.tv_noti_count, "field 'tv_noti_count'", TextView.class);
    target.tv_menu_name = Utils.findRequiredViewAsType(source, R.id.tv_menu_name, "field 'tv_menu_name'", TextView.class);
    target.tvMenuMyActivity = Utils.findRequiredViewAsType(source, R.id.tvMenuMyActivity, "field 'tvMenuMyActivity'", TextView.class);
    target.tvMenuSettings = Utils.findRequiredViewAsType(source, R.id.tvMenuSettings, "field 'tvMenuSettings'", TextView.class);
    target.tvMenuReminder = Utils.findRequiredViewAsType(source, R.id.tvMenuReminder, "field 'tvMenuReminder'", TextView.class);
    target.tvMenuRateApp = Utils.findRequiredViewAsType(source, R.id.tvMenuRateApp, "field 'tvMenuRateApp'", TextView.class);
    // Views that need both a field and a click handler are looked up untyped first, so the same
    // View instance can be cast for the field and also kept for the listener; the message names
    // both the field and the method so that a missing id reports both.
    view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tv_logout' and method 'tvLogout'");
    target.tv_logout = Utils.castView(view, R.id.tv_logout, "field 'tv_logout'", TextView.class);
    // Kept so that unbind() can detach this listener; without it, the listener and therefore the
    // activity would stay reachable from the view.
    logoutView = view;
    // The debouncing listener filters rapid repeated clicks before doClick runs, so tvLogout() is
    // not called again by a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvLogout();
      }
    });
    // Same pattern for the toolbar home image: the field receives the ImageView and a click calls
    // home() on the activity.
    view = Utils.findRequiredView(source, R.id.home, "field 'home' and method 'home'");
    target.home = Utils.castView(view, R.id.home, "field 'home'", ImageView.class);
    homeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.home();
      }
    });
    // Plain view lookups resume here; they only assign fields and attach no listeners.
    target.user_profile = Utils.findRequiredViewAsType(source, R.id.user_profile, "field 'user_profile'", CircularImageView.class);
    target.rlt_char = Utils.findRequiredViewAsType(source, R.id.rlt_char, "field 'rlt_char'", RelativeLayout.class);
    target.txtChar = Utils.findRequiredViewAsType(source, R.id.txtChar, "field 'txtChar'", FincasysTextView.class);
    target.tv_spin_unit_name = Utils.findRequiredViewAsType(source, R.id.tv_spin_unit_name, "field 'tv_spin_unit_name'", FincasysTextView.class);
    target.lin_select_unit = Utils.findRequiredViewAsType(source, R.id.lin_select_unit, "field 'lin_select_unit'", LinearLayout.class);
    target.tv_spin_society_name = Utils.findRequiredViewAsType(source, R.id.tv_spin_society_name, "field 'tv_spin_society_name'", FincasysTextView.class);
    target.lin_select_society = Utils.findRequiredViewAsType(source, R.id.lin_select_society, "field 'lin_select_society'", LinearLayout.class);
    target.tv_add_more_society = Utils.findRequiredViewAsType(source, R.id.tv_add_more_society, "field 'tv_add_more_society'", TextView.class);
    // The layout id lin_add_asso maps to the method tv_add_more, not to a method named after the
    // view, so renaming either one means changing this block.
    view = Utils.findRequiredView(source, R.id.lin_add_asso, "field 'lin_add_asso' and method 'tv_add_more'");
    target.lin_add_asso = Utils.castView(view, R.id.lin_add_asso, "field 'lin_add_asso'", LinearLayout.class);
    addAssoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_add_more();
      }
    });
    // A lookup for a different view than the one at lin_add_asso, with no click handler of its
    // own.
    target.tv_add_more_unit = Utils.findRequiredViewAsType(source, R.id.tv_add_more_unit, "field 'tv_add_more_unit'", TextView.class);
    target.lin_add_area = Utils.findRequiredViewAsType(source, R.id.lin_add_area, "field 'lin_add_area'", LinearLayout.class);
    target.tv_userName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tv_userName'", FincasysTextView.class);
    target.tv_block_name = Utils.findRequiredViewAsType(source, R.id.tv_block_name, "field 'tv_block_name'", FincasysTextView.class);
    target.tv_share = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tv_share'", TextView.class);
    target.fram_noti = Utils.findRequiredViewAsType(source, R.id.fram_noti, "field 'fram_noti'", FrameLayout.class);
    target.player = Utils.findRequiredViewAsType(source, R.id.player, "field 'player'", ImageView.class);
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    target.tvBuildingName = Utils.findRequiredViewAsType(source, R.id.tvBuildingName, "field 'tvBuildingName'", TextView.class);
    target.tvUnitName = Utils.findRequiredViewAsType(source, R.id.tvUnitName, "field 'tvUnitName'", TextView.class);
    target.tvMyWallet = Utils.findRequiredViewAsType(source, R.id.tvMyWallet, "field 'tvMyWallet'", TextView.class);
    target.rel_home_view = Utils.findRequiredViewAsType(source, R.id.rel_home_view, "field 'rel_home_view'", RelativeLayout.class);
    target.dash_frag_container = Utils.findRequiredViewAsType(source, R.id.dash_frag_container, "field 'dash_frag_container'", FrameLayout.class);
    // The recycler for the home menu is stored in the generically named field recyclerView, taken
    // from the id recy_home_menu.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recy_home_menu, "field 'recyclerView'", RecyclerView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", LoopingViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CustomShapePagerIndicator.class);
    target.ps_bar = Utils.findRequiredViewAsType(source, R.id.ps_bar, "field 'ps_bar'", ProgressBar.class);
    target.iv_not = Utils.findRequiredViewAsType(source, R.id.iv_not, "field 'iv_not'", ImageView.class);
    target.lin_nav = Utils.findRequiredViewAsType(source, R.id.lin_nav, "field 'lin_nav'", LinearLayout.class);
    target.rel_nav_view = Utils.findRequiredViewAsType(source, R.id.rel_nav_view, "field 'rel_nav_view'", RelativeLayout.class);
    // A click on search_member goes to the activity's ViewMember() method, which keeps its
    // capitalised name.
    view = Utils.findRequiredView(source, R.id.search_member, "field 'search_member' and method 'ViewMember'");
    target.search_member = Utils.castView(view, R.id.search_member, "field 'search_member'", ImageView.class);
    searchMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ViewMember();
      }
    });
    // voice_search is bound only as a field; no click is routed here, so any handling must be
    // wired by the activity itself.
    target.voice_search = Utils.findRequiredViewAsType(source, R.id.voice_search, "field 'voice_search'", ImageView.class);
    // Here the field, the layout id and the method all share the name menuMyActivity; the field
    // holds the LinearLayout and the method handles its clicks.
    view = Utils.findRequiredView(source, R.id.menuMyActivity, "field 'menuMyActivity' and method 'menuMyActivity'");
    target.menuMyActivity = Utils.castView(view, R.id.menuMyActivity, "field 'menuMyActivity'", LinearLayout.class);
    menuMyActivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.menuMyActivity();
      }
    });
    // The wallet menu row follows the same pattern, with the LinearLayout stored in menuMyWallet
    // and clicks sent to menuMyWallet().
    view = Utils.findRequiredView(source, R.id.menuMyWallet, "field 'menuMyWallet' and method 'menuMyWallet'");
    target.menuMyWallet = Utils.castView(view, R.id.menuMyWallet, "field 'menuMyWallet'", LinearLayout.class);
    menuMyWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.menuMyWallet();
      }
    });
    // tv_update is bound as a FincasysTextView rather than a plain TextView, so the cast fails if
    // the layout declares another class for this id.
    view = Utils.findRequiredView(source, R.id.tv_update, "field 'tv_update' and method 'tv_update'");
    target.tv_update = Utils.castView(view, R.id.tv_update, "field 'tv_update'", FincasysTextView.class);
    updateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_update();
      }
    });
    // The save-post icon is both stored and made clickable, and its handler shares the field's
    // name.
    view = Utils.findRequiredView(source, R.id.iv_save_post, "field 'iv_save_post' and method 'iv_save_post'");
    target.iv_save_post = Utils.castView(view, R.id.iv_save_post, "field 'iv_save_post'", ImageView.class);
    savePostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_save_post();
      }
    });
    // This field takes the text view tvMenuMyTransection; the clickable row menuMyTransection is a
    // separate view bound further below with no field.
    target.tvMenuMyTransection = Utils.findRequiredViewAsType(source, R.id.tvMenuMyTransection, "field 'tvMenuMyTransection'", FincasysTextView.class);
    // The timeline notification icon is made clickable here; the timeline count and badge views
    // bound elsewhere are assigned only as fields.
    view = Utils.findRequiredView(source, R.id.iv_not_timeline, "field 'iv_not_timeline' and method 'iv_not_timeline'");
    target.iv_not_timeline = Utils.castView(view, R.id.iv_not_timeline, "field 'iv_not_timeline'", ImageView.class);
    notTimelineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_not_timeline();
      }
    });
    // From here to the social link icons, views are assigned only as fields, in the order the
    // activity's fields are declared to this binding.
    target.txt_assocation_url = Utils.findRequiredViewAsType(source, R.id.txt_assocation_url, "field 'txt_assocation_url'", FincasysTextView.class);
    target.tv_profile_title = Utils.findRequiredViewAsType(source, R.id.tv_profile_title, "field 'tv_profile_title'", FincasysTextView.class);
    target.recy_circuler = Utils.findRequiredViewAsType(source, R.id.recy_circuler, "field 'recy_circuler'", RecyclerView.class);
    target.tv_view_all_circuler = Utils.findRequiredViewAsType(source, R.id.tv_view_all_circuler, "field 'tv_view_all_circuler'", FincasysTextView.class);
    target.tv_circuler = Utils.findRequiredViewAsType(source, R.id.tv_circuler, "field 'tv_circuler'", FincasysTextView.class);
    target.lin_circular_support = Utils.findRequiredViewAsType(source, R.id.lin_circular_support, "field 'lin_circular_support'", LinearLayout.class);
    target.recy_vendor = Utils.findRequiredViewAsType(source, R.id.recy_vendor, "field 'recy_vendor'", RecyclerView.class);
    target.recy_members = Utils.findRequiredViewAsType(source, R.id.recy_members, "field 'recy_members'", RecyclerView.class);
    target.tv_view_all_vendor = Utils.findRequiredViewAsType(source, R.id.tv_view_all_vendor, "field 'tv_view_all_vendor'", FincasysTextView.class);
    target.tv_view_all_members = Utils.findRequiredViewAsType(source, R.id.tv_view_all_members, "field 'tv_view_all_members'", FincasysTextView.class);
    target.tv_member = Utils.findRequiredViewAsType(source, R.id.tv_member, "field 'tv_member'", FincasysTextView.class);
    target.tv_vendor = Utils.findRequiredViewAsType(source, R.id.tv_vendor, "field 'tv_vendor'", FincasysTextView.class);
    target.timelineCount = Utils.findRequiredViewAsType(source, R.id.timelineCount, "field 'timelineCount'", ImageView.class);
    target.iv_chatCount = Utils.findRequiredViewAsType(source, R.id.iv_chatCount, "field 'iv_chatCount'", ImageView.class);
    target.rel_timline_menu = Utils.findRequiredViewAsType(source, R.id.rel_timline_menu, "field 'rel_timline_menu'", RelativeLayout.class);
    target.rel_timeline_menu2 = Utils.findRequiredViewAsType(source, R.id.rel_timeline_menu2, "field 'rel_timeline_menu2'", RelativeLayout.class);
    target.lin_time_b_menu = Utils.findRequiredViewAsType(source, R.id.lin_time_b_menu, "field 'lin_time_b_menu'", LinearLayout.class);
    target.iv_bTime = Utils.findRequiredViewAsType(source, R.id.iv_bTime, "field 'iv_bTime'", ImageView.class);
    target.tv_bottom_time_title = Utils.findRequiredViewAsType(source, R.id.tv_bottom_time_title, "field 'tv_bottom_time_title'", FincasysTextView.class);
    target.lin_geoTag = Utils.findRequiredViewAsType(source, R.id.lin_geoTag, "field 'lin_geoTag'", LinearLayout.class);
    target.iv_bottom_geoTag_icon = Utils.findRequiredViewAsType(source, R.id.iv_bottom_geoTag_icon, "field 'iv_bottom_geoTag_icon'", ImageView.class);
    target.tv_bottom_geoTag_title = Utils.findRequiredViewAsType(source, R.id.tv_bottom_geoTag_title, "field 'tv_bottom_geoTag_title'", FincasysTextView.class);
    target.lin_chat = Utils.findRequiredViewAsType(source, R.id.lin_chat, "field 'lin_chat'", LinearLayout.class);
    target.iv_bottom_chat_icon = Utils.findRequiredViewAsType(source, R.id.iv_bottom_chat_icon, "field 'iv_bottom_chat_icon'", ImageView.class);
    target.tv_bottom_chat_title = Utils.findRequiredViewAsType(source, R.id.tv_bottom_chat_title, "field 'tv_bottom_chat_title'", FincasysTextView.class);
    target.lin_greeting = Utils.findRequiredViewAsType(source, R.id.lin_greeting, "field 'lin_greeting'", LinearLayout.class);
    target.iv_bottom_greeting_icon = Utils.findRequiredViewAsType(source, R.id.iv_bottom_greeting_icon, "field 'iv_bottom_greeting_icon'", ImageView.class);
    target.tv_bottom_greeting_title = Utils.findRequiredViewAsType(source, R.id.tv_bottom_greeting_title, "field 'tv_bottom_greeting_title'", FincasysTextView.class);
    target.lin_home = Utils.findRequiredViewAsType(source, R.id.lin_home, "field 'lin_home'", LinearLayout.class);
    target.iv_bottom_home_icon = Utils.findRequiredViewAsType(source, R.id.iv_bottom_home_icon, "field 'iv_bottom_home_icon'", ImageView.class);
    target.tv_bottom_home_title = Utils.findRequiredViewAsType(source, R.id.tv_bottom_home_title, "field 'tv_bottom_home_title'", FincasysTextView.class);
    target.lin_complete_profile = Utils.findRequiredViewAsType(source, R.id.lin_complete_profile, "field 'lin_complete_profile'", LinearLayout.class);
    target.tv_profile_per = Utils.findRequiredViewAsType(source, R.id.tv_profile_per, "field 'tv_profile_per'", TextView.class);
    target.profile_progress = Utils.findRequiredViewAsType(source, R.id.profile_progress, "field 'profile_progress'", ProgressBar.class);
    target.lin_timeSupport = Utils.findRequiredViewAsType(source, R.id.lin_timeSupport, "field 'lin_timeSupport'", LinearLayout.class);
    target.tv_menu_profile = Utils.findRequiredViewAsType(source, R.id.tv_menu_profile, "field 'tv_menu_profile'", TextView.class);
    // video_view is cast to the app's ExoPlayerView, so the layout must use that class for this
    // id.
    target.video_view = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'video_view'", ExoPlayerView.class);
    target.view_dragg = Utils.findRequiredViewAsType(source, R.id.view_dragg, "field 'view_dragg'", RelativeLayout.class);
    target.img_close_video = Utils.findRequiredViewAsType(source, R.id.img_close_video, "field 'img_close_video'", ImageView.class);
    target.lin_slider_view = Utils.findRequiredViewAsType(source, R.id.lin_slider_view, "field 'lin_slider_view'", LinearLayout.class);
    target.lin_vendor = Utils.findRequiredViewAsType(source, R.id.lin_vendor, "field 'lin_vendor'", LinearLayout.class);
    target.lin_circular_data = Utils.findRequiredViewAsType(source, R.id.lin_circular_data, "field 'lin_circular_data'", LinearLayout.class);
    target.lin_member_data = Utils.findRequiredViewAsType(source, R.id.lin_member_data, "field 'lin_member_data'", LinearLayout.class);
    target.lin_birthday_data = Utils.findRequiredViewAsType(source, R.id.lin_birthday_data, "field 'lin_birthday_data'", LinearLayout.class);
    target.recy_birthday = Utils.findRequiredViewAsType(source, R.id.recy_birthday, "field 'recy_birthday'", RecyclerView.class);
    target.tv_birthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tv_birthday'", FincasysTextView.class);
    target.tv_view_all_birthday = Utils.findRequiredViewAsType(source, R.id.tv_view_all_birthday, "field 'tv_view_all_birthday'", FincasysTextView.class);
    target.lyt_social_link = Utils.findRequiredViewAsType(source, R.id.lyt_social_link, "field 'lyt_social_link'", LinearLayout.class);
    // The social link images get no click listener here; binding them as fields lets the activity
    // attach its own.
    target.img_facebook = Utils.findRequiredViewAsType(source, R.id.img_facebook, "field 'img_facebook'", ImageView.class);
    target.img_instagram = Utils.findRequiredViewAsType(source, R.id.img_instagram, "field 'img_instagram'", ImageView.class);
    target.img_linkedin = Utils.findRequiredViewAsType(source, R.id.img_linkedin, "field 'img_linkedin'", ImageView.class);
    target.img_twitter = Utils.findRequiredViewAsType(source, R.id.img_twitter, "field 'img_twitter'", ImageView.class);
    target.img_youtube = Utils.findRequiredViewAsType(source, R.id.img_youtube, "field 'img_youtube'", ImageView.class);
    // From here on, views are bound only for their click handler: the lookup message names just
    // the method, and the view is kept only in this binding, not in the activity.
    view = Utils.findRequiredView(source, R.id.llRateApp, "method 'llRateApp'");
    rateAppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.llRateApp();
      }
    });
    // The menu_reminder row sends clicks to menuReminder(); the text label tvMenuReminder inside
    // it was bound earlier as a separate field.
    view = Utils.findRequiredView(source, R.id.menu_reminder, "method 'menuReminder'");
    reminderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.menuReminder();
      }
    });
    // menu_settings is handled the same way, with clicks sent to menu_settings() and no activity
    // field for the row.
    view = Utils.findRequiredView(source, R.id.menu_settings, "method 'menu_settings'");
    settingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.menu_settings();
      }
    });
    // The dashboard menu row routes to menu_dashboard(); like the other rows in this block, it is
    // reachable only through dashboardView.
    view = Utils.findRequiredView(source, R.id.menu_dashboard, "method 'menu_dashboard'");
    dashboardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.menu_dashboard();
      }
    });
    // The id menuMyTransection, spelled as it stands, maps to the method menuMyTransaction(); the
    // two spellings must each match their own declaration.
    view = Utils.findRequiredView(source, R.id.menuMyTransection, "method 'menuMyTransaction'");
    myTransactionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.menuMyTransaction();
      }
    });
    // Last listener bound; the constructor returns only after all fifteen listener fields have
    // been set.
    view = Utils.findRequiredView(source, R.id.menu_profile, "method 'menu_profile'");
    profileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.menu_profile();
      }
    });
  }

  /**
   * Reverses the constructor: it clears the activity's bound fields, then detaches and drops each
   * stored listener view. Subclasses that override it must call this version, as CallSuper
   * requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    DashBoardActivity target = this.target;
    // A second call finds target already null and fails fast instead of writing nulls into the
    // fields of an activity it no longer owns.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's own reference is cleared before any field is touched, so even if a later step
    // throws, the guard above will reject a repeat call.
    this.target = null;

    // Every field set in the constructor is nulled so that the activity no longer holds the view
    // tree; code in the activity that runs after unbind() must expect null here.
    target.tv_noti_count_timeline = null;
    target.rel_timline_noti = null;
    target.toolbar = null;
    target.drawer = null;
    target.navigationView = null;
    target.tv_title = null;
    target.tv_noti_count = null;
    target.tv_menu_name = null;
    target.tvMenuMyActivity = null;
    target.tvMenuSettings = null;
    target.tvMenuReminder = null;
    target.tvMenuRateApp = null;
    target.tv_logout = null;
    target.home = null;
    target.user_profile = null;
    target.rlt_char = null;
    target.txtChar = null;
    target.tv_spin_unit_name = null;
    target.lin_select_unit = null;
    target.tv_spin_society_name = null;
    target.lin_select_society = null;
    target.tv_add_more_society = null;
    target.lin_add_asso = null;
    target.tv_add_more_unit = null;
    target.lin_add_area = null;
    target.tv_userName = null;
    target.tv_block_name = null;
    target.tv_share = null;
    target.fram_noti = null;
    target.player = null;
    target.tv_version = null;
    target.tvBuildingName = null;
    target.tvUnitName = null;
    target.tvMyWallet = null;
    target.rel_home_view = null;
    target.dash_frag_container = null;
    target.recyclerView = null;
    target.viewPager = null;
    target.indicator = null;
    target.ps_bar = null;
    target.iv_not = null;
    target.lin_nav = null;
    target.rel_nav_view = null;
    target.search_member = null;
    target.voice_search = null;
    target.menuMyActivity = null;
    target.menuMyWallet = null;
    target.tv_update = null;
    target.iv_save_post = null;
    target.tvMenuMyTransection = null;
    target.iv_not_timeline = null;
    target.txt_assocation_url = null;
    target.tv_profile_title = null;
    target.recy_circuler = null;
    target.tv_view_all_circuler = null;
    target.tv_circuler = null;
    target.lin_circular_support = null;
    target.recy_vendor = null;
    target.recy_members = null;
    target.tv_view_all_vendor = null;
    target.tv_view_all_members = null;
    target.tv_member = null;
    target.tv_vendor = null;
    target.timelineCount = null;
    target.iv_chatCount = null;
    target.rel_timline_menu = null;
    target.rel_timeline_menu2 = null;
    target.lin_time_b_menu = null;
    target.iv_bTime = null;
    target.tv_bottom_time_title = null;
    target.lin_geoTag = null;
    target.iv_bottom_geoTag_icon = null;
    target.tv_bottom_geoTag_title = null;
    target.lin_chat = null;
    target.iv_bottom_chat_icon = null;
    target.tv_bottom_chat_title = null;
    target.lin_greeting = null;
    target.iv_bottom_greeting_icon = null;
    target.tv_bottom_greeting_title = null;
    target.lin_home = null;
    target.iv_bottom_home_icon = null;
    target.tv_bottom_home_title = null;
    target.lin_complete_profile = null;
    target.tv_profile_per = null;
    target.profile_progress = null;
    target.lin_timeSupport = null;
    target.tv_menu_profile = null;
    target.video_view = null;
    target.view_dragg = null;
    target.img_close_video = null;
    target.lin_slider_view = null;
    target.lin_vendor = null;
    target.lin_circular_data = null;
    target.lin_member_data = null;
    target.lin_birthday_data = null;
    target.recy_birthday = null;
    target.tv_birthday = null;
    target.tv_view_all_birthday = null;
    target.lyt_social_link = null;
    target.img_facebook = null;
    target.img_instagram = null;
    target.img_linkedin = null;
    target.img_twitter = null;
    target.img_youtube = null;

    // Listeners are removed after the fields are cleared; each anonymous listener holds the
    // activity, so a view that outlives the activity would otherwise keep it alive.
    logoutView.setOnClickListener(null);
    // Dropping the stored view after clearing its listener leaves this binding with no reference
    // to the view tree.
    logoutView = null;
    homeView.setOnClickListener(null);
    homeView = null;
    addAssoView.setOnClickListener(null);
    addAssoView = null;
    searchMemberView.setOnClickListener(null);
    searchMemberView = null;
    menuMyActivityView.setOnClickListener(null);
    menuMyActivityView = null;
    menuMyWalletView.setOnClickListener(null);
    menuMyWalletView = null;
    updateView.setOnClickListener(null);
    updateView = null;
    savePostView.setOnClickListener(null);
    savePostView = null;
    notTimelineView.setOnClickListener(null);
    notTimelineView = null;
    // The six method-only views are cleared the same way as those with fields, since each still
    // carries a listener that points at the activity.
    rateAppView.setOnClickListener(null);
    rateAppView = null;
    reminderView.setOnClickListener(null);
    reminderView = null;
    settingsView.setOnClickListener(null);
    settingsView = null;
    dashboardView.setOnClickListener(null);
    dashboardView = null;
    myTransactionView.setOnClickListener(null);
    myTransactionView = null;
    // The final detach, for the profile row; after it, neither the activity nor any view keeps a
    // reference set up by this binding.
    profileView.setOnClickListener(null);
    profileView = null;
  }
}
