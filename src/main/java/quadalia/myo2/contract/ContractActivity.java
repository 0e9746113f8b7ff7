/*
 * Hosts the contract screen. createFragment builds the content fragment from the container layout,
 * passes on the launching intent's extras, names the screen "contract", sets a title that depends
 * on the contract kind and allows manual refresh. Requests to navigate to tariff options are
 * marked done here, the login is checked on every resume, and each data update applies any pending
 * navigation.
 */
package quadalia.myo2.contract;

import app.resources.StringResourceIds;

import app.base.nav.ArchActivity2;

import app.resources.LayoutIds;

import app.screen.binding.ScreenBuilder;

import app.screen.binding.ViewModelFragmentBinding;

import android.os.Bundle;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.app_navigation.NavigationTarget;
import quadalia.myo2.app_navigation.NavigationRequest;
import quadalia.myo2.app_navigation.RefreshMode;
import quadalia.myo2.arch.repository.ReserveCancellationRepository;

public class ContractActivity extends ArchActivity2
{
    public SubscriptionManager subscriptionManager;
    public ReserveCancellationRepository repository;

        @Override
        public void processInit(Bundle bundle, Bundle bundle2) {
            super.processInit(bundle, bundle2);

        }

        @Override
        public ViewModelFragmentBinding createFragment(ScreenBuilder builder) {
            return builder.layout(LayoutIds.o2theme_contract_container).withExtras(getIntent().getExtras()).screenName("contract")
                    .setTitle(getContractTitle())
                    .refreshMode(RefreshMode.REFRESH_MANUAL_ALLOWED).buildFragment();
        }

        /**
         * The mobile check runs before the DSL check, so if both held, a mobile title would win.
         * Mobile contracts get one of two titles depending on the UDP flag, DSL contracts get the
         * DSL title, and any other contract falls back to the app name.
         */
        public final String getContractTitle() {
            if (isPostpaidMobile()) {
                return isUdpEnabled() ? getString(StringResourceIds.Cont_MobileContractTitle) : getString(StringResourceIds.Cont_MobileNonUdpContractTitle);
            } else if (isPostpaidDSL()) {
                return getString(StringResourceIds.Cont_DSLContractTitle);
            }
            return getString(StringResourceIds.ContApp_Name);
        }

    @Override
    public void onNavigation(NavigationRequest request) {
        super.onNavigation(request);

        // This runs after the base class has handled the request. It only marks the tariff options
        // destination as done and leaves all other destinations to super.
        if(request.hasDest(NavigationTarget.TARIFF_OPTIONS)) {
            request.setDone(NavigationTarget.TARIFF_OPTIONS);
        }
    }
    @Override
    public void onResume() {
        super.onResume();

        checkLogin();
    }
    @Override
    public void onUpdateData(boolean fullUpdate) {
        super.onUpdateData(fullUpdate);

        // Pending navigation is applied on every update, full or partial, after the base class has
        // processed the update.
        applyPendingNavigation();
    }
}
