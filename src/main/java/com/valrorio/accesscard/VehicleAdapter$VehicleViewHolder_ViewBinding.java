/*
 * Connects a vehicle row holder's nine widget fields to child views of an inflated item and later
 * releases them. The constructor looks up each id inside the source view and assigns the match to
 * the holder field of the same name. unbind then nulls every field and drops its own holder
 * reference. Because of that, unbind works once per construction and a second call fails.
 */
package com.valrorio.accesscard;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;

public class VehicleAdapter$VehicleViewHolder_ViewBinding implements Unbinder {
    /**
     * This holder is the one whose fields get filled. unbind sets it to null, and that null is how
     * a repeated unbind is detected.
     */
    private VehicleAdapter.VehicleViewHolder target;

    @UiThread
    public VehicleAdapter$VehicleViewHolder_ViewBinding(VehicleAdapter.VehicleViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is not found under source or the view is not the requested
        // class. FincasysTextView is requested here and ImageView for img_delete, and the quoted
        // field name appears in the error.
        target.txtVehicleType = Utils.findRequiredViewAsType(source, R.id.txtVehicleType, "field 'txtVehicleType'", FincasysTextView.class);
        target.txtVehicleTypeValue = Utils.findRequiredViewAsType(source, R.id.txtVehicleTypeValue, "field 'txtVehicleTypeValue'", FincasysTextView.class);
        target.txtVehicleModel = Utils.findRequiredViewAsType(source, R.id.txtVehicleModel, "field 'txtVehicleModel'", FincasysTextView.class);
        target.txtVehicleModelValue = Utils.findRequiredViewAsType(source, R.id.txtVehicleModelValue, "field 'txtVehicleModelValue'", FincasysTextView.class);
        target.txtParkingNumber = Utils.findRequiredViewAsType(source, R.id.txtParkingNumber, "field 'txtParkingNumber'", FincasysTextView.class);
        target.txtParkingNumberValue = Utils.findRequiredViewAsType(source, R.id.txtParkingNumberValue, "field 'txtParkingNumberValue'", FincasysTextView.class);
        target.txtRTONumber = Utils.findRequiredViewAsType(source, R.id.txtRTONumber, "field 'txtRTONumber'", FincasysTextView.class);
        target.txtRTONumberValue = Utils.findRequiredViewAsType(source, R.id.txtRTONumberValue, "field 'txtRTONumberValue'", FincasysTextView.class);
        target.img_delete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'img_delete'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VehicleAdapter.VehicleViewHolder target = this.target;
        // The holder was cleared on the first call, so a second call stops here instead of nulling
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field makes the holder stop referencing the row's views once it is unbound.
        target.txtVehicleType = null;
        target.txtVehicleTypeValue = null;
        target.txtVehicleModel = null;
        target.txtVehicleModelValue = null;
        target.txtParkingNumber = null;
        target.txtParkingNumberValue = null;
        target.txtRTONumber = null;
        target.txtRTONumberValue = null;
        target.img_delete = null;
    }
}
