/*
 * Connects the fragment's annotated fields and click handlers to the views of an inflated layout,
 * and later undoes that. The constructor finds each view by id, stores it on the target, and wires
 * imgClose and fab_doc to the fragment's methods of the same names. unbind nulls every bound
 * field, removes both click listeners and may succeed only once.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class DocumentFragment_ViewBinding implements Unbinder {
    private DocumentFragment target;
    /**
     * Kept so unbind can still reach the imgClose and fab_doc views to remove their listeners
     * after the target's own fields have been cleared.
     */
    private View view7f0a0766;
    private View view7f0a0688;

    /**
     * Each lookup is required; a missing id or a wrong view type fails here with a message that
     * names the field.
     */
    @UiThread
    public DocumentFragment_ViewBinding(DocumentFragment target, View source) {
        this.target = target;

        target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
        target.linLayNoData = Utils.findRequiredViewAsType(source, R.id.linLayNoData, "field 'linLayNoData'", LinearLayout.class);
        target.lin_ps_load = Utils.findRequiredViewAsType(source, R.id.lin_ps_load, "field 'lin_ps_load'", LinearLayout.class);
        target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
        target.recy_doc = Utils.findRequiredViewAsType(source, R.id.recy_doc, "field 'recy_doc'", RecyclerView.class);
        target.relativeSearchCart = Utils.findRequiredViewAsType(source, R.id.relativeSearchCart, "field 'relativeSearchCart'", RelativeLayout.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
        View view = Utils.findRequiredView(source, R.id.imgClose, "field 'imgClose' and method 'imgClose'");
        target.imgClose = Utils.castView(view, R.id.imgClose, "field 'imgClose'", ImageView.class);
        view7f0a0766 = view;

        // DebouncingOnClickListener ignores further clicks until the current one has been posted
        // back, so a quick double tap calls imgClose once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.imgClose();
            }
        });
        target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", ImageView.class);
        target.rel_root = Utils.findRequiredViewAsType(source, R.id.rel_root, "field 'rel_root'", RelativeLayout.class);
        View fabDocView = Utils.findRequiredView(source, R.id.fab_doc, "field 'fab_doc' and method 'fab_doc'");
        target.fab_doc = Utils.castView(fabDocView, R.id.fab_doc, "field 'fab_doc'", FloatingActionButton.class);
        view7f0a0688 = fabDocView;

        // Uses the same debounced wiring for the add button, whose handler starts the permission
        // check in fab_doc.
        fabDocView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.fab_doc();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DocumentFragment target = this.target;
        // Guards against a second unbind: target is set to null just below, so a repeated call
        // throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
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

        // Listeners are detached through the stored views because the target's fields are already
        // null at this point.
        view7f0a0766.setOnClickListener(null);
        view7f0a0766 = null;
        view7f0a0688.setOnClickListener(null);
        view7f0a0688 = null;
    }
}
