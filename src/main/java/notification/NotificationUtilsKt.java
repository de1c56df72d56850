/*
 * Asks the activity for POST_NOTIFICATIONS with request code 1; the answer comes back through the
 * activity's permission-result callback.
 */
package notification;

import web.WebFragment;

public final class NotificationUtilsKt {
    public static void requestNotificationPermission(WebFragment fragment) {
        fragment.activity.requestPermissions(new String[] {"android.permission.POST_NOTIFICATIONS"}, 1);
    }
}
