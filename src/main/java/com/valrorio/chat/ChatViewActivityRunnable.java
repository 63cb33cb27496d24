package com.valrorio.chat;

/**
 * Runnable carrying only the activity; $r8$classId selects one of seven methods, with ids 0 to 5
 * explicit and every other id going to the default.
 */
public final class ChatViewActivityRunnable implements Runnable {
    public final int $r8$classId;
    public final ChatViewActivity f$0;

    public ChatViewActivityRunnable(ChatViewActivity chatViewActivity, int i) {
        this.$r8$classId = i;
        this.f$0 = chatViewActivity;
    }

    @Override
    public final void run() {
        switch (this.$r8$classId) {
            case 0:
                ChatViewActivity.$r8$lambda$5_SeL1gK7Ca2ezg_eD0i1iuJMU0(this.f$0);
                return;
            case 1:
                ChatViewActivity.$r8$lambda$FWUUH_xdUHB3JSF3uHc6yBvGOYw(this.f$0);
                return;
            case 2:
                ChatViewActivity.$r8$lambda$Axq0NJxecMTL3CC2K5UE_sW0UBE(this.f$0);
                return;
            case 3:
                ChatViewActivity.$r8$lambda$z09JKgcCmJgQ8UNuZlr3UvHO81Q(this.f$0);
                return;
            case 4:
                ChatViewActivity.$r8$lambda$dDC1dwTYuiFcF7sEP4NFRDcnUaE(this.f$0);
                return;
            case 5:
                ChatViewActivity.$r8$lambda$lzsO9pbpL31MZlTSOgelXAhNX9I(this.f$0);
                return;
            default:
                ChatViewActivity.$r8$lambda$tJELVAn_1AQSzsA1uoYan3soG5M(this.f$0);
                return;
        }
    }
}
