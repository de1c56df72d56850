/*
 * A one-argument Kotlin lambda that ignores both its configuration argument and the mode field,
 * and picks the bar-color helper by API level.
 */
package app.webview;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import statusbar.StatusBarUtilsKt;
import web.WebFragment;

import android.os.Build;

// Re-applies InitPageSetup's default bar colors on each host configuration.
public final class LifecycleAction extends Lambda implements Function1 {
    public final WebFragment fragment;
    public final int mode;

    public LifecycleAction(WebFragment fragment, int mode) {
        // super(1) declares the lambda's arity of one.
        super(1);
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object newConfig) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            StatusBarUtilsKt.setStatusBarColor("#794696", "#ffffff", fragment.lifecycleOwner);
        } else {
            // The legacy helper takes the navigation color first, so the same two colors appear in
            // swapped order; true also sets the light navigation-bar flag.
            StatusBarUtilsKt.setStatusBarColorLegacy(fragment.activity, "#ffffff", "#794696", true);
        }
        return Unit.INSTANCE;
    }
}
