package com.valrorio.fireChat;

/**
 * One Runnable class serves five different tasks; the int given at construction picks which static
 * method of FireChatGroupViewActivity runs.
 */
public final /* synthetic */ class FireChatGroupViewActivityUiRunnable implements Runnable {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ FireChatGroupViewActivity f$0;

    public /* synthetic */ FireChatGroupViewActivityUiRunnable(FireChatGroupViewActivity fireChatGroupViewActivity, int i) {
        this.$r8$classId = i;
        this.f$0 = fireChatGroupViewActivity;
    }

    public final void run() {
        switch (this.$r8$classId) {
            case 0:
                FireChatGroupViewActivity.$r8$lambda$T0rM3Xw7NZrZl2SrG9yza6POt0E(this.f$0);
                return;
            case 1:
                FireChatGroupViewActivity.$r8$lambda$InFGLt03fNKok2exe_Yli0V2hyc(this.f$0);
                return;
            case 2:
                FireChatGroupViewActivity.$r8$lambda$LOujzpFl09Iz_jjY17BZJ8AY1tw(this.f$0);
                return;
            case 3:
                FireChatGroupViewActivity.$r8$lambda$XkfQ86t8TaNqEMdFOdw6Ch1wJVY(this.f$0);
                return;
            // Any id other than 0 to 3 falls through to this last method, so a mistyped id
            // silently runs it.
            default:
                FireChatGroupViewActivity.$r8$lambda$62e4v8ernV58LwstCJXynxcOpys(this.f$0);
                return;
        }
    }
}
