package com.gallazo.travelandnavigationradarapp;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;

import com.bridetor.config.AdConfig;
import com.bridetor.config.RemoteConfigSetup;
import com.gallazo.travelandnavigationradarapp.util.RemoteConfigDefaults;

import org.robolectric.shadows.ShadowDialog;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockWebServer;

import java.net.InetAddress;
import java.util.HashMap;
import java.util.function.BooleanSupplier;

/**
 * Runs the main looper until a condition holds, for work that finishes on other threads; closes
 * the placeholder interstitial; changes and restores the remote-config defaults.
 */
public final class TestUtil {
    public static void idleUntil(BooleanSupplier condition) {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("condition not reached");
    }

    /**
     * Serves the dispatcher's answers on 127.0.0.1 and points the given root property at it.
     * Retrofit posts its callbacks to the main looper only on a Dalvik VM, as on Android.
     */
    public static MockWebServer serve(String rootProperty, Dispatcher dispatcher) throws Exception {
        System.setProperty("java.vm.name", "Dalvik");
        MockWebServer server = new MockWebServer();
        server.setDispatcher(dispatcher);
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty(rootProperty, server.url("/").toString());
        return server;
    }

    /** Closes the placeholder interstitial that is showing. */
    public static void closeInterstitial() {
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        ViewGroup layout = (ViewGroup) ad.findViewById(android.R.id.content);
        ((ViewGroup) layout.getChildAt(0)).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void setDefault(String key, Object value) {
        HashMap<String, Object> defaults = RemoteConfigDefaults.getDefaults();
        defaults.put(key, value);
        new RemoteConfigSetup.Builder(defaults).build();
        idleUntil(() -> AdConfig.getInstance().getString(key).equals(String.valueOf(value)));
    }

    public static void restoreDefaults() {
        HashMap<String, Object> defaults = RemoteConfigDefaults.getDefaults();
        new RemoteConfigSetup.Builder(defaults).build();
        idleUntil(() -> defaults.entrySet().stream().allMatch(e -> AdConfig.getInstance().getString(e.getKey()).equals(String.valueOf(e.getValue()))));
    }
}
