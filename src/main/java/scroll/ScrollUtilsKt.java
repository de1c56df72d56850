/*
 * Helpers shared by the page's effects: reading an int from a Compose State, reloading the WebView
 * and converting dp to px.
 */
package scroll;

import android.content.Context;
import androidx.compose.runtime.State;

import web.WebFragment;

public final class ScrollUtilsKt {
    public static int getScrollY(State state) {
        return ((Number) state.getValue()).intValue();
    }

    public static void reload(WebFragment fragment) {
        fragment.webView.reload();
    }

    /**
     * For example, 16 dp at density 2.0 gives 32 px.
     */
    public static float toPixels(float dp, Context context) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
