/*
 * Bridges numeric method codes from the game layer to the vivo union SDK and its ad views:
 * readMethod sends each code to a handler for splash, reward video, native, interstitial, banner
 * or icon ads, login, exit or privacy consent. Code 1 shows a consent dialog whose agree button
 * initializes the ad manager, launches the splash with the id that code 4 stored (if any) and
 * reports consent. Login chains into a real-name check, which may open real-name entry or a retry
 * dialog.
 */
package com.meltevia.module.platform.vivo;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.meltevia.layagame.modulebase.PlatformBase;
import com.meltevia.layagame.modulebase.Utils.ActiivtyStack;
import com.meltevia.layagame.modulebase.Utils.WindowHelper;
import com.meltevia.module.platform.vivo.VIVOAD.ModelView;
import com.meltevia.module.platform.vivo.VIVOAD.VivoBannerView;
import com.meltevia.module.platform.vivo.VIVOAD.VivoIconView;
import com.meltevia.module.platform.vivo.VIVOAD.VivoInterstADView;
import com.meltevia.module.platform.vivo.VIVOAD.VivoRewardVideoView;
import com.meltevia.module.platform.vivo.VIVOAD.VivoSplashView;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoRealNameInfoCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class VivoSDK extends PlatformBase {
    String TAG = "VIVO_SDK";
    /**
     * Static gate read by code 1001: login is requested only while this is true, and nothing in
     * this class sets it.
     */
    public static boolean afterSplash = false;

    /**
     * Splash position id kept by SplashAD with a non-null argument for the later SplashAD(null)
     * launch; empty until then.
     */
    private String splashId = "";

    @Override
    public void readMethod(int Method, String arg) {
        // The base class handles every code first; the switch then adds vivo handling, and unknown
        // codes do nothing here.
        super.readMethod(Method, arg);
        switch (Method) {
            case 4:
                // The splash id is stored only when online; offline, the later launch uses
                // whatever id was stored before, empty by default.
                if (WindowHelper.IS_ONLINE) {
                    SplashAD(arg);
                }
                break;
            case 8:
                RewardVideoAd(arg);
                break;
            case 5:
                NativeAD(arg);
                break;
            case 6:
                InsertAD(arg);
                break;
            case 7:
                BannerAD(arg);
                break;
            case -7:
                closeBanner(arg);
                break;
            case 9:
                ICONAD(arg);
                break;
            case 1001:
                // While afterSplash is false the login request is dropped, not deferred.
                if (afterSplash) {
                    login();
                }
                break;
            case -1:
                finishApp(arg);
                break;
            case 101:
                moreGame();
                break;
            case 1:
                initADSDK(arg);
                break;
            default:
                break;
        }
    }

    private void ICONAD(String posId) {
        new VivoIconView().loadAD(mactivity, posId);

    }

    private void finishApp(String arg) {
        // The SDK shows its own exit prompt; cancelling leaves the game running.
        VivoUnionSDK.exit(mactivity, new VivoExitCallback() {
            @Override
            public void onExitCancel() {
                // 继续游戏
            }
            @Override
            public void onExitConfirm() {
                // 退出游戏
                ActiivtyStack.getScreenManager().clearAllActivity();
                mactivity.finish();
                System.exit(0);
            }
        });
    }

    private void moreGame() {
    }


    private void initADSDK(String MediaID) {
        // Not cancelable, so the player must choose: agreeing goes to VivoSDKInitListener with the
        // media id, refusing goes to VivoSDKExitListener, which ends the app.
        new AlertDialog.Builder(mactivity).setTitle("隐私政策").setMessage("同意隐私政策后进入游戏")
                .setPositiveButton("同意", new VivoSDKInitListener(this, MediaID))
                .setNegativeButton("不同意", new VivoSDKExitListener(this)).setCancelable(false).show();
    }

    // 仅在联网且配置了 vivo_app_id 时同意隐私协议
    final void initSDK(String arg) {
        // Without a network, consent is not reported to the SDK and nothing here retries it.
        if (!WindowHelper.NetOline(mactivity)) {
            return;
        }
        if (("" + WindowHelper.getMetaDate(mactivity.getApplicationContext(), "vivo_app_id")).equals("")) {
            return;
        }
        VivoUnionSDK.onPrivacyAgreed(mactivity);
    }

    private void login() {
        // The account callback is registered right after the login request, and every login call,
        // including retries from reLogin, registers one.
        VivoUnionSDK.login(mactivity);
        VivoUnionSDK.registerAccountCallback(mactivity, new VivoAccountCallback() {
            @Override
            public void onVivoAccountLogin(String username, String openid, String authtoken) {
                Log.d(TAG, username + "---" + openid);
                System.out.println("登录成功");
                // A successful login always moves on to the real-name check.
                addiction();
            }
            @Override
            public void onVivoAccountLoginCancel() {
                Log.d(TAG, "取消登录：");
                // Cancelling or logging out clears the activity stack rather than retrying.
                ActiivtyStack.getScreenManager().clearAllActivity();
            }
            @Override
            public void onVivoAccountLogout(int i) {
                Log.d(TAG, "登录失败---状态码：" + i);
                ActiivtyStack.getScreenManager().clearAllActivity();
            }
        });

    }


    private void addiction() {
        // 获取用户实名信息，未实名时进入实名填写，获取失败时提示重新登录
        Log.d(TAG, "捕获用户信息");
        VivoUnionSDK.getRealNameInfo(mactivity, new VivoRealNameInfoCallback() {
            @Override
            public void onGetRealNameInfoSucc(boolean isRealName, int age) {
                // Verified users pass with no further action; the age is only logged.
                if (!isRealName) {
                    Log.d(TAG, "getRealNameInfo: "+isRealName+"==="+age);
                    fillRealNameInfo();
                }
            }
            @Override
            public void onGetRealNameInfoFailed() {
                reLogin();
            }
        });
    }
    private void fillRealNameInfo() {
        VivoUnionSDK.fillRealNameInfo(mactivity);
    }


    private void reLogin() {
        // Blocking prompt: retry restarts the whole login flow, cancel clears the activity stack.
        new AlertDialog.Builder(mactivity).setTitle("提示信息")
                .setMessage("登录后方可进行游戏")
                .setPositiveButton("重新登录", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        login();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ActiivtyStack.getScreenManager().clearAllActivity();
                    }
                }).setCancelable(false).show();
    }

    final void SplashAD(String splashId) {
        // Two-phase use: a non-null id is only stored; a null argument launches VivoSplashView
        // with the stored id as the splashid extra.
        if (splashId != null) {
            this.splashId = splashId;
            return;
        }
        Intent intent = new Intent(mactivity, VivoSplashView.class);
        intent.putExtra("splashid", this.splashId);
        mactivity.startActivity(intent);


    }

    private void BannerAD(String s) {
        // getInstance hands back a shared banner, so closeBanner acts on the same one; a banner
        // already showing is not reloaded.
        VivoBannerView vivoBannerView = VivoBannerView.getInstance(mactivity, 0, 0);
        if (!vivoBannerView.isShowing()) {
            vivoBannerView.loadAD(s);
        }
    }

    private void closeBanner(String s) {
        VivoBannerView.getInstance(mactivity, 0, 0).close();
    }

    private void InsertAD(String s) {
        // A new interstitial view per call, given the base's m_JsCAll to report results.
        new VivoInterstADView().loadvideoAD(mactivity, s, m_JsCAll);
    }

    private void NativeAD(String s) {
        ModelView modelView = ModelView.getInstance();
        // The shared native view is not reloaded while it is showing.
        if (!modelView.IsShowing()) {
            modelView.loadNativeExpress(s, mactivity);
        }

    }

    /**
     * Milliseconds of the last accepted reward video request; static, so shared across instances.
     */
    public static long LastVideoTime = 0;

    private void RewardVideoAd(String s) {
        // Five-second throttle: with LastVideoTime 10,000, a request at 15,000 is refused because
        // of <=, and one at 15,001 passes.
        if (System.currentTimeMillis() <= LastVideoTime + 5 * 1000) {
            Toast.makeText(mactivity, "请求过于频繁，请稍后再试", Toast.LENGTH_SHORT).show();
            return;
        }
        // Stamped before loading, so the window starts even if the ad fails.
        LastVideoTime = System.currentTimeMillis();
        new VivoRewardVideoView().loadAD(mactivity, s, m_JsCAll);

    }

}
