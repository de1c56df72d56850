// Stand-in for Kotlin's Function1.
package y7;

public interface k extends kotlin.jvm.functions.Function1 {
}
