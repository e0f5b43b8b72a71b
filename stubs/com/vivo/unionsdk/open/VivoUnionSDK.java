package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface.OnClickListener;

/** Stand-in for the vivo union SDK (not rebuilt): a plain dialog asks the player its answers. */
public class VivoUnionSDK {
    public static boolean privacyAgreed;
    static VivoAccountCallback accountCallback;

    static void ask(Activity activity, String title, String yes, OnClickListener onYes, String no, OnClickListener onNo,
                    String other, OnClickListener onOther) {
        new AlertDialog.Builder(activity).setTitle(title).setPositiveButton(yes, onYes).setNegativeButton(no, onNo)
                .setNeutralButton(other, onOther).setCancelable(false).show();
    }

    public static void onPrivacyAgreed(Context context) {
        privacyAgreed = true;
    }

    public static void login(Activity activity) {
        // Fixed name, openid and token here; vivo's SDK returns the signed-in player's own.
        ask(activity, "账号登录", "登录", (d, w) -> accountCallback.onVivoAccountLogin("vivo玩家", "openid", "token"),
                "取消", (d, w) -> accountCallback.onVivoAccountLoginCancel(), "退出账号", (d, w) -> accountCallback.onVivoAccountLogout(-1));
    }

    public static void registerAccountCallback(Activity activity, VivoAccountCallback callback) {
        accountCallback = callback;
    }

    public static void getRealNameInfo(Activity activity, VivoRealNameInfoCallback callback) {
        // Fixed age per button here, not read from the player's vivo account.
        ask(activity, "实名信息", "已实名", (d, w) -> callback.onGetRealNameInfoSucc(true, 18),
                "未实名", (d, w) -> callback.onGetRealNameInfoSucc(false, 0), "获取失败", (d, w) -> callback.onGetRealNameInfoFailed());
    }

    public static void fillRealNameInfo(Activity activity) {
        ask(activity, "实名认证", "完成", null, null, null, null, null);
    }

    public static void exit(Activity activity, VivoExitCallback callback) {
        ask(activity, "退出游戏", "退出", (d, w) -> callback.onExitConfirm(), "继续", (d, w) -> callback.onExitCancel(), null, null);
    }
}
