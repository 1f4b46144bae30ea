/*
 * Stand-in for ShareSDK's PlatformDb (cn.sharesdk.framework), written for this project: the
 * signed-in identity of a platform.
 */
package cn.sharesdk.framework;

public class PlatformDb {
    private final String userId;
    private final String userName;

    PlatformDb(String userId, String userName) {
        this.userId = userId;
        this.userName = userName;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    /** No avatar: the local identity has none. */
    public String getUserIcon() {
        return "";
    }
}
