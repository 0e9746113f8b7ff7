/*
 * Shows the complete-usage detail screen. createFragment configures a screen with a fixed layout,
 * a title from CMS, the launching intent's extras as arguments and refresh turned off. Once the
 * binding exists, it puts one of two child fragments into the fragment container. The boolean
 * extra detailPageType picks which one, so the calling intent controls the page type.
 */
package quadalia.myo2.mibevo.details.detailsNg;

import app.base.nav.ArchActivity;

import app.resources.LayoutIds;
import app.resources.ResourceIds;

import app.screen.binding.ScreenBuilder;
import app.screen.binding.ScreenListener;
import app.screen.binding.ViewModelFragmentBinding;

import app.viewmodel.AbstractViewModel;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentTransaction;

import quadalia.myo2.app_navigation.RefreshMode;
import quadalia.myo2.cms.CMSResourceHelper;
import mibevo.detail.UsageDetailFragment;

import app.usagedetails.NationalUsageFragment;

public class DetailsNgActivity extends ArchActivity {

    @Override
    public ViewModelFragmentBinding createFragment(ScreenBuilder builder) {
        return builder.layout(LayoutIds.o2theme_mibevo_data_details_ngocs)
                .setTitle(CMSResourceHelper.getInstance(this).getString("usageMonitorCompleteUsageTitle"))
                .arguments(getIntent().getExtras())
                .refreshMode(RefreshMode.REFRESH_DISABLED)
                .buildFragment(new ScreenListener<AbstractViewModel>() {
                    @Override
                    public void onBindingCreated(AbstractViewModel viewModel, ViewDataBinding binding, Bundle bundleArgs) {
                        super.onBindingCreated(viewModel, binding, bundleArgs);

                        // Bundle.getBoolean returns false when the key is absent, so a missing
                        // detailPageType falls through to UsageDetailFragment, just as a null
                        // bundle does.
                        if(bundleArgs!=null && bundleArgs.getBoolean("detailPageType")) {
                            // Diff types of detail page fragment
                            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                            // replace removes any fragment already in the container, and the tag
                            // lets the new fragment be found again by name.
                            transaction.replace(ResourceIds.fragment_container, NationalUsageFragment.newInstanceWithArgs(bundleArgs), NationalUsageFragment.TAG);
                            transaction.commit();
                        }else {
                            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                            // On this branch bundleArgs may be null, and it is passed to
                            // newInstance as it is.
                            transaction.replace(ResourceIds.fragment_container, UsageDetailFragment.newInstance(bundleArgs), UsageDetailFragment.TAG);
                            transaction.commit();
                        }
                    }
                });
    }

}
