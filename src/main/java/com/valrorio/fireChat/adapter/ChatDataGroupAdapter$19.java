/*
 * Click listener whose onClick has an empty body, so clicks do nothing.
 */
package com.valrorio.fireChat.adapter;

import android.view.View;

class ChatDataGroupAdapter$19 implements View.OnClickListener {
    public ChatDataGroupAdapter$19() {
    }

    public final void onClick(View view) {
    }
}
