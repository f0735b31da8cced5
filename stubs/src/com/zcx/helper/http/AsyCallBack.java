// Stand-in for the maker's helper library com.zcx.helper (not served by any registry).
package com.zcx.helper.http;

/**
 * Receives the stages of a request on the main thread: onStart, then onSuccess or onFail, then
 * onEnd. type is the value given to execute; o is the object given to execute, or null.
 */
public class AsyCallBack<T> {

    public void onStart(int type) throws Exception {
    }

    public void onSuccess(String toast, int type, T t) throws Exception {
    }

    public void onSuccess(String toast, int type, Object o, T t) throws Exception {
        onSuccess(toast, type, t);
    }

    public void onFail(String toast, int type) throws Exception {
    }

    public void onEnd(String toast, int type) throws Exception {
    }
}
