package app.webview;

import web.StateHolder;
import web.WebFragment;

import notification.NotificationUtilsKt;

import android.os.Build;

public final class NotificationPermissionCheck extends s7.j_2 implements y7.n_2 {
    public final WebFragment fragment;

    public NotificationPermissionCheck(WebFragment fragment, q7.d_2 completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final q7.d_2 create(Object value, q7.d_2 completion) {
        return new NotificationPermissionCheck(fragment, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((NotificationPermissionCheck) create((S8.z_2) p1, (q7.d_2) p2)).invokeSuspend(l7.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        l7.a_2.e(result);
        WebFragment it = fragment;
        // Below API 33 the request is always made; on 33 and above only when the
        // POST_NOTIFICATIONS check returns nonzero.
        if(l1.e_2.b(it.context, "android.permission.POST_NOTIFICATIONS") != 0 && Build.VERSION.SDK_INT >= 33 || Build.VERSION.SDK_INT < 33) {
           NotificationUtilsKt.requestNotificationPermission(fragment);
        }

        // Created only on the first run and kept on later runs.
        if(fragment.permissionHolder == null) {
           fragment.permissionHolder = new StateHolder();
        }

        return l7.z_2.a;
    }

}
