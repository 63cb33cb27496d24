/*
 * Connects the activity's eight view fields to the views of its layout and later releases them.
 * The one-argument constructor uses the window's decor view as the root, so the content view must
 * already be set. The two-argument constructor looks up each id under the given root and casts the
 * view to the field's type. unbind clears the same eight fields and may run only once.
 */
package com.valrorio.familyProfile;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysButton;
import com.valrorio.utils.FincasysTextView;

public class SwitchPrimaryAccountActivity_ViewBinding implements Unbinder {
    private SwitchPrimaryAccountActivity target;

    @UiThread
    public SwitchPrimaryAccountActivity_ViewBinding(SwitchPrimaryAccountActivity target) {
        // The decor view holds the whole window, so every id in the content view can be found
        // beneath it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SwitchPrimaryAccountActivity_ViewBinding(SwitchPrimaryAccountActivity target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field when its id is missing or the view has
        // another type, so a layout that no longer matches fails at bind time.
        target.switchPrimaryAccountActivityTvTitle = Utils.findRequiredViewAsType(source, R.id.switchPrimaryAccountActivityTvTitle, "field 'switchPrimaryAccountActivityTvTitle'", FincasysTextView.class);
        target.switchPrimaryAccountActivitySp = Utils.findRequiredViewAsType(source, R.id.switchPrimaryAccountActivitySp, "field 'switchPrimaryAccountActivitySp'", AppCompatSpinner.class);
        target.switchPrimaryAccountActivityRecyview = Utils.findRequiredViewAsType(source, R.id.switchPrimaryAccountActivityRecyview, "field 'switchPrimaryAccountActivityRecyview'", RecyclerView.class);
        target.switchPrimaryAccountActivityPsbar = Utils.findRequiredViewAsType(source, R.id.switchPrimaryAccountActivityPsbar, "field 'switchPrimaryAccountActivityPsbar'", ProgressBar.class);
        target.switchPrimaryAccountActivityTvMsg = Utils.findRequiredViewAsType(source, R.id.switchPrimaryAccountActivityTvMsg, "field 'switchPrimaryAccountActivityTvMsg'", FincasysTextView.class);
        target.recy_my_family = Utils.findRequiredViewAsType(source, R.id.recy_my_family, "field 'recy_my_family'", RecyclerView.class);
        target.fb_ok = Utils.findRequiredViewAsType(source, R.id.fb_ok, "field 'fb_ok'", FincasysButton.class);
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SwitchPrimaryAccountActivity target = this.target;
        // Because target is cleared before the fields, a second unbind stops here with an
        // exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.switchPrimaryAccountActivityTvTitle = null;
        target.switchPrimaryAccountActivitySp = null;
        target.switchPrimaryAccountActivityRecyview = null;
        target.switchPrimaryAccountActivityPsbar = null;
        target.switchPrimaryAccountActivityTvMsg = null;
        target.recy_my_family = null;
        target.fb_ok = null;
        target.toolBar = null;
    }
}
