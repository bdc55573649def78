/*
 * Builder for launching a screen. Extras are collected into one Intent, and startActivity then
 * launches it, adding a fade transition only when the context is an Activity.
 */
package com.raltevo.app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

public class StartActivityUtil {

    private final Context context;
    private final Intent intent;

    public StartActivityUtil(Context context, Class<?> cls) {
        this.context = context;
        this.intent = new Intent(context, cls);
    }

    /**
     * Returns this so that calls can be chained before startActivity.
     */
    public StartActivityUtil putExtra(String name, Serializable value) {
        intent.putExtra(name, value);
        return this;
    }

    /**
     * @param anim whether the new screen fades in
     */
    public void startActivity(boolean anim) {
        context.startActivity(intent);
        // overridePendingTransition must come right after startActivity to apply to this launch.
        if (anim && context instanceof Activity) {
            ((Activity) context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }
}
