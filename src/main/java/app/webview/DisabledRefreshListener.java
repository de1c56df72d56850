package app.webview;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import web.PullRefreshLayout;

// The refresh listener of a disabled layout: ends the refreshing without reloading.
public final class DisabledRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final int mode;
    public final PullRefreshLayout layout;

    public DisabledRefreshListener(int mode, PullRefreshLayout layout) {
        this.mode = mode;
        this.layout = layout;
    }

    @Override
    public void onRefresh() {
        layout.setRefreshing(false);
    }
}
