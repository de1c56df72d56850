// Stand-in for Kotlin's SuspendLambda: the base of an effect body run in a scope.
package s7;

public abstract class j_2 implements q7.d_2 {
    public j_2(int arity, q7.d_2 completion) {
    }

    public abstract q7.d_2 create(Object value, q7.d_2 completion);

    public abstract Object invokeSuspend(Object result);
}
