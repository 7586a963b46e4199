package com.m3839.sdk.auxs;

import static com.m3839.sdk.TestSupport.click;
import static com.m3839.sdk.TestSupport.goOffline;
import static com.m3839.sdk.TestSupport.idleUntil;
import static com.m3839.sdk.TestSupport.installCompanionApp;
import static com.m3839.sdk.TestSupport.shownDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Process;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.m3839.sdk.TestSupport;
import com.m3839.sdk.auxs.listener.HykbAuxActivationListener;
import com.m3839.sdk.auxs.listener.HykbAuxGiftListener;
import com.m3839.sdk.auxs.listener.HykbAuxInitListener;
import com.m3839.sdk.auxs.ui.CheckCodeDialog;
import com.m3839.sdk.check.CheckManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HykbAuxSDKTest {

    private final List<String> events = new ArrayList<>();
    private final HykbAuxInitListener initListener = (code, msg) -> events.add("init " + code);
    private final HykbAuxGiftListener giftListener =
            (code, msg, name) -> events.add("gift " + code + " " + msg + " " + name);
    private final HykbAuxActivationListener activationListener =
            (code, msg) -> events.add("activation " + code + " " + msg);
    private AuxsManager manager;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        TestSupport.startApi();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        manager = AuxsManager.SingletonHolder.instance;
        manager.initialized = false;
        manager.checkCodeDialog = null;
        manager.giftUiInfo = null;
        manager.activationUiInfo = null;
    }

    private void await(String event) throws InterruptedException {
        idleUntil(() -> events.contains(event));
    }

    private void init(String gameId, String lastEvent) throws InterruptedException {
        HykbAuxSDK.init(activity, gameId, 0, initListener);
        await(lastEvent);
    }

    private Intent nextPage() {
        return shadowOf(activity).getNextStartedActivity();
    }

    private void clickInCodeDialog(int id) {
        manager.checkCodeDialog.tipView.getRootView().findViewById(id).performClick();
    }

    private String tip() {
        return manager.checkCodeDialog.tipView.getVisibility() == View.VISIBLE
                ? manager.checkCodeDialog.tipView.getText().toString() : "";
    }

    @Test
    public void initFetchesTheConfigBuildsTheUiInfosAndPassesTheCheck() throws Exception {
        installCompanionApp(activity);
        init("10001", "init 1");
        assertEquals(Arrays.asList("init 1"), events);
        assertTrue(manager.initialized);
        assertEquals("http://www.game-portal.example/gift", HykbAuxSDK.getGiftUiInfo().webUrl);
        assertEquals("输入礼包码领取游戏礼包", HykbAuxSDK.getGiftUiInfo().content);
        assertEquals("获取激活码", HykbAuxSDK.getActivationUiInfo().buttonText);
        assertNull(shownDialog());
    }

    @Test
    public void initWithoutTheCompanionAppReports3002AndOffersItsDownload() throws Exception {
        init("10001", "init 1");
        assertEquals(Arrays.asList("init 3002", "init 1"), events);
        click(R.id.confirm_txt);
        assertEquals(CheckManager.DOWNLOAD_URL, nextPage().getDataString());
    }

    @Test
    public void initOfflineShowsTheNetworkTip() throws Exception {
        goOffline(activity);
        HykbAuxSDK.init(activity, "10001", 0, initListener);
        click(R.id.cancel_txt);
        assertEquals(Arrays.asList("init 2001"), events);

        HykbAuxSDK.init(activity, "10001", 0, initListener);
        shadowOf(activity.getSystemService(android.net.ConnectivityManager.class)).setActiveNetworkInfo(
                org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                        android.net.NetworkInfo.DetailedState.CONNECTED, 1, 0, true, true));
        click(R.id.confirm_txt);
        await("init 1");
    }

    @Test
    public void aFailedConfigRequestReachesTheListener() throws Exception {
        init("99999", "init 1004");
        assertFalse(manager.initialized);
    }

    @Test
    public void optionalUpdateOpensThePageAndItsCloseReports2002ThenChecks() throws Exception {
        init("10002", "init 1");
        assertEquals(Arrays.asList("init 3001", "init 1"), events);
        Dialog update = shownDialog();
        assertEquals("发现新版本，是否更新？",
                ((TextView) update.findViewById(R.id.content_txt)).getText().toString());
        click(R.id.confirm_txt);
        assertEquals("http://www.game-portal.example/update", nextPage().getDataString());
        assertTrue(update.isShowing());

        click(R.id.cancel_txt);
        assertEquals(Arrays.asList("init 3001", "init 1", "init 2002", "init 3002"), events);
        assertFalse(update.isShowing());
    }

    @Test
    public void closingAForcedUpdateKillsTheApp() throws Exception {
        init("10003", "init 1");
        click(R.id.cancel_txt);
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theServerRefusesTheDeviceAndActivationCodes() throws Exception {
        HykbAuxSDK.getActivationStatusByDevice("device-1",
                activated -> events.add("activated " + activated));
        await("activated false");
        HykbAuxSDK.checkActivationCode("device-1", "ABC-123", activationListener);
        await("activation 116 激活码无效");
    }

    @Test
    public void giftCodesAreCheckedDirectly() throws Exception {
        HykbAuxSDK.init(activity, "10001", 0, initListener);
        HykbAuxSDK.checkGiftCode("device-1", "NEWBIE2026", giftListener);
        await("gift 100 兑换成功 新手礼包");
        HykbAuxSDK.checkGiftCode("device-1", "WRONG", giftListener);
        await("gift 116 礼包码无效 ");
    }

    @Test
    public void codeDialogsNeedInitAndAnOpenConfig() throws Exception {
        HykbAuxSDK.checkActivationCode("device-1", activationListener);
        HykbAuxSDK.checkGiftCode("device-1", giftListener);
        assertEquals(Arrays.asList("activation 2 Please make sure sdk init success first.",
                "gift 2 Please make sure sdk init success first. "), events);

        installCompanionApp(activity);
        init("10002", "init 1");
        HykbAuxSDK.checkGiftCode("device-1", giftListener);
        assertTrue(events.contains("gift 1002 礼包码功能未开启 "));
        HykbAuxSDK.checkActivationCode("device-1", activationListener);
        await("activation 1001 激活码功能未开启");
    }

    @Test
    public void aRefusedDeviceGetsTheActivationDialogWhoseBackKeyExits() throws Exception {
        installCompanionApp(activity);
        init("10001", "init 1");
        HykbAuxSDK.checkActivationCode("device-1", activationListener);
        idleUntil(() -> shownDialog() != null);
        CheckCodeDialog dialog = manager.checkCodeDialog;
        assertEquals(1, dialog.checkType);
        assertEquals("请输入激活码", dialog.codeInput.getHint().toString());
        HykbAuxSDK.closeGiftUI();
        assertNotNull(shownDialog());

        shownDialog().onBackPressed();
        await("init 2001");
    }

    @Test
    public void theGiftDialogChecksWhatIsEntered() throws Exception {
        installCompanionApp(activity);
        init("10001", "init 1");
        HykbAuxSDK.checkGiftCode("device-1", giftListener);
        CheckCodeDialog dialog = manager.checkCodeDialog;
        assertEquals("输入礼包码领取游戏礼包",
                ((TextView) shownDialog().findViewById(R.id.hykb_tv_title)).getText().toString());

        clickInCodeDialog(R.id.hykb_btn_submit);
        assertEquals("礼包码不能为空", tip());
        clickInCodeDialog(R.id.hykb_tv_link);
        assertEquals("gameportal://gift/10001", nextPage().getDataString());
        assertEquals("", tip());

        clickInCodeDialog(R.id.hykb_edit_code);
        ((EditText) shownDialog().findViewById(R.id.edit_input)).setText("WRONG");
        click(R.id.btn_send);
        assertEquals("WRONG", dialog.codeInput.getText().toString());
        clickInCodeDialog(R.id.hykb_btn_submit);
        idleUntil(() -> tip().equals("礼包码无效"));

        dialog.codeInput.setText("NEWBIE2026");
        clickInCodeDialog(R.id.hykb_btn_submit);
        await("gift 100 兑换成功 新手礼包");
        assertEquals("", tip());
        assertTrue(dialog.codeInput.isShown());

        goOffline(activity);
        clickInCodeDialog(R.id.hykb_btn_submit);
        assertEquals("网络异常，请检查网络", tip());
        HykbAuxSDK.closeGiftUI();
        assertFalse(dialog.codeInput.isShown());
    }

    @Test
    public void codeResultsCloseTheActivationDialogButOnlyTipTheGiftDialog() throws Exception {
        manager.activationListener = activationListener;
        manager.giftListener = giftListener;
        manager.activity = activity;
        CodeInfo info = new CodeInfo();
        AuxPresenter presenter = (AuxPresenter) manager.presenter;

        manager.showCheckCodeDialog(info, 1);
        manager.handleResponse(new GiftBagResult("", 1, 100, "ok"));
        assertNull(shownDialog());
        manager.showCheckCodeDialog(info, 1);
        new VerifyCodeRequestListener(presenter, 1).loadFailure(117, "used");
        assertNull(shownDialog());
        manager.showCheckCodeDialog(info, 1);
        manager.handleResponse(new GiftBagResult("", 1, 117, "used up"));
        assertNull(shownDialog());
        manager.showCheckCodeDialog(info, 1);
        new VerifyCodeRequestListener(presenter, 1).loadFailure(100, "no data");
        assertNull(shownDialog());
        assertEquals(Arrays.asList("activation 100 ok", "activation 117 used",
                "activation 117 used up", "activation 100 no data"), events);

        events.clear();
        manager.showCheckCodeDialog(info, 2);
        manager.handleResponse(new GiftBagResult("", 2, 117, "expired"));
        assertEquals("expired", tip());
        new VerifyCodeRequestListener(presenter, 2).loadFailure(116, "wrong");
        assertEquals("wrong", tip());
        manager.handleResponse(new GiftBagResult("bag", 2, 100, "ok"));
        assertEquals("", tip());
        assertEquals(Arrays.asList("gift 100 ok bag"), events);
        click(R.id.hykb_iv_close);
        assertNull(shownDialog());
        assertEquals(1, events.size());
    }
}
