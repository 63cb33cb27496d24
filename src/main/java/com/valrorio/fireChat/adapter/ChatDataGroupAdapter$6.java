/*
 * Click listener whose onClick has an empty body, so clicks do nothing.
 */
package com.valrorio.fireChat.adapter;

import android.view.View;

class ChatDataGroupAdapter$6 implements View.OnClickListener {
    public ChatDataGroupAdapter$6() {
    }

    public final void onClick(View view) {
    }
}
