/*
 * Positive button handler for the privacy dialog: initializes the ad manager with the application
 * and media id, launches the splash with the stored id, then reports privacy consent if online and
 * configured.
 */
package com.meltevia.module.platform.vivo;

import android.content.DialogInterface;

import com.meltevia.module.platform.vivo.VIVOAD.VivoManagerHolder;

class VivoSDKInitListener implements DialogInterface.OnClickListener {
    final String mediaId;
    final VivoSDK vivoSDK;

    VivoSDKInitListener(final VivoSDK vivoSDK, final String mediaId) {
        this.vivoSDK = vivoSDK;
        this.mediaId = mediaId;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        VivoManagerHolder.init(vivoSDK.mactivity.getApplication(), mediaId);
        vivoSDK.SplashAD(null);
        vivoSDK.initSDK(null);

    }
}
