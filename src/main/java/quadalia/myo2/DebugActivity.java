/*
 * Empty Activity subclass with no behaviour beyond what Activity provides.
 */
package quadalia.myo2;

import android.app.Activity;

public class DebugActivity extends Activity {
}
