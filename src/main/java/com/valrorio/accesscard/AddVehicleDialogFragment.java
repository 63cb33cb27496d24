/*
 * Collects one vehicle: a type from two radio buttons (bike as "0", car as "1"), a model, an
 * allotted parking number and an RTO number. Submit checks the three text fields in order and
 * flags only the first empty one. When all three are filled, it builds an AddVehicleModel from the
 * trimmed texts, passes it to the hosting AddEditAccessCardActivity through AddVehicleData, hides
 * the keyboard and closes. Labels come from localized strings in PreferenceManager, and the window
 * is full-screen with a transparent background.
 */
package com.valrorio.accesscard;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.utils.FincasysEditText;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;

import java.util.Objects;

/**
 * The host activity must be an AddEditAccessCardActivity, because submit casts getActivity() to
 * that type.
 */
public class AddVehicleDialogFragment extends DialogFragment {
    @BindView(R.id.tvTitle)
    public FincasysTextView tvTitle;

    @BindView(R.id.etVehicleModel)
    public FincasysEditText etVehicleModel;

    @BindView(R.id.txtVehicleType)
    public FincasysTextView txtVehicleType;

    @BindView(R.id.txtVehicleModel)
    public FincasysTextView txtVehicleModel;

    @BindView(R.id.txtParkingNumber)
    public FincasysTextView txtParkingNumber;

    @BindView(R.id.etvParkingNo)
    public FincasysEditText etvParkingNo;

    @BindView(R.id.txtRTONumber)
    public FincasysTextView txtRTONumber;

    @BindView(R.id.etvRTONumber)
    public FincasysEditText etvRTONumber;

    @BindView(R.id.bt_cancel)
    public Button bt_cancel;

    @BindView(R.id.bt_submit)
    public Button bt_submit;

    @BindView(R.id.typeRadioGroup)
    public RadioGroup typeRadioGroup;

    @BindView(R.id.rb_bike)
    public RadioButton rb_bike;

    @BindView(R.id.rb_car)
    public RadioButton rb_car;

    public PreferenceManager preferenceManager;

    public AddVehicleModel addVehicleModel;

    /**
     * Holds the type code sent with the vehicle. It is "0" until the car button becomes checked.
     */
    public String VehicleType = "0";

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_vhicle_dialog, container, false);
        ButterKnife.bind(this,view);

        preferenceManager = new PreferenceManager(getActivity());

        // Each listener acts only when its button becomes checked. When the user switches from
        // bike to car, the bike's unchecked event is ignored and the car's checked event sets "1",
        // so the value always follows the checked button.
        rb_bike.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    VehicleType = "0";
                }
            }
        });

        rb_car.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    VehicleType = "1";
                }
            }
        });

        // The texts are set after the views are bound, because setData writes straight into them.
        setData();
        bt_submit.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The checks run in the order model, parking number, RTO number, and only the
                // first empty field gets an error and focus. For example, a model of "  " with an
                // empty parking number flags only the model, because trim turns the spaces into an
                // empty string.
                if (etVehicleModel.getText().toString().trim().equals("")){
                    etVehicleModel.setError(""+preferenceManager.getJSONKeyStringObject("please_enter_vehicle_model"));
                    etVehicleModel.requestFocus();
                }else if (etvParkingNo.getText().toString().trim().equals("")){
                    etvParkingNo.setError(""+preferenceManager.getJSONKeyStringObject("please_enter_valid_parking_number"));
                    etvParkingNo.requestFocus();
                }else if (etvRTONumber.getText().toString().trim().equals("")){
                    etvRTONumber.setError(""+preferenceManager.getJSONKeyStringObject("please_enter_rto_number"));
                    etvRTONumber.requestFocus();
                }else {
                    // A new model object is built for each submit. The addVehicleModel field is
                    // not used for this.
                    AddVehicleModel addVehicleModal = new AddVehicleModel();
                    addVehicleModal.setVehicle_type(VehicleType);
                    addVehicleModal.setVehicle_model(etVehicleModel.getText().toString().trim());
                    addVehicleModal.setAllotted_parking_no(etvParkingNo.getText().toString().trim());
                    addVehicleModal.setVehicle_rto_number(etvRTONumber.getText().toString().trim());

                    ((AddEditAccessCardActivity)getActivity()).AddVehicleData(addVehicleModal);
                    // Hides the keyboard that the text fields may have opened, so it does not stay
                    // over the activity after dismiss.
                    Tools.hideSoftKeyboard(requireActivity());

                    dismiss();
                }


            }
        });
        // Cancel discards the input: nothing is passed to the activity.
        bt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        return view;
    }

    private void setData() {
        tvTitle.setText(preferenceManager.getJSONKeyStringObject("add_vehicle_details"));
        txtVehicleType.setText(preferenceManager.getJSONKeyStringObject("vehicle_type"));
        // The "*" suffix marks the three fields that submit requires.
        txtVehicleModel.setText(preferenceManager.getJSONKeyStringObject("vehicle_model")+"*");
        txtParkingNumber.setText(preferenceManager.getJSONKeyStringObject("allotted_parking_no")+"*");
        txtRTONumber.setText(preferenceManager.getJSONKeyStringObject("rto_number")+"*");
        bt_submit.setText(preferenceManager.getJSONKeyStringObject("add"));
        bt_cancel.setText(preferenceManager.getJSONKeyStringObject("cancel"));

        // Only the model and parking fields receive the "enter_here" hint. The RTO field keeps
        // whatever hint its layout gives it.
        etVehicleModel.setHint(preferenceManager.getJSONKeyStringObject("enter_here"));
        etvParkingNo.setHint(preferenceManager.getJSONKeyStringObject("enter_here"));
        rb_bike.setText(preferenceManager.getJSONKeyStringObject("bike"));
        rb_car.setText(preferenceManager.getJSONKeyStringObject("car"));

    }

    /**
     * The size and background are set after super.onStart, when the dialog's window is shown, so
     * that the dialog fills the screen.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = getDialog();
        // Throws if the fragment is used without a dialog. Otherwise it sets the DialogAnimation
        // style on the window's attributes.
        Objects.requireNonNull(dialog).getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
    }
}
