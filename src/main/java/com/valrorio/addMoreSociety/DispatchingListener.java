/*
 * Handles society-list selection and routes activity results for screens in this package. On a
 * selection, click stores the chosen society's id, name, base URL, API key and OTP channel
 * settings, then enables Continue. On a deselection it only disables Continue. onActivityResult
 * forwards the result to the profile-setup or society-selection screen, depending on classId.
 */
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
     * SocietyListRequest.
     */
    public final int classId;
    /**
     * Holds a SocietyListRequest when used as the society click handler, or the target activity
     * when used as a result callback; each method casts it accordingly.
     */
    public final Object receiver;

    public DispatchingListener(Object receiver, int classId) {
        this.classId = classId;
        this.receiver = receiver;
    }

    @Override // com.valrorio.adapter.SocietyAdapter.SocietyInterface
    public final void click(String id, String name, int position, String baseUrl, String apikey, SocietyResponse.Society society, boolean isSelected) {
        AddMoreSelectSocietyActivity.SocietyListRequest request = (AddMoreSelectSocietyActivity.SocietyListRequest) this.receiver;
        Tools.hideSoftKeyboard(request.activity, request.activity.selectSocietyActivitysv_society);
        // A deselection leaves the previously stored society id and preferences in place and only
        // disables Continue.
        if (isSelected) {
            request.activity.societyId = id;
            request.activity.sName = name;
            request.activity.countryId = society.getCountry_id();
            request.activity.isSociety = society.isIs_society();
            request.activity.preferenceManager.setSocietyId(request.activity.societyId);
            request.activity.preferenceManager.setBaseUrl(baseUrl);
            request.activity.preferenceManager.setApikey(apikey);
            request.activity.preferenceManager.setSocietyName(society.getSocietyName());
            request.activity.selectSocietyActivityBtn_continue.setVisibility(View.VISIBLE);
            request.activity.selectSocietyActivityBtn_continue.setEnabled(true);
            // The three OTP settings are written only when the text setting is non-null, so
            // otherwise the previous society's values stay stored. These are the same VariableBag
            // keys the OTP dialog checks when its countdown ends.
            if (society.getOtp_on_text() != null) {
                request.activity.preferenceManagerOrig.setKeyValueString(VariableBag.OTP_ON_TEXT, society.getOtp_on_text());
                request.activity.preferenceManagerOrig.setKeyValueString(VariableBag.OTP_ON_CALL, society.getOtp_on_call());
                request.activity.preferenceManagerOrig.setKeyValueString(VariableBag.OTP_ON_EMAIL, society.getOtp_on_email());
            }
            request.activity.isFirebase = society.isFirebase();
            request.activity.selectSocietyActivityBtn_continue.setBackground(ContextCompat.getDrawable(request.activity, R.drawable.btn_rounded_primary));
            // The adapter is refreshed in both branches so the list redraws its selection state.
            request.activity.adepter.update();
            return;
        }
        request.activity.selectSocietyActivityBtn_continue.setBackground(ContextCompat.getDrawable(request.activity, R.drawable.btn_rounded_disable));
        request.activity.selectSocietyActivityBtn_continue.setEnabled(false);
        request.activity.adepter.update();
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object result) {
        // classId 2 delivers a place result to AddMoreProfileSetupScreenActivity, and every other
        // value delivers a voice result to AddMoreSelectSocietyActivity. The receiver must match
        // the chosen cast, or it throws.
        switch (this.classId) {
            case 2:
                AddMoreProfileSetupScreenActivity.deliverPlaceResult((AddMoreProfileSetupScreenActivity) this.receiver, (ActivityResult) result);
                return;
            default:
                AddMoreSelectSocietyActivity.deliverVoiceResult((AddMoreSelectSocietyActivity) this.receiver, (ActivityResult) result);
                return;
        }
    }
}
