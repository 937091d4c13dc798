package com.tendcloud.tenddata;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the TalkingData analytics SDK: this host has no advertising id, so the OAID is null.
 */
public class TalkingDataSDK {
    public static String getOAID(Context context) {
        Log.i("TalkingData", "getOAID: none on this host");
        return null;
    }
}
