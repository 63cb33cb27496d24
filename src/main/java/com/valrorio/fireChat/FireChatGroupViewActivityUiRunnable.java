package com.valrorio.fireChat;

/**
 * One Runnable class serves five different tasks; the int given at construction picks which static
 * method of FireChatGroupViewActivity runs.
 */
public final /* synthetic */ class FireChatGroupViewActivityUiRunnable implements Runnable {
    public final /* synthetic */ int classId;
    public final /* synthetic */ FireChatGroupViewActivity activity;

    public /* synthetic */ FireChatGroupViewActivityUiRunnable(FireChatGroupViewActivity fireChatGroupViewActivity, int i) {
        this.classId = i;
        this.activity = fireChatGroupViewActivity;
    }

    public final void run() {
        switch (this.classId) {
            case 0:
                FireChatGroupViewActivity.$r8$lambda$T0rM3Xw7NZrZl2SrG9yza6POt0E(this.activity);
                return;
            case 1:
                FireChatGroupViewActivity.$r8$lambda$InFGLt03fNKok2exe_Yli0V2hyc(this.activity);
                return;
            case 2:
                FireChatGroupViewActivity.$r8$lambda$LOujzpFl09Iz_jjY17BZJ8AY1tw(this.activity);
                return;
            case 3:
                FireChatGroupViewActivity.$r8$lambda$XkfQ86t8TaNqEMdFOdw6Ch1wJVY(this.activity);
                return;
            // Any id other than 0 to 3 falls through to this last method, so a mistyped id
            // silently runs it.
            default:
                FireChatGroupViewActivity.$r8$lambda$62e4v8ernV58LwstCJXynxcOpys(this.activity);
                return;
        }
    }
}
