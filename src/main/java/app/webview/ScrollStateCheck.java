/*
 * Coroutine that enables the fragment's refresh layout only when the WebView exists and reports a
 * non-null URL, and disables it otherwise. Without a refresh layout it does nothing.
 */
package app.webview;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import web.WebFragment;

import android.webkit.WebView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class ScrollStateCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WebFragment fragment;

    public ScrollStateCheck(WebFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ScrollStateCheck(fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ScrollStateCheck) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        SwipeRefreshLayout layout = fragment.refreshLayout;
        if(layout != null) {
            // The false default covers both a null WebView and a WebView whose getUrl returns null
            // because no page is loaded.
            boolean enabled = false;
            WebView webView = fragment.webView;
            String url = webView != null?webView.getUrl():null;
            if(url != null) {
                System.out.println("the value is false " + false);
                enabled = true;
            }

            // This is called on every run, so a layout enabled earlier is turned off once the URL
            // is gone.
            layout.setEnabled(enabled);
        }

        return Unit.INSTANCE;
    }
}
