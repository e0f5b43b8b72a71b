/*
 * Shows a reward video and reports "rewardVideo" to the scripts: "true" for an error-free end,
 * "false" otherwise.
 */
package com.meltevia.module.platform.vivo.VIVOAD;

import android.app.Activity;

import com.meltevia.layagame.modulebase.JsCall;
import com.vivo.ads.VivoAds;

public class VivoRewardVideoView {
    public void loadAD(Activity activity, String posId, JsCall jsCall) {
        VivoAds.show(activity, "激励视频", 0xFF6A1B9A, posId, -1, -1, 0,
                error -> jsCall.call("rewardVideo", String.valueOf(error == null)));
    }
}
