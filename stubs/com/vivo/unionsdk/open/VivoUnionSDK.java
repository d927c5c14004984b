// Stand-in for the phone maker's union (account) SDK: no account server is asked. Login and exit are
// plain dialogs whose buttons answer the callbacks; every answer comes on the main thread.
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.UUID;

public class VivoUnionSDK {
    static final String TAG = "VivoUnionSDK";
    private static final Handler main = new Handler(Looper.getMainLooper());
    private static VivoAccountCallback accountCallback;

    public static void registerAccountCallback(Activity activity, VivoAccountCallback callback) {
        accountCallback = callback;
    }

    public static void login(Activity activity) {
        dialog(activity, "Log in with your account",
                "Log in", (d, which) -> accountCallback.onVivoAccountLogin("guest",
                        UUID.randomUUID().toString(), UUID.randomUUID().toString()),
                "Cancel", (d, which) -> accountCallback.onVivoAccountLoginCancel());
    }

    /** Signs the account out. */
    public static void reset() {
        main.post(() -> accountCallback.onVivoAccountLogout(0));
    }

    public static void exit(Activity activity, VivoExitCallback callback) {
        dialog(activity, "Quit the game?",
                "Quit", (d, which) -> callback.onExitConfirm(),
                "Cancel", (d, which) -> callback.onExitCancel());
    }

    private static void dialog(Activity activity, String title, String yes,
            DialogInterface.OnClickListener onYes, String no, DialogInterface.OnClickListener onNo) {
        main.post(() -> {
            Log.i(TAG, "dialog shown: " + title);
            new AlertDialog.Builder(activity).setTitle(title).setCancelable(false)
                    .setPositiveButton(yes, onYes).setNegativeButton(no, onNo).show();
        });
    }
}
