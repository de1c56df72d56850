/*
 * Receives the script result from ActiveElementScroll and converts the focused element's bottom to
 * a float. It adds the fragment's inset in pixels to positive values only. It scrolls the WebView
 * down when the total exceeds 500 and scrollY differs from threshold.
 */
package app.webview;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import scroll.ScrollUtilsKt;
import web.WebFragment;

import android.view.View;
import android.webkit.ValueCallback;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class FocusedElementCallback implements ValueCallback {
    public final WebFragment fragment;
    public final State scrollY;
    public final MutableState threshold;

    public FocusedElementCallback(WebFragment fragment, State scrollY, MutableState threshold) {
        this.fragment = fragment;
        this.scrollY = scrollY;
        this.threshold = threshold;
    }

    @Override
    public final void onReceiveValue(Object value) {
        // JS 가 돌려준 포커스 요소의 bottom 값
        String result = (String) value;
        Intrinsics.checkNotNull(result);
        // Text that does not parse as a float, such as "null", gives null and falls back to -1,
        // the same as the no-focus case.
        Float parsed = StringsKt.toFloatOrNull(result);

        float bottom;
        if (parsed != null) {
            bottom = parsed;
        } else {
            bottom = -1.0F;
        }

        // Example: a bottom of 450 with a 60 px inset gives 510, which passes. Values of 0 or -1
        // skip the inset and never pass.
        if ((bottom > 0.0F ? bottom + fragment.layoutState.inset.getPixels() : bottom) > 500.0F) {
            // No scroll happens while scrollY equals threshold's int value.
            if (ScrollUtilsKt.getScrollY(scrollY) != ((Number) threshold.getValue()).intValue()) {
                View webView = fragment.webView;
                Intrinsics.checkNotNull(webView);
                // The scroll distance is scrollY's current value.
                if (webView.getVisibility() == View.VISIBLE) {
                    webView.scrollBy(0, ((Number) scrollY.getValue()).intValue());
                }
            }
        }
    }
}
