/*
 * Copies about forty views of the property home layout, including the drawer, navigation menu,
 * brand and listing lists, the two looping pagers with their indicators, social icons and the
 * search field, into fields of a PropertyMainActivity. The one-argument constructor searches the
 * activity's whole window. The two-argument one searches any given root view. No click listeners
 * are set, so unbind() only checks that it has not run before and nulls every field it filled.
 */
package com.valrorio.property.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.navigation.NavigationView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.loopingviewpager.LoopingViewPager;
import com.valrorio.loopingviewpager.indicator.CustomShapePagerIndicator;
import com.valrorio.utils.FincasysEditText;
import com.valrorio.utils.FincasysTextView;

/**
 * Copies the layout views into the activity's fields and clears them again on unbind.
 */
public class PropertyMainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind(). A null value marks the bindings as
   * cleared.
   */
  private PropertyMainActivity target;

  @UiThread
  public PropertyMainActivity_ViewBinding(PropertyMainActivity target) {
    // Uses the window's decor view as the search root, so the activity must already have set its
    // content view. Otherwise the required lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is absent or the view is not of the named class, so the layout
   * and the field types here must change together.
   */
  @UiThread
  public PropertyMainActivity_ViewBinding(PropertyMainActivity target, View source) {
    this.target = target;

    // The field receives a DrawerLayout, which is the root that the side menu opens from.
    // ivSideBar is bound separately below.
    target.dl_property = Utils.findRequiredViewAsType(source, R.id.dl_property, "field 'dl_property'", DrawerLayout.class);
    target.ivSideBar = Utils.findRequiredViewAsType(source, R.id.ivSideBar, "field 'ivSideBar'", ImageView.class);
    target.menu_dashboard_login = Utils.findRequiredViewAsType(source, R.id.menu_dashboard_login, "field 'menu_dashboard_login'", LinearLayout.class);
    target.menu_language = Utils.findRequiredViewAsType(source, R.id.menu_language, "field 'menu_language'", LinearLayout.class);
    target.menu_rate_app = Utils.findRequiredViewAsType(source, R.id.menu_rate_app, "field 'menu_rate_app'", LinearLayout.class);
    target.menu_share_app = Utils.findRequiredViewAsType(source, R.id.menu_share_app, "field 'menu_share_app'", LinearLayout.class);
    // rvBrandHeader is a RelativeLayout header, and rvBrand, despite the same prefix, is the
    // RecyclerView beneath it.
    target.rvBrandHeader = Utils.findRequiredViewAsType(source, R.id.rvBrandHeader, "field 'rvBrandHeader'", RelativeLayout.class);
    target.rvBrand = Utils.findRequiredViewAsType(source, R.id.rvBrand, "field 'rvBrand'", RecyclerView.class);
    // The three listing lists use numbered ids: recycleView1 goes to recyclerView, recycleView2 to
    // popularRecycle and recycleView3 to recommendedRecycle. Keep this mapping when ids are
    // renamed.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView1, "field 'recyclerView'", RecyclerView.class);
    target.popularRecycle = Utils.findRequiredViewAsType(source, R.id.recycleView2, "field 'popularRecycle'", RecyclerView.class);
    target.recommendedRecycle = Utils.findRequiredViewAsType(source, R.id.recycleView3, "field 'recommendedRecycle'", RecyclerView.class);
    // Bound as a RelativeLayout, not an ImageView, so code using this field can only treat it as a
    // container.
    target.iv_video_tutorial = Utils.findRequiredViewAsType(source, R.id.iv_video_tutorial, "field 'iv_video_tutorial'", RelativeLayout.class);
    // The two LoopingViewPager fields are each paired with a CustomShapePagerIndicator bound two
    // lines below, and the views in each pair are expected to be used together.
    target.viewpagerCredai = Utils.findRequiredViewAsType(source, R.id.viewpagerCredai, "field 'viewpagerCredai'", LoopingViewPager.class);
    target.viewpagerExpo = Utils.findRequiredViewAsType(source, R.id.viewpagerExpo, "field 'viewpagerExpo'", LoopingViewPager.class);
    target.indicatorCredai = Utils.findRequiredViewAsType(source, R.id.indicatorCredai, "field 'indicatorCredai'", CustomShapePagerIndicator.class);
    target.indicatorExpo = Utils.findRequiredViewAsType(source, R.id.indicatorExpo, "field 'indicatorExpo'", CustomShapePagerIndicator.class);
    // ln_credai_no_data and ns_credai_main are the empty-state panel and the scrolling main
    // content of the same screen, both bound so either can be shown.
    target.ln_credai_no_data = Utils.findRequiredViewAsType(source, R.id.ln_credai_no_data, "field 'ln_credai_no_data'", LinearLayout.class);
    target.ns_credai_main = Utils.findRequiredViewAsType(source, R.id.ns_credai_main, "field 'ns_credai_main'", NestedScrollView.class);
    target.img_instagram = Utils.findRequiredViewAsType(source, R.id.img_instagram, "field 'img_instagram'", ImageView.class);
    target.img_youtube = Utils.findRequiredViewAsType(source, R.id.img_youtube, "field 'img_youtube'", ImageView.class);
    target.img_twitter = Utils.findRequiredViewAsType(source, R.id.img_twitter, "field 'img_twitter'", ImageView.class);
    target.img_linkedin = Utils.findRequiredViewAsType(source, R.id.img_linkedin, "field 'img_linkedin'", ImageView.class);
    target.tvMenuRateApp = Utils.findRequiredViewAsType(source, R.id.tvMenuRateApp, "field 'tvMenuRateApp'", TextView.class);
    target.tv_share = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tv_share'", TextView.class);
    // The search field is the custom FincasysEditText type, so the cast fails if the layout uses a
    // plain EditText.
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", FincasysEditText.class);
    // The three view-all controls (main, popular, recommended) are TextViews, whatever their iv_
    // prefix suggests.
    target.iv_main_viewAll = Utils.findRequiredViewAsType(source, R.id.iv_main_viewAll, "field 'iv_main_viewAll'", TextView.class);
    target.iv_popular_viewAll = Utils.findRequiredViewAsType(source, R.id.iv_popular_viewAll, "field 'iv_popular_viewAll'", TextView.class);
    // The rv_*_common fields are RelativeLayout wrappers around the popular, trending and
    // recommended sections, not RecyclerViews.
    target.rv_popular_common = Utils.findRequiredViewAsType(source, R.id.rv_popular_common, "field 'rv_popular_common'", RelativeLayout.class);
    target.rv_trending_common = Utils.findRequiredViewAsType(source, R.id.rv_trending_common, "field 'rv_trending_common'", RelativeLayout.class);
    target.rv_recommended_common = Utils.findRequiredViewAsType(source, R.id.rv_recommended_common, "field 'rv_recommended_common'", RelativeLayout.class);
    target.txtUpcomingExpo = Utils.findRequiredViewAsType(source, R.id.txtUpcomingExpo, "field 'txtUpcomingExpo'", TextView.class);
    // rlUpcomingExpo is cast to LinearLayout, although its prefix suggests otherwise.
    target.rlUpcomingExpo = Utils.findRequiredViewAsType(source, R.id.rlUpcomingExpo, "field 'rlUpcomingExpo'", LinearLayout.class);
    target.iv_recommended_viewAll = Utils.findRequiredViewAsType(source, R.id.iv_recommended_viewAll, "field 'iv_recommended_viewAll'", TextView.class);
    target.nv_property = Utils.findRequiredViewAsType(source, R.id.nv_property, "field 'nv_property'", NavigationView.class);
    target.tv_menu_name = Utils.findRequiredViewAsType(source, R.id.tv_menu_name, "field 'tv_menu_name'", TextView.class);
    target.tv_change_lang = Utils.findRequiredViewAsType(source, R.id.tv_change_lang, "field 'tv_change_lang'", TextView.class);
    // The version label in the drawer uses the custom FincasysTextView type.
    target.tv_version_property = Utils.findRequiredViewAsType(source, R.id.tv_version_property, "field 'tv_version_property'", FincasysTextView.class);
    target.txtBrand = Utils.findRequiredViewAsType(source, R.id.txtBrand, "field 'txtBrand'", TextView.class);
    target.txtTrending = Utils.findRequiredViewAsType(source, R.id.txtTrending, "field 'txtTrending'", TextView.class);
    target.txtPopular = Utils.findRequiredViewAsType(source, R.id.txtPopular, "field 'txtPopular'", TextView.class);
    target.txtRecommended = Utils.findRequiredViewAsType(source, R.id.txtRecommended, "field 'txtRecommended'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PropertyMainActivity target = this.target;
    // unbind() has no listeners to detach, so this check is its only guard against being called
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields so that a second call throws here.
    this.target = null;

    // Every field filled in the constructor is nulled here. A view added there must also be
    // cleared here, or the activity keeps a reference to it after unbind.
    target.dl_property = null;
    target.ivSideBar = null;
    target.menu_dashboard_login = null;
    target.menu_language = null;
    target.menu_rate_app = null;
    target.menu_share_app = null;
    target.rvBrandHeader = null;
    target.rvBrand = null;
    target.recyclerView = null;
    target.popularRecycle = null;
    target.recommendedRecycle = null;
    target.iv_video_tutorial = null;
    target.viewpagerCredai = null;
    target.viewpagerExpo = null;
    target.indicatorCredai = null;
    target.indicatorExpo = null;
    target.ln_credai_no_data = null;
    target.ns_credai_main = null;
    target.img_instagram = null;
    target.img_youtube = null;
    target.img_twitter = null;
    target.img_linkedin = null;
    target.tvMenuRateApp = null;
    target.tv_share = null;
    target.searchView = null;
    target.iv_main_viewAll = null;
    target.iv_popular_viewAll = null;
    target.rv_popular_common = null;
    target.rv_trending_common = null;
    target.rv_recommended_common = null;
    target.txtUpcomingExpo = null;
    target.rlUpcomingExpo = null;
    target.iv_recommended_viewAll = null;
    target.nv_property = null;
    target.tv_menu_name = null;
    target.tv_change_lang = null;
    target.tv_version_property = null;
    target.txtBrand = null;
    target.txtTrending = null;
    target.txtPopular = null;
    target.txtRecommended = null;
  }
}
