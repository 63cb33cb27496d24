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

/**
 * Binds the fragment's fields and click handlers to views found in the inflated layout, and clears
 * them on unbind.
 */
public class DocumentFragment_ViewBinding implements Unbinder {
    private DocumentFragment target;
    private View view7f0a0766;
    private View view7f0a0688;

    @UiThread
    public DocumentFragment_ViewBinding(DocumentFragment target2, View source) {
        target = target2;

        // Required lookups throw if the view id is missing or has a different type, so layout and
        // fields must stay in step.
        target2.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
        target2.linLayNoData = Utils.findRequiredViewAsType(source, R.id.linLayNoData, "field 'linLayNoData'", LinearLayout.class);
        target2.lin_ps_load = Utils.findRequiredViewAsType(source, R.id.lin_ps_load, "field 'lin_ps_load'", LinearLayout.class);
        target2.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
        target2.recy_doc = Utils.findRequiredViewAsType(source, R.id.recy_doc, "field 'recy_doc'", RecyclerView.class);
        target2.relativeSearchCart = Utils.findRequiredViewAsType(source, R.id.relativeSearchCart, "field 'relativeSearchCart'", RelativeLayout.class);
        target2.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
        // imgClose serves as both a field and a click target, so the view is fetched once and kept
        // for removing the listener later.
        View view = Utils.findRequiredView(source, R.id.imgClose, "field 'imgClose' and method 'imgClose'");
        target2.imgClose = Utils.castView(view, R.id.imgClose, "field 'imgClose'", ImageView.class);
        view7f0a0766 = view;

        // Debouncing drops rapid repeat taps, so fast double clicks call the handler only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target2.imgClose();
            }
        });
        target2.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", ImageView.class);
        target2.rel_root = Utils.findRequiredViewAsType(source, R.id.rel_root, "field 'rel_root'", RelativeLayout.class);
        View view2 = Utils.findRequiredView(source, R.id.fab_doc, "field 'fab_doc' and method 'fab_doc'");
        target2.fab_doc = Utils.castView(view2, R.id.fab_doc, "field 'fab_doc'", FloatingActionButton.class);
        view7f0a0688 = view2;

        // Repeat taps on the add button are filtered the same way, avoiding a second permission
        // prompt or a second add screen.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target2.fab_doc();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DocumentFragment documentFragment2 = target;
        // A second unbind throws instead of silently doing nothing.
        if (documentFragment2 == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared first so unbind cannot run twice even if a later step throws.
        target = null;

        documentFragment2.tv_no_data = null;
        documentFragment2.linLayNoData = null;
        documentFragment2.lin_ps_load = null;
        documentFragment2.swipe = null;
        documentFragment2.recy_doc = null;
        documentFragment2.relativeSearchCart = null;
        documentFragment2.etSearch = null;
        documentFragment2.imgClose = null;
        documentFragment2.imgIcon = null;
        documentFragment2.rel_root = null;
        documentFragment2.fab_doc = null;

        // Listeners are removed so the views no longer hold the fragment once it is unbound.
        view7f0a0766.setOnClickListener(null);
        view7f0a0766 = null;
        view7f0a0688.setOnClickListener(null);
        view7f0a0688 = null;
    }
}
