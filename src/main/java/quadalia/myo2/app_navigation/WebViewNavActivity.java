/*
 * InAppWebActivity variant that calls disableNavigation after creation and after each
 * configuration change, so its web pages are shown without navigation.
 */
package quadalia.myo2.app_navigation;

import android.content.res.Configuration;
import android.os.Bundle;

public abstract class WebViewNavActivity extends InAppWebActivity {

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        disableNavigation();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        disableNavigation();
    }

}
