package com.valrorio.fireChat;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * One result callback for six launchers; the id must match the launcher that was registered with
 * it, or its result goes to the wrong handler.
 */
public final /* synthetic */ class FireChatGroupViewActivityResultCallback implements ActivityResultCallback {
    public final /* synthetic */ int classId;
    public final /* synthetic */ FireChatGroupViewActivity activity;

    public /* synthetic */ FireChatGroupViewActivityResultCallback(FireChatGroupViewActivity fireChatGroupViewActivity, int i) {
        this.classId = i;
        this.activity = fireChatGroupViewActivity;
    }

    public final void onActivityResult(Object obj) {
        switch (this.classId) {
            case 0:
                FireChatGroupViewActivity.$r8$lambda$iaS9UIVA3UdQguBADb36evYvkm4(this.activity, (ActivityResult) obj);
                return;
            case 1:
                FireChatGroupViewActivity.$r8$lambda$d_uI4uqND0tvuNw_HmSZmsXoroA(this.activity, (ActivityResult) obj);
                return;
            case 2:
                FireChatGroupViewActivity.$r8$lambda$zIxEcx0r2FzeqWm0KgFa_tw9_LM(this.activity, (ActivityResult) obj);
                return;
            case 3:
                FireChatGroupViewActivity.$r8$lambda$P1V1T43o7JcC4ziZUHBo_IssxWc(this.activity, (ActivityResult) obj);
                return;
            case 4:
                FireChatGroupViewActivity.$r8$lambda$CwfNn_dz38IpxjWhE0yNSL3rPK4(this.activity, (ActivityResult) obj);
                return;
            // Ids 5 and above all reach this handler.
            default:
                FireChatGroupViewActivity.$r8$lambda$jGg3ep8KNibtqrFbvzvkWurDWf4(this.activity, (ActivityResult) obj);
                return;
        }
    }
}
