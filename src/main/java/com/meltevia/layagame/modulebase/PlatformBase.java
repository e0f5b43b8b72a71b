/*
 * Holds the host activity and the script callback for a platform module. init also pushes the
 * activity onto the shared activity stack and stores a one-time network snapshot in
 * WindowHelper.IS_ONLINE.
 */
package com.meltevia.layagame.modulebase;

import android.app.Activity;

import com.meltevia.layagame.modulebase.Utils.ActiivtyStack;
import com.meltevia.layagame.modulebase.Utils.WindowHelper;

public class PlatformBase {
    public Activity mactivity;
    public JsCall m_JsCAll;

    public void init(Activity activity, JsCall jsCall) {
        mactivity = activity;
        m_JsCAll = jsCall;
        ActiivtyStack.getScreenManager().pushActivity(activity);
        WindowHelper.IS_ONLINE = WindowHelper.NetOline(activity);
    }

    public void readMethod(int Method, String arg) {
    }
}
