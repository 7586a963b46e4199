package com.m3839.sdk.common;

import static org.junit.Assert.assertEquals;

import com.m3839.sdk.TestSupport;
import com.m3839.sdk.common.http.listener.SimpleHttpRequestListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HttpManagerTest {

    @Test
    public void aStatusOtherThan200ReachesOnError() throws Exception {
        TestSupport.startApi();
        final List<String> answers = new ArrayList<>();
        GlobalManager.getInstance().getHttpManager().requestGet(
                GlobalManager.getInstance().getApiConfig().apiSDK3839Host().url + "game/unknown",
                Collections.singletonMap("gameId", "10001"), null,
                new SimpleHttpRequestListener() {
                    @Override
                    public void onResult(String result) {
                        answers.add(result);
                    }

                    @Override
                    public void onError(int code, String errorMsg) {
                        answers.add("error " + code);
                    }
                });
        TestSupport.idleUntil(() -> !answers.isEmpty());
        assertEquals(Collections.singletonList("error 404"), answers);
    }
}
