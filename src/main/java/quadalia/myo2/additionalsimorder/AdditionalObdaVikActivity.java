/*
 * Swaps the order flow's step fragments into one container as step ids arrive through the screen's
 * result listener, and records the step reached in currentStep. That field drives both back
 * handling and the bottom sheet, which is shown only on the shopping cart step. Back on the
 * confirmation step opens the contract screen, back with one back-stack entry finishes the
 * activity, and any other back pops a fragment. Order errors that step fragments report through
 * showError first close open dialogs, then become alerts on the screen view model. Once the screen
 * binding exists, the flow starts by navigating to the technology destination.
 */
package quadalia.myo2.additionalsimorder;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentTransaction;

import app.base.nav.ArchActivity;
import quadalia.myo2.app_navigation.RefreshMode;
import app.navigation.IntentFactory;
import app.resources.ResourceIds;
import app.resources.LayoutIds;
import app.screen.binding.ScreenBuilder;
import app.screen.binding.ScreenListener;
import app.screen.binding.ViewModelFragmentBinding;
import app.viewmodel.ViewModelBase;

/**
 * Hosts the SIM order flow. Its screen view model is ObdaVikErrorAlerts, so order events reported
 * by the step fragments are shown as alerts here.
 */
public class AdditionalObdaVikActivity extends ArchActivity implements AdditionalObdaVikCommunicator {

    /**
     * Stays null until the first navigateTo. onBackPressed and updateBottomSheetVisibility both
     * branch on it, so it must be set before either one runs.
     */
    public AdditionalObdaVikScreen currentStep = null;

    @Override
    public void showError(AdditionalObdaVikError event) {

        // Open dialogs are closed first, so an alert from an earlier event does not remain behind
        // the new one.
        closeAllDialogs();

        // The view model is null until the screen is bound. An event that arrives before then is
        // dropped, not queued.
        if (getViewModel() != null) {

            // Both book-error cases use the same dialog. The pending-order case passes false and
            // shows OK only, while ORDER_FAILED passes true to add a button that ends the flow.
            switch (event) {
                case PENDING_BOOK_ERROR:
                    ((ObdaVikErrorAlerts) getViewModel()).showBookError(false);
                    break;
                case ORDER_FAILED:
                    ((ObdaVikErrorAlerts) getViewModel()).showBookError(true);
                    break;
                case NO_PRICES:
                    ((ObdaVikErrorAlerts) getViewModel()).showNoPrices();
                    break;
                case MAX_SIM_AMOUNT:
                    ((ObdaVikErrorAlerts) getViewModel()).showMaxCardsReached();
                    break;
            }
        }
    }

    /**
     * Receives step ids from the screen's result listener. The current step is recorded before the
     * switch, so the later visibility update and back handling see the new step.
     */
    public final void navigateTo(int stepId, boolean backstack, Bundle args) {
        currentStep = AdditionalObdaVikScreen.parse(stepId);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        switch (currentStep) {
            case SIM_TECHNOLOGY:
                transaction.replace(ResourceIds.fragment_container, AdditionalObdaVikTechnologyFragment.newInstance(), AdditionalObdaVikTechnologyFragment.TAG);
                break;

            case SHOPPING_CART:
                transaction.replace(ResourceIds.fragment_container, AdditionalObdaVikShoppingCartFragment.newInstance(args), AdditionalObdaVikShoppingCartFragment.TAG);
                break;

            case CONFIRMATION:
                // Clearing the back stack here leaves no cart or technology step to return to
                // after an order; onBackPressed handles the confirmation step without popping.
                clearFragmentBackStack();
                transaction.replace(ResourceIds.fragment_container, AdditionalObdaVikConfirmationFragment.newInstance(args), AdditionalObdaVikConfirmationFragment.TAG);
                break;
        }
        if (backstack) {
            transaction.addToBackStack(null);
        }

        transaction.commit();
        // Running the transaction synchronously attaches the new fragment before the bottom sheet
        // visibility is recomputed.
        getSupportFragmentManager().executePendingTransactions();

        updateBottomSheetVisibility();
    }

    @Override
    public void onBackPressed() {
        closeAllDialogs();
        int entryCount = getSupportFragmentManager().getBackStackEntryCount();
        // The back stack was cleared on confirmation, so back leads to the contract screen instead
        // of popping.
        if (AdditionalObdaVikScreen.CONFIRMATION.equals(currentStep)) {
            navigationService.open(IntentFactory.openContract());
        } else if (entryCount == 1) {
            finish();
        } else {
            // The only step that can be popped back to here is technology, so currentStep is reset
            // by hand before the pop and the visibility update.
            currentStep = AdditionalObdaVikScreen.SIM_TECHNOLOGY;
            super.onBackPressed();
            updateBottomSheetVisibility();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateBottomSheetVisibility();
    }

    /**
     * Does nothing when the layout has no bottom sheet container.
     */
    public final void updateBottomSheetVisibility() {
        View bottomSheetContainer = findViewById(ResourceIds.bottom_sheet_container);
        if (bottomSheetContainer != null) {
            if (AdditionalObdaVikScreen.SHOPPING_CART.equals(currentStep)) {
                bottomSheetContainer.setVisibility(View.VISIBLE);
            } else {
                bottomSheetContainer.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public ViewModelFragmentBinding createFragment(ScreenBuilder screenBuilder) {
        // The result listener routes every step id from the screen to navigateTo, which makes it
        // the single entry point for step changes.
        return screenBuilder
                .viewModel(ObdaVikErrorAlerts.class, 10)
                .layout(LayoutIds.o2theme_additional_sim_order)
                .arguments(getIntent().getExtras())
                .refreshMode(RefreshMode.REFRESH_DISABLED)
                .setResultListener(this::navigateTo)
                .buildFragment(new ScreenListener() {

                    @Override
                    public void onBindingCreated(ViewModelBase viewModel, ViewDataBinding binding, Bundle arguments) {
                        this.onViewModelReady((ObdaVikErrorAlerts) viewModel, binding, arguments);
                    }

                    public void onViewModelReady(ObdaVikErrorAlerts viewModel, ViewDataBinding binding, Bundle arguments) {
                        super.onBindingCreated(viewModel, binding, arguments);
                        // Runs once the view model binding exists and opens the first step of the
                        // flow.
                        navigationService.navigate(AdditionalObdaVikDestinations.simTechnologyDestination());
                    }
                });
    }

    /**
     * Delegates to the controller, which closes every dialog it currently holds.
     */
    public void closeAllDialogs() {
        getController().closeAll();
    }

}
