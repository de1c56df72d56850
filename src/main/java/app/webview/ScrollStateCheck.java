package app.webview;

import web.WebFragment;

import android.webkit.WebView;

public final class ScrollStateCheck extends s7.j_2 implements y7.n_2 {
    public final WebFragment fragment;

    public ScrollStateCheck(WebFragment fragment, q7.d_2 completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final q7.d_2 create(Object value, q7.d_2 completion) {
        return new ScrollStateCheck(fragment, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ScrollStateCheck) create((S8.z_2) p1, (q7.d_2) p2)).invokeSuspend(l7.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        l7.a_2.e(result);
        WebFragment it = fragment;
        j2.l_2 layout = it.refreshLayout;
        // Pull-to-refresh is enabled only when the WebView exists and has a URL; a missing WebView
        // or a null URL disables it.
        if(layout != null) {
           boolean enabled = false;
           WebView webView = it.webView;
           String url = webView != null?webView.getUrl():null;
           if(url != null) {
              System.out.println("the value is false " + false);
              enabled = true;
           }

           layout.setEnabled(enabled);
        }

        return l7.z_2.a;
    }
}
