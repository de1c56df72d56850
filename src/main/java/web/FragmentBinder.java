/*
 * Wires the page's WebView and refresh layout to the effects when it is constructed. A finished
 * page load launches ScrollStateCheck. A main-frame error only marks the page for a later reload.
 * Each window-insets pass splits the bottom inset into navigation bar and keyboard, stores them,
 * then launches the three keyboard effects in order.
 */
package web;

import android.os.Build;
import android.view.WindowInsets;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.webview.ActiveElementScroll;
import app.webview.ScrollOffsetUpdater;
import app.webview.ScrollStateCheck;
import app.webview.ValueWatcher;

// Binds the page's WebView callbacks and window insets to its effects.
public final class FragmentBinder {
    public FragmentBinder(WebFragment fragment) {
        fragment.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                fragment.launch(new ScrollStateCheck(fragment, null));
            }

            // Called for main-frame load errors only.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // No reload happens here; the tests expect a later restart of the activity to
                // reload once and clear the flag.
                fragment.pendingReload = true;
            }
        });
        fragment.refreshLayout.setOnApplyWindowInsetsListener((view, insets) -> {
            // Below API 30 the keyboard is the part of the system window inset above the stable one.
            boolean api30 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
            int navigationBar = api30 ? insets.getInsets(WindowInsets.Type.navigationBars()).bottom
                    : insets.getStableInsetBottom();
            // For example, below API 30 a 650 px system-window bottom and a 50 px stable bottom
            // give a 600 px keyboard.
            fragment.scrollY.setValue(api30 ? insets.getInsets(WindowInsets.Type.ime()).bottom
                    : insets.getSystemWindowInsetBottom() - navigationBar);
            fragment.layoutState.inset.pixels = navigationBar;
            // Both values are stored before the effects launch, so each effect reads the heights
            // of this pass.
            fragment.launch(new ScrollOffsetUpdater(fragment.scrollY, fragment.threshold, fragment, null));
            fragment.launch(new ActiveElementScroll(fragment.scrollY, fragment.threshold, fragment, null));
            fragment.launch(new ValueWatcher(fragment, fragment.scrollY, null));
            // Returning the insets unconsumed lets the layout still pass them on to its WebView
            // child.
            return insets;
        });
    }
}
