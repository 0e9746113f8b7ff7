/*
 * Shows the offers through a web bridge configured by the CMS entry webBridgeOffers; isEnabled
 * reports whether this path is available on the device.
 */
package quadalia.myo2.benefitsoffers;

import app.base.nav.ArchActivity2;
import app.resources.LayoutIds;
import app.resources.StringResourceIds;
import app.screen.binding.ScreenBuilder;
import app.screen.binding.ViewModelFragmentBinding;

import android.content.Context;
import android.os.Bundle;

import quadalia.myo2.app_navigation.RefreshMode;
import quadalia.myo2.utils.StringUtils;
import quadalia.myo2.webviews.webbridge.WebBridge;
import quadalia.myo2.webviews.webbridge.WebBridgeConfig;

public class BenefitsWebBridgeActivity extends ArchActivity2 {

    public static boolean isEnabled(Context context){
        // True only when the device supports the bridge and the CMS config enables it.
        return WebBridge.isBridgeSupported()
                && WebBridgeConfig.fromCMS(context, "webBridgeOffers").isEnabled();
    }


    @Override
    public ViewModelFragmentBinding createFragment(ScreenBuilder builder) {

        final WebBridgeConfig webBridgeConfig = WebBridgeConfig.fromCMS(this, "webBridgeOffers");

        // The CMS config becomes the fragment arguments, and any EXTRA_PAGE from the launching
        // intent is added to them.
        final Bundle params = webBridgeConfig.toBundle();

        if(getIntent() != null && getIntent().hasExtra("EXTRA_PAGE")){
            params.putString("EXTRA_PAGE", getIntent().getStringExtra("EXTRA_PAGE"));
        }

        // A non-empty configured title is used; otherwise the standard offers string is used.
        final String title = StringUtils.isNotEmpty(webBridgeConfig.getTitle())
                ? webBridgeConfig.getTitle()
                : getString(StringResourceIds.O2Offers);

        // Uses the same home_offers screen name as BenefitsActivity and turns refreshing off.
        return builder
                .layout(LayoutIds.o2theme_benefits_webbridge)
                .setTitle(title)
                .arguments(params)
                .screenName("home_offers")
                .refreshMode(RefreshMode.REFRESH_DISABLED)
                .buildFragment();
    }
}
