/*
 * Builds the page's views and holds the state that its effects share. The constructor puts a
 * JavaScript-enabled WebView inside a PullRefreshLayout, and MainActivity uses that layout as its
 * content view. launch invokes an effect directly, with the fragment's scope and a null
 * continuation, on the caller's thread rather than in a new coroutine. Effects therefore read and
 * write these fields in the order in which they are launched. The nested classes give effects a
 * network check, history clearing and the navigation-bar inset.
 */
package web;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.webkit.WebView;
import androidx.activity.ComponentActivity;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.unit.Dp;

import host.HostState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

// The page: a WebView inside a pull-to-refresh layout, and the state its effects share.
public final class WebFragment {
    public final Activity activity;
    public final Context context;
    public final ComponentActivity lifecycleOwner;
    public final Bundle savedState;
    public final HostState hostState;
    public final PageConfig pageConfig;
    public final WebView webView;
    public final PullRefreshLayout refreshLayout;
    public final LayoutState layoutState = new LayoutState();
    public final Availability availability = new Availability();
    public final Restorer restorer = new Restorer();
    /**
     * Set by FragmentBinder when the main frame fails to load.
     */
    public boolean pendingReload;
    /**
     * These holders are null until an effect sets them; the tests expect secondaryStateHolder to
     * be set after a start.
     */
    public StateHolder stateHolder;
    public StateHolder secondaryStateHolder;
    public StateHolder permissionHolder;
    // The keyboard height in px, the scroll threshold taken from it, and whether pull to refresh is on.
    public final MutableState scrollY = mutableStateOf(0);
    public final MutableState threshold = mutableStateOf(new Dp(0));
    public final MutableState enabledState;
    /**
     * The empty context has no Job, so CoroutineScope adds a new one; no dispatcher is given.
     */
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE);

    public WebFragment(ComponentActivity activity, Bundle savedState, HostState hostState, PageConfig pageConfig,
            boolean refreshEnabled) {
        this.activity = activity;
        // The same activity serves as the Activity, the Context and the lifecycle owner.
        this.context = activity;
        this.lifecycleOwner = activity;
        this.savedState = savedState;
        this.hostState = hostState;
        this.pageConfig = pageConfig;
        this.enabledState = mutableStateOf(refreshEnabled);
        webView = new WebView(activity);
        // JavaScript is needed because effects evaluate scripts in the page, as the keyboard
        // test's evaluateJavascript callback shows.
        webView.getSettings().setJavaScriptEnabled(true);
        refreshLayout = new PullRefreshLayout(activity);
        // The WebView is the layout's only child, which is the child that SwipeRefreshLayout's
        // default scroll-up check reads.
        refreshLayout.addView(webView);
    }

    public void launch(Function2 effect) {
        // The effect runs before launch returns, so an effect launched later sees the changes of
        // one launched earlier.
        effect.invoke(scope, null);
    }

    private static MutableState mutableStateOf(Object value) {
        // With structural equality, writing a value equal to the current one, such as 600 after
        // 600, does not count as a change.
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    public static final class LayoutState {
        public final Inset inset = new Inset();
    }

    // The navigation bar's bottom inset.
    public static final class Inset {
        public int pixels;

        public int getPixels() {
            return pixels;
        }
    }

    /**
     * An inner class, so it reads the fragment's context.
     */
    public final class Availability {
        public boolean isAvailable() {
            NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                    .getActiveNetworkInfo();
            // getActiveNetworkInfo gives null when no network is active, and a network that is
            // still connecting gives false; both count as unavailable.
            return network != null && network.isConnected();
        }
    }

    public final class Restorer {
        // Clears the WebView's back history.
        public void reset() {
            webView.clearHistory();
        }
    }
}
