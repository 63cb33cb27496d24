/*
 * Binds NoticeBoardFragment's view fields to views found by id under a source view, and wires four
 * text views to its RecentDay, ThisMonth, LastMonth and Custom methods. The constructor must run
 * on the UI thread after the layout is inflated. Each lookup throws if its id is missing, and the
 * description string names the field in the error. unbind undoes everything: it clears every
 * field, removes the four click listeners and drops the target. A second unbind call therefore
 * throws IllegalStateException.
 */
package com.valrorio.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysEditText;
import com.valrorio.utils.FincasysTextView;

    /**
     * The binding keeps the target and the four views that got click listeners, from binding until
     * unbind.
     */
    public class NoticeBoardFragment_ViewBinding implements Unbinder {
        private NoticeBoardFragment target;

        /**
         * Kept only so unbind can remove the listener set on txt_recent_days; the next three
         * fields do the same for txt_this_month, txt_last_month and txt_custom.
         */
        private View view7f0a14e6;

        private View view7f0a14fa;

        private View view7f0a14c1;

        private View view7f0a14ad;

        @UiThread
        public NoticeBoardFragment_ViewBinding(final NoticeBoardFragment target, View source) {
            this.target = target;

            // This local is reused for each of the four views that need both a typed field and a
            // click listener.
            View view;
            target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
            target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
            target.linLayNoData = Utils.findRequiredViewAsType(source, R.id.linLayNoData, "field 'linLayNoData'", LinearLayout.class);
            target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", ImageView.class);
            target.lin_ps_load = Utils.findRequiredViewAsType(source, R.id.lin_ps_load, "field 'lin_ps_load'", LinearLayout.class);
            target.etv_serach = Utils.findRequiredViewAsType(source, R.id.etv_serach, "field 'etv_serach'", FincasysEditText.class);
            // The field name and the view id differ here: swipeRefreshLayout is bound to the
            // pullToRefresh view.
            target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pullToRefresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
            target.noticeFragRelativeSearchbar = Utils.findRequiredViewAsType(source, R.id.noticeFragRelativeSearchbar, "field 'noticeFragRelativeSearchbar'", RelativeLayout.class);
            target.recy_notice = Utils.findRequiredViewAsType(source, R.id.recy_notice, "field 'recy_notice'", RecyclerView.class);
            target.lyt_recent_days = Utils.findRequiredViewAsType(source, R.id.lyt_recent_days, "field 'lyt_recent_days'", LinearLayout.class);
            // The view is first fetched untyped, so it can take the listener, then cast for the
            // field. The cast throws if the view is not a FincasysTextView.
            view = Utils.findRequiredView(source, R.id.txt_recent_days, "field 'txt_recent_days' and method 'RecentDay'");
            target.txt_recent_days = Utils.castView(view, R.id.txt_recent_days, "field 'txt_recent_days'", FincasysTextView.class);
            view7f0a14e6 = view;
            // ButterKnife's debouncing listener ignores repeat clicks that arrive before the
            // previous click has been handled, so RecentDay is not run twice by a quick double
            // tap.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.RecentDay();
                }
            });
            target.lyt_this_month = Utils.findRequiredViewAsType(source, R.id.lyt_this_month, "field 'lyt_this_month'", LinearLayout.class);
            view = Utils.findRequiredView(source, R.id.txt_this_month, "field 'txt_this_month' and method 'ThisMonth'");
            target.txt_this_month = Utils.castView(view, R.id.txt_this_month, "field 'txt_this_month'", FincasysTextView.class);
            view7f0a14fa = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.ThisMonth();
                }
            });
            target.lyt_last_month = Utils.findRequiredViewAsType(source, R.id.lyt_last_month, "field 'lyt_last_month'", LinearLayout.class);
            view = Utils.findRequiredView(source, R.id.txt_last_month, "field 'txt_last_month' and method 'LastMonth'");
            target.txt_last_month = Utils.castView(view, R.id.txt_last_month, "field 'txt_last_month'", FincasysTextView.class);
            view7f0a14c1 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.LastMonth();
                }
            });
            target.lyt_custom = Utils.findRequiredViewAsType(source, R.id.lyt_custom, "field 'lyt_custom'", LinearLayout.class);
            view = Utils.findRequiredView(source, R.id.txt_custom, "field 'txt_custom' and method 'Custom'");
            target.txt_custom = Utils.castView(view, R.id.txt_custom, "field 'txt_custom'", FincasysTextView.class);
            view7f0a14ad = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View clickedView) {
                    target.Custom();
                }
            });
            target.lyt_from_to = Utils.findRequiredViewAsType(source, R.id.lyt_from_to, "field 'lyt_from_to'", LinearLayout.class);
            target.from_date = Utils.findRequiredViewAsType(source, R.id.from_date, "field 'from_date'", EditText.class);
            target.to_date = Utils.findRequiredViewAsType(source, R.id.to_date, "field 'to_date'", EditText.class);
            target.web_notice = Utils.findRequiredViewAsType(source, R.id.web_notice, "field 'web_notice'", WebView.class);
            // The field card holds the NestedScrollView with id nestedScroll, not a card view.
            target.card = Utils.findRequiredViewAsType(source, R.id.nestedScroll, "field 'card'", NestedScrollView.class);
            target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
            target.llAttachment = Utils.findRequiredViewAsType(source, R.id.llAttachment, "field 'llAttachment'", LinearLayout.class);
            target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
            target.viewAttachment = Utils.findRequiredViewAsType(source, R.id.viewAttachment, "field 'viewAttachment'", TextView.class);
            target.imgAttachment = Utils.findRequiredViewAsType(source, R.id.imgAttachment, "field 'imgAttachment'", ImageView.class);
        }

        @Override
        @CallSuper
        public void unbind() {
            // The target is copied to a local and the field is cleared before anything else, so a
            // repeated call hits the guard instead of nulling fields again.
            NoticeBoardFragment target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            this.target = null;

            target.iv_close = null;
            target.tv_no_data = null;
            target.linLayNoData = null;
            target.imgIcon = null;
            target.lin_ps_load = null;
            target.etv_serach = null;
            target.swipeRefreshLayout = null;
            target.noticeFragRelativeSearchbar = null;
            target.recy_notice = null;
            target.lyt_recent_days = null;
            target.txt_recent_days = null;
            target.lyt_this_month = null;
            target.txt_this_month = null;
            target.lyt_last_month = null;
            target.txt_last_month = null;
            target.lyt_custom = null;
            target.txt_custom = null;
            target.lyt_from_to = null;
            target.from_date = null;
            target.to_date = null;
            target.web_notice = null;
            target.card = null;
            target.tv_time = null;
            target.llAttachment = null;
            target.tv_title = null;
            target.viewAttachment = null;
            target.imgAttachment = null;

            // The listeners are removed through the stored view references, which are still set at
            // this point. Clearing them lets the views stop referencing the fragment.
            view7f0a14e6.setOnClickListener(null);
            view7f0a14e6 = null;
            view7f0a14fa.setOnClickListener(null);
            view7f0a14fa = null;
            view7f0a14c1.setOnClickListener(null);
            view7f0a14c1 = null;
            view7f0a14ad.setOnClickListener(null);
            view7f0a14ad = null;
        }
    }
