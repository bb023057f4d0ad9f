package com.quavovel.product.intranet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import helper.PrefManager;
import service.SendgcmIdService;

/** The push token reaches the server: from a new token, and from the dashboard on every start. */
public class PushRegistrationTest extends CoreJobTest {

    private void registered(String token) {
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(SendgcmIdService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(SendgcmIdService.class, started).create().startCommand(0, 1);
        waitFor(() -> server.store.employee("100234").has("GcmId"));
        assertEquals(token, server.store.employee("100234").get("GcmId").getAsString());
    }

    @Test
    public void newTokenIsStoredAndSent() {
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onNewToken("fcm-token-1");
        assertEquals("fcm-token-1", PrefManager.getString("token"));
        registered("fcm-token-1");
    }

    @Test
    public void dashboardSendsTheStoredToken() {
        PrefManager.putString("token", "fcm-token-2");
        Robolectric.buildActivity(DashboardActivity.class).setup();
        registered("fcm-token-2");
    }
}
