/*
 * Failure listener whose only action is to read the exception's localized message, returning
 * nothing.
 */
package com.valrorio.fireChat;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;

class FireChatViewActivity$4 implements OnFailureListener {

    public FireChatViewActivity$4() {
    }

    @Override
    public final void onFailure(@NonNull Exception e) {
        e.getLocalizedMessage();
    }
}
