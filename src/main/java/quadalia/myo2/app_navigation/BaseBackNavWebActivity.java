/*
 * Web activity that calls disableNavigation after the superclass work in onCreate and
 * onConfigurationChanged; unlike BaseBackNavActivity, it does not repeat this in onResume.
 */
package quadalia.myo2.app_navigation;

import android.content.res.Configuration;
import android.os.Bundle;

public class BaseBackNavWebActivity extends InAppWebActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        disableNavigation();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        disableNavigation();
    }
}
