/*
 * Builds the page in onCreate and starts its effects in onStart. onCreate copies the intent's
 * extras into a PageConfig and creates the WebFragment with a new HostState. It makes the
 * fragment's refresh layout the content view, loads the intent's data URI (about:blank when it has
 * none) and launches the refresh-layout sync. onStart launches the setup and notification effects,
 * plus the theme effect when a color is given, on every start. onConfigurationChanged passes each
 * new Configuration into the HostState's liveData.
 */
package app;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import androidx.activity.ComponentActivity;

import app.webview.InitPageSetup;
import app.webview.NotificationPermissionCheck;
import app.webview.RefreshLayoutSync;
import app.webview.ThemeColorApplier;
import host.HostState;
import web.PageConfig;
import web.StateHolder;
import web.ThemeInfo;
import web.WebFragment;

// Shows the page of the intent's URL; extras: primary, flag, refresh and themeColor.
public class MainActivity extends ComponentActivity {
    /**
     * Set in onCreate; onStart and onConfigurationChanged dereference it, so both rely on onCreate
     * having run first.
     */
    public WebFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        PageConfig pageConfig = new PageConfig();
        pageConfig.primary = booleanExtra("primary");
        Boolean flag = booleanExtra("flag");
        // flagHolder is created only when the intent carries the extra, so it stays null when the
        // extra is absent.
        if (flag != null) {
            pageConfig.flagHolder = new StateHolder();
            pageConfig.flagHolder.value = flag;
        }
        // The refresh extra defaults to true, so pull to refresh is on unless the intent turns it
        // off.
        fragment = new WebFragment(this, savedInstanceState, new HostState(), pageConfig,
                intent.getBooleanExtra("refresh", true));
        setContentView(fragment.refreshLayout);
        Uri url = intent.getData();
        fragment.webView.loadUrl(url != null ? url.toString() : "about:blank");
        fragment.launch(new RefreshLayoutSync(fragment, fragment.enabledState, null));
    }

    // The theme color is applied after InitPageSetup's default colors, so that it stays on the bars.
    @Override
    protected void onStart() {
        super.onStart();
        fragment.launch(new InitPageSetup(fragment, null));
        fragment.launch(new NotificationPermissionCheck(fragment, null));
        String themeColor = getIntent().getStringExtra("themeColor");
        if (themeColor != null) {
            fragment.launch(new ThemeColorApplier(new ThemeInfo(themeColor), fragment, null));
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Each new configuration reaches whatever observes the liveData, such as the effects that
        // re-apply the bar colors.
        fragment.hostState.liveData.setValue(newConfig);
    }

    private Boolean booleanExtra(String name) {
        // Returns null, not false, for an absent extra, so pageConfig.primary can tell an unset
        // option from an explicit false.
        return getIntent().hasExtra(name) ? getIntent().getBooleanExtra(name, false) : null;
    }
}
