/*
 * Relays item selections from a SpinAdapter to PrimaryUserRegistrationActivity. It passes the
 * activity and adapter captured at construction, plus the two strings and the index the adapter
 * reports.
 */
package com.valrorio.registration;

import com.valrorio.adapter.SpinAdapter;

public final class PrimaryUserRegistrationActivity$$ExternalSyntheticLambda4 implements SpinAdapter.AreaSingleClickListener {
    public final int $r8$classId;
    public final PrimaryUserRegistrationActivity f$0;
    public final SpinAdapter f$1;

    public PrimaryUserRegistrationActivity$$ExternalSyntheticLambda4(PrimaryUserRegistrationActivity primaryUserRegistrationActivity, SpinAdapter spinAdapter, int i) {
        this.$r8$classId = i;
        this.f$0 = primaryUserRegistrationActivity;
        this.f$1 = spinAdapter;
    }

    @Override
    public final void onItemClickListener(String str, String str2, int i) {
        // There are three handlers: one for 0, one for 1, and a default for every other selector.
        // Callback arguments are passed through unchanged, so null or out-of-range values reach
        // the handler as given.
        switch (this.$r8$classId) {
            case 0:
                PrimaryUserRegistrationActivity.$r8$lambda$PfRqD1nYGWET0Ye610A2DIP9N5M(this.f$0, this.f$1, str, str2, i);
                return;
            case 1:
                PrimaryUserRegistrationActivity.$r8$lambda$B3j1VqZy63ueIB6X_ZFdCizkDjg(this.f$0, this.f$1, str, str2, i);
                return;
            default:
                PrimaryUserRegistrationActivity.$r8$lambda$u4TmJ0PiuHcyz73lz883_GmzRX0(this.f$0, this.f$1, str, str2, i);
                return;
        }
    }
}
