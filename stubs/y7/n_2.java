// Stand-in for Kotlin's Function2.
package y7;

public interface n_2 extends kotlin.jvm.functions.Function2 {
}
