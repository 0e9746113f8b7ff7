/*
 * Abstract base for screens that show one SIM card. onCreate takes the card, an optional swap card
 * and the entry screen from the intent extras, turning the UnifiedSimCardModel and
 * SimCardDetailsEntryPage forms into SimCard and SimCardScreen. The SimCardProvider and
 * SimCardFlags methods then serve these fields and fixed visibility answers to the shared screen
 * code. onActivityResult handles two request codes: after reauthentication it opens the order SIM
 * type selector unless that was cancelled, and after a successful result it clears the shipped
 * flag on the selected-card fragment's view model.
 */
package quadalia.myo2.udp.common;

import app.base.nav.ArchActivity;
import app.base.nav.ArchFragment;

import app.navigation.IntentFactory;

import app.operation.ClassOperation;

import app.resources.ResourceIds;

import app.brivedex.SimActionsViewModel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.io.Serializable;

import quadalia.myo2.login.ReauthData;
import quadalia.myo2.udp.detail.SimCardDetailSelectedCardFragment;

public abstract class SimCardActivity extends ArchActivity implements
        SimCardProvider, SimCardFlags {

    /**
     * Set in onCreate and non-null afterwards, since onCreate throws when the card is missing.
     */
    public SimCard simCard;
    /**
     * Swap card from PARAM_SWAP_SIM_CARD, returned by getInitialSimCard; it stays null when the
     * extra is absent.
     */
    public SimCard lanlaNexCard = null;
    public SimCardScreen entryPage;

    @Override
    public boolean isSimCardAvailable() {
        return false;
    }


    @Override
    public SimCardScreen getScreen() {
        return entryPage;
    }

    @Override
    public boolean isBackVisible() {
        return true;
    }

    @Override
    public boolean isToolbarVisible() {
        return true;
    }

    @Override
    public boolean isNavigationVisible() {
        return true;
    }

    @Override
    public boolean isCloseVisible() {
        return true;
    }


    @Override
    public final SimCard getSimCard() {
        return this.simCard;
    }

    @Override
    public boolean isTrackingEnabled() {
        return true;
    }

    public void navigate(ClassOperation op) {
        this.navigationService.open(op);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        switch (requestCode) {

            // Request 1005 ignores resultCode and asks ReauthData whether the reauthentication was
            // cancelled; if it was not, the order SIM type selector opens for this card from
            // SIM_DETAILS.
            case 1005:
                ReauthData reauth = ReauthData.getInstance(this);
                if (!reauth.isReauthCanceled()) {
                    navigate(IntentFactory.openOrderSimTypeSelector(getSimCard(), SimCardScreen.SIM_DETAILS));
                }
                break;

            // Only RESULT_OK resets the shipped flag, and both the fragment lookup and its view
            // model are null-checked before the cast and call.
            case 1010:
                if (resultCode == Activity.RESULT_OK) {

                    ArchFragment<?> fRef = (SimCardDetailSelectedCardFragment) getFragment(ResourceIds.udp_sim_detail_selected_card_fragment);
                    if (fRef != null && fRef.getViewModel() != null) {

                        ((SimActionsViewModel)fRef.getViewModel()).setSimShipped(false);
                    }
                }
                break;

            // Any other request code goes to the base activity.
            default:
                super.onActivityResult(requestCode, resultCode, data);

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // All extras are read before super.onCreate, so simCard, lanlaNexCard and entryPage are set
        // during the base class's creation steps.
        simCard = toSimCard(getIntent().getSerializableExtra("PARAM_SIM_CARD"));
        // A missing or null card aborts creation with an IllegalArgumentException naming the
        // extra.
        if (simCard == null) {
            throw new IllegalArgumentException("PARAM_SIM_CARD");
        }

        if (getIntent().hasExtra("PARAM_SWAP_SIM_CARD")) {
            lanlaNexCard = toSimCard(getIntent().getSerializableExtra("PARAM_SWAP_SIM_CARD"));
        }

        // Stays null when the intent carries no PARAM_ENTRY_PAGE.
        // NavigationTargets (the device list, the SIM chooser) pass the twin enum SimCardDetailsEntryPage.
        Serializable page = getIntent().getSerializableExtra("PARAM_ENTRY_PAGE");
        // The twin enum is mapped by ordinal through SimCardScreen.parse, so both enums must list
        // their constants in the same order; any other non-null value is cast straight to
        // SimCardScreen.
        entryPage = page instanceof SimCardDetailsEntryPage ? SimCardScreen.parse(((SimCardDetailsEntryPage) page).ordinal()) : (SimCardScreen) page;

        super.onCreate(savedInstanceState);
    }

    /**
     * NavigationTargets (the device list, the SIM chooser) pass a card as UnifiedSimCardModel.
     */
    private static SimCard toSimCard(Serializable card) {
        // null stays null, which onCreate then rejects, and a SimCard passes through unchanged.
        return card instanceof UnifiedSimCardModel
                ? new SimCard.SimCardBuilder().fromUnifiedSimCard((UnifiedSimCardModel) card).build() : (SimCard) card;
    }

    @Override
    public SimCard getInitialSimCard() {
        return lanlaNexCard;
    }
}
