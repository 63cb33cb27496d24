/*
 * Connects ChatMainActivity to its layout. The constructor finds the pager, tabs, main view,
 * floating button, toolbar, title and four clickable views by id, and assigns the ones the
 * activity keeps as fields. Clicks on iv_more, iv_play, iv_back and iv_home go to the activity
 * method with the same name. Each clickable view is also held here so that unbind can remove its
 * listener after clearing the activity's fields.
 */
package com.valrorio.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public class ChatMainActivity_ViewBinding implements Unbinder {
    private ChatMainActivity target;

    /**
     * These fields hold the clickable views only so that unbind can detach their listeners.
     * iv_back and iv_home have no activity field, so they are referenced only here.
     */
    private View view7f0a0848;

    private View view7f0a08a6;

    private View view7f0a0892;

    private View view7f0a0875;

    /**
     * Searches from the window's decor view, which covers the whole activity window. The
     * activity's content must already be set, or the required lookups fail.
     */
    @UiThread
    public ChatMainActivity_ViewBinding(ChatMainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChatMainActivity_ViewBinding(final ChatMainActivity target, View source) {
        this.target = target;

        View view;
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager2.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
        target.MainView = Utils.findRequiredViewAsType(source, R.id.main_view, "field 'MainView'", LinearLayout.class);
        // A view that gets both a field and a click method is found once, then cast for the field
        // and stored for unbinding.
        view = Utils.findRequiredView(source, R.id.iv_more, "field 'iv_more' and method 'iv_more'");
        target.iv_more = Utils.castView(view, R.id.iv_more, "field 'iv_more'", ImageView.class);
        view7f0a0892 = view;
        // Clicks pass through a debouncing listener, so several rapid taps may call iv_more only
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.iv_more();
            }
        });

        target.fab_new_messsage = Utils.findRequiredViewAsType(source, R.id.fab_new_messsage, "field 'fab_new_messsage'", FloatingActionButton.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar_chat, "field 'toolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.iv_play, "field 'iv_play' and method 'iv_play'");
        target.iv_play = Utils.castView(view, R.id.iv_play, "field 'iv_play'", ImageView.class);
        view7f0a08a6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.iv_play();
            }
        });

        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        // iv_back has only a click method, so it needs no cast and no field assignment.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'iv_back'");
        view7f0a0848 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.iv_back();
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_home, "method 'iv_home'");
        view7f0a0875 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.iv_home();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChatMainActivity target = this.target;
        // Clearing target first makes any later call fail at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.viewPager = null;
        target.tabLayout = null;
        target.MainView = null;
        target.iv_more = null;
        target.fab_new_messsage = null;
        target.toolbar = null;
        target.iv_play = null;
        target.tv_title = null;

        // Each anonymous listener holds the activity, so the views would keep it reachable if the
        // listeners stayed attached.
        view7f0a0892.setOnClickListener(null);
        view7f0a0892 = null;
        view7f0a08a6.setOnClickListener(null);
        view7f0a08a6 = null;
        view7f0a0848.setOnClickListener(null);
        view7f0a0848 = null;
        view7f0a0875.setOnClickListener(null);
        view7f0a0875 = null;
    }
}
