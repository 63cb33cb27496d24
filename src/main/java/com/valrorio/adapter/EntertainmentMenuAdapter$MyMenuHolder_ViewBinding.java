/*
 * Butter Knife view binding for EntertainmentMenuAdapter.MyMenuHolder: the constructor finds four
 * views in the row by id and assigns them to the holder's public fields, and unbind sets them back
 * to null. A lookup fails with an exception when the id is missing or the view has the wrong type,
 * and the quoted field names label that error.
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

public class EntertainmentMenuAdapter$MyMenuHolder_ViewBinding implements Unbinder {
    private EntertainmentMenuAdapter.MyMenuHolder target;

    @UiThread
    public EntertainmentMenuAdapter$MyMenuHolder_ViewBinding(EntertainmentMenuAdapter.MyMenuHolder target, View source) {
        this.target = target;
        target.iv_menu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'iv_menu'", ImageView.class);
        target.tv_menu_name = Utils.findRequiredViewAsType(source, R.id.tv_menu_name, "field 'tv_menu_name'", TextView.class);
        target.viewNewNotification = Utils.findRequiredView(source, R.id.viewNewNotification, "field 'viewNewNotification'");
        target.tvNew = Utils.findRequiredViewAsType(source, R.id.tvNew, "field 'tvNew'", TextView.class);
    }

    /**
     * May run only once: it nulls the stored target first, so a second call finds null and throws
     * IllegalStateException.
     */
    @CallSuper
    public void unbind() {
        EntertainmentMenuAdapter.MyMenuHolder target = this.target;
        if (target != null) {
            this.target = null;
            target.iv_menu = null;
            target.tv_menu_name = null;
            target.viewNewNotification = null;
            target.tvNew = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
