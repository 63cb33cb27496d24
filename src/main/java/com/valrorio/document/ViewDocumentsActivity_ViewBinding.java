/*
 * Connects ViewDocumentsActivity's @BindView fields to views in a layout and routes fab_doc clicks
 * to the activity's fab_doc method. The constructor looks up each view by id under the given root
 * and assigns it to the activity. unbind clears those fields and the click listener.
 * ButterKnife.bind in onCreate creates this binding, so the fields are null before that call and
 * again after unbind.
 */
package com.valrorio.document;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ViewDocumentsActivity_ViewBinding implements Unbinder {
    /**
     * A null value marks the bindings as already released, and unbind checks for it.
     */
    private ViewDocumentsActivity target;

    /**
     * Kept so that unbind can remove the click listener set on the fab_doc view.
     */
    private View view7f0a0688;

    @UiThread
    public ViewDocumentsActivity_ViewBinding(ViewDocumentsActivity target) {
        // The window's decor view is used as the root, so every id must be somewhere in the
        // activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ViewDocumentsActivity_ViewBinding(final ViewDocumentsActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing from the layout or the view has a different
        // type, and the message names the field.
        target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
        target.linLayNoData = Utils.findRequiredViewAsType(source, R.id.linLayNoData, "field 'linLayNoData'", LinearLayout.class);
        target.lin_ps_load = Utils.findRequiredViewAsType(source, R.id.lin_ps_load, "field 'lin_ps_load'", LinearLayout.class);
        target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
        target.recy_doc = Utils.findRequiredViewAsType(source, R.id.recy_doc, "field 'recy_doc'", RecyclerView.class);
        target.relativeSearchCart = Utils.findRequiredViewAsType(source, R.id.relativeSearchCart, "field 'relativeSearchCart'", RelativeLayout.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
        target.imgClose = Utils.findRequiredViewAsType(source, R.id.imgClose, "field 'imgClose'", ImageView.class);
        target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", ImageView.class);
        target.rel_root = Utils.findRequiredViewAsType(source, R.id.rel_root, "field 'rel_root'", RelativeLayout.class);
        // fab_doc is looked up once, and that single view both fills the field and receives the
        // click listener.
        view = Utils.findRequiredView(source, R.id.fab_doc, "field 'fab_doc' and method 'fab_doc'");
        target.fab_doc = Utils.castView(view, R.id.fab_doc, "field 'fab_doc'", FloatingActionButton.class);
        view7f0a0688 = view;
        // The debouncing listener drops rapid repeat clicks, so one tap cannot launch the add flow
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.fab_doc();
            }
        });
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ViewDocumentsActivity target = this.target;
        // A second unbind call fails here rather than clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_no_data = null;
        target.linLayNoData = null;
        target.lin_ps_load = null;
        target.swipe = null;
        target.recy_doc = null;
        target.relativeSearchCart = null;
        target.etSearch = null;
        target.imgClose = null;
        target.imgIcon = null;
        target.rel_root = null;
        target.fab_doc = null;
        target.toolBar = null;

        // The listener is removed from the stored view, because the activity's fab_doc field has
        // just been set to null.
        view7f0a0688.setOnClickListener(null);
        view7f0a0688 = null;
    }
}
