/*
 * Backs the removal confirmation screen. It holds the removed SIM card and an info text as
 * observable fields for data binding, and exposes a command for the confirmation button. At init
 * it vibrates with the success pattern and flags the hosting activity's confirmation flow. On
 * close it tracks the click and navigates to the SIM chooser or to home, depending on the
 * activity's entry page. Both steps cast the activity context, so the activity must implement
 * SimCardCancellationCommunicator and SimCardProvider.
 */
package quadalia.myo2.udp.cancellation;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.navigation.NavigationTargets;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.hapticfeedback.HapticFeedbackService;
import quadalia.myo2.hapticfeedback.HapticFeedbackType;
import quadalia.myo2.udp.common.SimCardDetailsEntryPage;
import quadalia.myo2.udp.common.SimCardProvider;
import quadalia.myo2.udp.common.SimCardType;
import quadalia.myo2.udp.common.UnifiedSimCardModel;

import javax.inject.Inject;

public class SimCardCancellationConfirmationViewModel extends ViewModelBase {

    private final CMSResourceHelper cmsResourceHelper;
    private final ActivityContextProvider contextProvider;
    private final GATracker tracker;
    private final HapticFeedbackService hapticFeedbackService;
    private final NavigationService navigationService;
    private final ObservableField<UnifiedSimCardModel> simCard = new ObservableField<>();
    private final ObservableField<String> cmsText = new ObservableField<>();

    /**
     * The string input is ignored; because the constant is on the left of equals, a null entry
     * page falls through to home.
     */
    private final Command<String> closeActivity = new Command<String>() {
        @Override
        public void execute(String input) {
            tracker.trackButtonClick("remove_device_success", "remove_device_success_ok_clicked");
            SimCardProvider provider = (SimCardProvider) contextProvider.getContext();
            SimCardDetailsEntryPage simCardDetailsEntryPage = provider.provideSimCardEntryPage();
            if (SimCardDetailsEntryPage.SIM_CHOOSER.equals(simCardDetailsEntryPage)) {
                navigationService.navigate(NavigationTargets.toSimChooser());
            } else {
                navigationService.navigate(NavigationTargets.toHome());
            }
        }
    };

    @Inject
    public SimCardCancellationConfirmationViewModel(final ActivityContextProvider contextProvider,
            final CMSResourceHelper cmsResourceHelper,
            final GATracker tracker,
            final HapticFeedbackService hapticFeedbackService,
            final NavigationService navigationService) {
        this.contextProvider = contextProvider;
        this.cmsResourceHelper = cmsResourceHelper;
        this.tracker = tracker;
        this.hapticFeedbackService = hapticFeedbackService;
        this.navigationService = navigationService;
    }

    public Command<String> getCloseActivity() {
        return closeActivity;
    }

    public ObservableField<String> getCmsText() {
        return cmsText;
    }

    public ObservableField<UnifiedSimCardModel> getSimCard() {
        return simCard;
    }

    @Override
    protected void processInit(@Nullable Bundle savedInstanceState) {
        super.processInit(savedInstanceState);
        // Each init vibrates once and sets the confirmation flag to true; nothing in this class
        // resets it.
        hapticFeedbackService.vibrate(HapticFeedbackType.SUCCESS_CONFIRMATION);

        ((SimCardCancellationCommunicator) contextProvider.getContext()).getIsConfirmationFlow().setValue(true);
    }

    /**
     * Chooses the info text from the card type. Multi-card types are checked first and win over
     * the data-card check. Data cards get their own text, and every other type gets an empty
     * string. setSimCard must have been called with a non-null card first, because simCard.get()
     * is dereferenced.
     */
    public void setCmsText() {
        final String cmsTextText;
        if (simCard.get().getSimCardType().isMultiCardType()) {
            cmsTextText = cmsResourceHelper.getCMSResource("removeMulticardInfo");
        } else if (SimCardType.DATA_CARD.equals(simCard.get().getSimCardType())) {
            cmsTextText = cmsResourceHelper.getCMSResource("removeDatacardInfo");
        } else {
            cmsTextText = "";
        }
        cmsText.set(cmsTextText);
    }

    public void setSimCard(UnifiedSimCardModel simCard) {
        this.simCard.set(simCard);
    }

}
