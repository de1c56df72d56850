package app;

import android.content.Intent;
import android.net.Uri;
import android.view.Window;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// Not a test (mvn test leaves it out): the README's command to start MainActivity with -Durl and
// -DthemeColor, printing what the page shows.
@RunWith(RobolectricTestRunner.class)
public class ShowPage {
    @Test
    public void show() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(System.getProperty("url", "about:blank")));
        intent.putExtra("themeColor", System.getProperty("themeColor"));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        Window window = activity.getWindow();
        System.out.printf("url: %s%nstatus bar: #%06x%nnavigation bar: #%06x%nrefresh enabled: %s%n",
                activity.fragment.webView.getUrl(), window.getStatusBarColor() & 0xffffff,
                window.getNavigationBarColor() & 0xffffff, activity.fragment.refreshLayout.isEnabled());
    }
}
