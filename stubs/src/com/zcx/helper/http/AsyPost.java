// Stand-in for the maker's helper library com.zcx.helper (not served by any registry).
package com.zcx.helper.http;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.zcx.helper.activity.ActivityStack;
import com.zcx.helper.http.note.HttpInlet;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * A request to the backend. Its public fields, in its own class and the classes between it and
 * AsyPost, are sent as an application/x-www-form-urlencoded POST to getService() plus the path of
 * its @HttpInlet; the response's headers go to parserHeaders and its JSON body to parser. A
 * non-null result reaches onSuccess, a null result or any error onFail, and onEnd comes last, all
 * on the main thread. Where the dialog flag is not given, the loading dialog is shown.
 */
public abstract class AsyPost<T> {

    /**
     * Set by the parser; handed to the callbacks as their toast.
     */
    protected String TOAST = "";

    private final AsyCallBack<T> callBack;

    public AsyPost(AsyCallBack<T> callBack) {
        this.callBack = callBack;
    }

    protected abstract T parser(JSONObject json) throws Exception;

    public void parserHeaders(okhttp3.Headers headers) {
    }

    protected String getService() {
        return "";
    }

    protected Map<String, String> getHeaders() {
        return new HashMap<>();
    }

    public void execute() {
        send(null, true, 0, null);
    }

    public void execute(boolean showDialog) {
        send(null, showDialog, 0, null);
    }

    public void execute(int type) {
        send(null, true, type, null);
    }

    public void execute(Object o) {
        send(null, true, 0, o);
    }

    public void execute(boolean showDialog, int type) {
        send(null, showDialog, type, null);
    }

    public void execute(int type, Object o) {
        send(null, true, type, o);
    }

    public void execute(Context context) {
        send(context, true, 0, null);
    }

    public void execute(Context context, boolean showDialog) {
        send(context, showDialog, 0, null);
    }

    public void execute(Context context, int type) {
        send(context, true, type, null);
    }

    public void execute(Context context, Object o) {
        send(context, true, 0, o);
    }

    public void execute(Context context, boolean showDialog, int type) {
        send(context, showDialog, type, null);
    }

    public void execute(Context context, boolean showDialog, Object o) {
        send(context, showDialog, 0, o);
    }

    private void send(final Context context, final boolean showDialog, final int type, final Object o) {
        Request request;
        Exception buildError = null;
        try {
            request = buildRequest();
        } catch (Exception e) {
            request = null;
            buildError = e;
        }
        final Request built = request;
        final Exception error = buildError;
        onMain(new Runnable() {
            @Override
            public void run() {
                final Dialog dialog = showDialog
                        ? Http.getInstance().open(context != null ? context : ActivityStack.getTopActivity()) : null;
                try {
                    callBack.onStart(type);
                } catch (Exception e) {
                    Log.e("AsyPost", "onStart", e);
                }
                if (built == null) {
                    Log.e("AsyPost", "request", error);
                    finish(dialog, type, o, null, "请求无效");
                    return;
                }
                Http.getInstance().client.newCall(built).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.w("AsyPost", built.url().toString(), e);
                        finish(dialog, type, o, null, "网络连接失败");
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        T t = null;
                        String toast;
                        try {
                            String body = response.body() != null ? response.body().string() : "";
                            if (!response.isSuccessful()) {
                                throw new IOException("HTTP " + response.code());
                            }
                            TOAST = "";
                            parserHeaders(response.headers());
                            t = parser(new JSONObject(body));
                            toast = TOAST;
                        } catch (IOException e) {
                            Log.w("AsyPost", built.url().toString(), e);
                            toast = "网络连接失败";
                        } catch (Exception e) {
                            Log.w("AsyPost", built.url().toString(), e);
                            toast = TOAST != null && !TOAST.isEmpty() ? TOAST : "数据解析失败";
                        } finally {
                            response.close();
                        }
                        finish(dialog, type, o, t, toast);
                    }
                });
            }
        });
    }

    private void finish(final Dialog dialog, final int type, final Object o, final T t, final String toast) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (t != null) {
                        callBack.onSuccess(toast, type, o, t);
                    } else {
                        callBack.onFail(toast, type);
                    }
                } catch (Exception e) {
                    Log.e("AsyPost", "callback", e);
                }
                try {
                    callBack.onEnd(toast, type);
                } catch (Exception e) {
                    Log.e("AsyPost", "onEnd", e);
                }
                Http.getInstance().close(dialog);
            }
        });
    }

    private static void onMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }

    private Request buildRequest() throws Exception {
        HttpInlet inlet = null;
        for (Class<?> c = getClass(); inlet == null && c != null; c = c.getSuperclass()) {
            inlet = c.getAnnotation(HttpInlet.class);
        }
        if (inlet == null) {
            throw new IllegalStateException(getClass().getName() + " has no @HttpInlet");
        }
        String url = inlet.value().startsWith("http") ? inlet.value() : getService() + inlet.value();
        Request.Builder builder = new Request.Builder().url(url).post(createBody(fields()));
        for (Map.Entry<String, String> header : getHeaders().entrySet()) {
            if (header.getValue() != null) {
                builder.header(header.getKey(), header.getValue());
            }
        }
        return builder.build();
    }

    /**
     * The public, non-static, non-null fields of this request, lists and arrays as one entry per
     * element.
     */
    private List<Map.Entry<String, Object>> fields() throws IllegalAccessException {
        List<Map.Entry<String, Object>> fields = new ArrayList<>();
        for (Class<?> c = getClass(); c != null && c != AsyPost.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (!Modifier.isPublic(modifiers) || Modifier.isStatic(modifiers) || field.isSynthetic()) {
                    continue;
                }
                field.setAccessible(true);
                Object value = field.get(this);
                if (value instanceof Iterable) {
                    for (Object element : (Iterable<?>) value) {
                        add(fields, field.getName(), element);
                    }
                } else if (value instanceof Object[]) {
                    for (Object element : (Object[]) value) {
                        add(fields, field.getName(), element);
                    }
                } else {
                    add(fields, field.getName(), value);
                }
            }
        }
        return fields;
    }

    private static void add(List<Map.Entry<String, Object>> fields, String name, Object value) {
        if (value != null) {
            fields.add(new AbstractMap.SimpleImmutableEntry<>(name, value));
        }
    }

    /**
     * An url-encoded form of the fields; files cannot travel in it and are left out.
     */
    RequestBody createBody(List<Map.Entry<String, Object>> fields) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, Object> field : fields) {
            if (!(field.getValue() instanceof java.io.File)) {
                form.add(field.getKey(), String.valueOf(field.getValue()));
            }
        }
        return form.build();
    }
}
