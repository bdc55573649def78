/*
 * Keeps at most one modal spinner dialog in a static field. show first dismisses any previous
 * dialog. dismissDialog_ios closes the dialog and forgets it, and does nothing when none is open.
 */
package com.raltevo.app.utils;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * One loading dialog at a time.
 */
public class LoadingDialogUtils {

    private static Dialog dialog;

    public static void show(Context context) {
        dismissDialog_ios();
        dialog = new Dialog(context);
        dialog.setContentView(new ProgressBar(context));
        // The back key does not close it; only dismissDialog_ios does.
        dialog.setCancelable(false);
        dialog.show();
    }

    public static void dismissDialog_ios() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // The field is cleared even when the dialog was already closed, so the next show starts
        // fresh.
        dialog = null;
    }
}
