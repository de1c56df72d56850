// Stand-in for Kotlin's Lambda.
package z7;

public abstract class n_2 extends kotlin.jvm.internal.Lambda {
    public n_2(int arity) {
        super(arity);
    }
}
