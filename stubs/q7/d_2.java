// Stand-in for Kotlin's Continuation.
package q7;

public interface d_2 {
}
