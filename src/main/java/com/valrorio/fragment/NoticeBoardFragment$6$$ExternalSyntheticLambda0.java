/*
 * Routes a view click to one of three handlers selected by classId, casting f$0 and f$1 to the
 * types that branch expects. Case 0 shows a notice attachment. Case 1 and every other value pass
 * the click on to EmergencyNumberFragment and SelectMemberForChatFragment.UsersAdapter.
 */
package com.valrorio.fragment;

import android.app.Dialog;
import android.view.View;

import com.valrorio.networkResponce.NewMemberResponse;

public final class NoticeBoardFragment$6$$ExternalSyntheticLambda0 implements View.OnClickListener {
    public final int classId;
    public final Object f$0;
    public final Object f$1;

    public NoticeBoardFragment$6$$ExternalSyntheticLambda0(int i, Object obj, Object obj2) {
        this.classId = i;
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // classId must agree with what f$0 and f$1 hold, and a mismatch shows up only as a
        // ClassCastException when the view is clicked.
        switch (this.classId) {
            case 0:
                NoticeBoardFragment fragment = (NoticeBoardFragment) this.f$0;
                String str = (String) this.f$1;
                // This is a substring test on the lowercased path, so "photo.PNG" opens as an
                // image and "notes.pdf" goes to openFile.
                if (!str.toLowerCase().contains("jpg") && !str.toLowerCase().contains("jpeg") && !str.toLowerCase().contains("png")) {
                    fragment.openFile(str);
                    return;
                } else {
                    new ImageViewFragment(str, false, true).show(fragment.getChildFragmentManager(), "dialogPop");
                    return;
                }
            case 1:
                EmergencyNumberFragment.$r8$lambda$tajLFm5glwaKjq1UXIyrOdRvMx8((EmergencyNumberFragment) this.f$0, (Dialog) this.f$1, view);
                return;
            default:
                SelectMemberForChatFragment.UsersAdapter.$r8$lambda$efqMv51YVp4QXyAuduk1Ln4f204((SelectMemberForChatFragment.UsersAdapter) this.f$0, (NewMemberResponse.Member) this.f$1, view);
                return;
        }
    }
}
