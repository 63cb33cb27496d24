/*
 * Single callback type that serves as an activity-result callback and as the response hook for
 * five payment-initiation flows. The activity-result path ignores the id. The response path uses
 * the id to send the CommonResponse and its flag to one of six handlers on the stored activity.
 */
package com.valrorio.payment.phonePe;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.payment.InitiateBuySellTransaction;
import com.valrorio.payment.InitiatePenaltyTransaction;
import com.valrorio.payment.InitiateTransaction;
import com.valrorio.payment.IntiateRegitration;
import com.valrorio.payment.IntiateRenewPacakage;

public final /* synthetic */ class PayWithPhonePeActivity$$ExternalSyntheticLambda2 implements ActivityResultCallback, IntiateRenewPacakage.RenewPacakageResponseCheck, IntiateRegitration.RegistrationResponseCheck, InitiateBuySellTransaction.ResponseCheck, InitiatePenaltyTransaction.ResponseCheck, InitiateTransaction.ResponseCheck {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ PayWithPhonePeActivity f$0;

    /**
     * The same instance can be registered both as an ActivityResultCallback and as a
     * ResponseCheck, but only response() reads the id.
     */
    public /* synthetic */ PayWithPhonePeActivity$$ExternalSyntheticLambda2(PayWithPhonePeActivity payWithPhonePeActivity, int i) {
        this.$r8$classId = i;
        this.f$0 = payWithPhonePeActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        PayWithPhonePeActivity.$r8$lambda$lY__VHmmlresjU4mXaTPLLskvYs(this.f$0, (ActivityResult) obj);
    }

    @Override
    public final void response(CommonResponse commonResponse, boolean z) {
        // There is no case 0, so an instance built with id 0 and used as a response check goes to
        // the default handler. Ids 1 to 5 each have a handler of their own.
        switch (this.$r8$classId) {
            case 1:
                PayWithPhonePeActivity.$r8$lambda$VFTGrjQhO6eAtSOPaq8aSkJHrHc(this.f$0, commonResponse, z);
                return;
            case 2:
                PayWithPhonePeActivity.$r8$lambda$dp6sXmKxo4m78SsGfFSbF5TbEOo(this.f$0, commonResponse, z);
                return;
            case 3:
                PayWithPhonePeActivity.$r8$lambda$Jo_82_EWpOTQpybIls60WdEdYfA(this.f$0, commonResponse, z);
                return;
            case 4:
                PayWithPhonePeActivity.$r8$lambda$v3ae146TAg4t5wTWP2sZ5a1JjAA(this.f$0, commonResponse, z);
                return;
            case 5:
                PayWithPhonePeActivity.$r8$lambda$ofVZSNdtoD1ibiDHoz5nAJMi5z0(this.f$0, commonResponse, z);
                return;
            default:
                PayWithPhonePeActivity.$r8$lambda$6qDHr7jLNZKRoRCXV1WuBpnNLXg(this.f$0, commonResponse, z);
                return;
        }
    }
}
