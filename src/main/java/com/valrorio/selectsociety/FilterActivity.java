/*
 * Reuses the parent's screen and pickers, registers itself on Delegate and wires the three
 * pickers. It replaces click so that Next opens SelectSocietyActivity with the chosen ids as
 * extras.
 */
package com.valrorio.selectsociety;

import android.content.Intent;
import android.os.Bundle;

import com.valrorio.addMoreSociety.AddMoreFilterActivity;
import com.valrorio.utils.Delegate;
import com.valrorio.utils.Tools;

/**
 * The first sign-in's country, state and city choice. It works as the add-more filter does, and
 * Next opens the society list of the chosen city.
 */
public class FilterActivity extends AddMoreFilterActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stored in a static field on Delegate, where other code can reach this instance.
        Delegate.filterActivity = this;
        // FilterActivity_ViewBinding routes only Next; the three pickers are wired here.
        filterActivityLinCountry.setOnClickListener(v -> lin_country());
        filterActivityLinState.setOnClickListener(v -> lin_state());
        filterActivityLinCity.setOnClickListener(v -> lin_city());
    }

    @Override
    public void click() {
        // "-1" marks a level that is not yet chosen. The checks run in the order country, state,
        // city, so only the first missing level is reported and nothing opens.
        if (countryId.equalsIgnoreCase("-1")) {
            Tools.toast(this, "" + preferenceManagerOrginal.getJSONKeyStringObject("select_country"), 1);
        } else if (stateId.equalsIgnoreCase("-1")) {
            Tools.toast(this, "" + preferenceManagerOrginal.getJSONKeyStringObject("select_state"), 1);
        } else if (cityId.equalsIgnoreCase("-1")) {
            Tools.toast(this, "" + preferenceManagerOrginal.getJSONKeyStringObject("select_city"), 1);
        } else {
            startActivity(new Intent(this, SelectSocietyActivity.class)
                    .putExtra("countryId", countryId)
                    .putExtra("stateId", stateId)
                    .putExtra("cityId", cityId));
        }
    }
}
