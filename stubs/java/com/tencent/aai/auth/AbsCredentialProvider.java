/*
 * Stand-in for the Tencent ASR SDK's AbsCredentialProvider (com.tencent.aai.auth), written for
 * this project: the type of the credentials AAIClient is built with. Recognition runs locally
 * here, so nothing is signed.
 */
package com.tencent.aai.auth;

public abstract class AbsCredentialProvider {
}
