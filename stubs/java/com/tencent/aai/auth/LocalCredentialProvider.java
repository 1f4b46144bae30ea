/*
 * Stand-in for the Tencent ASR SDK's LocalCredentialProvider (com.tencent.aai.auth), written for
 * this project: credentials from a secret key held in the app. The local recogniser needs none.
 */
package com.tencent.aai.auth;

public class LocalCredentialProvider extends AbsCredentialProvider {
    public LocalCredentialProvider(String secretKey) {
    }
}
