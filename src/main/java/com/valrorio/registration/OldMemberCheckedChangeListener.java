package com.valrorio.registration;

import android.view.View;
import android.widget.RadioGroup;

/**
 * Shows the old-member section and sets the flag sent as "1" or "0" to match the yes/no choice.
 */
class OldMemberCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    private final PrimaryUserRegistrationActivity$26 parent;

    OldMemberCheckedChangeListener(PrimaryUserRegistrationActivity$26 parent) {
        this.parent = parent;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // If neither button is checked, the visibility and the flag keep their last values.
        if (parent.owner.rb_yes.isChecked()) {
            parent.owner.lyt_old_member.setVisibility(View.VISIBLE);
            parent.owner.old_member = "1";
        } else if (parent.owner.rb_no.isChecked()) {
            parent.owner.lyt_old_member.setVisibility(View.GONE);
            parent.owner.old_member = "0";
        }
    }
}
