/*
 * Turns a ChatViewGroupActivity into a Runnable whose run() does one of six things, chosen by the
 * $r8$classId fixed at construction. Id 0 calls getChats() on the activity directly. Ids 1 to 4,
 * and every other value, each call a separate static activity method with the activity as the only
 * argument.
 */
package com.valrorio.chat;

public final /* synthetic */ class ChatViewGroupActivity$$ExternalSyntheticLambda2 implements Runnable {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ ChatViewGroupActivity f$0;

    public /* synthetic */ ChatViewGroupActivity$$ExternalSyntheticLambda2(ChatViewGroupActivity chatViewGroupActivity, int i) {
        this.$r8$classId = i;
        this.f$0 = chatViewGroupActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Because the id is final, one instance always runs the same branch. Values outside 0 to
        // 4, including negatives, all reach the default.
        switch (this.$r8$classId) {
            case 0:
                this.f$0.getChats();
                return;
            case 1:
                ChatViewGroupActivity.$r8$lambda$J5_tV86TGprYf_wqnVcOo5gXvAk(this.f$0);
                return;
            case 2:
                ChatViewGroupActivity.$r8$lambda$KOKVMDjOA4VY3qzZK0tkYvkOV7k(this.f$0);
                return;
            case 3:
                ChatViewGroupActivity.$r8$lambda$U6HLM6cP_1Y1jkKYfeCAgeAm_QM(this.f$0);
                return;
            case 4:
                ChatViewGroupActivity.$r8$lambda$CEO5DS0ZMf28etz7wzgawACWeP8(this.f$0);
                return;
            default:
                ChatViewGroupActivity.$r8$lambda$XmmyYAuW_on69w897NFsAUUuOQk(this.f$0);
                return;
        }
    }
}
