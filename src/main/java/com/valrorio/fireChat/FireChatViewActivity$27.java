/*
 * Failure listener that receives the task's exception and takes no action on it.
 */
package com.valrorio.fireChat;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;

class FireChatViewActivity$27
        implements OnFailureListener {

    public FireChatViewActivity$27() {
    }


    @Override
    public final void onFailure(@NonNull Exception e) {
    }
}
