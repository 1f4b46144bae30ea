/*
 * Stand-in for the Tencent ASR SDK's AudioRecognizeStateListener (com.tencent.aai.listener),
 * written for this project: recording started and stopped, the input volume, each block of
 * recorded samples, and the stop after the configured stretch of silence.
 */
package com.tencent.aai.listener;

import com.tencent.aai.model.AudioRecognizeRequest;

public interface AudioRecognizeStateListener {
    void onStartRecord(AudioRecognizeRequest request);

    void onVoiceVolume(AudioRecognizeRequest request, int volume);

    void onSilentDetectTimeOut();

    void onNextAudioData(short[] audioData, int length);

    void onStopRecord(AudioRecognizeRequest request);
}
