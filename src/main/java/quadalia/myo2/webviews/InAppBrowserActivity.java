/*
 * Web screen whose title is set to its target URL after the base onCreate has run.
 */
package quadalia.myo2.webviews;

import android.os.Bundle;

import quadalia.myo2.app_navigation.WebViewNavActivity;

public class InAppBrowserActivity extends WebViewNavActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getTargetUrl());
    }
}
