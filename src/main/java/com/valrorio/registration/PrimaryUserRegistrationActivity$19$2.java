/*
 * Permission callback for the gallery choice. Once storage permissions are granted, it dismisses
 * the menu and starts ClickImageActivity with isGallery true and a picture count of one.
 */
package com.valrorio.registration;

import android.content.DialogInterface;
import android.content.Intent;

import com.valrorio.activity.ClickImageActivity;
import com.valrorio.askPermission.PermissionHandler;

class PrimaryUserRegistrationActivity$19$2 extends PermissionHandler {
    public final PrimaryUserRegistrationActivity$19 this$1;
    public final DialogInterface val$dialog2;

    public PrimaryUserRegistrationActivity$19$2(PrimaryUserRegistrationActivity$19 outer, DialogInterface dialogInterface) {
        this.this$1 = outer;
        this.val$dialog2 = dialogInterface;
    }

    @Override
    public final void onGranted() {
        this.val$dialog2.dismiss();
        Intent intent = new Intent(this.this$1.this$0, ClickImageActivity.class);
        intent.putExtra("picCount", 1);
        intent.putExtra("isGallery", true);
        // Compared with the camera path, only the isGallery flag and the launcher differ. Results
        // are routed through waitResultForGallery instead of waitResultForTakePhoto.
        this.this$1.this$0.waitResultForGallery.launch(intent);
    }
}
