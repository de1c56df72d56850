// Stand-in for Kotlin's ResultKt.
package l7;

public final class a_2 {
    public static void e(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
