/*
 * Stand-in for the Tencent ASR SDK's AudioRecognizeRequest (com.tencent.aai.model), written for
 * this project: which audio source to recognise. The engine and filter options are accepted as
 * the app sets them; the local recogniser (pocketsphinx, US English model) has no use for them.
 */
package com.tencent.aai.model;

import com.tencent.aai.audio.data.AudioRecordDataSource;

public class AudioRecognizeRequest {
    private final AudioRecordDataSource dataSource;

    private AudioRecognizeRequest(AudioRecordDataSource dataSource) {
        this.dataSource = dataSource;
    }

    public AudioRecordDataSource getPcmAudioDataSource() {
        return dataSource;
    }

    public static class Builder {
        private AudioRecordDataSource dataSource;

        public Builder pcmAudioDataSource(AudioRecordDataSource dataSource) {
            this.dataSource = dataSource;
            return this;
        }

        public Builder setEngineModelType(String engineModelType) {
            return this;
        }

        public Builder setFilterDirty(int filterDirty) {
            return this;
        }

        public Builder setFilterModal(int filterModal) {
            return this;
        }

        public Builder setFilterPunc(int filterPunc) {
            return this;
        }

        public Builder setConvert_num_mode(int convertNumMode) {
            return this;
        }

        public Builder setNeedvad(int needVad) {
            return this;
        }

        public AudioRecognizeRequest build() {
            return new AudioRecognizeRequest(dataSource);
        }
    }
}
