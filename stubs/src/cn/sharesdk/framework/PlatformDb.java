package cn.sharesdk.framework;

/**
 * Stand-in for the ShareSDK sign-in service (not served by any registry): the account a platform
 * signed in, made from the platform's name, as no platform account is to be had here.
 */
public class PlatformDb {

    private final String platform;

    PlatformDb(String platform) {
        this.platform = platform;
    }

    public String getUserId() {
        return platform.toLowerCase() + "-user";
    }
}
