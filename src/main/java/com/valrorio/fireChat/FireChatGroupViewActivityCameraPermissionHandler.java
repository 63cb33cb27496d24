/*
 * Runs once camera permission is granted: empties the activity's filePathstemp list, then starts
 * ClickImageActivity through the waitResultForGallery launcher, so the pictures return to the
 * callback registered with that launcher.
 */
package com.valrorio.fireChat;

import android.content.Intent;

import com.valrorio.activity.ClickImageActivity;
import com.valrorio.askPermission.PermissionHandler;

 /**
  * After permission is granted, opens the camera screen, clearing earlier picks first so results
  * from this launch are not mixed with old ones.
  */
 class  FireChatGroupViewActivityCameraPermissionHandler extends PermissionHandler {
    /**
     * The attachment handler this was built with; the activity is reached through its activity
     * field.
     */
    final  FireChatGroupViewActivityAttachmentPermissionHandler outer;

    public FireChatGroupViewActivityCameraPermissionHandler(FireChatGroupViewActivityAttachmentPermissionHandler parent) {
        this.outer = parent;
    }

    @Override
    public final void onGranted() {
        this.outer.activity.filePathstemp.clear();
        Intent intent = new Intent(this.outer.activity, ClickImageActivity.class);
        // The camera screen is allowed up to 4 pictures, with gallery choice turned off.
        intent.putExtra("picCount", 4);
        intent.putExtra("isGallery", false);
        this.outer.activity.waitResultForGallery.launch(intent);
    }
}
