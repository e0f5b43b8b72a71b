/*
 * Activity that shows the splash ad whose position id arrives as the "splashid" intent extra. When
 * the ad ends or fails, it sets VivoSDK.afterSplash and finishes.
 */
package com.meltevia.module.platform.vivo.VIVOAD;

import android.app.Activity;
import android.os.Bundle;

import com.meltevia.module.platform.vivo.VivoSDK;
import com.vivo.ads.VivoAds;

public class VivoSplashView extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VivoAds.show(this, "开屏", 0xFF1565C0, getIntent().getStringExtra("splashid"), -1, -1, 0, error -> {
            VivoSDK.afterSplash = true;
            finish();
        });
    }
}
