// Stand-in for Kotlin's Unit.
package l7;

public final class z_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
