package com.valrorio.fireChat;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * One result callback for six launchers; the id must match the launcher that was registered with
 * it, or its result goes to the wrong handler.
 */
public final /* synthetic */ class FireChatGroupViewActivityResultCallback implements ActivityResultCallback {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ FireChatGroupViewActivity f$0;

    public /* synthetic */ FireChatGroupViewActivityResultCallback(FireChatGroupViewActivity fireChatGroupViewActivity, int i) {
        this.$r8$classId = i;
        this.f$0 = fireChatGroupViewActivity;
    }

    public final void onActivityResult(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                FireChatGroupViewActivity.$r8$lambda$iaS9UIVA3UdQguBADb36evYvkm4(this.f$0, (ActivityResult) obj);
                return;
            case 1:
                FireChatGroupViewActivity.$r8$lambda$d_uI4uqND0tvuNw_HmSZmsXoroA(this.f$0, (ActivityResult) obj);
                return;
            case 2:
                FireChatGroupViewActivity.$r8$lambda$zIxEcx0r2FzeqWm0KgFa_tw9_LM(this.f$0, (ActivityResult) obj);
                return;
            case 3:
                FireChatGroupViewActivity.$r8$lambda$P1V1T43o7JcC4ziZUHBo_IssxWc(this.f$0, (ActivityResult) obj);
                return;
            case 4:
                FireChatGroupViewActivity.$r8$lambda$CwfNn_dz38IpxjWhE0yNSL3rPK4(this.f$0, (ActivityResult) obj);
                return;
            // Ids 5 and above all reach this handler.
            default:
                FireChatGroupViewActivity.$r8$lambda$jGg3ep8KNibtqrFbvzvkWurDWf4(this.f$0, (ActivityResult) obj);
                return;
        }
    }
}
