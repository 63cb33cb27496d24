/*
 * Wires the comment sheet's views and click handlers into FeedCommentSheetFragment's fields in the
 * ButterKnife binding style. The constructor looks up each view by id inside the source view and
 * fails at once if one is missing or of the wrong class. It also attaches
 * DebouncingOnClickListener handlers, which ignore rapid repeat taps, to three views and keeps
 * those views so their listeners can be removed later. unbind nulls every bound field and
 * listener, and it can run only once per binding.
 */
package com.valrorio.timeline;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.google.android.material.tabs.TabLayout;

public class FeedCommentSheetFragment_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind, and that null marks the binding as already cleared.
     */
    private FeedCommentSheetFragment target;
    /**
     * These three views are kept only so unbind can detach their click listeners.
     */
    private View btnAddView;
    private View imgBackView;
    private View ivDeleteCharView;

    @UiThread
    public FeedCommentSheetFragment_ViewBinding(final FeedCommentSheetFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is absent or the view is not of the given class;
        // the quoted text names the field in that error.
        target.recy_comment = Utils.findRequiredViewAsType(source, R.id.recy_comment, "field 'recy_comment'", RecyclerView.class);
        target.et_comment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'et_comment'", EditText.class);
        target.lin_com = Utils.findRequiredViewAsType(source, R.id.lin_com, "field 'lin_com'", LinearLayout.class);
        target.tv_nodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tv_nodata'", TextView.class);
        target.ps_bar = Utils.findRequiredViewAsType(source, R.id.ps_bar, "field 'ps_bar'", ProgressBar.class);
        // A single lookup serves both the btnAdd field and its click method, so the view is found
        // once and then cast to ImageView.
        View view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'btn_add'");

        target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", ImageView.class);
        btnAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.btn_add();
            }
        });
        target.iv_keyboard_icon = Utils.findRequiredViewAsType(source, R.id.iv_keyboard_icon, "field 'iv_keyboard_icon'", ImageView.class);
        target.rel_emojikey = Utils.findRequiredViewAsType(source, R.id.rel_emojikey, "field 'rel_emojikey'", RelativeLayout.class);
        target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", RelativeLayout.class);
        target.tabLayoutSticker = Utils.findRequiredViewAsType(source, R.id.tabLayoutSticker, "field 'tabLayoutSticker'", TabLayout.class);
        target.viewPagerSticker = Utils.findRequiredViewAsType(source, R.id.viewPagerSticker, "field 'viewPagerSticker'", ViewPager2.class);
        target.swipeComment = Utils.findRequiredViewAsType(source, R.id.swipeComment, "field 'swipeComment'", SwipeRefreshLayout.class);
        target.TvComment = Utils.findRequiredViewAsType(source, R.id.TvComment, "field 'TvComment'", TextView.class);
        // The back view and the delete view are bound to methods only, so no fragment field
        // receives them.
        View viewImgBack = Utils.findRequiredView(source, R.id.imgBack
                , "method 'imgBack'");
        imgBackView = viewImgBack;
        viewImgBack.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.imgBack();
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.iv_delete_char
                , "method 'iv_delete_char'");
        ivDeleteCharView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.iv_delete_char();
            }
        });
    }

    @CallSuper
    public void unbind() {
        // target is read into a local before it is cleared, so a second call finds null and
        // reaches the exception.
        FeedCommentSheetFragment feedCommentSheetFragment = this.target;
        if (feedCommentSheetFragment != null) {
            this.target = null;
            feedCommentSheetFragment.recy_comment = null;
            feedCommentSheetFragment.et_comment = null;
            feedCommentSheetFragment.lin_com = null;
            feedCommentSheetFragment.tv_nodata = null;
            feedCommentSheetFragment.ps_bar = null;
            feedCommentSheetFragment.btnAdd = null;
            feedCommentSheetFragment.iv_keyboard_icon = null;
            feedCommentSheetFragment.rel_emojikey = null;
            feedCommentSheetFragment.mainLayout = null;
            feedCommentSheetFragment.tabLayoutSticker = null;
            feedCommentSheetFragment.viewPagerSticker = null;
            feedCommentSheetFragment.swipeComment = null;
            feedCommentSheetFragment.TvComment = null;
            // Removing the listeners stops the views from calling into the fragment once its
            // fields are gone.
            this.btnAddView.setOnClickListener((View.OnClickListener) null);
            this.btnAddView = null;
            this.imgBackView.setOnClickListener((View.OnClickListener) null);
            this.imgBackView = null;
            this.ivDeleteCharView.setOnClickListener((View.OnClickListener) null);
            this.ivDeleteCharView = null;
            return;
        }
        // A repeated unbind fails loudly rather than clearing fields that are already null.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
