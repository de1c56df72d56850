/*
 * Coroutine that reads valueState as a Number and takes its int value, but only when the fragment
 * has a secondaryStateHolder. It changes no fields and always returns Unit.
 */
package app.webview;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import web.WebFragment;

public final class ValueWatcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WebFragment fragment;
    public final State valueState;

    public ValueWatcher(WebFragment fragment, MutableState valueState, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
        this.valueState = valueState;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The cast back to MutableState is needed because the field is typed State while the
        // constructor takes MutableState.
        return new ValueWatcher(fragment, (MutableState) valueState, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ValueWatcher) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Without a secondaryStateHolder, which InitPageSetup creates when its flag value is TRUE,
        // the state is not read. When it is read, a non-Number value would throw a
        // ClassCastException.
        if(fragment.secondaryStateHolder != null) {
            ((Number)valueState.getValue()).intValue();
        }

        return Unit.INSTANCE;
    }
}
