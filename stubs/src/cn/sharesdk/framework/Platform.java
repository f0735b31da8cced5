package cn.sharesdk.framework;

/**
 * Stand-in for the ShareSDK sharing and sign-in service (not served by any registry): a sharing or
 * sign-in platform such as WeChat, QQ or Weibo. There is neither network nor platform app here, so
 * every share or authorize call reports onError to the listener, at once and on the calling
 * thread.
 */
public class Platform {

    public static final int ACTION_AUTHORIZING = 1;
    public static final int ACTION_SHARE = 9;

    private final String name;
    private PlatformActionListener listener;

    public Platform(String name) {
        this.name = name;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void share() {
        fail(ACTION_SHARE);
    }

    public void authorize() {
        fail(ACTION_AUTHORIZING);
    }

    private void fail(int action) {
        if (listener != null) {
            listener.onError(this, action, new IllegalStateException(name + " is not available on this device"));
        }
    }
}
