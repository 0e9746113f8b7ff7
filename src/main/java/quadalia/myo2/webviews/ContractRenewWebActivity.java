/*
 * Web screen tracked as start_web_tariff_offers. After the base onCreate, it starts a login
 * handover with the CMS value under vvl_active. loginUtils must be set before onCreate, because it
 * is dereferenced there.
 */
package quadalia.myo2.webviews;

import android.os.Bundle;

import quadalia.myo2.app_navigation.WebViewNavActivity;
import quadalia.myo2.login.LoginUtils;

public class ContractRenewWebActivity extends WebViewNavActivity {

    public LoginUtils loginUtils;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTrackScreenname("start_web_tariff_offers");
        loginUtils.startLoginHandover(getCMSString("vvl_active"));
    }
}
