package com.valrorio.addMoreSociety;

import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.ContextCompat;

import com.valrorio.R;
import com.valrorio.adapter.SocietyAdapter;
import com.valrorio.networkResponce.SocietyResponse;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;

/**
 * Shared listener for society selection and activity results; classId picks the target of a result.
 */
public final class DispatchingListener implements SocietyAdapter.SocietyInterface, ActivityResultCallback {
    /**
     * Used only by onActivityResult; click always treats the receiver as the society screen's
     * subscriber.
     */
    public final int classId;
    public final Object receiver;

    public DispatchingListener(Object receiver, int classId) {
        this.classId = classId;
        this.receiver = receiver;
    }

    @Override // com.valrorio.adapter.SocietyAdapter.SocietyInterface
    public final void click(String id, String name, int position, String baseUrl, String apikey, SocietyResponse.Society society, boolean isSelected) {
        AddMoreSelectSocietyActivity.SocietyListRequest subscriber = (AddMoreSelectSocietyActivity.SocietyListRequest) this.receiver;
        Tools.hideSoftKeyboard(subscriber.activity, subscriber.activity.selectSocietyActivitysv_society);
        // Selecting stores the society's id, base URL, API key and name in preferences, so later
        // requests go to that society.
        if (isSelected) {
            subscriber.activity.societyId = id;
            subscriber.activity.sName = name;
            subscriber.activity.countryId = society.getCountry_id();
            subscriber.activity.isSociety = society.isIs_society();
            subscriber.activity.preferenceManager.setSocietyId(subscriber.activity.societyId);
            subscriber.activity.preferenceManager.setBaseUrl(baseUrl);
            subscriber.activity.preferenceManager.setApikey(apikey);
            subscriber.activity.preferenceManager.setSocietyName(society.getSocietyName());
            subscriber.activity.selectSocietyActivityBtn_continue.setVisibility(View.VISIBLE);
            subscriber.activity.selectSocietyActivityBtn_continue.setEnabled(true);
            // The three OTP flags are written only when the text flag is present; otherwise values
            // from a previously selected society stay in preferences and drive the OTP dialog.
            if (society.getOtp_on_text() != null) {
                subscriber.activity.preferenceManagerOrig.setKeyValueString(VariableBag.OTP_ON_TEXT, society.getOtp_on_text());
                subscriber.activity.preferenceManagerOrig.setKeyValueString(VariableBag.OTP_ON_CALL, society.getOtp_on_call());
                subscriber.activity.preferenceManagerOrig.setKeyValueString(VariableBag.OTP_ON_EMAIL, society.getOtp_on_email());
            }
            subscriber.activity.isFirebase = society.isFirebase();
            subscriber.activity.selectSocietyActivityBtn_continue.setBackground(ContextCompat.getDrawable(subscriber.activity, R.drawable.btn_rounded_primary));
            subscriber.activity.adepter.update();
            return;
        }
        // Deselecting disables Continue but leaves the stored society data in place.
        subscriber.activity.selectSocietyActivityBtn_continue.setBackground(ContextCompat.getDrawable(subscriber.activity, R.drawable.btn_rounded_disable));
        subscriber.activity.selectSocietyActivityBtn_continue.setEnabled(false);
        subscriber.activity.adepter.update();
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object result) {
        switch (this.classId) {
            // classId 2 sends the result to the profile setup screen; any other value, including
            // 0, goes to society selection, so the receiver must match that class.
            case 2:
                AddMoreProfileSetupScreenActivity.deliverPlaceResult((AddMoreProfileSetupScreenActivity) this.receiver, (ActivityResult) result);
                return;
            default:
                AddMoreSelectSocietyActivity.deliverVoiceResult((AddMoreSelectSocietyActivity) this.receiver, (ActivityResult) result);
                return;
        }
    }
}
