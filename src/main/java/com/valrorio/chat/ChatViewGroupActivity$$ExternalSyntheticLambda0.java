/*
 * Bundles a ChatViewGroupActivity, a boolean and an int into a Runnable, so they can be handed to
 * code that calls run() later. When run() is called, $r8$classId picks which of two static
 * ChatViewGroupActivity methods receives the three captured values.
 */
package com.valrorio.chat;

public final /* synthetic */ class ChatViewGroupActivity$$ExternalSyntheticLambda0 implements Runnable {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ ChatViewGroupActivity f$0;
    public final /* synthetic */ boolean f$1;
    public final /* synthetic */ int f$2;

    public /* synthetic */ ChatViewGroupActivity$$ExternalSyntheticLambda0(ChatViewGroupActivity chatViewGroupActivity, boolean flag, int value, int classId) {
        this.$r8$classId = classId;
        this.f$0 = chatViewGroupActivity;
        this.f$1 = flag;
        this.f$2 = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only classId 0 selects the first method. Every other value falls to the default branch.
        switch (this.$r8$classId) {
            case 0:
                ChatViewGroupActivity.$r8$lambda$5NZ0nVkSWy4heKoUCs0YRUv5tEY(this.f$0, this.f$1, this.f$2);
                return;
            default:
                ChatViewGroupActivity.$r8$lambda$jYLfBBiskpPYZdBl0kUigJ8ekqI(this.f$0, this.f$1, this.f$2);
                return;
        }
    }
}
