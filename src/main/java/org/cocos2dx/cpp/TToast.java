/*
 * Toast helper whose show methods only write the message to the error log. No toast is displayed
 * and the duration is ignored.
 */
package org.cocos2dx.cpp;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public final class TToast {

    public static void show(final Context context, final String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    public static void show(final Context context, final String msg, final int duration) {

        Log.e("TToast", "toast msg: " + msg);
    }

    private static Toast toast;

    private static Toast createToast(final Context context) {

        if (context == null) return toast; //如果传入null，则返回没有显示的toast(正常情况也为null)

        // Uses the application context, so the cached toast does not keep the calling activity
        // alive.
        return toast = Toast.makeText(context.getApplicationContext(), "", Toast.LENGTH_SHORT);

    }
    public static void reset(){
        toast = null;
    }
}
