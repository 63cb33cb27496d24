/*
 * Acts as a View.OnClickListener for ChatViewGroupActivity. It passes the clicked view, together
 * with the captured activity, to one of two static activity methods.
 */
package com.valrorio.chat;

import android.view.View;

public final /* synthetic */ class ChatViewGroupActivity$$ExternalSyntheticLambda3 implements View.OnClickListener {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ ChatViewGroupActivity f$0;

    public /* synthetic */ ChatViewGroupActivity$$ExternalSyntheticLambda3(ChatViewGroupActivity chatViewGroupActivity, int i) {
        this.$r8$classId = i;
        this.f$0 = chatViewGroupActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // $r8$classId 0 picks the first handler. Every other value, set once in the constructor,
        // goes to the default.
        switch (this.$r8$classId) {
            case 0:
                ChatViewGroupActivity.$r8$lambda$ii91qp1z_Wje7WHFGtCBnzfk5yw(this.f$0, view);
                return;
            default:
                ChatViewGroupActivity.$r8$lambda$7E0i_DXIsKqRXe6CRE2V15Tp9Wc(this.f$0, view);
                return;
        }
    }
}
