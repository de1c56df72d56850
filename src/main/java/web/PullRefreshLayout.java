package web;

import android.content.Context;

import java.util.function.BooleanSupplier;

public final class PullRefreshLayout extends j2.l_2 {
    private BooleanSupplier canChildScrollUpCallback;

    public PullRefreshLayout(Context context) {
        super(context);
    }

    public void setCanChildScrollUpCallback(BooleanSupplier callback) {
        this.canChildScrollUpCallback = callback;
    }

    @Override
    public boolean canChildScrollUp() {
        return canChildScrollUpCallback != null ? canChildScrollUpCallback.getAsBoolean() : super.canChildScrollUp();
    }
}
