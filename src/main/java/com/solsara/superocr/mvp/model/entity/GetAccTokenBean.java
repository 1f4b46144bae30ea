/*
 * Reply of the token endpoint; Token.Id is the token handed to the TTS engine.
 */
package com.solsara.superocr.mvp.model.entity;

public class GetAccTokenBean {
    private TokenBean Token;

    public TokenBean getToken() {
        return this.Token;
    }

    public static class TokenBean {
        private String Id;

        public String getId() {
            return this.Id;
        }
    }
}
