package com.valrorio.fireChat;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Activity result callback that routes each registered launcher, by classId, to its own handler on
 * the chat activity.
 */
public final class FireChatViewActivityPickResultCallback implements ActivityResultCallback {
    public final int classId;
    public final FireChatViewActivity activity;

    public FireChatViewActivityPickResultCallback(FireChatViewActivity fireChatViewActivity, int i) {
        this.classId = i;
        this.activity = fireChatViewActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Ids 0 to 3 map to fixed handlers; every other id goes to the default handler, so
        // launcher ids must stay in step with these cases.
        switch (this.classId) {
            case 0:
                FireChatViewActivity.$r8$lambda$5urB2RyqxJn_kl8m6NSQVkFB7V0(this.activity, (ActivityResult) obj);
                return;
            case 1:
                FireChatViewActivity.$r8$lambda$mri_sCPtkgoPutpfc3_yN3DEtfY(this.activity, (ActivityResult) obj);
                return;
            case 2:
                FireChatViewActivity.$r8$lambda$BoF5c2MEpFrVNOpxSp62Hp3S_XI(this.activity, (ActivityResult) obj);
                return;
            case 3:
                FireChatViewActivity.$r8$lambda$y9K2PP81aFyyJGRYtFdguYORifY(this.activity, (ActivityResult) obj);
                return;
            default:
                FireChatViewActivity.$r8$lambda$HroIhz6VQPHzMLGmshkvTqJvRiQ(this.activity, (ActivityResult) obj);
                return;
        }
    }
}
