/*
 * Coroutine that mirrors a Boolean state onto the fragment's pull-to-refresh layout. When the
 * state is true it enables the layout and installs a RefreshListener and a
 * CanChildScrollUpCallback. When false it disables the layout and installs a
 * DisabledRefreshListener. A null refreshLayout makes the run a no-op.
 */
package app.webview;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import web.PullRefreshLayout;
import web.WebFragment;

public final class RefreshLayoutSync extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WebFragment fragment;
    public final State enabledState;

    public RefreshLayoutSync(WebFragment fragment, MutableState enabledState, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
        this.enabledState = enabledState;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RefreshLayoutSync(fragment, (MutableState) enabledState, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RefreshLayoutSync) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        SwipeRefreshLayout layout = fragment.refreshLayout;
        if(layout != null) {
            // This first pass sets enabled from the state, and the branch below sets it again from
            // a second read.
            layout.setEnabled(((Boolean)enabledState.getValue()).booleanValue());
        }

        // The value is unboxed from Boolean, so a null state value would throw a
        // NullPointerException.
        boolean enabled = ((Boolean)enabledState.getValue()).booleanValue();
        final PullRefreshLayout swipeRefreshLayout = fragment.refreshLayout;
        if(enabled) {
            if(swipeRefreshLayout != null) {
                swipeRefreshLayout.setEnabled(true);
                // Clearing the listener first detaches the previous one before the new
                // RefreshListener is attached.
                swipeRefreshLayout.setOnRefreshListener(null);
                swipeRefreshLayout.setOnRefreshListener(new RefreshListener(fragment, 0, swipeRefreshLayout));
                swipeRefreshLayout.setCanChildScrollUpCallback(new CanChildScrollUpCallback(fragment));
            }
        } else if(swipeRefreshLayout != null) {
            swipeRefreshLayout.setEnabled(false);
            // A listener stays installed while the layout is disabled, replacing any
            // RefreshListener set by an earlier enabled run.
            swipeRefreshLayout.setOnRefreshListener(new DisabledRefreshListener(3, swipeRefreshLayout));
        }

        return Unit.INSTANCE;
    }
}
