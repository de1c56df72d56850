/*
 * Robolectric tests that drive MainActivity with intents and check the WebView shadow, the bar
 * colors, permission requests and touch-driven refreshes. start creates, starts, resumes and shows
 * the activity. The helpers paint the bars black before a night-mode switch, to show which colors
 * are painted again, and simulate a downward pull. A test that changes SDK_INT puts it back in
 * finally, so that later tests run at the configured level.
 */
package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Insets;
import android.net.Uri;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowInsets;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import web.WebFragment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String URL = "https://example.org/page";
    private static final String PERMISSION = "android.permission.POST_NOTIFICATIONS";

    private static Intent page() {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(URL));
    }

    private static ActivityController<MainActivity> start(Intent intent) {
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    private static void assertBars(MainActivity activity, String status, String navigation) {
        assertEquals(Color.parseColor(status), activity.getWindow().getStatusBarColor());
        assertEquals(Color.parseColor(navigation), activity.getWindow().getNavigationBarColor());
    }

    // Paints the bars black, then switches night mode, which the activity handles itself.
    private static void blackBarsThenNightMode(ActivityController<MainActivity> controller) {
        // Black matches none of the expected colors, so a later match proves the colors were
        // painted again after the change.
        controller.get().getWindow().setStatusBarColor(Color.BLACK);
        controller.get().getWindow().setNavigationBarColor(Color.BLACK);
        Configuration night = new Configuration(controller.get().getResources().getConfiguration());
        night.uiMode = Configuration.UI_MODE_TYPE_NORMAL | Configuration.UI_MODE_NIGHT_YES;
        // Because the activity handles this change itself, configurationChange calls
        // onConfigurationChanged instead of recreating the activity.
        controller.configurationChange(night);
    }

    private static void pull(View layout) {
        // The pull is a 390 px drag from y 10 to y 400, well beyond the touch slop.
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, 10, 400, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 60, MotionEvent.ACTION_UP, 10, 400, 0));
    }

    @Test
    public void startLoadsTheUrlInTheRefreshLayout() {
        MainActivity activity = start(page()).get();
        WebFragment fragment = activity.fragment;
        // The shadow records the URL that onCreate passed to loadUrl.
        assertEquals(URL, shadowOf(fragment.webView).getLastLoadedUrl());
        assertSame(fragment.refreshLayout, fragment.webView.getParent());
        // Attached because setup makes the activity visible.
        assertTrue(fragment.refreshLayout.isAttachedToWindow());
        assertEquals("app.webview", activity.getPackageName());
    }

    @Test
    public void pageStartSetsDefaultBarsAndReloadsWhenNeeded() {
        // A true flag extra makes onCreate create flagHolder.
        ActivityController<MainActivity> controller = start(page().putExtra("flag", true));
        WebFragment fragment = controller.get().fragment;
        ShadowWebView webView = shadowOf(fragment.webView);
        // The first start already paints the default bars, clears the history and sets
        // secondaryStateHolder.
        assertBars(controller.get(), "#794696", "#ffffff");
        assertTrue(webView.wasClearHistoryCalled());
        assertNotNull(fragment.secondaryStateHolder);
        // No reload happens without an earlier load error.
        assertEquals(0, webView.getReloadInvocations());

        blackBarsThenNightMode(controller);
        assertBars(controller.get(), "#794696", "#ffffff");

        // Simulates a main-frame load error, which only sets pendingReload.
        webView.getWebViewClient().onReceivedError(fragment.webView, -2, "no connection", URL);
        // Stopping and starting again runs onStart once more; the pending reload is expected to
        // happen once there and to clear the flag.
        controller.stop().start();
        assertEquals(1, webView.getReloadInvocations());
        assertFalse(fragment.pendingReload);

        controller.recreate();
        // The recreated activity has a new fragment and WebView, which is also expected to show
        // one reload.
        assertEquals(1, shadowOf(controller.get().fragment.webView).getReloadInvocations());
    }

    @Test
    public void themeColorStaysOnTheBarsAcrossConfigurationChanges() {
        ActivityController<MainActivity> controller = start(page().putExtra("themeColor", "#336699"));
        // The theme color goes on both bars and still holds after night mode, after the defaults
        // have been painted again.
        assertBars(controller.get(), "#336699", "#336699");
        blackBarsThenNightMode(controller);
        assertBars(controller.get(), "#336699", "#336699");
    }

    @Test
    public void themeColorBelowApi30UsesTheLegacyPath() {
        int sdk = Build.VERSION.SDK_INT;
        // Forces the pre-API-30 branch; the saved value is put back in finally.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.Q);
        try {
            ActivityController<MainActivity> controller = start(page().putExtra("themeColor", "#336699"));
            assertBars(controller.get(), "#336699", "#336699");
            // The legacy path also sets the light navigation-bar flag.
            assertTrue((controller.get().getWindow().getDecorView().getSystemUiVisibility()
                    & View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR) != 0);
            blackBarsThenNightMode(controller);
            assertBars(controller.get(), "#336699", "#336699");
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void notificationPermissionIsRequestedOnlyWhenNotGranted() {
        MainActivity activity = start(page()).get();
        // The first start asks for POST_NOTIFICATIONS because it has not been granted.
        assertArrayEquals(new String[] {PERMISSION},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);

        shadowOf(activity.getApplication()).grantPermissions(PERMISSION);
        // Once the permission is granted, a fresh activity asks for nothing.
        assertNull(shadowOf(start(page()).get()).getLastRequestedPermission());
    }

    @Test
    public void pullReloadsUnlessThePageIsScrolledDown() {
        WebFragment fragment = start(page()).get().fragment;
        ShadowWebView webView = shadowOf(fragment.webView);
        // Runs the page-finished callbacks, so the page-finished effect runs before the pulls.
        webView.performSuccessfulPageLoadClientCallbacks();
        // Enabled because the refresh extra defaults to true.
        assertTrue(fragment.refreshLayout.isEnabled());

        pull(fragment.refreshLayout);
        // At scroll 0 the pull reloads once.
        assertEquals(1, webView.getReloadInvocations());

        fragment.webView.scrollTo(0, 100);
        // At scroll 100 the child can scroll up, so this pull is ignored and the count stays 1.
        pull(fragment.refreshLayout);
        assertEquals(1, webView.getReloadInvocations());
    }

    @Test
    public void disabledRefreshNeverReloads() {
        WebFragment fragment = start(page().putExtra("refresh", false)).get().fragment;
        // With refresh set to false the layout stays disabled after setup.
        assertFalse(fragment.refreshLayout.isEnabled());
        shadowOf(fragment.webView).performSuccessfulPageLoadClientCallbacks();
        pull(fragment.refreshLayout);
        // A disabled layout ignores the pull, so nothing reloads.
        assertEquals(0, shadowOf(fragment.webView).getReloadInvocations());
    }

    @Test
    public void keyboardScrollsTheFocusedElementIntoView() {
        WebFragment fragment = start(page()).get().fragment;
        // API 30 insets with a 600 px keyboard and a 50 px navigation bar, so scrollY becomes 600
        // and the stored inset 50.
        fragment.refreshLayout.dispatchApplyWindowInsets(new WindowInsets.Builder()
                .setInsets(WindowInsets.Type.ime(), Insets.of(0, 0, 0, 600))
                .setInsets(WindowInsets.Type.navigationBars(), Insets.of(0, 0, 0, 50))
                .build());
        WebView webView = fragment.webView;
        // The keyboard effects query the page through evaluateJavascript; the test feeds the last
        // callback replies by hand.
        ValueCallback<String> callback = shadowOf(webView).getLastEvaluatedJavascriptCallback();
        assertNotNull(callback);

        callback.onReceiveValue("\"not a number\"");
        // A reply that is not a number leaves the WebView unscrolled.
        assertEquals(0, webView.getScrollY());
        callback.onReceiveValue("460");
        // A numeric reply of 460 is expected to scroll the WebView to 600.
        assertEquals(600, webView.getScrollY());
    }
}
