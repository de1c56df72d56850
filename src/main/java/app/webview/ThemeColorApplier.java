/*
 * Coroutine that applies themeInfo.colorValue to the status bar. It then subscribes a
 * ConfigChangeHandler to the host's LiveData so the colour is reapplied on each update. API 30 and
 * up use setStatusBarColor with the lifecycle owner, and older versions use the legacy call with
 * the activity. The argument order given to ConfigChangeHandler selects the matching path.
 */
package app.webview;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import web.TaskRunnable;
import web.ThemeInfo;
import web.WebFragment;
import host.HostState;

import statusbar.StatusBarUtilsKt;

import android.os.Build;
import androidx.lifecycle.MutableLiveData;

// theme color -> StatusBar 적용
public final class ThemeColorApplier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ThemeInfo themeInfo;
    public final WebFragment fragment;

    public ThemeColorApplier(ThemeInfo themeInfo, WebFragment fragment, Continuation completion) {
        super(2, completion);
        this.themeInfo = themeInfo;
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ThemeColorApplier(this.themeInfo, fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ThemeColorApplier) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            String color = themeInfo.colorValue;
            // If colorValue is null this throws before anything is applied or observed.
            Intrinsics.checkNotNull(color);
            StatusBarUtilsKt.setStatusBarColor(themeInfo.colorValue, color, fragment.lifecycleOwner);

            HostState hostState = fragment.hostState;
            if(hostState != null) {
                MutableLiveData liveData = hostState.liveData;
                if(liveData != null) {
                    // The order (themeInfo, fragment) builds mode 0, which repeats the API 30+
                    // call made just above.
                    ConfigChangeHandler action = new ConfigChangeHandler(themeInfo, fragment);
                    // Every run adds a new observer, and LiveData keeps it until
                    // fragment.lifecycleOwner is destroyed.
                    liveData.observe(fragment.lifecycleOwner, new TaskRunnable(5, action));
                }
            }
        } else {
            String color = themeInfo.colorValue;
            Intrinsics.checkNotNull(color);
            StatusBarUtilsKt.setStatusBarColorLegacy(fragment.activity, color, color, true);

            HostState hostState = fragment.hostState;
            if(hostState != null) {
                MutableLiveData liveData = hostState.liveData;
                if(liveData != null) {
                    // The order (fragment, themeInfo) builds mode 1, the legacy call that matches
                    // this branch.
                    ConfigChangeHandler action = new ConfigChangeHandler(fragment, themeInfo);
                    liveData.observe(fragment.lifecycleOwner, new TaskRunnable(5, action));
                }
            }
        }

        return Unit.INSTANCE;
    }
}
