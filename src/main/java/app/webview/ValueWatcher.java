package app.webview;

import R.T0_2;

import web.WebFragment;

public final class ValueWatcher extends s7.j_2 implements y7.n_2 {
    public final WebFragment fragment;
    public final T0_2 valueState;

    public ValueWatcher(WebFragment fragment, R.X_2 valueState, q7.d_2 completion) {
        super(2, completion);
        this.fragment = fragment;
        this.valueState = valueState;
    }

    @Override
    public final q7.d_2 create(Object value, q7.d_2 completion) {
        return new ValueWatcher(fragment, (R.X_2) valueState, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ValueWatcher) create((S8.z_2) p1, (q7.d_2) p2)).invokeSuspend(l7.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        l7.a_2.e(result);
        // valueState is read only once secondaryStateHolder exists; the cast needs the state to
        // hold a Number.
        if(fragment.secondaryStateHolder != null) {
           ((Number)valueState.getValue()).intValue();
        }

        return l7.z_2.a;
    }
}
