// Stand-in for AndroidX ContextCompat.
package l1;

import android.content.Context;
import android.os.Process;

public final class e_2 {
    public static int b(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
