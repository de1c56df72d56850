package B1;

import web.PullRefreshLayout;

// The refresh listener of a disabled layout: ends the refreshing without reloading.
public final class d_2 implements j2.l_2.OnRefreshListener {
    public final int mode;
    public final PullRefreshLayout layout;

    public d_2(int mode, PullRefreshLayout layout) {
        this.mode = mode;
        this.layout = layout;
    }

    @Override
    public void onRefresh() {
        layout.setRefreshing(false);
    }
}
