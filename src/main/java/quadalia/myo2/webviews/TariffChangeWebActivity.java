/*
 * Web screen tracked as start_web_tariff_offers. After the base onCreate, its target URL is
 * replaced by the CMS value under tariffChangeUrl.
 */
package quadalia.myo2.webviews;

import android.os.Bundle;

import quadalia.myo2.app_navigation.WebViewNavActivity;

public class TariffChangeWebActivity extends WebViewNavActivity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTrackScreenname("start_web_tariff_offers");
        setTargetUrl(getCMSString("tariffChangeUrl"));
    }
}
