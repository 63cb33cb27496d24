/*
 * Opens the member's company brochure in an external app from a single tap, and shows the
 * localized "app_not_installed" toast whenever starting that view intent throws.
 */
package com.valrorio.memberProfile;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.Tools;

class CompanyBrochureClickListener extends OnSingleClickListener {
    private final NewMemberDetailsActivity parent;

    CompanyBrochureClickListener(NewMemberDetailsActivity parent) {
        this.parent = parent;
    }

    @Override
    public void onSingleClick(View view) {
        // newMemberRes is set before this listener is attached. Any exception from parsing the
        // link or starting the activity ends in the toast.
        try {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW);
            browserIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            browserIntent.setData(Uri.parse(parent.newMemberRes.getCompanyBrochure()));
            parent.startActivity(browserIntent);
        } catch (Exception ex) {
            ex.printStackTrace();
            Tools.toast(parent, parent.preferenceManager.getJSONKeyStringObject("app_not_installed"), 1);
        }
    }
}
