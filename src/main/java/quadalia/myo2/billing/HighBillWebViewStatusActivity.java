/*
 * Hosts the high-bill status web bridge screen. The fragment arguments start from the CMS web
 * bridge configuration named by webBridgeName. The page tab and any high-bill data from the
 * launching intent are added on top. Navigation is disabled on every resume, and refresh is
 * disabled.
 */
package quadalia.myo2.billing;

import app.base.nav.ArchActivity2;

import app.resources.LayoutIds;
import app.resources.StringResourceIds;

import app.screen.binding.ScreenBuilder;
import app.screen.binding.ViewModelFragmentBinding;

import android.os.Bundle;

import billing.BillingEvent;

import quadalia.myo2.app_navigation.RefreshMode;
import quadalia.myo2.webviews.webbridge.WebBridgeConfig;

public class HighBillWebViewStatusActivity extends ArchActivity2 {

    public final String webBridgeName = "webBridgeHighBill";

    @Override
    public void onResume () {
        super.onResume();
        disableNavigation();
    }

    @Override
    public ViewModelFragmentBinding createFragment ( final ScreenBuilder builder ) {
        final Bundle params = WebBridgeConfig.fromCMS(this, webBridgeName).toBundle();
        if ( getIntent() != null ) {
            // Set whenever an intent exists, regardless of its extras.
            params.putString("EXTRA_PAGE",
                    "EXTRA_TAB_2");
        }
        if ( getIntent() != null && getIntent().hasExtra("HIGHBILL_INFO")) {
            params.putSerializable("HIGHBILL_INFO",
                    (BillingEvent) getIntent().getSerializableExtra("HIGHBILL_INFO"));
        }
        if ( getIntent() != null && getIntent().hasExtra("HIGHBILL_INVOICE_INFO")) {
            // The extra is read as a String and stored with putSerializable, since String is
            // Serializable.
            params.putSerializable("HIGHBILL_INVOICE_INFO",
                    getIntent().getStringExtra("HIGHBILL_INVOICE_INFO"));
        }

        // The same title string serves as both the screen title and the screen name.
        return builder.layout(LayoutIds.activity_high_bill_web_view_status)
                .setTitle(getString(StringResourceIds.high_bill_web_view_title))
                .arguments(params)
                .screenName(getString(StringResourceIds.high_bill_web_view_title))
                .refreshMode(RefreshMode.REFRESH_DISABLED)
                .buildFragment();

    }
}
