/*
 * Permission callback reached from the group attachment flow. When access is granted, it starts
 * SelectPlaceActivity through the activity's place launcher, whose registered result callback then
 * handles the picked place.
 */
package com.valrorio.fireChat;

import android.content.Intent;

import com.valrorio.askPermission.PermissionHandler;
import com.valrorio.placePicker.SelectPlaceActivity;

 /**
  * After permission is granted, opens the place picker; its result arrives through
  * waitResultForPlace.
  */
 class  FireChatGroupViewActivityPlacePermissionHandler extends PermissionHandler {
    final  FireChatGroupViewActivityAttachmentPermissionHandler outer;

    public FireChatGroupViewActivityPlacePermissionHandler(FireChatGroupViewActivityAttachmentPermissionHandler parent) {
        this.outer = parent;
    }

    /**
     * Only the grant is overridden here; a refusal is left to PermissionHandler's own behavior.
     */
    @Override
    public final void onGranted() {
        this.outer.activity.waitResultForPlace.launch(new Intent(this.outer.activity, SelectPlaceActivity.class));
    }
}
