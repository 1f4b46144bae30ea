/*
 * Callbacks AudioPlayer sends as playback moves between states.
 */
package com.solsara.superocr.audio;

public interface PlayerListener {
     void onPrepared();

     void onCompletion();

     void onError(String errorMessage);

     void onPlay();

     void onStop();
}
