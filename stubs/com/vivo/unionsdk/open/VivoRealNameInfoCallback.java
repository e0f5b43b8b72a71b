package com.vivo.unionsdk.open;

/** Stand-in: see VivoUnionSDK. */
public interface VivoRealNameInfoCallback {
    void onGetRealNameInfoSucc(boolean isRealName, int age);
    void onGetRealNameInfoFailed();
}
