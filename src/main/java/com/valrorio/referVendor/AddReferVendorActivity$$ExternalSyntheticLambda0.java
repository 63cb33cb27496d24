/*
 * Routes two dialog confirm actions through one FincasysDialog listener class, with $r8$classId
 * choosing which action runs. f$0 and f$1 hold the objects the action needs, and their types
 * depend on that id. Id 0 handles the contact-permission prompt of AddReferVendorActivity. Any
 * other id confirms deletion of a referred vendor.
 */
package com.valrorio.referVendor;

import android.content.Context;
import android.content.Intent;
import android.provider.ContactsContract;

import com.valrorio.R;
import com.valrorio.askPermission.PermissionHandler;
import com.valrorio.askPermission.Permissions;
import com.valrorio.networkResponce.ReferListResponce;
import com.valrorio.utils.FincasysDialog;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;

import java.util.ArrayList;

public final class AddReferVendorActivity$$ExternalSyntheticLambda0 implements FincasysDialog.FincasysDialogListener {
    /**
     * Selects the onClick branch: 0 runs the contact-permission flow, and every other value runs
     * the delete branch.
     */
    public final int $r8$classId;
    /**
     * Holds the AddReferVendorActivity for id 0, or the delete callback for other ids.
     */
    public final Object f$0;
    public final Object f$1;

    public AddReferVendorActivity$$ExternalSyntheticLambda0(int i, Object obj, Object obj2) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    @Override
    public final void onClick(FincasysDialog fincasysDialog) {
        switch (this.$r8$classId) {
            case 0:
                // For id 0, f$1 holds the prompt dialog, and it is dismissed before the system
                // permission request appears.
                final AddReferVendorActivity addReferVendorActivity = (AddReferVendorActivity) this.f$0;
                ((FincasysDialog) this.f$1).dismiss();
                Permissions.check(addReferVendorActivity, new String[]{"android.permission.READ_CONTACTS"}, addReferVendorActivity.getString(R.string.contact_per), null, new PermissionHandler() {
                    @Override
                    public void onGranted() {
                        // On grant, the picker result goes to the activity's waitResultForContact
                        // launcher, so that launcher must already be registered.
                        Intent intent = new Intent("android.intent.action.PICK", ContactsContract.Contacts.CONTENT_URI);
                        addReferVendorActivity.waitResultForContact.launch(intent);
                    }

                    @Override
                    public void onDenied(Context context, ArrayList<String> arrayList) {
                        super.onDenied(context, arrayList);
                        Tools.toast(addReferVendorActivity, addReferVendorActivity.preferenceManager.getJSONKeyStringObject("we_can_not_display_the_names"), VariableBag.ERROR);
                    }
                });
                break;
            default:
                // In this branch f$1 holds the Refer chosen for deletion, and the dialog passed to
                // onClick is the one dismissed.
                ReferVendorFragment$4$2$1 deleteCallback = (ReferVendorFragment$4$2$1) this.f$0;
                ReferListResponce.Refer refer = (ReferListResponce.Refer) this.f$1;
                fincasysDialog.dismiss();
                deleteCallback.this$2.this$1.this$0.CallDelete(refer);
                break;
        }
    }
}
