/*
 * Click handler that opens the outer activity's block-category dialog with the category list it
 * was built with; single-click filtering comes from OnSingleClickListener.
 */
package com.valrorio.registration;

import android.view.View;

import com.valrorio.utils.OnSingleClickListener;

import java.util.ArrayList;
import java.util.List;

class BCatDialogClickListener extends OnSingleClickListener {
    private final RegistrationSettingsSubscriber parent;
    private final List categories;

    BCatDialogClickListener(RegistrationSettingsSubscriber parent, ArrayList categories) {
        this.parent = parent;
        this.categories = categories;
    }

    @Override
    public void onSingleClick(View view) {
        // The raw list is passed on exactly as it was given.
        parent.outer.shoeDialogBCat(categories);
    }
}
