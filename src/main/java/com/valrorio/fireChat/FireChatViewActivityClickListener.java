package com.valrorio.fireChat;

import android.view.View;

/**
 * Click listener that routes clicks on the chat screen to one of four handlers by classId.
 */
public final class FireChatViewActivityClickListener implements View.OnClickListener {
    public final int classId;
    public final FireChatViewActivity activity;

    public FireChatViewActivityClickListener(FireChatViewActivity fireChatViewActivity, int i) {
        this.classId = i;
        this.activity = fireChatViewActivity;
    }

    @Override
    public final void onClick(View view) {
        // Ids 0 to 2 are fixed handlers; any other id runs the default handler, passing the
        // clicked view along.
        switch (this.classId) {
            case 0:
                FireChatViewActivity.$r8$lambda$k1QGCu56AwI_x6Tt0lWoqetZZ2U(this.activity, view);
                return;
            case 1:
                FireChatViewActivity.$r8$lambda$4t1qvny_Yvnu_HZyNOopKD56uQI(this.activity, view);
                return;
            case 2:
                FireChatViewActivity.$r8$lambda$o3fhKNwBjC9bzRD7PY3gs579WQI(this.activity, view);
                return;
            default:
                FireChatViewActivity.$r8$lambda$TmaYpRASwgrGSVi99INUvM_Uq4I(this.activity, view);
                return;
        }
    }
}
