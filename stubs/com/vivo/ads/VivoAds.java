package com.vivo.ads;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/** Stand-in for the vivo ad SDK (not rebuilt, no network): placeholder ads that a tap closes. */
public class VivoAds {
    /** error is null once the ad is closed. */
    public interface AdListener {
        void onAdEnd(String error);
    }

    public static String mediaId;

    public static void init(Application application, String mediaId) {
        VivoAds.mediaId = mediaId;
    }

    public static View show(Activity activity, String kind, int color, String posId, int width, int height, int gravity,
                            AdListener listener) {
        if (TextUtils.isEmpty(mediaId) || TextUtils.isEmpty(posId)) {
            listener.onAdEnd("no media id or position id");
            return null;
        }
        TextView ad = new TextView(activity);
        ad.setText("广告 " + kind + " " + posId);
        ad.setTextColor(0xFFFFFFFF);
        ad.setBackgroundColor(color);
        ad.setOnClickListener(v -> {
            ((ViewGroup) v.getParent()).removeView(v);
            listener.onAdEnd(null);
        });
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(ad, new FrameLayout.LayoutParams(width, height, gravity));
        return ad;
    }
}
