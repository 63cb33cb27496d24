/*
 * Binds a FamilyAdapter.FamilyMemberHolder to the eight views of one list row, and clears them
 * again. The constructor finds each view by id under the row's root and assigns it into the
 * holder's public fields. unbind detaches the holder and nulls the same eight fields, and it
 * throws if it has already run.
 */
package com.valrorio.memberProfile;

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
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mikhaellopez.circularimageview.CircularImageView;

public class FamilyAdapter$FamilyMemberHolder_ViewBinding implements Unbinder {
    private FamilyAdapter.FamilyMemberHolder target;

    @UiThread
    public FamilyAdapter$FamilyMemberHolder_ViewBinding(FamilyAdapter.FamilyMemberHolder target, View source) {
        this.target = target;

        target.ivFamilyMemberProfile = Utils.findRequiredViewAsType(source, R.id.ivFamilyMemberProfile, "field 'ivFamilyMemberProfile'", CircularImageView.class);
        target.tvFamilyMemberName = Utils.findRequiredViewAsType(source, R.id.tvFamilyMemberName, "field 'tvFamilyMemberName'", FincasysTextView.class);
        target.tvFamilyMemberRelation = Utils.findRequiredViewAsType(source, R.id.tvFamilyMemberRelation, "field 'tvFamilyMemberRelation'", TextView.class);
        target.llBtnCall = Utils.findRequiredViewAsType(source, R.id.llBtnCall, "field 'llBtnCall'", FloatingActionButton.class);
        target.llBtnMessage = Utils.findRequiredViewAsType(source, R.id.llBtnMessage, "field 'llBtnMessage'", FloatingActionButton.class);
        target.llProfile = Utils.findRequiredViewAsType(source, R.id.llProfile, "field 'llProfile'", LinearLayout.class);
        target.rlt_char = Utils.findRequiredViewAsType(source, R.id.rlt_char, "field 'rlt_char'", RelativeLayout.class);
        target.txtChar = Utils.findRequiredViewAsType(source, R.id.txtChar, "field 'txtChar'", FincasysTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FamilyAdapter.FamilyMemberHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivFamilyMemberProfile = null;
        target.tvFamilyMemberName = null;
        target.tvFamilyMemberRelation = null;
        target.llBtnCall = null;
        target.llBtnMessage = null;
        target.llProfile = null;
        target.rlt_char = null;
        target.txtChar = null;
    }
}
