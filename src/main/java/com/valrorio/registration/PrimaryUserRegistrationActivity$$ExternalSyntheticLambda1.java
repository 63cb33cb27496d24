/*
 * Routes taps on a list dialog either to PrimaryUserRegistrationActivity or, for the image-source
 * menu, handles them here. The selector set at construction decides the path. For selectors 0 and
 * 1, f$0 is cast to the activity; for any other selector it is cast to
 * PrimaryUserRegistrationActivity$19, so the object passed in must match the selector or the cast
 * throws ClassCastException. The tapped index picks a label from f$1, and that label is compared
 * with localized strings from getLangData.
 */
package com.valrorio.registration;

import android.content.Context;
import android.content.DialogInterface;

import com.valrorio.R;
import com.valrorio.askPermission.Permissions;

public final class PrimaryUserRegistrationActivity$$ExternalSyntheticLambda1 implements DialogInterface.OnClickListener {
    public final int $r8$classId;
    public final Object f$0;
    public final CharSequence[] f$1;
    public final int f$2;

    public PrimaryUserRegistrationActivity$$ExternalSyntheticLambda1(Object obj, CharSequence[] charSequenceArr, int i, int i2) {
        this.$r8$classId = i2;
        this.f$0 = obj;
        this.f$1 = charSequenceArr;
        this.f$2 = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.$r8$classId) {
            case 0:
                PrimaryUserRegistrationActivity.$r8$lambda$ObOuqRclapuDM3RfdbO6ysc7PSU((PrimaryUserRegistrationActivity) this.f$0, this.f$1, this.f$2, dialogInterface, i);
                return;
            case 1:
                PrimaryUserRegistrationActivity.$r8$lambda$mdtuf8mzRWdKoJzwN0Oe0_tA220((PrimaryUserRegistrationActivity) this.f$0, this.f$1, this.f$2, dialogInterface, i);
                return;
            default:
                PrimaryUserRegistrationActivity$19 outer = (PrimaryUserRegistrationActivity$19) this.f$0;
                CharSequence[] charSequenceArr = this.f$1;
                int i2 = this.f$2;
                // Options are matched by label text, not by position, so the order of entries in
                // f$1 does not matter. Each label must exactly equal the getLangData result, and
                // the tapped index must be valid for f$1.
                if (charSequenceArr[i].equals(outer.this$0.getLangData("take_photo"))) {
                    Context context = outer.this$0;
                    // Storage read and write permissions are checked first. Only the handler's
                    // granted callback dismisses the dialog and starts the camera screen.
                    Permissions.check(context, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, context.getString(R.string.storege_per), null, new PrimaryUserRegistrationActivity$19$1(outer, dialogInterface));
                    return;
                } else if (charSequenceArr[i].equals(outer.this$0.getLangData("choose_from_gallery"))) {
                    Context context2 = outer.this$0;
                    Permissions.check(context2, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, context2.getString(R.string.storege_per), null, new PrimaryUserRegistrationActivity$19$2(outer, dialogInterface));
                    return;
                } else if (charSequenceArr[i].equals(outer.this$0.getLangData("choose_from_file"))) {
                    Context context3 = outer.this$0;
                    // Unlike the camera and gallery options, the file option also hands f$2 to its
                    // permission handler.
                    Permissions.check(context3, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, context3.getString(R.string.storege_per), null, new PrimaryUserRegistrationActivity$19$3(outer, dialogInterface, i2));
                    return;
                } else if (charSequenceArr[i].equals(outer.this$0.getLangData("cancel"))) {
                    dialogInterface.dismiss();
                    return;
                } else {
                    // A label that matches none of the four options is ignored, and the dialog
                    // stays open.
                    return;
                }
        }
    }
}
