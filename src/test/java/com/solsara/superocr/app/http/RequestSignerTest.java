package com.solsara.superocr.app.http;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;

import com.solsara.superocr.app.google.RetrofitClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import okhttp3.FormBody;
import okhttp3.RequestBody;

/** Both signers (translation log and the TTS quota forms): sorted keys, Base64 values, &key=, SHA-1 hex. */
@RunWith(RobolectricTestRunner.class)
public class RequestSignerTest {

    @Test
    public void translationLogSignerSignsAsTheServerExpects() throws Exception {
        RequestSigner signer = new RequestSigner();
        check(signer::buildRequestBody);
    }

    @Test
    public void ttsQuotaSignerSignsAsTheServerExpects() throws Exception {
        check(RetrofitClient.signer::buildRequestBody);
    }

    private static void check(Function<Map<String, String>, RequestBody> sign) throws Exception {
        // A long text wraps in Android's Base64.DEFAULT; a null value is sent empty and left out of
        // the hash; a "key" entry is hashed but not sent.
        String text = "今天天气很好，我们一起去公园散步吧。The quick brown fox jumps over the lazy dog.";
        Map<String, String> params = new HashMap<>();
        params.put("text", text);
        params.put("appname", "超级识字");
        params.put("userid", null);
        params.put("key", "k1");
        String expected = sha1("appname=" + b64("超级识字") + "&key=" + b64("k1") + "&text=" + b64(text)
                + "&key=YOUR_SIGN_KEY");

        for (int round = 0; round < 2; round++) { // the shared signer must not carry state between calls
            FormBody body = (FormBody) sign.apply(new HashMap<>(params));
            List<String> sent = new ArrayList<>();
            for (int i = 0; i < body.size(); i++) {
                sent.add(body.name(i) + "=" + body.value(i));
            }
            assertEquals(List.of("appname=超级识字", "sign=" + expected, "text=" + text, "userid="), sent);
        }
    }

    private static String b64(String s) {
        return Base64.getEncoder().encodeToString(s.getBytes(UTF_8));
    }

    private static String sha1(String s) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-1").digest(s.getBytes(UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
