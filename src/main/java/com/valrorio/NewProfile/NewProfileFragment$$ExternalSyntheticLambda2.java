/*
 * Maps confirmation-dialog clicks, add-entry success callbacks and social-link updates onto
 * methods of the object in f$0, with f$1 as the item to act on. $r8$classId, set once in the
 * constructor, selects the branch in onClick and onSuccess, and the same id means a different
 * target in each method.
 */
package com.valrorio.NewProfile;

import com.valrorio.networkResponce.FamilyMemberResponse;
import com.valrorio.utils.FincasysDialog;

public final /* synthetic */ class NewProfileFragment$$ExternalSyntheticLambda2 implements FincasysDialog.FincasysDialogListener, AddCommercialEntryFragment.OnSuccess, AddEmergencyNumberFragment.OnSuccess, SocialLinksFragment.onUpdateClick {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ Object f$1;

    public /* synthetic */ NewProfileFragment$$ExternalSyntheticLambda2(int i, Object obj, Object obj2) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    /**
     * For ids 1 to 3 the dialog is dismissed before the delete request starts, and each delete
     * gets its id from f$1; id 3 reads the user id from the captured member. Any other id passes
     * the dialog itself, with the string in f$1, to a fragment method.
     */
    public final void onClick(FincasysDialog fincasysDialog) {
        switch (this.$r8$classId) {
            case 1:
                NewProfileFragment$12 emergencyClick = (NewProfileFragment$12) this.f$0;
                String emergencyId = (String) this.f$1;
                emergencyClick.getClass();
                fincasysDialog.dismiss();
                emergencyClick.this$0.deleteEmergencyNumber(emergencyId);
                return;
            case 2:
                NewProfileFragment$13 commercialClick = (NewProfileFragment$13) this.f$0;
                String commercialUserId = (String) this.f$1;
                commercialClick.getClass();
                fincasysDialog.dismiss();
                commercialClick.this$0.deleteCommercialUser(commercialUserId);
                return;
            case 3:
                NewProfileFragment$7 memberClick = (NewProfileFragment$7) this.f$0;
                FamilyMemberResponse.Member member = (FamilyMemberResponse.Member) this.f$1;
                memberClick.getClass();
                fincasysDialog.dismiss();
                memberClick.this$0.deleteFamilyMember(member.getUserId());
                return;
            default:
                NewProfileFragment.$r8$lambda$E0ZIXkdFOM2elBq2HZLJLBRfM00((NewProfileFragment) this.f$0, (String) this.f$1, fincasysDialog);
                return;
        }
    }

    /**
     * Id 0 treats f$1 as an AddCommercialEntryFragment and every other id as an
     * AddEmergencyNumberFragment, so a mismatched pairing fails with ClassCastException.
     */
    public final void onSuccess(boolean z) {
        switch (this.$r8$classId) {
            case 0:
                NewProfileFragment.$r8$lambda$aJHAqJVTAkD58CSGsvMiCha_TR4((NewProfileFragment) this.f$0, (AddCommercialEntryFragment) this.f$1, z);
                return;
            default:
                NewProfileFragment.$r8$lambda$y3amt7PlL5wPnpAD_CFPEQciCik((NewProfileFragment) this.f$0, (AddEmergencyNumberFragment) this.f$1, z);
                return;
        }
    }

    /**
     * Reads no id: f$0 must be a YourAboutInfoActivity and f$1 a SocialLinksFragment.
     */
    public final void onUpdate(boolean z) {
        YourAboutInfoActivity.$r8$lambda$rppqrvIkO2RUvCioGRr53yngmWg((YourAboutInfoActivity) this.f$0, (SocialLinksFragment) this.f$1, z);
    }
}
