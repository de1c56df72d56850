/*
 * Function1 that ignores its argument and reapplies themeInfo.colorValue as both status-bar
 * colours. ThemeColorApplier registers it as a LiveData observer action, and the constructor used
 * to build it fixes which status-bar call runs.
 */
package app.webview;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import statusbar.StatusBarUtilsKt;
import web.ThemeInfo;
import web.WebFragment;

// mode 0: API 30 이상, 그 외: 이전 버전용 상태바 색 적용
public final class ConfigChangeHandler extends Lambda implements Function1 {
    public final int mode;
    public final WebFragment fragment;
    public final ThemeInfo themeInfo;

    /**
     * Passing the arguments in the order (fragment, themeInfo) selects mode 1, the legacy path
     * that uses the activity and a true flag.
     */
    public ConfigChangeHandler(WebFragment fragment, ThemeInfo themeInfo) {
        super(1);
        this.mode = 1;
        this.fragment = fragment;
        this.themeInfo = themeInfo;
    }

    /**
     * Passing the arguments in the order (themeInfo, fragment) selects mode 0, the path that uses
     * the fragment's lifecycle owner.
     */
    public ConfigChangeHandler(ThemeInfo themeInfo, WebFragment fragment) {
        super(1);
        this.mode = 0;
        this.themeInfo = themeInfo;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object newConfig) {
        switch(this.mode) {
            case 0: {
                String color = themeInfo.colorValue;
                // colorValue must be non-null; otherwise checkNotNull throws a
                // NullPointerException each time the observer fires.
                Intrinsics.checkNotNull(color);
                StatusBarUtilsKt.setStatusBarColor(color, color, fragment.lifecycleOwner);
                break;
            }

            default:
                String color = themeInfo.colorValue;
                Intrinsics.checkNotNull(color);
                StatusBarUtilsKt.setStatusBarColorLegacy(fragment.activity, color, color, true);
                break;
        }

        return Unit.INSTANCE;
    }
}
