/*
 * One shared bottom banner. getInstance rebinds the activity on every call and ignores x and y, so
 * loadAD shows the banner in whichever activity was passed last.
 */
package com.meltevia.module.platform.vivo.VIVOAD;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.vivo.ads.VivoAds;

public class VivoBannerView {
    private static final VivoBannerView instance = new VivoBannerView();
    private Activity activity;
    private View banner;

    public static VivoBannerView getInstance(Activity activity, int x, int y) {
        instance.activity = activity;
        return instance;
    }

    public boolean isShowing() {
        return banner != null;
    }

    public void loadAD(String posId) {
        banner = VivoAds.show(activity, "横幅", 0xFFBF360C, posId, -1, 150, Gravity.BOTTOM, error -> banner = null);
    }

    public void close() {
        // Removing the view directly and then nulling the field makes isShowing report false, and
        // a repeated close does nothing.
        if (banner != null) {
            ((ViewGroup) banner.getParent()).removeView(banner);
            banner = null;
        }
    }
}
