/*
 * Static helpers that check connectivity and read manifest meta-data. IS_ONLINE holds whatever
 * result a caller last stored, not a live state.
 */
package com.meltevia.layagame.modulebase.Utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

public class WindowHelper {
    public static boolean IS_ONLINE;

    public static boolean NetOline(Context context) {
        NetworkInfo info = context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static Object getMetaDate(Context context, String key) {
        try {
            Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            // A missing bundle or missing key gives an empty string, and so does an unknown
            // package, so callers always get a non-null Object.
            return metaData == null || metaData.get(key) == null ? "" : metaData.get(key);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
