/*
 * Hosts the eSIM order flow in one activity. The screen builder binds an EsimErrorAlertViewModel
 * and routes every step result to showStep, which swaps fragments in the main or lower-tab
 * container. On binding, readArguments takes the SIM card and entry page from saved state or the
 * intent, then opens the lower tab and the SIM chooser. The confirmationShown flag and the entry
 * page decide in onBackPressed whether back leaves to an entry screen, pops a step, or closes the
 * activity. Alert display and dismissal, and the live data exposed to the flow, are delegated to
 * the view model.
 */
package quadalia.myo2.esim.orderswap;

import app.esim.EsimFlowHost;
import quadalia.myo2.esim.util.ESimAlertType;
import app.esim.EsimStep;

import app.base.nav.ArchActivity;
import app.navigation.IntentFactory;
import app.providers.EsimErrorAlertViewModel;
import app.providers.EsimOrderBasketFragment;
import app.providers.EsimOrderConfirmationFragment;
import app.providers.EsimOrderLowerTabFragment;
import app.providers.EsimReplacementNavigation;
import app.providers.EsimReplacementViewModel;
import app.providers.EsimSimChooserFragment;
import app.providers.EsimSimChooserViewModel;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.screen.binding.ScreenBuilder;
import app.screen.binding.ScreenListener;
import app.screen.binding.ViewModelFragmentBinding;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MediatorLiveData;

import quadalia.myo2.udp.common.SimCard;
import quadalia.myo2.udp.common.SimCardScreen;

/**
 * Main ESim activity for module process
 */
public class EObdaVikSIMActivity extends ArchActivity implements EsimFlowHost {

    /**
     * Set true only when the confirmation step is shown, and reset by every other handled step.
     */
    public boolean confirmationShown = false;
    /**
     * Kept once set, because readArguments fills it from the intent only while it is null.
     */
    public SimCardScreen entryPage;

    /**
     * The selected-SIM live data returned here is the view model's alert events, and the step live
     * data below is its alert visibility.
     */
    @Override
    public MediatorLiveData getSelectedSimLiveData(){
        return  ((EsimErrorAlertViewModel)getViewModel()).getAlertEvents();
    }

    @Override
    public MediatorLiveData getStepLiveData(){
        return ((EsimErrorAlertViewModel)getViewModel()).getAlertVisibility();
    }

    @Override
    public void showError(ESimAlertType hotlineStatus ){
        ((EsimErrorAlertViewModel)getViewModel()).showPriceDataError(hotlineStatus);
    }


    @Override
    public ViewModelFragmentBinding createFragment(ScreenBuilder screenBuilder) {
        /*
         *  initialize and create screen
         */
        EObdaVikSIMActivity activity = this;
        // Each step result reported through the screen is forwarded to showStep with its
        // back-stack flag and bundle.
        return screenBuilder.viewModel(EsimErrorAlertViewModel.class, 42)
           .arguments(getIntent().getExtras())
                .layout(LayoutIds.o2theme_esim_order_sim)
                .setResultListener((step, stepBack, p) -> { activity.showStep(step, stepBack, p); })
                .buildFragment(new ScreenListener<EsimErrorAlertViewModel>() {
                    @Override
                    public void onBindingCreated(EsimErrorAlertViewModel vm, ViewDataBinding binding, Bundle savedInstance) {
                        super.onBindingCreated(vm, binding, savedInstance);
                        /* read activity arguments */
                        readArguments(savedInstance);
                    }
                });
    }

    /**
     * Reads the sim card and entry page from the saved state or the intent extras
     * and opens the first steps of the flow.
     * @param savedInstanceState saved state, may be null
     **/
    public final void readArguments(Bundle savedInstanceState) {

        SimCard simCard = null;
        // Saved state is used only when both the card and the entry page are present with the
        // right types; otherwise both are looked up in the intent extras below.
        if (savedInstanceState != null &&
                savedInstanceState.getSerializable("PARAM_SIM_CARD") instanceof SimCard
                && savedInstanceState.getSerializable("PARAM_ENTRY_PAGE") instanceof SimCardScreen) {

            simCard = (SimCard) savedInstanceState.getSerializable("PARAM_SIM_CARD");
            entryPage = (SimCardScreen) savedInstanceState.getSerializable("PARAM_ENTRY_PAGE");
        }
        //fall back to the intent extras
        if (simCard == null) {
            Bundle argument = getIntent().getExtras();
            if (argument != null
                    && argument.getSerializable("PARAM_SIM_CARD") instanceof SimCard) {
                simCard = (SimCard) argument.getSerializable("PARAM_SIM_CARD");
            }
        }


        if (entryPage == null) {
            Bundle argument = getIntent().getExtras();
            if (argument != null
                    && argument.getSerializable("PARAM_ENTRY_PAGE") instanceof SimCardScreen) {
                entryPage = (SimCardScreen) argument.getSerializable("PARAM_ENTRY_PAGE");
            }
        }

        /* initialize lower tab first, then the sim chooser */
        navigationService.navigate(EsimReplacementNavigation.buildLowerTabArgs());
        // The chooser receives simCard even when it is still null because neither source held a
        // SimCard.
        navigationService.navigate(EsimReplacementNavigation.buildChooserArgs(simCard, true));
    }



