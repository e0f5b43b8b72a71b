/*
 * Negative button handler for the privacy dialog: refusing finishes the SDK's activity and
 * terminates the process with exit code 0.
 */
package com.meltevia.module.platform.vivo;

import android.content.DialogInterface;

class VivoSDKExitListener implements DialogInterface.OnClickListener {
    final VivoSDK vivoSDK;

    VivoSDKExitListener(final VivoSDK vivoSDK) {
        this.vivoSDK = vivoSDK;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        vivoSDK.mactivity.finish();
        System.exit(0);
    }
}
