// Stand-in for Kotlin's Intrinsics.
package z7;

import kotlin.jvm.internal.Intrinsics;

public final class l_2 {
    public static void c(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
