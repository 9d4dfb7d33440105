/*
 * Init tests cover a successful init that stores the server's daily limit, config ids and ad
 * lists, a failure when the server cannot be reached, and a failure without a network.
 */
package com.renvelix.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.renvelix.sdk.data.AdConfig;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class InitTest extends SdkTestBase {

    @Test
    public void initStoresTheServerSetupAndPreloadsEveryKind() throws Exception {
        serve(null, list(ad(1, 1, 0, "tt-banner", 100)), list(), list(), list(), list());
        launch();
        assertEquals(3, AdConfig.totalTimes);
        // The reward kind is the fifth list serve receives, so its config id is cfg5.
        assertEquals("cfg5", AdConfig.rewardConfigId);
        assertEquals("tt-banner", manager.bannerAdList.get(0).getPosId());
    }

    @Test
    public void initFailsAfterRetriesWhenTheServerIsUnreachable() throws Exception {
        serve(null);
        // Stopped before start, so every init request from the new activity fails.
        server.stop();
        // Cleared so stopServer does not stop it a second time.
        server = null;
        start();
        await(() -> activity.events.contains("initFail"));
        // The retry counter is expected back at 0 once the failure is reported.
        assertEquals(0, manager.retryCount);
    }

    @Test
    public void initWithoutNetworkToastsAndFails() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, NetworkUtils.isNetworkConnected returns false.
        shadowOf(cm).setActiveNetworkInfo(null);
        start();
        await(() -> activity.events.contains("initFail"));
        assertEquals("没有网络！", ShadowToast.getTextOfLatestToast());
        // platformList stays null because no init reply was applied.
        assertTrue(manager.platformList == null);
    }
}
