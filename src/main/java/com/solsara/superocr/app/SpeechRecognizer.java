/*
 * Wraps a Tencent AAI client as a process-wide singleton for live speech recognition from the
 * microphone. init must be called first: it builds the client, the request with a recorder data
 * source, the result listener and the silence configuration. Until then startRecognize and
 * stopRecognize do nothing. Interim texts, segment texts and failures go to the RecognizeCallback
 * set by the caller, while the state listener tracks whether recording is in progress. release
 * frees the client and drops the singleton, so the next getInstance builds a fresh one.
 */
package com.solsara.superocr.app;

import android.content.Context;
import android.util.Log;

import com.jess.arms.utils.LogUtils;
import com.tencent.aai.AAIClient;
import com.tencent.aai.audio.data.AudioRecordDataSource;
import com.tencent.aai.auth.LocalCredentialProvider;
import com.tencent.aai.exception.ClientException;
import com.tencent.aai.exception.ServerException;
import com.tencent.aai.listener.AudioRecognizeResultListener;
import com.tencent.aai.listener.AudioRecognizeStateListener;
import com.tencent.aai.model.AudioRecognizeConfiguration;
import com.tencent.aai.model.AudioRecognizeRequest;
import com.tencent.aai.model.AudioRecognizeResult;
import com.yuanli.ttslibrary.tx.TencentConstant;

public class SpeechRecognizer {

    private static SpeechRecognizer instance;

    public static SpeechRecognizer getInstance() {
        if (instance == null) {
            instance = new SpeechRecognizer();
        }
        return instance;
    }

    AAIClient client;
    AudioRecognizeResultListener resultListener;
    AudioRecognizeStateListener stateListener = new AudioRecognizeStateListener() {
        @Override
        public void onStartRecord(AudioRecognizeRequest audioRecognizeRequest) {
            // recognizing is set by the SDK's record callbacks, not by startRecognize, so
            // isRecognizing stays false until recording actually begins.
            recognizing = true;
            LogUtils.debugInfo("TAG", "onStartRecord: ");
        }

        @Override
        public void onVoiceVolume(AudioRecognizeRequest request, int volume) {

        }

        @Override
        public void onSilentDetectTimeOut() {

        }

        @Override
        public void onNextAudioData(short[] shorts, int i) {


        }

        @Override
        public void onStopRecord(AudioRecognizeRequest audioRecognizeRequest) {
            LogUtils.debugInfo("TAG", "onStopRecord: ");
            recognizing = false;
        }
    };
    AudioRecognizeConfiguration configuration;
    AudioRecognizeRequest request;

    RecognizeCallback callback;

    public void setCallback(RecognizeCallback callback) {
        this.callback = callback;
    }

    boolean recognizing;

    public boolean isRecognizing() {
        return recognizing;
    }

    public void startRecognize() {
        // Before init, client is null and the call is silently ignored.
        if (client != null) {
            client.startAudioRecognize(request, resultListener, stateListener, configuration);
        }
    }

    public void stopRecognize() {
        if (client != null) {
            client.stopAudioRecognize();
        }
    }


    public void init(Context ctx) { //SDK初始化
        client = new AAIClient(ctx, TencentConstant.Tencent_Appid,
                0,
                TencentConstant.Tencent_SecretId,
                new LocalCredentialProvider(TencentConstant.Tencent_SecretKey));
        //语音识别请求，使用录音机数据源
        request = new AudioRecognizeRequest.Builder()
                .pcmAudioDataSource(new AudioRecordDataSource(false))
                .setEngineModelType("16k_zh")
                .setFilterDirty(0)
                .setFilterModal(0)
                .setFilterPunc(0)
                .setConvert_num_mode(1)
                .setNeedvad(1)
                .build();

        //识别结果回调
        resultListener = new AudioRecognizeResultListener() {
            @Override
            public void onSliceSuccess(AudioRecognizeRequest request, AudioRecognizeResult result, int seq) {
                // Slice results are interim text and segment results are the text for a finished
                // stretch of speech. callback must be set before recognition starts, because these
                // listeners use it directly.
                callback.onSliceResult(result.getText());
            }

            @Override
            public void onSegmentSuccess(AudioRecognizeRequest request, AudioRecognizeResult result, int seq) {
                callback.onResult(result.getText());
            }

            @Override
            public void onSuccess(AudioRecognizeRequest request, String result) {
                // Overall success only logs and never reaches callback, so callers learn of
                // results only through slice and segment texts.
                Log.e("TAG", "onSuccess: ");
            }

            @Override
            public void onFailure(AudioRecognizeRequest request, ClientException clientException, ServerException serverException, String response) {
                callback.onError(response);
                Log.e("TAG", "onFailure: ");
            }

        };

        // Recognition stops on its own after 5000 ms of silence, and volume callbacks are spaced
        // at least 80 ms apart, though onVoiceVolume ignores them.
        configuration = new AudioRecognizeConfiguration.Builder()
                .setSilentDetectTimeOut(true)
                .audioFlowSilenceTimeOut(5000)
                .minVolumeCallbackTime(80)
                .build();
    }


    public void release() {
        if (client != null) {
            client.release();
        }
        // Dropping the static reference makes the next getInstance return a new object, which
        // needs init again.
        instance = null;
    }

    public interface RecognizeCallback {
        void onResult(String content);

        void onError(String errContent);

        void onSliceResult(String content);
    }
}
