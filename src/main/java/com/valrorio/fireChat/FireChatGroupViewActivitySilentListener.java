package com.valrorio.fireChat;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Success callback for tasks that complete with no result; the id picks one of two handlers, each
 * given the activity and the captured string.
 */
public final /* synthetic */ class FireChatGroupViewActivitySilentListener implements OnSuccessListener {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ FireChatGroupViewActivity f$0;
    public final /* synthetic */ String f$1;

    public /* synthetic */ FireChatGroupViewActivitySilentListener(FireChatGroupViewActivity fireChatGroupViewActivity, String str, int i) {
        this.$r8$classId = i;
        this.f$0 = fireChatGroupViewActivity;
        this.f$1 = str;
    }

    public final void onSuccess(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                FireChatGroupViewActivity.$r8$lambda$2GBllFYh87Ec_dKYNvkfvQvNgho(this.f$0, this.f$1, (Void) obj);
                return;
            // Every id except 0 lands here, not just 1.
            default:
                FireChatGroupViewActivity.$r8$lambda$l7U4cS6a5rwm1IXp_VgM5RULZdM(this.f$0, this.f$1, (Void) obj);
                return;
        }
    }
}
