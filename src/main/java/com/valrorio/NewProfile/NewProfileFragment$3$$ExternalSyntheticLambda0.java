/*
 * Handles a choice in the profile photo options dialog by comparing the picked label with
 * localized strings from preferenceManager. The camera and gallery choices share one launch path
 * through waitResultForPhoto and differ only in the isGallery extra. The remove choice calls
 * removeProfilePic.
 */
package com.valrorio.NewProfile;

import android.content.DialogInterface;
import android.content.Intent;

import com.valrorio.activity.ClickImageActivity;

public final /* synthetic */ class NewProfileFragment$3$$ExternalSyntheticLambda0 implements DialogInterface.OnClickListener {
    public final /* synthetic */ NewProfileFragment$3 f$0;
    public final /* synthetic */ CharSequence[] f$1;

    public /* synthetic */ NewProfileFragment$3$$ExternalSyntheticLambda0(NewProfileFragment$3 permissionHandler, CharSequence[] options) {
        this.f$0 = permissionHandler;
        this.f$1 = options;
    }

    /**
     * i indexes the options array shown in the dialog. A label that matches none of the four
     * strings leaves the dialog open and does nothing.
     */
    public final void onClick(DialogInterface dialogInterface, int i) {
        NewProfileFragment$3 permissionHandler = this.f$0;
        CharSequence[] options = this.f$1;
        permissionHandler.getClass();
        if (options[i].equals(permissionHandler.this$0.preferenceManager.getJSONKeyStringObject("take_photo"))) {
            dialogInterface.dismiss();
            // Clears filePathstemp before each launch, so the list holds nothing from an earlier
            // pick when the new activity starts.
            permissionHandler.this$0.filePathstemp.clear();
            Intent intent = new Intent(permissionHandler.this$0.requireActivity(), ClickImageActivity.class);
            // Sends picCount 1 and isGallery false; the gallery branch below sends the same count
            // with isGallery true.
            intent.putExtra("picCount", 1);
            intent.putExtra("isGallery", false);
            permissionHandler.this$0.waitResultForPhoto.launch(intent);
        } else if (options[i].equals(permissionHandler.this$0.preferenceManager.getJSONKeyStringObject("choose_from_gallery"))) {
            dialogInterface.dismiss();
            permissionHandler.this$0.filePathstemp.clear();
            Intent galleryIntent = new Intent(permissionHandler.this$0.requireActivity(), ClickImageActivity.class);
            galleryIntent.putExtra("picCount", 1);
            galleryIntent.putExtra("isGallery", true);
            permissionHandler.this$0.waitResultForPhoto.launch(galleryIntent);
        } else if (options[i].equals(permissionHandler.this$0.preferenceManager.getJSONKeyStringObject("cancel"))) {
            dialogInterface.dismiss();
        } else if (options[i].equals(permissionHandler.this$0.preferenceManager.getJSONKeyStringObject("remove_photo"))) {
            dialogInterface.dismiss();
            permissionHandler.this$0.removeProfilePic();
        }
    }
}
