/*
 * Shows a centred interstitial and reports event "interstitial" to the scripts: "close" when the
 * ad ends without an error, "fail" otherwise.
 */
package com.meltevia.module.platform.vivo.VIVOAD;

import android.app.Activity;
import android.view.Gravity;

import com.meltevia.layagame.modulebase.JsCall;
import com.vivo.ads.VivoAds;

public class VivoInterstADView {
    public void loadvideoAD(Activity activity, String posId, JsCall jsCall) {
        VivoAds.show(activity, "插屏", 0xFFC62828, posId, -1, 800, Gravity.CENTER,
                error -> jsCall.call("interstitial", error == null ? "close" : "fail"));
    }
}
