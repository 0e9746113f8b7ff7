/*
 * Turns off navigation and the toolbar once the parent's onCreate finishes, and again after each
 * configuration change the parent handles.
 */
package quadalia.myo2.app_navigation;

import android.content.res.Configuration;
import android.os.Bundle;

/**
 * Base for activities that disable navigation and toolbar.
 */
public class BaseDisabledNavActivity extends BaseNavDrawerActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        disableNavigation();
        disableToolbar();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        disableNavigation();
        disableToolbar();
    }
}