    /**
     * Shows the fragment for the given step of the order SIM flow
     * @param step step of the order SIM flow
     * @param stepBack whether the step is added to the back stack
     * @param p arguments provided with every new step
     */
    private void showStep(int step, boolean stepBack, Bundle p) {

        Bundle args = p;
        String tag = "";
        Fragment f  = null;
        // Steps outside the four handled cases reach the default branch and return before anything
        // is committed.
        EsimStep fStep = EsimStep.parse(step);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        switch (fStep) {
            case ESIM_ICCID_CHOOSER:
                tag = EsimSimChooserViewModel.TAG;
                f = EsimSimChooserFragment.newInstance(args);
                confirmationShown = false;
                transaction.replace(ResourceIds.esim_order_sim_fragment_container, f, tag);
                break;
            case ESIM_ORDER_BASKET:
                tag = EsimOrderBasketFragment.TAG;
                f = EsimOrderBasketFragment.newInstance(args);
                confirmationShown = false;
                transaction.replace(ResourceIds.esim_order_sim_fragment_container, f, tag);
                break;
            case ESIM_ORDER_CONFIRMATION:
                tag = EsimOrderConfirmationFragment.TAG;
                // The confirmation fragment takes no arguments, so the step bundle is dropped
                // here.
                f = EsimOrderConfirmationFragment.newInstance();
                confirmationShown = true;
                /** clear back stack to ensure we can never step back to history */
                clearFragmentBackStack();
                transaction.replace(ResourceIds.esim_order_sim_fragment_container, f, tag);
                break;
            case LOWER_TAB:
                tag = EsimReplacementViewModel.TAG;
                f = EsimOrderLowerTabFragment.newInstance();
                confirmationShown = false;
                // Only the lower tab goes into esim_lower_tab_container; the other three steps
                // replace the main container.
                transaction.replace(ResourceIds.esim_lower_tab_container, f, tag);
                break;
            default:
                return;
        }

        // Only steps requested with stepBack are recorded, so back can return to the fragment they
        // replaced.
        if (stepBack) {
            transaction.addToBackStack(null);
        }

        transaction.commit();
        // Pending transactions run at once, so the fragment is attached before showStep returns,
        // as when readArguments opens two steps in a row.
        getSupportFragmentManager().executePendingTransactions();
    }

    @Override
    public void onBackPressed() {

        int backStackEntryCount = getSupportFragmentManager().getBackStackEntryCount();

        // Leaving to an entry screen needs exactly one back-stack entry, a known entry page and
        // the confirmation showing. For example, a count of 1 with TARIFF_AND_OPTIONS after
        // confirmation opens the contract screen and finishes.
        if(backStackEntryCount == 1 && entryPage != null && confirmationShown) {

            switch (entryPage) {

                case SIM_CHOOSER:
                    navigationService.open(IntentFactory.openSimCardChooser());
                    break;
                case TARIFF_AND_OPTIONS:
                    navigationService.open(IntentFactory.openContract());
                    break;
                case ESIM_PROFILE_ERROR:
                    // For a profile-error entry, the live data value is cast to SimCard to reopen
                    // that profile; with no value the home screen opens instead.
                    if (getSelectedSimLiveData().getValue() != null) {
                        navigationService.open(IntentFactory.openESimProfile((SimCard) getSelectedSimLiveData().getValue()));
                    } else {
                        navigationService.open(IntentFactory.openHome());
                    }
                    break;
                default:
                    navigationService.open(IntentFactory.openHome());
                    break;
            }

            finish();
        } else if (backStackEntryCount > 1 && entryPage != null && !confirmationShown) {
            super.onBackPressed();
        } else {
            finish();
            super.onBackPressed();
        }
    }

    @Override
    public void dismissError() {
        ((EsimErrorAlertViewModel)getViewModel()).dismissAlert();
    }

}
