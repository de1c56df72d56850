/*
 * A SwipeRefreshLayout whose scroll-up check can be replaced by a supplier, such as one that reads
 * the WebView's scroll position.
 */
package web;

import android.content.Context;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.function.BooleanSupplier;

public final class PullRefreshLayout extends SwipeRefreshLayout {
    private BooleanSupplier canChildScrollUpCallback;

    public PullRefreshLayout(Context context) {
        super(context);
    }

    public void setCanChildScrollUpCallback(BooleanSupplier callback) {
        this.canChildScrollUpCallback = callback;
    }

    @Override
    public boolean canChildScrollUp() {
        // Without a callback the parent's check is used; while the check returns true, a pull
        // counts as scrolling the child and starts no refresh.
        return canChildScrollUpCallback != null ? canChildScrollUpCallback.getAsBoolean() : super.canChildScrollUp();
    }
}
