/*
 * Binds a FamilyParkingAdapter.FamilyMemberHolder to the four views of a parking row, and clears
 * them again. The constructor looks up two text views, the vehicle image and a plain view by id.
 * unbind detaches the holder, nulls the same four fields, and throws IllegalStateException if
 * called a second time.
 */
package com.valrorio.memberProfile;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;

public class FamilyParkingAdapter$FamilyMemberHolder_ViewBinding implements Unbinder {
    private FamilyParkingAdapter.FamilyMemberHolder target;

    @UiThread
    public FamilyParkingAdapter$FamilyMemberHolder_ViewBinding(FamilyParkingAdapter.FamilyMemberHolder target, View source) {
        this.target = target;

        target.tvVehiNo = Utils.findRequiredViewAsType(source, R.id.tv_vehi_no, "field 'tvVehiNo'", FincasysTextView.class);
        target.tvVehiNoArea = Utils.findRequiredViewAsType(source, R.id.tv_vehi_no_area, "field 'tvVehiNoArea'", FincasysTextView.class);
        target.ivVehicleImage = Utils.findRequiredViewAsType(source, R.id.ivVehicleImage, "field 'ivVehicleImage'", ImageView.class);
        // The view field is declared as a plain View, so findRequiredView checks only that the id
        // exists, with no type check.
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    }

    @Override
    @CallSuper
    public void unbind() {
        // The holder reference is cleared before the fields, so a repeated call fails the null
        // check above.
        FamilyParkingAdapter.FamilyMemberHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvVehiNo = null;
        target.tvVehiNoArea = null;
        target.ivVehicleImage = null;
        target.view = null;
    }
}
