/*
 * Runnable that stores one PayWithPhonePeActivity and one CommonResponse and, when run, passes
 * both to one of six static handlers on that activity. The int given at construction picks the
 * handler, so one class serves several response paths.
 */
package com.valrorio.payment.phonePe;

import com.valrorio.networkResponce.CommonResponse;

public final /* synthetic */ class PayWithPhonePeActivity$$ExternalSyntheticLambda0 implements Runnable {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ PayWithPhonePeActivity f$0;
    public final /* synthetic */ CommonResponse f$1;

    /**
     * The id is stored as given and never checked; the switch in run() decides what any value
     * means.
     */
    public /* synthetic */ PayWithPhonePeActivity$$ExternalSyntheticLambda0(PayWithPhonePeActivity payWithPhonePeActivity, CommonResponse commonResponse, int i) {
        this.$r8$classId = i;
        this.f$0 = payWithPhonePeActivity;
        this.f$1 = commonResponse;
    }

    @Override
    public final void run() {
        // Ids 0 to 4 each reach their own handler. Every other value, negative or 5 and above,
        // goes to the default handler, so an id outside that range never throws here.
        switch (this.$r8$classId) {
            case 0:
                PayWithPhonePeActivity.$r8$lambda$rioV_pBeCV_v4fFVAt_0dAaiDAA(this.f$0, this.f$1);
                return;
            case 1:
                PayWithPhonePeActivity.$r8$lambda$ZMBYjQHSrqUH077T_lnnsKkCj_s(this.f$0, this.f$1);
                return;
            case 2:
                PayWithPhonePeActivity.$r8$lambda$3WV8OsDS_acYUn9Cil6dzfvoA_g(this.f$0, this.f$1);
                return;
            case 3:
                PayWithPhonePeActivity.$r8$lambda$x0_HAjlN43RfZoEsLmzMAn5Sx7k(this.f$0, this.f$1);
                return;
            case 4:
                PayWithPhonePeActivity.$r8$lambda$QL0ljFGL_t4cMMhVaIBPFiSN5iI(this.f$0, this.f$1);
                return;
            default:
                PayWithPhonePeActivity.$r8$lambda$oCJGv3MnkRf9Z5YtA6zZcMssuww(this.f$0, this.f$1);
                return;
        }
    }
}
