/*
 * Coroutine run during page setup. It reloads the fragment when it is available and either saved
 * state exists or a reload is pending. It then sets fixed status-bar colours by API level,
 * registers a LiveData observer, binds the fragment and creates fresh state holders. pageConfig
 * decides whether the restorer is reset and whether a secondary holder is created.
 */
package app.webview;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import web.FragmentBinder;
import web.PageConfig;
import web.StateHolder;
import web.TaskRunnable;
import web.WebFragment;

import host.HostState;
import scroll.ScrollUtilsKt;
import statusbar.StatusBarUtilsKt;

import android.os.Build;
import android.os.Bundle;
import androidx.activity.ComponentActivity;
import androidx.lifecycle.MutableLiveData;

public final class InitPageSetup extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WebFragment fragment;

    public InitPageSetup(WebFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new InitPageSetup(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((InitPageSetup) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);

        Bundle savedState = fragment.savedState;
        boolean flagEnabled = false;
        // Saved state takes priority. pendingReload is consumed and cleared only when there is no
        // saved state, so after a restore the flag stays set for a later run.
        if (savedState != null && fragment.availability.isAvailable()) {
            ScrollUtilsKt.reload(fragment);
        } else if (fragment.availability.isAvailable() && fragment.pendingReload) {
            ScrollUtilsKt.reload(fragment);
            fragment.pendingReload = false;
        }

        ComponentActivity owner = fragment.lifecycleOwner;

        // From API 30 (R) the colours go in the order "#794696", "#ffffff" with the lifecycle
        // owner. Older versions pass them reversed, with the activity and true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            StatusBarUtilsKt.setStatusBarColor("#794696", "#ffffff", owner);
        } else {
            StatusBarUtilsKt.setStatusBarColorLegacy(fragment.activity, "#ffffff", "#794696", true);
        }

        HostState hostState = fragment.hostState;
        if (hostState != null) {
            MutableLiveData liveData = hostState.liveData;
            if (liveData != null) {
                LifecycleAction action = new LifecycleAction(fragment, 1);
                TaskRunnable observer = new TaskRunnable(4, action);
                // LiveData ties the observer to owner's lifecycle and stops delivering updates
                // once that owner is destroyed.
                liveData.observe(owner, observer);
            }
        }

        // The instance is not kept, so any effect comes from its constructor.
        new FragmentBinder(fragment);

        // A new holder replaces any earlier one on every run.
        fragment.stateHolder = new StateHolder();
        PageConfig pageConfig = fragment.pageConfig;
        boolean primaryPage = pageConfig != null && Intrinsics.areEqual(pageConfig.primary, Boolean.TRUE);
        // The restorer is reset unless pageConfig.primary is exactly Boolean.TRUE. A null config
        // or a null primary also causes a reset.
        if(!primaryPage) {
            fragment.restorer.reset();
        }

        if(pageConfig != null && pageConfig.flagHolder != null) {
            flagEnabled = Intrinsics.areEqual(pageConfig.flagHolder.value, Boolean.TRUE);
        }

        if(flagEnabled) {
            Boolean flagValue;
            // When flagEnabled is true, flagHolder is non-null and its value is TRUE, so this
            // re-read yields TRUE.
            if(pageConfig == null) {
                flagValue = null;
            } else if(pageConfig.flagHolder == null) {
                flagValue = null;
            } else {
                flagValue = pageConfig.flagHolder.value;
            }

            if(flagValue != null) {
                try {
                    // Any exception from the constructor is printed and swallowed, and
                    // secondaryStateHolder keeps its previous value.
                    fragment.secondaryStateHolder = new StateHolder();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        if(pageConfig != null && pageConfig.optionFlag != null) {
            Intrinsics.areEqual(pageConfig.optionFlag.value, Boolean.TRUE);
        }

        return Unit.INSTANCE;
    }
}
