/*
 * Routes activity-result callbacks and pending family request taps to static methods on
 * NewProfileFragment, holding the fragment in f$0. The $r8$classId value, fixed at construction,
 * chooses which method receives an ActivityResult, and the tap path ignores it.
 */
package com.valrorio.NewProfile;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.valrorio.adapter.PendingFamilyRequestAdapter;
import com.valrorio.networkResponce.FamilyMemberResponse;

public final /* synthetic */ class NewProfileFragment$$ExternalSyntheticLambda0 implements ActivityResultCallback, PendingFamilyRequestAdapter.PendingFamilyInterface {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ NewProfileFragment f$0;

    public /* synthetic */ NewProfileFragment$$ExternalSyntheticLambda0(NewProfileFragment newProfileFragment, int i) {
        this.$r8$classId = i;
        this.f$0 = newProfileFragment;
    }

    /**
     * Ids 0 to 3 each have their own target and every other value goes to the default branch. The
     * argument is cast to ActivityResult, so any other result type fails with ClassCastException.
     */
    public final void onActivityResult(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                NewProfileFragment.$r8$lambda$Z0qybMh76r1QVbakQCo6eSDhxpw(this.f$0, (ActivityResult) obj);
                return;
            case 1:
                NewProfileFragment.$r8$lambda$oXTBX_ojQhoqbLLvdUn7zM2f2bY(this.f$0, (ActivityResult) obj);
                return;
            case 2:
                NewProfileFragment.$r8$lambda$efNBKviB5auCUdlFQ6AYftnI__0(this.f$0, (ActivityResult) obj);
                return;
            case 3:
                NewProfileFragment.$r8$lambda$0BXdamrcVVQuQ5xp4UvdKrivvrg(this.f$0, (ActivityResult) obj);
                return;
            default:
                NewProfileFragment.$r8$lambda$qBWAwvsP9vRbe5iDGa2JG07mfls(this.f$0, (ActivityResult) obj);
                return;
        }
    }

    /**
     * Forwards the tapped member together with the fragment, whatever $r8$classId holds.
     */
    public final void click(FamilyMemberResponse.Member member) {
        NewProfileFragment.$r8$lambda$0y4Z0bCY2bqOcHpg7RtTCeJm4SQ(this.f$0, member);
    }
}
