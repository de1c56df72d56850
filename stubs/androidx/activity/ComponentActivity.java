// Stand-in for AndroidX ComponentActivity.
package androidx.activity;

public class ComponentActivity extends android.app.Activity {
}
