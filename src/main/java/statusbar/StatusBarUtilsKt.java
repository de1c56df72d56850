/*
 * Paints the system bars from color strings through the activity's Window. The API 30 entry point
 * sets the light navigation-bar look through the WindowInsetsController. The legacy entry point
 * uses the decor view's system-UI flags, and it takes its two colors in the opposite order.
 */
package statusbar;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import androidx.activity.ComponentActivity;

public final class StatusBarUtilsKt {
    // API 30 and above: the navigation bar is drawn light through the WindowInsetsController.
    public static void setStatusBarColor(String statusColor, String navigationColor, ComponentActivity activity) {
        Window window = activity.getWindow();
        // Color.parseColor throws IllegalArgumentException for a string it cannot read, such as a
        // hex color without its leading '#'.
        window.setStatusBarColor(Color.parseColor(statusColor));
        window.setNavigationBarColor(Color.parseColor(navigationColor));
        // Passing the light navigation bit as both value and mask changes only that bit and leaves
        // the status-bar appearance as it was; getInsetsController exists only from API 30.
        window.getInsetsController().setSystemBarsAppearance(
                WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }

    /**
     * The navigation color comes before the status color here, the reverse of setStatusBarColor.
     */
    public static void setStatusBarColorLegacy(Activity activity, String navigationColor, String statusColor,
            boolean lightNavigationBar) {
        Window window = activity.getWindow();
        window.setStatusBarColor(Color.parseColor(statusColor));
        window.setNavigationBarColor(Color.parseColor(navigationColor));
        if (lightNavigationBar) {
            View decor = window.getDecorView();
            // ORs the flag into the current visibility so that flags set elsewhere are kept.
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
    }
}
