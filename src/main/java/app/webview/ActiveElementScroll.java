/*
 * Coroutine body that acts only when the offset read from scrollY exceeds 200. It then asks the
 * fragment's WebView for the bottom edge of the focused DOM element. It passes the answer to
 * FocusedElementCallback along with the same scrollY and threshold states, and that callback
 * decides whether to scroll. Nothing happens if the offset is 200 or less or if the WebView is
 * null.
 */
package app.webview;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import scroll.ScrollUtilsKt;
import web.WebFragment;

import android.webkit.WebView;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

// 포커스된 요소의 위치를 JS 로 조회해 필요하면 스크롤
public final class ActiveElementScroll extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WebFragment fragment;
    public final MutableState threshold;
    public final State scrollY;

    public ActiveElementScroll(MutableState scrollY, MutableState threshold, WebFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
        this.scrollY = scrollY;
        this.threshold = threshold;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each launch gets a fresh instance that carries the same captured states and fragment but
        // its own continuation.
        return new ActiveElementScroll((MutableState) scrollY, threshold, fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ActiveElementScroll) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if(ScrollUtilsKt.getScrollY(scrollY) > 200) {
            WebView webView = fragment.webView;
            if(webView != null) {
                // The script returns rect.bottom in viewport coordinates, or -1 when no element
                // has focus. WebView delivers the result asynchronously as a string to the
                // callback.
                webView.evaluateJavascript("(function() {var activeElement = document.activeElement;if(activeElement) {   var rect = activeElement.getBoundingClientRect();   return rect.bottom;} else {   return -1;}})()",
                        new FocusedElementCallback(fragment, scrollY, threshold));
            }
        }

        return Unit.INSTANCE;
    }
}
