// Stand-in for AndroidX ComponentActivity.
package j;

public class h_2 extends android.app.Activity {
}
