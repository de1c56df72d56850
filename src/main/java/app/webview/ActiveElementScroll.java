package app.webview;

import R.T0_2;

import scroll.ScrollUtilsKt;
import web.WebFragment;

import android.webkit.WebView;

// 포커스된 요소의 위치를 JS 로 조회해 필요하면 스크롤
public final class ActiveElementScroll extends s7.j_2 implements y7.n_2 {
    /**
     * The constructor takes scrollY, threshold, fragment, not the order the fields are declared
     * in.
     */
    public final WebFragment fragment;
    public final R.X_2 threshold;
    public final T0_2 scrollY;

    public ActiveElementScroll(R.X_2 scrollY, R.X_2 threshold, WebFragment fragment, q7.d_2 completion) {
        super(2, completion);
        this.fragment = fragment;
        this.scrollY = scrollY;
        this.threshold = threshold;
    }

    @Override
    public final q7.d_2 create(Object value, q7.d_2 completion) {
        WebFragment webFragment = fragment;
        return new ActiveElementScroll((R.X_2) scrollY, threshold, webFragment, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ActiveElementScroll) create((S8.z_2) p1, (q7.d_2) p2)).invokeSuspend(l7.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        l7.a_2.e(result);
        T0_2 scrollState = scrollY;
        // The JavaScript check runs only when scrollY is above 200 and the WebView exists.
        if(ScrollUtilsKt.getScrollY(scrollState) > 200) {
           WebFragment webFragment = fragment;
           WebView webView = webFragment.webView;
           if(webView != null) {
              // The script returns the focused element's bottom edge in viewport coordinates, or
              // -1 when nothing is focused; the result reaches FocusedElementCallback as a string.
              webView.evaluateJavascript("(function() {var activeElement = document.activeElement;if(activeElement) {   var rect = activeElement.getBoundingClientRect();   return rect.bottom;} else {   return -1;}})()",
                      new FocusedElementCallback(webFragment, scrollState, threshold));
           }
        }

        return l7.z_2.a;
    }
}
