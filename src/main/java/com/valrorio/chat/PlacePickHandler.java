/*
 * Once its permission is granted, it opens SelectPlaceActivity through waitResultForPlace. Unlike
 * the other pick handlers, it does not clear filePathstemp.
 */
package com.valrorio.chat;

import android.content.Intent;

import com.valrorio.askPermission.PermissionHandler;
import com.valrorio.placePicker.SelectPlaceActivity;

class PlacePickHandler extends PermissionHandler {
    public final AttachmentMenuHandler parent;

    @Override
    public void onGranted() {
        this.parent.activity.waitResultForPlace.launch(new Intent(this.parent.activity, SelectPlaceActivity.class));
    }

    public PlacePickHandler(AttachmentMenuHandler attachmentMenuHandler) {
        this.parent = attachmentMenuHandler;
    }
}
