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
        Tools.hideSoftKeyboard(subscriber.this$0, subscriber.this$0.selectSocietyActivitysv_society);
        // Selecting stores the society's id, base URL, API key and name in preferences, so later
        // requests go to that society.
        if (isSelected) {
            subscriber.this$0.societyId = id;
            subscriber.this$0.sName = name;
            subscriber.this$0.countryId = society.getCountry_id();
            subscriber.this$0.isSociety = society.isIs_society();
            subscriber.this$0.preferenceManager.setSocietyId(subscriber.this$0.societyId);
            subscriber.this$0.preferenceManager.setBaseUrl(baseUrl);
            subscriber.this$0.preferenceManager.setApikey(apikey);
            subscriber.this$0.preferenceManager.setSocietyName(society.getSocietyName());
            subscriber.this$0.selectSocietyActivityBtn_continue.setVisibility(View.VISIBLE);
            subscriber.this$0.selectSocietyActivityBtn_continue.setEnabled(true);
            // The three OTP flags are written only when the text flag is present; otherwise values
            // from a previously selected society stay in preferences and drive the OTP dialog.
            if (society.getOtp_on_text() != null) {
                subscriber.this$0.preferenceManagerOrig.setKeyValueString(VariableBag.OTP_ON_TEXT, society.getOtp_on_text());
                subscriber.this$0.preferenceManagerOrig.setKeyValueString(VariableBag.OTP_ON_CALL, society.getOtp_on_call());
                subscriber.this$0.preferenceManagerOrig.setKeyValueString(VariableBag.OTP_ON_EMAIL, society.getOtp_on_email());
            }
            subscriber.this$0.isFirebase = society.isFirebase();
            subscriber.this$0.selectSocietyActivityBtn_continue.setBackground(ContextCompat.getDrawable(subscriber.this$0, R.drawable.btn_rounded_primary));
            subscriber.this$0.adepter.update();
            return;
        }
        // Deselecting disables Continue but leaves the stored society data in place.
        subscriber.this$0.selectSocietyActivityBtn_continue.setBackground(ContextCompat.getDrawable(subscriber.this$0, R.drawable.btn_rounded_disable));
        subscriber.this$0.selectSocietyActivityBtn_continue.setEnabled(false);
        subscriber.this$0.adepter.update();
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
