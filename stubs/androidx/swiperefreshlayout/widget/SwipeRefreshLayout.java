// Stand-in for AndroidX SwipeRefreshLayout: touch handling only, nothing drawn.
package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeRefreshLayout extends FrameLayout {
    public interface OnRefreshListener {
        void onRefresh();
    }

    private OnRefreshListener listener;
    private boolean refreshing;
    private float downY;

    public SwipeRefreshLayout(Context context) {
        super(context);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    public boolean canChildScrollUp() {
        return getChildCount() > 0 && getChildAt(0).canScrollVertically(-1);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && isEnabled() && !refreshing
                && event.getY() - downY > ViewConfiguration.get(getContext()).getScaledTouchSlop()
                && !canChildScrollUp()) {
            // This stub refreshes on a move past the touch slop; AndroidX refreshes on release
            // after a drag past its trigger distance.
            setRefreshing(true);
            if (listener != null) listener.onRefresh();
            return true;
        }
        return super.dispatchTouchEvent(event);
    }
}
