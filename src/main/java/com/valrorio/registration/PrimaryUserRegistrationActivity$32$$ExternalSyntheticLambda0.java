/*
 * Handles a tap on one entry of a chooser dialog by comparing the tapped label with localized
 * strings from the outer activity's getLangData. The take-photo and gallery entries both dismiss
 * the dialog and launch ClickImageActivity for one picture through the activity's
 * waitResultForPhoto launcher. They differ only in the isGallery extra; cancel just dismisses.
 */
package com.valrorio.registration;

import android.content.DialogInterface;
import android.content.Intent;

import com.valrorio.activity.ClickImageActivity;

public final class PrimaryUserRegistrationActivity$32$$ExternalSyntheticLambda0 implements DialogInterface.OnClickListener {

    public final PrimaryUserRegistrationActivity$32 f$0;
    public final CharSequence[] f$1;

    public PrimaryUserRegistrationActivity$32$$ExternalSyntheticLambda0(PrimaryUserRegistrationActivity$32 outer, CharSequence[] options) {
        this.f$0 = outer;
        this.f$1 = options;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        CharSequence[] options = this.f$1;
        // Matching is by label text, so f$1 must hold exactly the strings getLangData returns for
        // these keys; a tapped entry that matches none of the three does nothing and leaves the
        // dialog open.
        if (options[i].equals(this.f$0.this$0.getLangData("take_photo"))) {
            dialogInterface.dismiss();
            Intent intent = new Intent(this.f$0.this$0, ClickImageActivity.class);
            intent.putExtra("picCount", 1);
            intent.putExtra("isGallery", false);
            // The picked image comes back through the launcher's result callback, not through this
            // method.
            this.f$0.this$0.waitResultForPhoto.launch(intent);
            return;
        }
        if (options[i].equals(this.f$0.this$0.getLangData("choose_from_gallery"))) {
            dialogInterface.dismiss();
            Intent intent2 = new Intent(this.f$0.this$0, ClickImageActivity.class);
            intent2.putExtra("picCount", 1);
            intent2.putExtra("isGallery", true);
            this.f$0.this$0.waitResultForPhoto.launch(intent2);
        } else if (options[i].equals(this.f$0.this$0.getLangData("cancel"))) {
            dialogInterface.dismiss();
        }
    }
}
