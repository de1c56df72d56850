package app.webview;

import java.util.function.BooleanSupplier;

import web.WebFragment;

// The refresh layout's can-child-scroll-up callback: true while the WebView is scrolled down.
public final class CanChildScrollUpCallback implements BooleanSupplier {
    public final WebFragment fragment;

    public CanChildScrollUpCallback(WebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean getAsBoolean() {
        return fragment.webView.getScrollY() > 0;
    }
}
