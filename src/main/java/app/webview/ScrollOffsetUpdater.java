/*
 * Coroutine that recomputes threshold from scrollY. It subtracts 1.8 times the fragment's inset
 * pixel value from the current scroll offset, converts the result with toPixels using the fragment
 * context, and stores it as a Dp. FocusedElementCallback compares scrollY against this threshold
 * before scrolling.
 */
package app.webview;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.unit.Dp;

import scroll.ScrollUtilsKt;
import web.WebFragment;

// 스크롤 오프셋 변화 감시 -> UI 업데이트
public final class ScrollOffsetUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WebFragment fragment;
    public final MutableState threshold;
    public final State scrollY;

    public ScrollOffsetUpdater(MutableState scrollY, MutableState threshold, WebFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
        this.scrollY = scrollY;
        this.threshold = threshold;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ScrollOffsetUpdater((MutableState) scrollY, threshold, fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ScrollOffsetUpdater) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        float offset = ScrollUtilsKt.getScrollY(scrollY);
        // Example: an offset of 300 with a 50 px inset gives 300 - 90 = 210 before conversion. A
        // large inset makes the difference negative, and nothing here clamps it.
        float converted = ScrollUtilsKt.toPixels(offset - fragment.layoutState.inset.getPixels() * 1.8F, fragment.context);
        Dp dp = new Dp(converted);
        // Wrapped in Dp because the threshold state holds that type, not a raw float.
        threshold.setValue(dp);
        return Unit.INSTANCE;
    }
}
