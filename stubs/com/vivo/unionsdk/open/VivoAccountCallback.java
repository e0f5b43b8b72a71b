package com.vivo.unionsdk.open;

/** Stand-in: see VivoUnionSDK. */
public interface VivoAccountCallback {
    void onVivoAccountLogin(String username, String openid, String authtoken);
    void onVivoAccountLoginCancel();
    void onVivoAccountLogout(int code);
}
