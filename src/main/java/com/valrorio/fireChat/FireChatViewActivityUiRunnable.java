package com.valrorio.fireChat;

/**
 * One Runnable type serves several call sites; classId picks which static helper on the activity
 * runs.
 */
public final class FireChatViewActivityUiRunnable
        implements Runnable {
    public final int classId;
    public final FireChatViewActivity activity;

    public FireChatViewActivityUiRunnable(FireChatViewActivity fireChatViewActivity, int i) {
        this.classId = i;
        this.activity = fireChatViewActivity;
    }

    @Override
    public final void run() {
        // Any id other than 0 to 3 falls to the default branch, so an unknown id still runs a
        // helper instead of failing.
        switch (this.classId) {
            case 0:
                FireChatViewActivity.$r8$lambda$58yyhKwiK68x3rhapA0CjK0InC8(this.activity);
                return;
            case 1:
                FireChatViewActivity.$r8$lambda$1Mk_FqGVFiK_5PKp_DZk3gjryqU(this.activity);
                return;
            case 2:
                FireChatViewActivity.$r8$lambda$IG8x9dCnp6uc_tFbpmmllZsq8ZE(this.activity);
                return;
            case 3:
                FireChatViewActivity.$r8$lambda$kqVytOcdhKhjT5_0kqylV7FejkM(this.activity);
                return;
            default:
                FireChatViewActivity.$r8$lambda$PFGxSrodcwpDxPgGSvGcFw1vht8(this.activity);
                return;
        }
    }
}
