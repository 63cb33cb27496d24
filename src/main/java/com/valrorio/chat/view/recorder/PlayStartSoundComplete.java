/*
 * Package-private single callback signalling that a start sound has completed.
 */
package com.valrorio.chat.view.recorder;

interface PlayStartSoundComplete {

    void onComplete();
}
