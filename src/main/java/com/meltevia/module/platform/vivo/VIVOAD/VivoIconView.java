/*
 * Requests a 150 by 150 icon ad at the vertically centred end edge, and ignores its end or
 * failure.
 */
package com.meltevia.module.platform.vivo.VIVOAD;

import android.app.Activity;
import android.view.Gravity;

import com.vivo.ads.VivoAds;

public class VivoIconView {
    public void loadAD(Activity activity, String posId) {
        VivoAds.show(activity, "图标", 0xFF37474F, posId, 150, 150, Gravity.END | Gravity.CENTER_VERTICAL, error -> {
        });
    }
}
