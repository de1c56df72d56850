/*
 * Handles a pull on an enabled layout by reloading the fragment's WebView, then clearing the
 * layout's refreshing flag.
 */
package app.webview;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import scroll.ScrollUtilsKt;
import web.PullRefreshLayout;
import web.WebFragment;

// Reloads the page on a pull, then ends the refreshing.
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final WebFragment fragment;
    public final int mode;
    public final PullRefreshLayout layout;

    public RefreshListener(WebFragment fragment, int mode, PullRefreshLayout layout) {
        this.fragment = fragment;
        this.mode = mode;
        this.layout = layout;
    }

    @Override
    public void onRefresh() {
        ScrollUtilsKt.reload(fragment);
        // Without this the layout would stay refreshing, and it ignores new pulls while
        // refreshing.
        layout.setRefreshing(false);
    }
}
