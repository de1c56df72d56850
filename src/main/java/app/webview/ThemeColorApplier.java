package app.webview;

import web.TaskRunnable;
import web.ThemeInfo;
import web.WebFragment;
import host.HostState;

import statusbar.StatusBarUtilsKt;

import android.app.Activity;
import android.os.Build;

public final class ThemeColorApplier extends s7.j_2 implements y7.n_2 {
    public final ThemeInfo themeInfo;
    public final WebFragment fragment;

    public ThemeColorApplier(ThemeInfo themeInfo, WebFragment fragment, q7.d_2 completion) {
        super(2, completion);
        this.themeInfo = themeInfo;
        this.fragment = fragment;
    }

    @Override
    public final q7.d_2 create(Object value, q7.d_2 completion) {
        return new ThemeColorApplier(this.themeInfo, fragment, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ThemeColorApplier) create((S8.z_2) p1, (q7.d_2) p2)).invokeSuspend(l7.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        l7.a_2.e(result);
        // The color is applied right away, then a ConfigChangeHandler is registered so it is
        // applied again on each liveData update.
        if(Build.VERSION.SDK_INT >= 30) {
            String color = 
                    themeInfo.colorValue;

            z7.l_2.c(color);
            // Both color arguments come from colorValue, which must be non-null.
            StatusBarUtilsKt.setStatusBarColor(themeInfo.colorValue, color, fragment.lifecycleOwner);

            HostState hostState = fragment.hostState;
            if(hostState != null) {
                androidx.lifecycle.D_2 liveData = hostState.liveData;
                if(liveData != null) {
                    // (themeInfo, fragment) selects mode 0, the API 30+ path; it must match this
                    // branch.
                    ConfigChangeHandler action = new ConfigChangeHandler(themeInfo, fragment);
                    liveData.d(fragment.lifecycleOwner, new TaskRunnable(5, action));
                }
            }
        } else {
            Activity activity = fragment.activity;
            String color = themeInfo.colorValue;
            z7.l_2.c(color);
            String statusColor = themeInfo.colorValue;
            z7.l_2.c(statusColor);
            StatusBarUtilsKt.setStatusBarColorLegacy(activity, 
                    color,
                    statusColor,
                    true);

            HostState hostState = fragment.hostState;
            if(hostState != null) {
                androidx.lifecycle.D_2 liveData = hostState.liveData;
                if(liveData != null) {
                    // (fragment, themeInfo) selects mode 1, the legacy path; reversing the
                    // arguments would apply the API 30+ call on older devices.
                    ConfigChangeHandler action = new ConfigChangeHandler(fragment, themeInfo);
                    liveData.d(fragment.lifecycleOwner, new TaskRunnable(5, action));
                }
            }
        }

        return l7.z_2.a;
    }
}

// 2) theme color -> StatusBar 적용
