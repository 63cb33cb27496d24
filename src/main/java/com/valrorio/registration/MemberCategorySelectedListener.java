/*
 * Spinner listener that fetches member plans for the chosen member category.
 */
package com.valrorio.registration;

import android.view.View;
import android.widget.AdapterView;

import com.valrorio.networkResponce.BlockResponse;

class MemberCategorySelectedListener implements AdapterView.OnItemSelectedListener {
    private final RegistrationSettingsSubscriber parent;

    MemberCategorySelectedListener(RegistrationSettingsSubscriber parent) {
        this.parent = parent;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int i, long l) {
        // The spinner position indexes member_category directly, so the spinner must list
        // categories in the same order as that list.
        this.parent.outer.GetMemberPlan(((BlockResponse.MemberCategory) this.parent.outer.blockResponce.getMember_category().get(i)).getMember_category_id());
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
