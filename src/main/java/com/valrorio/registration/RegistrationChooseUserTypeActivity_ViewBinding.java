/*
 * Butter Knife binding for RegistrationChooseUserTypeActivity: the constructor looks up each
 * annotated view under the given root, casts it and stores it in the activity's public fields. It
 * also attaches debounced click listeners to the owner and tenant cards that call the activity's
 * matching handlers. It keeps its own references to those two card views so unbind can detach
 * their listeners. unbind clears the target and every bound field, and works only once.
 */
package com.valrorio.registration;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.R;

public class RegistrationChooseUserTypeActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind sets it to null and uses that to reject a
     * second call.
     */
    private RegistrationChooseUserTypeActivity target;

    /**
     * Held only so unbind can remove this card's click listener after the activity's own field has
     * been cleared.
     */
    private View chooseUserActivityOwnerView;
    private View chooseUserActivityRentedView;

    @UiThread
    public RegistrationChooseUserTypeActivity_ViewBinding(RegistrationChooseUserTypeActivity target) {
        // Uses the window's decor view as the root, so the ids are searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegistrationChooseUserTypeActivity_ViewBinding(final RegistrationChooseUserTypeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an error naming the described field when the id is absent
        // from the layout, and castView fails when the view has another type; the description
        // strings serve only those messages.
        view = Utils.findRequiredView(source, R.id.chooseUserActivityTvSelectType, "field 'chooseUserActivityTvSelectType'");
        target.chooseUserActivityTvSelectType = Utils.castView(view, R.id.chooseUserActivityTvSelectType, "field 'chooseUserActivityTvSelectType'", TextView.class);
        view = Utils.findRequiredView(source, R.id.chooseUserActivityOwner, "field 'chooseUserActivityOwner' and method 'chooseUserActivityOwner'");
        target.chooseUserActivityOwner = Utils.castView(view, R.id.chooseUserActivityOwner, "field 'chooseUserActivityOwner'", RelativeLayout.class);
        // Saved before the listener is attached so unbind can detach it later.
        chooseUserActivityOwnerView = view;
        // Butter Knife's debouncing listener ignores a rapid repeat tap, so a quick double tap on
        // the owner card runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.chooseUserActivityOwner();
            }
        });
        view = Utils.findRequiredView(source, R.id.chooseUserActivityImgOwner, "field 'chooseUserActivityImgOwner'");
        target.chooseUserActivityImgOwner = Utils.castView(view, R.id.chooseUserActivityImgOwner, "field 'chooseUserActivityImgOwner'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.chooseUserActivityTvOwner, "field 'chooseUserActivityTvOwner'");
        target.chooseUserActivityTvOwner = Utils.castView(view, R.id.chooseUserActivityTvOwner, "field 'chooseUserActivityTvOwner'", TextView.class);
        view = Utils.findRequiredView(source, R.id.chooseUserActivityImgSelectOwner, "field 'chooseUserActivityImgSelectOwner'");
        target.chooseUserActivityImgSelectOwner = Utils.castView(view, R.id.chooseUserActivityImgSelectOwner, "field 'chooseUserActivityImgSelectOwner'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.chooseUserActivityImgSelectTenant, "field 'chooseUserActivityImgSelectTenant'");
        target.chooseUserActivityImgSelectTenant = Utils.castView(view, R.id.chooseUserActivityImgSelectTenant, "field 'chooseUserActivityImgSelectTenant'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.chooseUserActivityRented, "field 'chooseUserActivityRented' and method 'chooseUserActivityRented'");
        target.chooseUserActivityRented = Utils.castView(view, R.id.chooseUserActivityRented, "field 'chooseUserActivityRented'", RelativeLayout.class);
        chooseUserActivityRentedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.chooseUserActivityRented();
            }
        });
        view = Utils.findRequiredView(source, R.id.chooseUserActivityImgTenant, "field 'chooseUserActivityImgTenant'");
        target.chooseUserActivityImgTenant = Utils.castView(view, R.id.chooseUserActivityImgTenant, "field 'chooseUserActivityImgTenant'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.chooseUserActivityTvTenant, "field 'chooseUserActivityTvTenant'");
        target.chooseUserActivityTvTenant = Utils.castView(view, R.id.chooseUserActivityTvTenant, "field 'chooseUserActivityTvTenant'", TextView.class);
        view = Utils.findRequiredView(source, R.id.chooseUserActivityBtnNext, "field 'chooseUserActivityBtnNext'");
        target.chooseUserActivityBtnNext = Utils.castView(view, R.id.chooseUserActivityBtnNext, "field 'chooseUserActivityBtnNext'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RegistrationChooseUserTypeActivity target = this.target;
        // A second call throws here because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields; the local copy is used for the remaining work.
        this.target = null;
        target.chooseUserActivityTvSelectType = null;
        target.chooseUserActivityOwner = null;
        target.chooseUserActivityImgOwner = null;
        target.chooseUserActivityTvOwner = null;
        target.chooseUserActivityImgSelectOwner = null;
        target.chooseUserActivityImgSelectTenant = null;
        target.chooseUserActivityRented = null;
        target.chooseUserActivityImgTenant = null;
        target.chooseUserActivityTvTenant = null;
        target.chooseUserActivityBtnNext = null;

        // Listeners are removed from the stored card views, since the activity's fields for these
        // cards are already null at this point.
        this.chooseUserActivityOwnerView.setOnClickListener(null);
        chooseUserActivityOwnerView = null;
        this.chooseUserActivityRentedView.setOnClickListener(null);
        chooseUserActivityRentedView = null;
    }
}
