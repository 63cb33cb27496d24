/*
 * Failure listener that accepts any exception from the task and does nothing with it.
 */
package com.valrorio.fireChat;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;

class FireChatViewActivity$23 implements OnFailureListener {

    public FireChatViewActivity$23() {
    }

    @Override
    public final void onFailure(@NonNull Exception exception) {
    }
}
