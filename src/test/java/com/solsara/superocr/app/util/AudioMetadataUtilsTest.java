/*
 * Makes real speech audio with the espeak-ng and ffmpeg tools on the test machine, then checks
 * AudioMetadataUtils against it. A WAV file and a missing path are refused. The MP3 gains the AIGC
 * label, reports it, and keeps its duration as ffprobe measures it. run starts each external tool
 * and fails the test on a nonzero exit.
 */
package com.solsara.superocr.app.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class AudioMetadataUtilsTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    /** Speech made as the TTS path makes it (espeak-ng → ffmpeg mp3) gets the AIGC label, readable by other tools, audio intact. */
    @Test
    public void aigcLabelRoundTripOnSpokenMp3() throws Exception {
        File wav = new File(dir.getRoot(), "speech.wav");
        File mp3 = new File(dir.getRoot(), "speech.mp3");
        run("espeak-ng", "-w", wav.getPath(), "Text to speech made by the app.");
        run("ffmpeg", "-v", "error", "-i", wav.getPath(), "-codec:a", "libmp3lame", mp3.getPath());

        byte[] wavBytes = Files.readAllBytes(wav.toPath());
        // A WAV is refused, and the byte comparison that follows proves the refusal leaves the
        // file untouched.
        assertFalse(AudioMetadataUtils.addAIGCMetadata(wav.getPath()));
        assertArrayEquals(wavBytes, Files.readAllBytes(wav.toPath()));
        assertFalse(AudioMetadataUtils.addAIGCMetadata(new File(dir.getRoot(), "none.mp3").getPath()));

        // Duration is taken before tagging, so it can be compared after the label is written.
        String before = run("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", mp3.getPath());
        assertFalse(AudioMetadataUtils.hasAIGCMetadata(mp3.getPath()));
        assertTrue(AudioMetadataUtils.addAIGCMetadata(mp3.getPath()));
        assertTrue(AudioMetadataUtils.hasAIGCMetadata(mp3.getPath()));
        assertTrue(AudioMetadataUtils.describeAigcMetadata(mp3.getPath()).contains("包含 AIGC 标识: 是"));

        // ffprobe, another reader, sees the label as the TXXX "AIGC" frame, and the audio is unchanged
        String label = run("ffprobe", "-v", "error", "-show_entries", "format_tags=AIGC", "-of", "default=nw=1:nk=1", mp3.getPath());
        // ffprobe prints the tag's value, which is JSON; its Label field must be "1".
        JSONObject json = new JSONObject(label.trim());
        assertEquals("1", json.getString("Label"));
        assertEquals(before, run("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", mp3.getPath()));
    }

    /**
     * Merges stderr into stdout, so a failing tool's message becomes the assertion text. All
     * output is read before waitFor, so a full pipe cannot stall the process.
     */
    private static String run(String... cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(out, 0, p.waitFor());
        return out;
    }
}
