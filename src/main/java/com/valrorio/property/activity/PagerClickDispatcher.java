/*
 * Receives taps from the two looping pagers on the main screen and routes them by item type. An
 * expo tap opens the expo details screen with the expo attached. A slider tap opens the advert
 * dialog. The dialog is kept in the activity's public field, so both this class and the activity
 * see the same instance.
 */
package com.valrorio.property.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.valrorio.property.adapter.CredaiLoopingViewpagerAdapter;
import com.valrorio.property.adapter.ExpoLoopingViewPagerAdapter;
import com.valrorio.property.fragment.PropertyAdvertismentDailogFragment;
import com.valrorio.property.response.PropertyHomeActivityResponse;

// Handles clicks on the slider and expo pages of the main screen.
final class PagerClickDispatcher
        implements CredaiLoopingViewpagerAdapter.PagerClickInterface,
                   ExpoLoopingViewPagerAdapter.PagerClickInterface {
    private final PropertyMainActivity activity;

    PagerClickDispatcher(PropertyMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void click(int pos, PropertyHomeActivityResponse.Expo expo) {
        // A null item is ignored, so a tap on a page with no data starts nothing.
        if (expo == null) return;
        Intent intent = new Intent(activity, PropertyExpoDetailsActivity.class);
        Bundle bundle = new Bundle();
        // The expo goes in as a Serializable extra under "expoData", so the details screen must
        // read it with that same key.
        bundle.putSerializable("expoData", expo);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    public void click(int pos, PropertyHomeActivityResponse.Slider slider) {
        if (slider == null) return;
        // The last dialog made is reused as a guard: a new one is built and shown only when none
        // exists or the old one is no longer visible, so quick repeated taps do not stack dialogs.
        Fragment existing = activity.propertyAdvertismentDailogFragment;
        if (existing == null || !existing.isVisible()) {
            activity.propertyAdvertismentDailogFragment =
                    new PropertyAdvertismentDailogFragment(slider);
            activity.propertyAdvertismentDailogFragment
                    .show(activity.getSupportFragmentManager(), "");
        }
    }
}
