import android.app.Activity;
import android.os.Looper;

import com.elvatix.adunion.core.model.AdPosition;
import com.elvatix.adunion.interstitial.InterstitialAdapter;
import com.elvatix.adunion.listener.OnAuInterstitialAdListener;
import com.elvatix.adunion.listener.OnAuNativeAdListener;
import com.elvatix.adunion.listener.OnAuRewardVideoAdListener;
import com.elvatix.adunion.model.NativeAdSize;
import com.elvatix.adunion.nativead.NativeExpressAdapter;
import com.elvatix.adunion.nativead.NativeFeedAdapter;
import com.elvatix.adunion.rewardvideo.RewardVideoAdapter;
import com.m3839.fcm.sdk.internal.ui.HykbFcmDialogActivity;
import com.m3839.sdk.TestSupport;
import com.m3839.sdk.auxs.HykbAuxSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.lang.reflect.Proxy;
import java.util.Arrays;

/**
 * The game's part, run under Robolectric: mvn -q test -Dtest=Example
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    private int answers;

    private void print(String line) {
        System.out.println(line);
        answers++;
    }

    /** Waits on the main looper until the SDK has answered this many times in all. */
    private void awaitAnswers(int count) throws InterruptedException {
        TestSupport.idleUntil(() -> answers >= count);
    }

    /** A listener of any of the ad interfaces that prints each callback. */
    private <T> T printing(Class<T> type, String ad) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> {
                    print(ad + ": " + method.getName()
                            + (args == null ? "" : " " + Arrays.toString(args)));
                    return null;
                }));
    }

    @Test
    public void run() throws Exception {
        TestSupport.startApi();
        System.out.println("API stand-in at " + System.getProperty("hykb.api.host"));
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();

        HykbAuxSDK.init(game, "10001", 0, (code, msg) -> print("init: " + code + " " + msg));
        awaitAnswers(2);
        System.out.println("gift UI: " + HykbAuxSDK.getGiftUiInfo().content + " | "
                + HykbAuxSDK.getGiftUiInfo().buttonText + " | " + HykbAuxSDK.getGiftUiInfo().webUrl);
        System.out.println("activation UI: " + HykbAuxSDK.getActivationUiInfo().content + " | "
                + HykbAuxSDK.getActivationUiInfo().buttonText + " | "
                + HykbAuxSDK.getActivationUiInfo().webUrl);

        for (String code : new String[]{"NEWBIE2026", "WRONG-CODE"}) {
            HykbAuxSDK.checkGiftCode("device-1", code, (result, msg, giftbagName) ->
                    print("gift code " + code + ": " + result + " " + msg + " " + giftbagName));
            awaitAnswers(answers + 1);
        }
        HykbAuxSDK.getActivationStatusByDevice("device-1",
                activated -> print("activated: " + activated));
        awaitAnswers(answers + 1);
        HykbAuxSDK.checkActivationCode("device-1", "ABC-123",
                (result, msg) -> print("activation code ABC-123: " + result + " " + msg));
        awaitAnswers(answers + 1);

        AdPosition position = new AdPosition("1001");
        InterstitialAdapter interstitial = new InterstitialAdapter();
        interstitial.loadAd(game, position, printing(OnAuInterstitialAdListener.class, "interstitial"));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        interstitial.showAd();
        OnAuNativeAdListener express = printing(OnAuNativeAdListener.class, "native express");
        new NativeExpressAdapter().loadAd(game, position, new NativeAdSize(300, -2), express);
        new NativeFeedAdapter().loadAd(game, position, null,
                printing(OnAuNativeAdListener.class, "native feed"));
        RewardVideoAdapter reward = new RewardVideoAdapter();
        reward.loadAd(game, position, printing(OnAuRewardVideoAdListener.class, "reward video"));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        reward.showAd(game, position);
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        HykbFcmDialogActivity notice = Robolectric.buildActivity(HykbFcmDialogActivity.class)
                .setup().get();
        System.out.println("anti-addiction notice: " + notice.tvContent.getText());
        System.out.println("  [" + notice.tvFcm.getText() + "] [" + notice.tvKnow.getText() + "]");
    }
}
