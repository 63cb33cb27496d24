/*
 * Binds and clears the four views the payment screen uses. The one-argument constructor searches
 * the window's decor view. The two-argument one looks up each view by id, assigns it straight into
 * the activity's fields, and fails if a view is missing or has the wrong type. unbind nulls those
 * fields and may run only once per binding.
 */
package com.valrorio.payment.ccAvenue;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;

public class CCAvenueWebViewActivity_ViewBinding
        implements Unbinder
{
    private CCAvenueWebViewActivity target;

    @UiThread
    public CCAvenueWebViewActivity_ViewBinding(CCAvenueWebViewActivity activity)
    {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public CCAvenueWebViewActivity_ViewBinding(CCAvenueWebViewActivity target, View view)
    {
        this.target = target;
        // The quoted field name goes into Butterknife's error message, so a missing view reports
        // which field could not be bound.
        target.myBrowser = Utils.findRequiredViewAsType(view, R.id.webview, "field 'myBrowser'", WebView.class);
        target.paymentFetchDataActivityLLLoading = Utils.findRequiredViewAsType(view, R.id.paymentFetchDataActivityLLLoading, "field 'paymentFetchDataActivityLLLoading'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tvTitle, "field 'tvTitle'", FincasysTextView.class);
        target.imgBackArrow = Utils.findRequiredViewAsType(view, R.id.imgBackArrow, "field 'imgBackArrow'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        CCAvenueWebViewActivity target = this.target;
        if (target == null) {
            // A second unbind reaches here, because the first one already set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.myBrowser = null;
        target.paymentFetchDataActivityLLLoading = null;
        target.tvTitle = null;
        target.imgBackArrow = null;
    }
}
