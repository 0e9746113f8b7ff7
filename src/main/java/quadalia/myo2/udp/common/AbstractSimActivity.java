/*
 * Base activity for SIM card detail screens. It reads the card, an optional second card and the
 * entry page from the launching intent before the base activity is created, and exposes them
 * through the provider methods. It also reports which detail entry points are available. It reacts
 * to two child-activity results, re-authentication before an eSIM replacement and SIM activation,
 * and passes every other request code to the superclass. Subclasses choose the view model type and
 * may override the availability flags, but cannot override provideSimCard.
 */
package quadalia.myo2.udp.common;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import quadalia.myo2.R;
import quadalia.myo2.arch.navigation.NavigationTargets;
import quadalia.myo2.arch.navigation.targets.NavigationActivityTarget;
import quadalia.myo2.arch.navigation.targets.NavigationFragmentTarget;
import quadalia.myo2.arch.util.ArchBackActivity;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.login.ReauthData;
import quadalia.myo2.udp.detail.SimCardDetailSelectedCardFragment;
import quadalia.myo2.udp.detail.SimCardDetailSelectedCardViewModel;

/**
 * Abstract base class for all SIM card details.
 * Contains navigation for direct details (without sim-chooser) and selected card area for all details.
 */
public abstract class AbstractSimActivity<T extends ViewModelBase> extends ArchBackActivity<T> implements SimCardProvider, EntryPointAvailabilityProvider {
    /**
     * These request codes are matched in onActivityResult, and results for them are handled there
     * without reaching the superclass.
     */
    public static final int REAUTH_SIM_REPLACE_REQUEST = 1005;
    public static final int SIM_ACTIVATION_REQUEST = 1010;

    protected UnifiedSimCardModel simCard;
    protected UnifiedSimCardModel lanlaNexCard = null;
    protected SimCardDetailsEntryPage entryPage;

    protected void navigateTo(@NonNull final NavigationActivityTarget target) {
        navigationService.navigate(target);
    }

    @Override
    @CallSuper
    protected void onActivityResult(final int requestCode, final int resultCode,
                                    final Intent data) {
        switch (requestCode) {
            case REAUTH_SIM_REPLACE_REQUEST:
                // The result code is not checked here. Only the re-auth cancel flag decides
                // whether to go on to the eSIM replacement order for the current card, with SIM
                // details as the entry page.
                if (!ReauthData.getInstance(this).isReauthCanceled()) {
                    final UnifiedSimCardModel simCard = provideSimCard();
                    navigateTo(NavigationTargets.toESimReplacementOrder(simCard, SimCardDetailsEntryPage.SIM_DETAILS));
                }
                break;
            case SIM_ACTIVATION_REQUEST:
                // Only a successful activation disables the activate action. If the selected card
                // fragment or its view model is missing, nothing happens.
                if (resultCode == RESULT_OK) {
                    /* Disable activation on the selected card area */
                    final SimCardDetailSelectedCardFragment selectedCardFragment = (SimCardDetailSelectedCardFragment) getFragment(R.id.udp_sim_detail_selected_card_fragment);
                    if (selectedCardFragment != null && selectedCardFragment.getViewModel() != null) {
                        final SimCardDetailSelectedCardViewModel selectedCardViewModel = (SimCardDetailSelectedCardViewModel) selectedCardFragment.getViewModel();
                        selectedCardViewModel.enableActivation(false);
                    }
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // The fields are filled before super.onCreate, so they are already set when the base
        // activity's creation code runs.
        this.simCard = (UnifiedSimCardModel) getIntent().getSerializableExtra(Parameters.PARAM_SIM_CARD);
        if (simCard == null) {
            // A missing card extra stops the activity at once, with the extra's key as the
            // exception message.
            throw new IllegalArgumentException(Parameters.PARAM_SIM_CARD);
        }
        if (getIntent().hasExtra(Parameters.PARAM_SWAP_SIM_CARD)) {
            // Without this extra, lanlaNexCard stays null.
            this.lanlaNexCard = (UnifiedSimCardModel) getIntent().getSerializableExtra(Parameters.PARAM_SWAP_SIM_CARD);
        }
        // This is null when the intent carries no entry page extra.
        this.entryPage = (SimCardDetailsEntryPage) getIntent().getSerializableExtra(Parameters.PARAM_ENTRY_PAGE);
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public final UnifiedSimCardModel provideSimCard() {
        return this.simCard;
    }

    @Override
    public UnifiedSimCardModel provideLanlaNexCard() {
        return this.lanlaNexCard;
    }

    @Override
    public SimCardDetailsEntryPage provideSimCardEntryPage() {
        return this.entryPage;
    }

    protected void navigateTo(@NonNull final NavigationFragmentTarget target) {
        navigationService.navigate(target);
    }

    @Override
    public boolean allSimCardsOptionsEnabled() {
        // This is the only availability flag that is off here; subclasses can override any of
        // these flags to hide or show entry points.
        return false;
    }

    @Override
    public boolean isCallAndMailboxStatusAvailable() {
        return true;
    }

    @Override
    public boolean isMobilePrideLinAvailable() {
        return true;
    }

    @Override
    public boolean isMobileNumberSwapAvailable() {
        return true;
    }

    @Override
    public boolean isSmsAndCallPrioritySettingsAvailable() {
        return true;
    }

    @Override
    public boolean isThirdPartyServicesAvailable() {
        return true;
    }
}
