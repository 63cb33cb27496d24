/*
 * Click listener with an empty handler; clicking its view has no effect.
 */
package com.valrorio.fireChat.adapter;

import android.view.View;

class ChatDataAdapter$10 implements View.OnClickListener {
    public ChatDataAdapter$10() {
    }

    @Override
    public final void onClick(View view) {
    }
}
