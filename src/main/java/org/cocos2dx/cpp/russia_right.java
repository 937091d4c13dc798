package org.cocos2dx.cpp;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public final class russia_right {

    /**
     * Defaults the duration to Toast.LENGTH_SHORT.
     */
    public static void show(final Context context, final String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    /**
     * Only logs the text. The duration argument is not used.
     */
    public static void show(final Context context, final String tag, final int duration) {

        Log.e("TToast", "toast msg: " + tag);
    }

    private static Toast co_Restriction;

    private static Toast DisassemblerToast(final Context context) {

        if (context == null) return co_Restriction; //如果传入null，则返回没有显示的toast(正常情况也为null)

        final String tag = "";
        // Uses the application context, so the cached toast keeps no activity alive. The result is
        // cached for later null-context calls.
        return co_Restriction = Toast.makeText(context.getApplicationContext(), tag, Toast.LENGTH_SHORT);

    }
    public static void reset(){
        co_Restriction = null;
    }
}
