/*
 * One shared holder for a native ad placed at the top of the activity. Its end callback clears
 * adView whether or not there is an error, so IsShowing turns false once the ad ends or fails.
 */
package com.meltevia.module.platform.vivo.VIVOAD;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import com.vivo.ads.VivoAds;

public class ModelView {
    private static final ModelView instance = new ModelView();
    private View adView;

    public static ModelView getInstance() {
        return instance;
    }

    public boolean IsShowing() {
        return adView != null;
    }

    public void loadNativeExpress(String posId, Activity activity) {
        adView = VivoAds.show(activity, "原生", 0xFF2E7D32, posId, -1, 400, Gravity.TOP, error -> adView = null);
    }
}
