/*
 * Forwards a debounced click on the reset button to soundSettingBtnReset on the activity it was
 * built with. The view binding attaches it.
 */
package com.valrorio.settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ResetButtonClickListener extends DebouncingOnClickListener {
    private final SoundSettingsActivity target;

    public ResetButtonClickListener(SoundSettingsActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.soundSettingBtnReset();
    }
}
