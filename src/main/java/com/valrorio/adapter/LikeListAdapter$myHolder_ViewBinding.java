/*
 * Connects the like-list row holder's four view fields to views found by id in the row, and sets
 * them to null on unbind. Each lookup fails if its id is missing or has the wrong type, so the row
 * layout must contain all five ids looked up here.
 */
package com.valrorio.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

public class LikeListAdapter$myHolder_ViewBinding implements Unbinder {
    private LikeListAdapter.myHolder target;

    @UiThread
    public LikeListAdapter$myHolder_ViewBinding(LikeListAdapter.myHolder target, View source) {
        this.target = target;

        // cir_profile is cast to the circular image view type, and txtChar to the app's custom
        // text view.
        target.cir_profile = Utils.findRequiredViewAsType(source, R.id.cir_profile, "field 'cir_profile'", CircularImageView.class);
        target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
        LinearLayout linLayLikeClick = Utils.findRequiredViewAsType(source, R.id.linLayLikeClick, "field 'linLayLikeClick'", LinearLayout.class);
        target.rlt_char = Utils.findRequiredViewAsType(source, R.id.rlt_char, "field 'rlt_char'", RelativeLayout.class);
        target.txtChar = Utils.findRequiredViewAsType(source, R.id.txtChar, "field 'txtChar'", FincasysTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LikeListAdapter.myHolder target = this.target;
        // unbind works once: the first call drops target, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cir_profile = null;
        target.tv_user_name = null;
        target.rlt_char = null;
        target.txtChar = null;
    }
}
