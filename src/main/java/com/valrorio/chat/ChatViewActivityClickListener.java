package com.valrorio.chat;

import android.view.View;

/**
 * Click listener that sends the tapped view to one of four ChatViewActivity handlers, with ids 3
 * and above using the default.
 */
public final class ChatViewActivityClickListener implements View.OnClickListener {
    public final int $r8$classId;
    public final ChatViewActivity f$0;

    public ChatViewActivityClickListener(ChatViewActivity chatViewActivity, int i) {
        this.$r8$classId = i;
        this.f$0 = chatViewActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.$r8$classId) {
            case 0:
                ChatViewActivity.$r8$lambda$_P9JWThgM2EKfrKdkDhbeCL7uMk(this.f$0, view);
                return;
            case 1:
                ChatViewActivity.$r8$lambda$lGYgNdxlbQwwz_m54p8tQrcbCVw(this.f$0, view);
                return;
            case 2:
                ChatViewActivity.$r8$lambda$Wpb6AiwlNcvDCQ7wj7keAXdj6UQ(this.f$0, view);
                return;
            default:
                ChatViewActivity.$r8$lambda$6d9y6kzLG6SVxQxHiiWgPCay5HY(this.f$0, view);
                return;
        }
    }
}
