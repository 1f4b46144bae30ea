/*
 * Stand-in for the vendor TTS SDK's TencentConstant (com.yuanli.ttslibrary.tx), written for this
 * project: the Tencent cloud credentials, set by the app from its server's answer.
 */
package com.yuanli.ttslibrary.tx;

public class TencentConstant {
    public static int Tencent_Appid;
    public static String Tencent_SecretId = "";
    public static String Tencent_SecretKey = "";
}
