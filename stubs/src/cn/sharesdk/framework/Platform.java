package cn.sharesdk.framework;

import java.util.HashMap;

/**
 * Stand-in for the ShareSDK sharing and sign-in service (not served by any registry): a sharing or
 * sign-in platform such as WeChat, QQ or Weibo. There is neither network nor platform app here:
 * a share is taken as done, and authorize signs in an account made from the platform's name
 * (getDb); each reports onComplete to the listener, at once and on the calling thread.
 */
public class Platform {

    public static final int ACTION_AUTHORIZING = 1;
    public static final int ACTION_SHARE = 9;

    private final String name;
    private PlatformActionListener listener;

    public Platform(String name) {
        this.name = name;
    }

    public PlatformDb getDb() {
        return new PlatformDb(name);
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void share() {
        complete(ACTION_SHARE);
    }

    public void authorize() {
        complete(ACTION_AUTHORIZING);
    }

    private void complete(int action) {
        if (listener != null) {
            listener.onComplete(this, action, new HashMap<String, Object>());
        }
    }
}
