/*
 * Binds the lost-and-found row holder's five view fields to views found by their lost_found_ ids
 * in the row, and clears them on unbind. A missing id, or a view of another type, makes the
 * constructor fail. After the first unbind the target is gone, so another call throws
 * IllegalStateException.
 */
package com.valrorio.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;

public class LostFoundAdapter$MyLostHolder_ViewBinding implements Unbinder {
    private LostFoundAdapter.MyLostHolder target;

    @UiThread
    public LostFoundAdapter$MyLostHolder_ViewBinding(LostFoundAdapter.MyLostHolder target, View source) {
        this.target = target;

        // The field names drop the lost_found_ prefix that the layout ids carry; the image view is
        // cast to the shaped masking image view type.
        target.iv_img_ob = Utils.findRequiredViewAsType(source, R.id.lost_found_iv_img_ob, "field 'iv_img_ob'", PorterShapeImageView.class);
        target.relativeBG = Utils.findRequiredViewAsType(source, R.id.lost_found_relativeBG, "field 'relativeBG'", RelativeLayout.class);
        target.tv_type = Utils.findRequiredViewAsType(source, R.id.lost_found_tv_type, "field 'tv_type'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.lost_found_tv_title, "field 'tv_title'", TextView.class);
        target.tv_date = Utils.findRequiredViewAsType(source, R.id.lost_found_tv_date, "field 'tv_date'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LostFoundAdapter.MyLostHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_img_ob = null;
        target.relativeBG = null;
        target.tv_type = null;
        target.tv_title = null;
        target.tv_date = null;
    }
}
