/*
 * Binds CurrentPollFragment's annotated view fields to views found in its inflated layout by id.
 * It also hooks the close icon to CurrentPollImgCloseClickListener, which calls imgClose. unbind
 * reverses this by nulling every field and detaching that listener.
 */
package com.valrorio.poll;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;

public class CurrentPollFragment_ViewBinding implements Unbinder {
    private CurrentPollFragment target;
    /**
     * Keeps the close icon view so unbind can remove its listener after target.imgClose has been
     * nulled.
     */
    private View view7f0a0766;
    @UiThread
    public CurrentPollFragment_ViewBinding(final CurrentPollFragment target, View source) {
        this.target = target;
        // Throws if the id is missing from the layout or the view has the wrong type. The
        // description string names the field in that error.
        target.ReVoting = Utils.findRequiredViewAsType(source, R.id.Re_Voting, "field 'ReVoting'", RecyclerView.class);
        target.lin_ps_load = Utils.findRequiredViewAsType(source, R.id.lin_ps_load, "field 'lin_ps_load'", LinearLayout.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.noData, "field 'textView'", TextView.class);
        target.linLayNoData = Utils.findRequiredViewAsType(source, R.id.linLayNoData, "field 'linLayNoData'", LinearLayout.class);
        target.relativeSearchCart = Utils.findRequiredViewAsType(source, R.id.relativeSearchCart, "field 'relativeSearchCart'", RelativeLayout.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
        View view = Utils.findRequiredView(source, R.id.imgClose, "field 'imgClose' and method 'imgClose'");
        target.imgClose = Utils.castView(view, R.id.imgClose, "field 'imgClose'", ImageView.class);
        view7f0a0766 = view;
        view.setOnClickListener(new CurrentPollImgCloseClickListener(target));
        target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", ImageView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.rel_root = Utils.findRequiredViewAsType(source, R.id.rel_root, "field 'rel_root'", RelativeLayout.class);
    }
    @CallSuper
    public void unbind() {
        CurrentPollFragment target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.ReVoting = null;
        target.lin_ps_load = null;
        target.textView = null;
        target.linLayNoData = null;
        target.relativeSearchCart = null;
        target.etSearch = null;
        target.imgClose = null;
        target.imgIcon = null;
        target.swipeRefreshLayout = null;
        target.rel_root = null;
        // Detaching the listener drops its reference to the fragment.
        view7f0a0766.setOnClickListener(null);
        view7f0a0766 = null;
    }
}
