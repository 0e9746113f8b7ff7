/*
 * Hosts the whole eSIM activation flow in one activity. The screen is built around
 * EsimActivationErrorViewModel, and the builder's result listener sends screen keys to showScreen,
 * which swaps the matching page into a single container. As EZalviLiaNavigator it serves the
 * pages' view models: showError, getSimProfile, getActivationInfoSource and closeFlow forward to
 * the activity's view model. They do nothing or return null while no view model exists. Once the
 * confirmation page has been shown, back finishes the activity instead of going back a step.
 */
package quadalia.myo2.esim.orderactivation;

import app.base.nav.ArchActivity;

import app.resources.LayoutIds;
import app.resources.StringResourceIds;
import app.resources.ResourceIds;

import app.screen.binding.ScreenBuilder;
import app.screen.binding.ScreenListener;
import app.screen.binding.ViewModelFragmentBinding;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MediatorLiveData;

import quadalia.myo2.udp.common.SimCard;

import quadalia.myo2.esim.util.ESimAlertType;

/**
 * The eSIM activation activity
 */
public class EZalviLiaActivity extends ArchActivity implements EZalviLiaNavigator {

    /**
     * Set only when CONFIRMATION is shown, and nothing here clears it, so back finishes the
     * activity from then on.
     */
    public boolean finishOnBack = false;

    @NonNull
    @Override
    public ViewModelFragmentBinding createFragment(@NonNull ScreenBuilder builder) {

        return builder
            .viewModel(EsimActivationErrorViewModel.class, 10)
            .layout(LayoutIds.o2theme_esim_activation)
            .withExtras(getIntent().getExtras())
            .setTitle(getString(StringResourceIds.esim_profile_label))
            .screenName("esim_activation")
            .setIndex(ESimScreen.DEVICE_SELECTION)
            .setResultListener(this::showScreen)
            .buildFragment(new ScreenListener<EsimActivationErrorViewModel>() {
                @Override
                public void onBindingCreated(EsimActivationErrorViewModel t, ViewDataBinding binding, Bundle savedInstanceState) {
                    super.onBindingCreated(t, binding, savedInstanceState);

                    if (t == null) return;

                    // Saved state is handed to the view model only when the activity is being
                    // restored, so a fresh start keeps the view model's initial state.
                    if (EZalviLiaActivity.this.isRestored()) {
                        t.restoreState(savedInstanceState);
                    }
                }
            });
    }

    private void showScreen(int screenKey, boolean addToBackStack, Bundle extras) {

        ESimScreen screen = ESimScreen.parse(screenKey);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction p = supportFragmentManager.beginTransaction();

        switch (screen) {
            case DEVICE_SELECTION:
                // replace removes whatever page the container holds. The tag allows the page to be
                // found later by key.
                p.replace(ResourceIds.esim_activation_fragment_container, EsimDeviceSelectionPage.create(), EsimDeviceSelectionPage.SCREEN_KEY);
                break;

            case PROFILE_INSTALL:
                // Only PROFILE_INSTALL and QR_PROFILE pass the extras on to their page.
                p.replace(ResourceIds.esim_activation_fragment_container, ESimProfileInstallFragment.newInstance(extras), ESimProfileInstallFragment.TAG);
                break;

            case FIND_APP:
                p.replace(ResourceIds.esim_activation_fragment_container, ESimFindAppFragment.newInstance(), ESimFindAppFragment.TAG);
                break;

            case QR_PROFILE:
                p.replace(ResourceIds.esim_activation_fragment_container, ESimQrProfileFragment.newInstance(extras), ESimQrProfileFragment.TAG);
                break;

            case CONFIRMATION:
                // Set before the transaction is committed, so back from the confirmation page, or
                // any later page, finishes the activity.
                finishOnBack = true;
                p.replace(ResourceIds.esim_activation_fragment_container, ESimConfirmationFragment.newInstance(), ESimConfirmationFragment.TAG);
                break;

            case COMPANION_APP:
                p.replace(ResourceIds.esim_activation_fragment_container, EsimCompanionAppPage.create(), EsimCompanionAppPage.SCREEN_KEY);
                break;

            case FINAL_ACTIVATION:
                p.replace(ResourceIds.esim_activation_fragment_container, EsimFinalActivationPage.create(), EsimFinalActivationPage.SCREEN_KEY);
                break;

            case CAMERA_FUNCTION:
                p.replace(ResourceIds.esim_activation_fragment_container, EsimCameraFunctionPage.create(), EsimCameraFunctionPage.SCREEN_KEY);
                break;

            case FOR_APPLE:
                p.replace(ResourceIds.esim_activation_fragment_container, ESimForAppleFragment.newInstance(), ESimForAppleFragment.TAG);
                break;

            default:
                // Unknown screens return before commit, so the transaction is dropped and the
                // current page stays.
                return;
        }

        // Without the back-stack entry, back does not return to the previous page.
        if (addToBackStack) p.addToBackStack(null);

        // commitAllowingStateLoss does not throw if state has already been saved, at the risk of
        // losing this change on restore. executePendingTransactions applies it at once, so the new
        // page exists when showScreen returns.
        p.commitAllowingStateLoss();
        getSupportFragmentManager().executePendingTransactions();
    }

    @Override
    public void showError(ESimAlertType status) {
        if (getViewModel() == null) {
            return;
        }
        ((EsimActivationErrorViewModel) getViewModel()).showError(status);
    }

    @Nullable
    @Override
    public SimCard getSimProfile() {
        if (getViewModel() == null) {
            return null;
        }
        return ((EsimActivationErrorViewModel) getViewModel()).getSimCard();
    }

    @Override
    public MediatorLiveData getActivationInfoSource() {
        if (getViewModel() == null) {
            return null;
        }
        // This is the source that ESimForAppleViewModel reads its ActivationCodeData from.
        return ((EsimActivationErrorViewModel) getViewModel()).getResult();
    }

    @Override
    public void onBackPressed() {
        if (finishOnBack) {
            finish();
        } else {
            super.onBackPressed();
            // Runs after default back handling, so any alert shown by the view model is dismissed
            // as the page is left.
            closeFlow();
        }
    }

    @Override
    public void closeFlow() {
        if (getViewModel() == null) {
            return;
        }
        ((EsimActivationErrorViewModel) getViewModel()).dismissAlert();
    }
}
