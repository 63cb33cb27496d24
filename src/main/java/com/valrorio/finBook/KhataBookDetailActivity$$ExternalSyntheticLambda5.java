/*
 * A single click listener used by several screens: onClick picks one of four static handlers by
 * classId and passes it the stored owner, EditText and Dialog along with the clicked view. All
 * fields are fixed at construction.
 */
package com.valrorio.finBook;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

import com.valrorio.chat.groupSelector.ChatGroupDetailsActivity;
import com.valrorio.chat.groupSelector.SelectMemberActivity;
import com.valrorio.fireChat.createGroup.CreateGroupSelectMemberActivity;
import com.valrorio.fragment.EmergencyNumberFragment;

public final class KhataBookDetailActivity$$ExternalSyntheticLambda5 implements View.OnClickListener {
    /**
     * Selects the target handler: 1, 2 and 3 map to the three named cases, and every other value
     * goes to the default branch.
     */
    public final int classId;
    /**
     * Must be an instance of the class that matches classId, because each branch casts it; a
     * mismatch throws ClassCastException.
     */
    public final Object owner;
    public final EditText editText;
    public final Dialog dialog;

    public KhataBookDetailActivity$$ExternalSyntheticLambda5(Object obj, EditText editText, Dialog dialog, int i) {
        this.classId = i;
        this.owner = obj;
        this.editText = editText;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.classId) {
            case 1:
                ChatGroupDetailsActivity.$r8$lambda$7_a8MWniIvbv_8jsoa8_U01Mk4Y((ChatGroupDetailsActivity) this.owner, this.editText, this.dialog, view);
                return;
            case 2:
                SelectMemberActivity.$r8$lambda$7OSdfhLvxhDvZ6FlZzaUY_k6iZo((SelectMemberActivity) this.owner, this.editText, this.dialog, view);
                return;
            case 3:
                CreateGroupSelectMemberActivity.$r8$lambda$_qEHweWB408GwqKL5Q4gE1G_aRg((CreateGroupSelectMemberActivity) this.owner, this.editText, this.dialog, view);
                return;
            default:
                // This branch also casts editText to AppCompatEditText.
                EmergencyNumberFragment.$r8$lambda$IFPzMaO1cFhEL9uKhC4oW9rZhJM((EmergencyNumberFragment) this.owner, (AppCompatEditText) this.editText, this.dialog, view);
                return;
        }
    }
}
