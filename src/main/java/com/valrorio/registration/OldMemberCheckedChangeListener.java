/*
 * Radio listener that shows or hides the old-member section and sets the old_member flag to "1" or
 * "0".
 */
package com.valrorio.registration;

import android.view.View;
import android.widget.RadioGroup;

class OldMemberCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    private final RegistrationSettingsSubscriber parent;

    OldMemberCheckedChangeListener(RegistrationSettingsSubscriber parent) {
        this.parent = parent;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // This reads the buttons' checked state, not checkedId. If neither button is checked, the
        // section's visibility and the flag stay as they were.
        if (parent.outer.rb_yes.isChecked()) {
            parent.outer.lyt_old_member.setVisibility(View.VISIBLE);
            parent.outer.old_member = "1";
        } else if (parent.outer.rb_no.isChecked()) {
            parent.outer.lyt_old_member.setVisibility(View.GONE);
            parent.outer.old_member = "0";
        }
    }
}
