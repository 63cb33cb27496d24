/*
 * Connects InvoiceFragment's web view, progress bar and download button by id, and routes clicks
 * on the button to its btn_download method. Clicks go through ButterKnife's
 * DebouncingOnClickListener, which drops repeat clicks that arrive in quick succession. unbind
 * nulls the fields, removes the click listener and may run only once.
 */
package com.valrorio.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.R;

public class InvoiceFragment_ViewBinding implements Unbinder {
    private InvoiceFragment target;

    /**
     * Kept so unbind can remove the click listener from the button.
     */
    private View view1208;

    @UiThread
    public InvoiceFragment_ViewBinding(final InvoiceFragment target, View source) {
        this.target = target;

        View view;
        target.webView = Utils.findRequiredViewAsType(source, R.id.InvoiceFragment_web_invoice, "field 'webView'", WebView.class);
        target.ps_bar = Utils.findRequiredViewAsType(source, R.id.InvoiceFragment_ps_bar, "field 'ps_bar'", ProgressBar.class);
        // One lookup serves both the field and the click handler, and the description names both
        // for the error message if the id is missing.
        view = Utils.findRequiredView(source, R.id.InvoiceFragment_btn_download, "field 'btn_download' and method 'btn_download'");
        target.btn_download = Utils.castView(view, R.id.InvoiceFragment_btn_download, "field 'btn_download'", Button.class);
        view1208 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The final target is captured, so clicks reach this fragment until unbind removes
                // the listener.
                target.btn_download();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        InvoiceFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
        target.ps_bar = null;
        target.btn_download = null;

        // Removing the listener stops clicks from calling into a fragment whose fields are already
        // null.
        view1208.setOnClickListener(null);
        view1208 = null;
    }
}
