/*
 * Wires the four view fields of a home-menu row holder to views found by id under the row's root,
 * and clears them again on unbind. The constructor looks up each id in the given source view and
 * fails if it is missing or of the wrong type. unbind works once; after that the target reference
 * is dropped.
 */
package com.valrorio.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;

public class HomeMenuAdapter$MyMenuHolder_ViewBinding implements Unbinder {
    private HomeMenuAdapter.MyMenuHolder target;

    @UiThread
    public HomeMenuAdapter$MyMenuHolder_ViewBinding(HomeMenuAdapter.MyMenuHolder target, View source) {
        this.target = target;

        target.iv_menu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'iv_menu'", ImageView.class);
        target.tvNew = Utils.findRequiredViewAsType(source, R.id.tvNew, "field 'tvNew'", TextView.class);
        target.tv_menu_name = Utils.findRequiredViewAsType(source, R.id.tv_menu_name, "field 'tv_menu_name'", TextView.class);
        // Looked up as a plain View, with no cast, because the holder field is typed View.
        target.viewNewNotification = Utils.findRequiredView(source, R.id.viewNewNotification, "field 'viewNewNotification'");
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeMenuAdapter.MyMenuHolder target = this.target;
        // A second unbind call lands here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_menu = null;
        target.tvNew = null;
        target.tv_menu_name = null;
        target.viewNewNotification = null;
    }
}
