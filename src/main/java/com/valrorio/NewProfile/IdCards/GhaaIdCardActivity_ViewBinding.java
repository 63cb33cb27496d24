/*
 * Connects GhaaIdCardActivity's annotated view fields to views found under a source view, and
 * routes clicks on the flip, back and share views to flip, onViewClicked and
 * myICardActivityIvShare. The one-argument constructor uses the window's decor view as that
 * source. unbind clears every activity field it set and detaches the three click listeners; a
 * second call throws because target is already null. The clickable views are kept in private
 * fields so that unbind can reach them.
 */
package com.valrorio.NewProfile.IdCards;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;

public class GhaaIdCardActivity_ViewBinding implements Unbinder {
    private GhaaIdCardActivity target;

    @UiThread
    public GhaaIdCardActivity_ViewBinding(GhaaIdCardActivity target) {
        // The decor view is the root of the whole window, so every id in the content layout can be
        // found under it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GhaaIdCardActivity_ViewBinding(final GhaaIdCardActivity target, View source) {
        this.target = target;

        // Each lookup fails with the quoted description if the id is absent or the view has the
        // wrong type, so a layout change surfaces here rather than as a null field later.
        target.imgUserPic = Utils.findRequiredViewAsType(source,
                R.id.imgUserPic, "field 'imgUserPic'", ImageView.class);
        target.txtUserName = Utils.findRequiredViewAsType(source,
                R.id.txtUserName, "field 'txtUserName'", FincasysTextView.class);
        target.txtEnrollNumber = Utils.findRequiredViewAsType(source,
                R.id.txtEnrollNumber, "field 'txtEnrollNumber'",
                FincasysTextView.class);
        target.txtBloodGroup = Utils.findRequiredViewAsType(source,
                R.id.txtBloodGroup, "field 'txtBloodGroup'", FincasysTextView.class);
        target.txtMobileNumber = Utils.findRequiredViewAsType(source,
                R.id.txtMobileNumber, "field 'txtMobileNumber'",
                FincasysTextView.class);
        target.txtAddress = Utils.findRequiredViewAsType(source,
                R.id.txtAddress, "field 'txtAddress'", FincasysTextView.class);
        // imgFlip is both a field and a click source, so the view is found once, cast for the
        // field, and given the listener.
        View view = Utils.findRequiredView(source,
                R.id.imgFlip, "field 'imgFlip' and method 'flip'");
        target.imgFlip = Utils.castView(view,
                R.id.imgFlip, "field 'imgFlip'", ImageView.class);
        imgFlipView = view;
        // The debouncing listener ignores a click that arrives right after another one, which
        // stops a double tap from flipping twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.flip();
            }
        });
        target.myICardActivityIvQR = Utils.findRequiredViewAsType(source,
                R.id.myICardActivityIvQR, "field 'myICardActivityIvQR'",
                ImageView.class);
        target.myICardActivityLinView = Utils.findRequiredViewAsType(source,
                R.id.myICardActivityLinView, "field 'myICardActivityLinView'",
                LinearLayout.class);
        target.frontCard = Utils.findRequiredViewAsType(source,
                R.id.frontCard, "field 'frontCard'", CardView.class);
        target.backCard = Utils.findRequiredViewAsType(source,
                R.id.backCard, "field 'backCard'", CardView.class);
        target.myICardActivityTvSocietyName = Utils.findRequiredViewAsType(source,
                R.id.myICardActivityTvSocietyName,
                "field 'myICardActivityTvSocietyName'",
                FincasysTextView.class);
        // The back and share views have no fields on the activity; only their listeners are set,
        // and the views are kept for unbind.
        view = Utils.findRequiredView(source,
                R.id.myICardActivityIvBack, "method 'onViewClicked'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        view = Utils.findRequiredView(source,
                R.id.myICardActivityIvShare, "method 'myICardActivityIvShare'");
        ivShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myICardActivityIvShare();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying target and then clearing it makes any later call fail the null check.
        GhaaIdCardActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.imgUserPic = null;
        target.txtUserName = null;
        target.txtEnrollNumber = null;
        target.txtBloodGroup = null;
        target.txtMobileNumber = null;
        target.txtAddress = null;
        target.imgFlip = null;
        target.myICardActivityIvQR = null;
        target.myICardActivityLinView = null;
        target.frontCard = null;
        target.backCard = null;
        target.myICardActivityTvSocietyName = null;

        // Removing the listeners drops the anonymous classes that still refer to the activity.
        imgFlipView.setOnClickListener(null);
        imgFlipView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        ivShareView.setOnClickListener(null);
        ivShareView = null;
    }

    /**
     * These three views are the ones whose listeners unbind must detach.
     */
    private View imgFlipView;

    private View ivBackView;

    private View ivShareView;
}
