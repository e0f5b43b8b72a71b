/*
 * Hands the application and the media id to the ad SDK's init.
 */
package com.meltevia.module.platform.vivo.VIVOAD;

import android.app.Application;

import com.vivo.ads.VivoAds;

public class VivoManagerHolder {
    public static void init(Application application, String mediaId) {
        VivoAds.init(application, mediaId);
    }
}
