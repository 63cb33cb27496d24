/*
 * Single no-argument callback signalling that an animation has ended.
 */
package com.valrorio.chat.view.recorder;

public interface OnBasketAnimationEnd {

    void  onAnimationEnd();
}
