/*
 * Binds and clears the two row views of RulesWinnerListAdapter.RulesWinneViewModel for
 * ButterKnife. The constructor finds the profile image and the name view in the row and stores
 * them on the holder. unbind clears them again and works only once.
 */
package com.valrorio.housie;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public class RulesWinnerListAdapter$RulesWinneViewModel_ViewBinding implements Unbinder {
    private RulesWinnerListAdapter.RulesWinneViewModel target;

    @UiThread
    public RulesWinnerListAdapter$RulesWinneViewModel_ViewBinding(RulesWinnerListAdapter.RulesWinneViewModel target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the row or the view has another
        // type, and the quoted field name goes into that error.
        target.user_profile_image = Utils.findRequiredViewAsType(source, R.id.user_profile_image, "field 'user_profile_image'", CircularImageView.class);
        target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        RulesWinnerListAdapter.RulesWinneViewModel target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.user_profile_image = null;
        target.user_name = null;
    }
}
