/*
 * Coroutine that requests the notification permission when needed. It then makes sure the fragment
 * has a permissionHolder, creating one only when the field is null.
 */
package app.webview;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import web.StateHolder;
import web.WebFragment;

import notification.NotificationUtilsKt;

import android.content.pm.PackageManager;
import android.os.Build;
import androidx.core.content.ContextCompat;

public final class NotificationPermissionCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WebFragment fragment;

    public NotificationPermissionCheck(WebFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new NotificationPermissionCheck(fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((NotificationPermissionCheck) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // && binds tighter than ||. The request runs on API 33 and up when POST_NOTIFICATIONS is
        // not granted, and on every run below API 33, where that runtime permission was not yet
        // defined.
        if(ContextCompat.checkSelfPermission(fragment.context, "android.permission.POST_NOTIFICATIONS")
                != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                || Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            NotificationUtilsKt.requestNotificationPermission(fragment);
        }

        // An existing holder is kept, so repeated runs never replace it.
        if(fragment.permissionHolder == null) {
            fragment.permissionHolder = new StateHolder();
        }

        return Unit.INSTANCE;
    }

}
