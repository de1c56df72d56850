// Stand-in for kotlinx.coroutines' CoroutineScope: the effects never suspend, so one runs as
// effect.invoke(scope, null).
package S8;

public final class z_2 {
}
