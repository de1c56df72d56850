package app.webview;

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

/**
 * Runs once when the page starts: restores or reloads content, sets status bar colors, registers
 * the host observer and creates the per-page state holders.
 */
public final class InitPageSetup extends s7.j_2 implements y7.n_2 {
    public final WebFragment fragment;

    public InitPageSetup(WebFragment fragment, q7.d_2 completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final q7.d_2 create(Object value, q7.d_2 completion) {
        return new InitPageSetup(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((InitPageSetup) create((S8.z_2) p1, (q7.d_2) p2)).invokeSuspend(l7.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        l7.a_2.e(result);

        Bundle savedState = fragment.savedState;
        boolean flagEnabled = false;
        // With saved state the page always reloads when available; otherwise it reloads only if a
        // reload was left pending.
        if (savedState != null && fragment.availability.isAvailable()) {
            ScrollUtilsKt.reload(fragment);
        } else if (fragment.availability.isAvailable() && fragment.pendingReload) {
            ScrollUtilsKt.reload(fragment);
            // Cleared after the reload so a pending reload runs at most once.
            fragment.pendingReload = false;
        }

        j.h_2 owner = fragment.lifecycleOwner;

         // The two helpers take the colors in opposite order: API 30+ gets "#794696" first, the
         // legacy path gets "#ffffff" first.
         if (Build.VERSION.SDK_INT >= 30) {
            StatusBarUtilsKt.setStatusBarColor("#794696", "#ffffff", owner);
         } else {
            StatusBarUtilsKt.setStatusBarColorLegacy(fragment.activity, "#ffffff", "#794696", true);
         }

         HostState hostState = fragment.hostState;
         // No observer is registered when hostState or its liveData is null.
         if (hostState != null) {
            androidx.lifecycle.D_2 liveData = hostState.liveData;
            if (liveData != null) {
               LifecycleAction action = new LifecycleAction(fragment, 1);
               TaskRunnable observer = new TaskRunnable(4, action);
               liveData.d(owner, observer);
            }
         }

      new FragmentBinder(fragment);

         // Replaced on every run, so earlier state in stateHolder is dropped.
         fragment.stateHolder = new StateHolder();
      PageConfig pageConfig = fragment.pageConfig;
      // A null pageConfig or a primary value other than TRUE counts as non-primary, which resets
      // the restorer.
      boolean primaryPage = pageConfig != null && z7.l_2.a(pageConfig.primary, Boolean.TRUE);
      if(!primaryPage) {
          fragment.restorer.reset();
      }

        if(pageConfig != null && pageConfig.flagHolder != null) {
           flagEnabled = z7.l_2.a(pageConfig.flagHolder.value, Boolean.TRUE);
        }

        if(flagEnabled) {
           Boolean flagValue;
           if(pageConfig == null) {
              flagValue = null;
          } else if(pageConfig.flagHolder == null) {
              flagValue = null;
          } else {
              flagValue = pageConfig.flagHolder.value;
          }

           // secondaryStateHolder is created only when the flag is TRUE; an exception is printed
           // and leaves the field unchanged.
           if(flagValue != null) {
              try {
                 fragment.secondaryStateHolder = new StateHolder();
              } catch (Exception e) {
                 e.printStackTrace();
              }
           }
        }

        if(pageConfig != null && pageConfig.optionFlag != null) {
           z7.l_2.a(pageConfig.optionFlag.value, Boolean.TRUE);
        }

        return l7.z_2.a;
    }
}
