// Stand-in for the maker's helper library com.zcx.helper (not served by any registry).
package com.zcx.helper.http;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;

import com.zcx.helper.activity.ActivityStack;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Holds the OkHttp client that the requests use and the loading dialog that they show while they
 * run. The dialog is made through the app's OnStartEndCreateDialog; requests running at the same
 * time share one dialog, which closes when the last of them ends.
 */
public class Http {

    public interface OnStartEndCreateDialog<D extends Dialog> {
        void show(D d);

        void dismiss(D d);

        D create(Context context) throws Exception;
    }

    private static Http instance;

    OkHttpClient client = new OkHttpClient();

    private OnStartEndCreateDialog<Dialog> onStartEndCreateDialog;

    private Dialog dialog;

    private int dialogUsers;

    public static synchronized Http getInstance() {
        if (instance == null) {
            instance = new Http();
        }
        return instance;
    }

    /**
     * Sets the connect, read and write timeouts of every later request.
     */
    public void allTimeout(int seconds) {
        client = client.newBuilder()
                .connectTimeout(seconds, TimeUnit.SECONDS)
                .readTimeout(seconds, TimeUnit.SECONDS)
                .writeTimeout(seconds, TimeUnit.SECONDS)
                .build();
    }

    @SuppressWarnings("unchecked")
    public <D extends Dialog> void setOnStartEndCreateDialog(OnStartEndCreateDialog<D> onStartEndCreateDialog) {
        this.onStartEndCreateDialog = (OnStartEndCreateDialog<Dialog>) onStartEndCreateDialog;
    }

    /**
     * Shows the loading dialog over the top activity.
     */
    public void show() {
        open(ActivityStack.getTopActivity());
    }

    /**
     * Closes the loading dialog, whatever still uses it.
     */
    public void dismiss() {
        dialogUsers = 0;
        if (dialog != null) {
            Dialog current = dialog;
            dialog = null;
            try {
                onStartEndCreateDialog.dismiss(current);
            } catch (Exception e) {
                Log.w("Http", "dismiss", e);
            }
        }
    }

    /**
     * Shows the dialog in this context, or counts one more user of the one already showing.
     * Returns the dialog to hand back to close, or null where none could be shown.
     */
    Dialog open(Context context) {
        if (onStartEndCreateDialog == null || context == null) {
            return null;
        }
        if (dialog != null) {
            dialogUsers++;
            return dialog;
        }
        try {
            Dialog created = onStartEndCreateDialog.create(context);
            onStartEndCreateDialog.show(created);
            dialog = created;
            dialogUsers = 1;
            return created;
        } catch (Exception e) {
            Log.w("Http", "show", e);
            return null;
        }
    }

    void close(Dialog opened) {
        if (opened != null && opened == dialog && --dialogUsers <= 0) {
            dismiss();
        }
    }
}
