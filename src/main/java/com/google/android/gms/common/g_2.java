package com.google.android.gms.common;

import java.util.function.BooleanSupplier;

import web.WebFragment;

// The refresh layout's can-child-scroll-up callback: true while the WebView is scrolled down.
public final class g_2 implements BooleanSupplier {
    public final WebFragment fragment;

    public g_2(WebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean getAsBoolean() {
        return fragment.webView.getScrollY() > 0;
    }
}
