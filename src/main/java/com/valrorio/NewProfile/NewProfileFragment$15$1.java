/*
 * Handles tenant list row actions for the fragment reached through this$1.this$0. delete sends the
 * tenant's user id to deleteTenant, and profile opens NewMemberDetailsActivity for that tenant.
 */
package com.valrorio.NewProfile;

import android.content.Intent;

import com.valrorio.adapter.TenantListAdapter;
import com.valrorio.memberProfile.NewMemberDetailsActivity;
import com.valrorio.networkResponce.TenantListResponse;

class NewProfileFragment$15$1 implements TenantListAdapter.PetInterface {
    public final /* synthetic */ NewProfileFragment$15 this$1;

    public NewProfileFragment$15$1(NewProfileFragment$15 this$1) {
        this.this$1 = this$1;
    }

    public void share(TenantListResponse.Tenat tenat) {
    }

    public void edit(TenantListResponse.Tenat tenat) {
    }

    public void delete(TenantListResponse.Tenat tenat) {
        this$1.this$0.deleteTenant(tenat.getTenantUserId());
    }

    /**
     * Passes the tenant's name, picture, id and mobile. The remaining keys are sent as empty
     * strings, so getStringExtra on them returns an empty string rather than null.
     */
    public void profile(TenantListResponse.Tenat tenat) {

        Intent intent = new Intent(this$1.this$0.requireActivity(), NewMemberDetailsActivity.class);
        intent.putExtra("recidentName", tenat.getTenantFullName());
        intent.putExtra("recidentProfile", tenat.getTenantUserProfile());
        intent.putExtra("recidentId", tenat.getTenantUserId());
        intent.putExtra("recidentFamilyCount", "");
        intent.putExtra("recidentType", "");
        intent.putExtra("recidentMobile", tenat.getTenantMobile());
        intent.putExtra("about", "");
        intent.putExtra("block_name", "");
        this$1.this$0.startActivity(intent);

    }
}
