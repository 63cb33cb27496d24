/*
 * Permission callback for the camera choice of the image-source menu. Once storage permissions are
 * granted, it closes the menu dialog and opens ClickImageActivity in camera mode for one picture.
 */
package com.valrorio.registration;

import android.content.DialogInterface;
import android.content.Intent;

import com.valrorio.activity.ClickImageActivity;
import com.valrorio.askPermission.PermissionHandler;

class PrimaryUserRegistrationActivity$19$1 extends PermissionHandler {
    public final PrimaryUserRegistrationActivity$19 this$1;
    public final DialogInterface val$dialog2;

    public PrimaryUserRegistrationActivity$19$1(PrimaryUserRegistrationActivity$19 outer, DialogInterface dialogInterface) {
        this.this$1 = outer;
        this.val$dialog2 = dialogInterface;
    }

    @Override
    public final void onGranted() {
        this.val$dialog2.dismiss();
        Intent intent = new Intent(this.this$1.this$0, ClickImageActivity.class);
        intent.putExtra("picCount", 1);
        intent.putExtra("isGallery", false);
        // The picture comes back through the activity's waitResultForTakePhoto launcher, not
        // through anything returned here.
        this.this$1.this$0.waitResultForTakePhoto.launch(intent);
    }
}
