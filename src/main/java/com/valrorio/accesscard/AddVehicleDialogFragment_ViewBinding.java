/*
 * Wires the views of an AddVehicleDialogFragment layout into the fragment's fields and later
 * releases them. The constructor runs on the UI thread once the layout exists and fills thirteen
 * fields, one per view ID. unbind may follow at most once, after which the fragment holds no view
 * references and this binding no longer holds the fragment.
 */
package com.valrorio.accesscard;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysEditText;
import com.valrorio.utils.FincasysTextView;

public class AddVehicleDialogFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value here is how a second unbind is
     * detected.
     */
    private AddVehicleDialogFragment target;

    @UiThread
    public AddVehicleDialogFragment_ViewBinding(AddVehicleDialogFragment target, View source) {
        this.target = target;

        // Each lookup throws if the ID is missing from source or the view is not of the given
        // class. The quoted text names the field in that error, so a layout change shows which
        // binding broke.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", FincasysTextView.class);
        target.txtVehicleType = Utils.findRequiredViewAsType(source, R.id.txtVehicleType, "field 'txtVehicleType'", FincasysTextView.class);
        target.typeRadioGroup = Utils.findRequiredViewAsType(source, R.id.typeRadioGroup, "field 'typeRadioGroup'", RadioGroup.class);
        target.txtVehicleModel = Utils.findRequiredViewAsType(source, R.id.txtVehicleModel, "field 'txtVehicleModel'", FincasysTextView.class);
        target.etVehicleModel = Utils.findRequiredViewAsType(source, R.id.etVehicleModel, "field 'etVehicleModel'", FincasysEditText.class);
        target.txtParkingNumber = Utils.findRequiredViewAsType(source, R.id.txtParkingNumber, "field 'txtParkingNumber'", FincasysTextView.class);
        target.etvParkingNo = Utils.findRequiredViewAsType(source, R.id.etvParkingNo, "field 'etvParkingNo'", FincasysEditText.class);
        target.txtRTONumber = Utils.findRequiredViewAsType(source, R.id.txtRTONumber, "field 'txtRTONumber'", FincasysTextView.class);
        target.etvRTONumber = Utils.findRequiredViewAsType(source, R.id.etvRTONumber, "field 'etvRTONumber'", FincasysEditText.class);
        target.rb_bike = Utils.findRequiredViewAsType(source, R.id.rb_bike, "field 'rb_bike'", RadioButton.class);
        target.rb_car = Utils.findRequiredViewAsType(source, R.id.rb_car, "field 'rb_car'", RadioButton.class);
        target.bt_cancel = Utils.findRequiredViewAsType(source, R.id.bt_cancel, "field 'bt_cancel'", Button.class);
        target.bt_submit = Utils.findRequiredViewAsType(source, R.id.bt_submit, "field 'bt_submit'", Button.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        AddVehicleDialogFragment target = this.target;
        // Reading and then clearing the field makes unbind single-use, so a second call throws
        // instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field releases the views, so the fragment does not keep the old view tree
        // reachable after its view is gone.
        target.tvTitle = null;
        target.txtVehicleType = null;
        target.typeRadioGroup = null;
        target.txtVehicleModel = null;
        target.etVehicleModel = null;
        target.txtParkingNumber = null;
        target.etvParkingNo = null;
        target.txtRTONumber = null;
        target.etvRTONumber = null;
        target.rb_bike = null;
        target.rb_car = null;
        target.bt_cancel = null;
        target.bt_submit = null;
    }
}
