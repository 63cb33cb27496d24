/*
 * Failure callback for Play services tasks. It logs the exception's localized message under the
 * ClearFromRecentService tag, after a fixed prefix, and leaves the task chain otherwise untouched.
 */
package com.valrorio.fireChat;

import androidx.annotation.NonNull;

import com.valrorio.utils.Tools;
import com.google.android.gms.tasks.OnFailureListener;

 /**
  * Failure listener that just logs the error message; it neither retries nor tells the user.
  */
 class  FireChatGroupViewActivitySilentFailureListener implements OnFailureListener {
    public FireChatGroupViewActivitySilentFailureListener() {
    }

    @Override
    public final void onFailure(@NonNull Exception exc) {
        Tools.log("ClearFromRecentService", "Error adding document" + exc.getLocalizedMessage());
    }
}
