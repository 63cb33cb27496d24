/*
 * Serves as a shared text-change listener for several screens. On each change it forwards an
 * SpsEditText, a List, a LinearLayout and a SpinAdapter to a static handler that $r8$classId
 * selects. The handler can belong to SOSSelectFragment, ProfileSetupScreenActivity,
 * AddMoreProfileSetupScreenActivity or PrimaryUserRegistrationActivity. No screen object is
 * captured, so each handler works only from these four values.
 */
package com.valrorio.sos;

import android.widget.LinearLayout;

import com.valrorio.activity.ProfileSetupScreenActivity;
import com.valrorio.adapter.SpinAdapter;
import com.valrorio.addMoreSociety.AddMoreProfileSetupScreenActivity;
import com.valrorio.registration.PrimaryUserRegistrationActivity;
import com.valrorio.spsEditText.SpsEditText;

import java.util.List;

public final /* synthetic */ class SOSSelectFragment$$ExternalSyntheticLambda9 implements SpsEditText.OnChangeTextListener {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ SpsEditText f$0;
    public final /* synthetic */ List f$1;
    public final /* synthetic */ LinearLayout f$2;
    public final /* synthetic */ SpinAdapter f$3;

    @Override // com.valrorio.spsEditText.SpsEditText.OnChangeTextListener
    public final /* synthetic */ void onEvent() {
        // 0 and the default go to SOSSelectFragment, 1 to ProfileSetupScreenActivity, 2 to
        // AddMoreProfileSetupScreenActivity, and 3 to 5 to PrimaryUserRegistrationActivity.
        switch (this.$r8$classId) {
            case 0:
                SOSSelectFragment.$r8$lambda$twenWI83WJqKM1Jcq1ZFkJTlit8(this.f$0, this.f$1, this.f$2, this.f$3);
                return;
            case 1:
                ProfileSetupScreenActivity.$r8$lambda$E7P9fcuZnTllWWatTnjb3lZDvjo(this.f$0, this.f$1, this.f$2, this.f$3);
                return;
            case 2:
                AddMoreProfileSetupScreenActivity.$r8$lambda$n4lei4wyHZn7arKz47N_tgGOfbM(this.f$0, this.f$1, this.f$2, this.f$3);
                return;
            case 3:
                PrimaryUserRegistrationActivity.$r8$lambda$5Mr3kjC4wJ2_MQHmZl_hIKu1lGc(this.f$0, this.f$1, this.f$2, this.f$3);
                return;
            case 4:
                PrimaryUserRegistrationActivity.$r8$lambda$mIWsbBn3Bo2xtYxnEXbaJ9q_QWU(this.f$0, this.f$1, this.f$2, this.f$3);
                return;
            case 5:
                PrimaryUserRegistrationActivity.$r8$lambda$NetTpFBy4eCGJhU0siCNVhup3pg(this.f$0, this.f$1, this.f$2, this.f$3);
                return;
            // Any selector outside 0 to 5 reaches this second SOSSelectFragment handler. A wrong
            // selector therefore still runs silently instead of failing.
            default:
                SOSSelectFragment.$r8$lambda$h8bGgWJO9a6dJYer259L2x_vCY4(this.f$0, this.f$1, this.f$2, this.f$3);
                return;
        }
    }

    /**
     * Arguments map in order to f$0 to f$3, and every handler receives them in that same order.
     */
    public /* synthetic */ SOSSelectFragment$$ExternalSyntheticLambda9(SpsEditText spsEditText, List list, LinearLayout linearLayout, SpinAdapter spinAdapter, int i) {
        this.$r8$classId = i;
        this.f$0 = spsEditText;
        this.f$1 = list;
        this.f$2 = linearLayout;
        this.f$3 = spinAdapter;
    }
}
