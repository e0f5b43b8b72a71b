package com.vivo.unionsdk.open;

/** Stand-in: see VivoUnionSDK. */
public interface VivoExitCallback {
    void onExitCancel();
    void onExitConfirm();
}
