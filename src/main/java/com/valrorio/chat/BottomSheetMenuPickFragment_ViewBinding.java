/*
 * Connects the menu fragment to its inflated layout. The constructor finds the close row and the
 * grid by id, stores them in the fragment's fields and sends close-row clicks to linearClose.
 * unbind undoes these links.
 */
package com.valrorio.chat;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.R;

public class BottomSheetMenuPickFragment_ViewBinding implements Unbinder {
    private BottomSheetMenuPickFragment target;

    private View view7f0a09b7;

    @UiThread
    public BottomSheetMenuPickFragment_ViewBinding(final BottomSheetMenuPickFragment target, View source) {
        this.target = target;

        View view;
        // The lookup throws if the layout has no view with this id, so the fragment's layout must
        // contain both ids.
        view = Utils.findRequiredView(source, R.id.linearClose, "field 'linearClose' and method 'linearClose'");
        target.linearClose = Utils.castView(view, R.id.linearClose, "field 'linearClose'", LinearLayout.class);
        view7f0a09b7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.linearClose();
            }
        });

        target.recy_view = Utils.findRequiredViewAsType(source, R.id.recy_view, "field 'recy_view'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BottomSheetMenuPickFragment target = this.target;
        // A second call to unbind throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.linearClose = null;
        target.recy_view = null;

        // Removing the listener drops its reference to the fragment.
        view7f0a09b7.setOnClickListener(null);
        view7f0a09b7 = null;
    }
}
