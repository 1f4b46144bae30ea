/*
 * Stand-in for the Tencent ASR SDK's AudioRecordDataSource (com.tencent.aai.audio.data), written
 * for this project: the microphone is a device, so this source reads 16 kHz mono 16-bit
 * little-endian PCM from the file named by the system property `superocr.mic.file` (or the
 * environment variable SUPEROCR_MIC_FILE). AAIClient paces the reads like a live recording.
 */
package com.tencent.aai.audio.data;

import com.tencent.aai.exception.ClientException;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class AudioRecordDataSource {
    private InputStream in;

    public AudioRecordDataSource(boolean saveAudioRecordFiles) {
    }

    public void start() throws ClientException {
        String path = System.getProperty("superocr.mic.file", System.getenv("SUPEROCR_MIC_FILE"));
        if (path == null || path.isEmpty()) {
            throw new ClientException("No microphone: set superocr.mic.file (or SUPEROCR_MIC_FILE) to a 16 kHz mono 16-bit PCM file");
        }
        try {
            in = new BufferedInputStream(new FileInputStream(new File(path)));
        } catch (IOException e) {
            throw new ClientException("Microphone input can't be read: " + e.getMessage());
        }
    }

    /** Reads up to length samples into buffer; returns the number read, or -1 at the end. */
    public int read(short[] buffer, int length) throws IOException {
        int n = 0;
        while (n < length) {
            int lo = in.read();
            int hi = lo < 0 ? -1 : in.read();
            if (hi < 0) {
                break;
            }
            buffer[n++] = (short) ((hi << 8) | lo);
        }
        return n == 0 ? -1 : n;
    }

    public void stop() {
        try {
            if (in != null) {
                in.close();
            }
        } catch (IOException ignored) {
        }
        in = null;
    }
}
