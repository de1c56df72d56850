// Stand-in for Kotlin's float-literal matcher.
package Q8;

import kotlin.text.StringsKt;

public final class f_2 {
    public static final f_2 a = new f_2();

    public boolean a(String text) {
        return StringsKt.toFloatOrNull(text) != null;
    }
}
