/*
 * Abstract activity base that turns off both navigation and the toolbar after the superclass has
 * finished creating the activity or handling a configuration change.
 */
package quadalia.myo2.app_navigation;

import android.content.res.Configuration;
import android.os.Bundle;

public abstract class DrawerNavActivity extends BaseNavDrawerActivity {

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        disableNavigation();
        disableToolbar();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        disableNavigation();
        disableToolbar();
    }

}
