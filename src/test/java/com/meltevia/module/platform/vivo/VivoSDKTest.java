/*
 * Robolectric tests drive VivoSDK the way the game's scripts would. The test itself is the JsCall,
 * so script callbacks get logged. play() turns short step strings into method codes, dialog button
 * presses or ad taps, then records the resulting dialogs, toasts, started activities and visible
 * ads as text. Each test compares that text or checks static flags, which handInGame resets
 * beforehand. Example replays a comma-separated step list and prints the record for each step.
 */
package com.meltevia.module.platform.vivo;

import static android.content.DialogInterface.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meltevia.layagame.modulebase.JsCall;
import com.meltevia.module.platform.vivo.VIVOAD.VivoSplashView;
import com.vivo.ads.VivoAds;
import com.vivo.unionsdk.open.VivoUnionSDK;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VivoSDKTest implements JsCall {
    final VivoSDK sdk = new VivoSDK();
    final Activity game = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * top is the activity whose content gets inspected and tapped; it switches to a started splash
     * activity, and back to game once that finishes.
     */
    Activity top = game;
    String seen;

    {
        // Runs after the field initializers above it, so game already exists when init receives
        // it.
        sdk.init(game, this);
    }

    /**
     * Each callback adds one line, e.g. call("rewardVideo", "true") appends "m_JsCAll:
     * rewardVideo=true\n".
     */
    public void call(String event, String value) {
        seen += "m_JsCAll: " + event + "=" + value + "\n";
    }

    /**
     * "tap" clicks the newest view in top's content; "=label" clicks the latest dialog's button
     * with that text; anything else is "code:arg" or a bare code sent to readMethod. After each
     * step the state is appended, and the log for all steps is returned.
     */
    String play(String... steps) {
        seen = "";
        for (String step : steps) {
            ViewGroup ads = top.findViewById(android.R.id.content);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            // Appending ':' and splitting with limit -1 gives at least two parts: "1001" yields
            // ["1001", ""] and "8:r" yields ["8", "r", ""], so a missing argument becomes an empty
            // string.
            String[] codeArg = (step + ":").split(":", -1);
            if (step.equals("tap")) {
                // The last child is the ad added most recently; its click listener closes it and
                // fires the ad's end callback.
                ads.getChildAt(ads.getChildCount() - 1).performClick();
            } else if (step.startsWith("=")) {
                // DialogInterface constants run from BUTTON_NEUTRAL (-3) to BUTTON_POSITIVE (-1),
                // so this covers all three buttons, and a label that matches none presses nothing.
                for (int button = BUTTON_NEUTRAL; button <= BUTTON_POSITIVE; button++) {
                    if (step.equals("=" + dialog.getButton(button).getText())) {
                        dialog.getButton(button).performClick();
                    }
                }
            } else {
                sdk.readMethod(Integer.parseInt(codeArg[0]), codeArg[1]);
            }
            // Drains posted main-thread work, so the dialogs, toasts, activity starts and
            // callbacks a step causes happen before the state is read.
            shadowOf(Looper.getMainLooper()).idle();
            // Read again because the step may have dismissed the old dialog or shown a new one.
            dialog = ShadowAlertDialog.getLatestAlertDialog();
            seen += dialog == null || !dialog.isShowing() ? "" : "dialog: " + shadowOf(dialog).getTitle() + " | " + shadowOf(dialog).getMessage()
                    + " | " + dialog.getButton(BUTTON_POSITIVE).getText() + " " + dialog.getButton(BUTTON_NEGATIVE).getText() + " " + dialog.getButton(BUTTON_NEUTRAL).getText() + "\n";
            seen += ShadowToast.getLatestToast() == null ? "" : "toast: " + ShadowToast.getTextOfLatestToast() + "\n";
            // Without a reset, the same toast would be logged again on later steps.
            ShadowToast.reset();
            // Only starts from game are checked, and the intent is then used to build a
            // VivoSplashView whatever component it names.
            var started = shadowOf(game).getNextStartedActivity();
            if (started != null) {
                seen += "started: " + started.getComponent().getClassName() + " " + started.getExtras() + "\n";
                top = Robolectric.buildActivity(VivoSplashView.class, started).setup().get();
            }
            // Once the splash activity finishes, inspection falls back to the game activity.
            top = top.isFinishing() ? game : top;
            ads = top.findViewById(android.R.id.content);
            for (int i = 0; i < ads.getChildCount(); i++) {
                seen += "shows: " + ((TextView) ads.getChildAt(i)).getText() + "\n";
            }
            seen += game.isFinishing() ? "game finished\n" : "";
        }
        return seen;
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Example {
        @Test
        public void run() {
            VivoSDKTest shell = new VivoSDKTest();
            // For example, codes set to "8:r,tap" replays both steps on one shell, so state
            // carries over between them.
            for (String step : System.getProperty("codes", "").split(",")) {
                System.out.print("> " + step + "\n" + shell.play(step));
            }
        }
    }

    @Before
    public void handInGame() {
        // Static state outlives each test instance, so the splash flag, last video time, privacy
        // flag and media id get a fresh start before every test.
        VivoSDK.afterSplash = false;
        VivoSDK.LastVideoTime = 0;
        VivoUnionSDK.privacyAgreed = false;
        VivoAds.init(game.getApplication(), "media");
    }

    @Test
    public void initAgreesPrivacyOnlyWithAppIdAndStartsTheStoredSplash() {
        // Without vivo_app_id meta-data, agreeing in the dialog must leave privacy unagreed.
        play("1:m", "=同意");
        assertFalse(VivoUnionSDK.privacyAgreed);
        Bundle metaData = new Bundle();
        metaData.putInt("vivo_app_id", 1);
        game.getApplicationInfo().metaData = metaData;
        // Code 4 stores splash id "s"; a later init with the app id present and agreement starts
        // VivoSplashView with splashid=s, ending with its ad showing.
        assertTrue(play("4:s", "1:m2", "=同意").endsWith("{splashid=s}]\nshows: 广告 开屏 s\n"));
        assertTrue(VivoUnionSDK.privacyAgreed && VivoAds.mediaId.equals("m2"));
        // Cleared so that the following tap proves closing the splash ad sets the flag again and
        // returns top to the game.
        VivoSDK.afterSplash = false;
        play("tap");
        assertTrue(VivoSDK.afterSplash && top == game);
    }

    @Test
    public void loginAfterSplashThenRealNameFillOrReLogin() {
        // Before the splash has finished, login code 1001 produces no output.
        assertEquals("", play("1001"));
        VivoSDK.afterSplash = true;
        assertTrue(play("1001", "=登录", "=未实名").contains("实名认证"));
        assertTrue(play("1001", "=登录", "=获取失败", "=重新登录").contains("账号登录"));
        // Presses a button on the dialog left by the previous play call, since dialog state
        // carries across calls.
        assertTrue(play("=取消").endsWith("game finished\n"));
    }

    @Test
    public void exitCancelledKeepsPlaying() {
        assertTrue(play("-1").contains("退出游戏"));
        assertEquals("", play("=继续"));
    }

    @Test
    public void rewardVideoAnswersThenRefusesWithin5s() {
        // Closing the reward video reports true, and a second request made right after is refused
        // with only a toast.
        assertTrue(play("8:r", "tap").endsWith("m_JsCAll: rewardVideo=true\n"));
        assertEquals("toast: 请求过于频繁，请稍后再试\n", play("8:r"));
    }

    @Test
    public void interstitialAnswersWhenClosed() {
        assertTrue(play("6:i", "tap").endsWith("m_JsCAll: interstitial=close\n"));
    }

    @Test
    public void nativeAdLoadsOnceUntilClosed() {
        // A second 5 while the native ad shows adds nothing, so the same single ad is logged after
        // each step; once the tap closes it, 5 shows a new one.
        assertEquals("shows: 广告 原生 n\nshows: 广告 原生 n\n", play("5:n", "5:n"));
        assertEquals("shows: 广告 原生 n\n", play("tap", "5:n"));
    }

    @Test
    public void bannerLoadsOnceAndCloses() {
        assertEquals("shows: 广告 横幅 b\nshows: 广告 横幅 b\n", play("7:b", "7:b"));
        // -7 removes the banner and leaves the content empty.
        assertEquals("", play("-7"));
    }

    @Test
    public void iconShows() {
        assertEquals("shows: 广告 图标 c\n", play("9:c"));
    }

    @Test
    public void emptyIdsFailHarmlessly() {
        // Empty position ids make each ad fail at once: reward and interstitial report failure,
        // while native, banner and icon stay silent.
        assertEquals("m_JsCAll: rewardVideo=false\nm_JsCAll: interstitial=fail\n", play("8:", "6:", "5:", "7:", "9:"));
    }

    @Test
    public void unknownCodeDoesNothing() {
        // Code 2 is not handled, so the step logs nothing.
        assertEquals("", play("2:x"));
    }
}
