/*
 * Holds the state of the success screen: the selected card and a confirmation text derived from
 * it. On load it plays the success vibration and sets the host's success LiveData to true. When
 * the response trigger runs, it tracks the OK click and opens either the SIM chooser or the home
 * screen, depending on the screen the host reports. The current context of the ActivityTracker
 * must implement CancellationHost on load and SimCardProvider when the trigger runs, since both
 * are cast without a check.
 */
package quadalia.myo2.udp.cancellation;

import app.viewmodel.ViewModelBase;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import action.model.ObservableTrigger;

import analytics2.AnalyticsTracker;

import app.haptics.VibrationEvent;
import app.haptics.VibrationPlayer;
import app.navigation.IntentFactory;
import app.navigation.NavigationHelper;

import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.udp.common.SimCard;
import quadalia.myo2.udp.common.SimCardScreen;
import quadalia.myo2.udp.common.SimCardProvider;
import quadalia.myo2.udp.common.SimCardType;

/**
 * This viewModel shows the confirmation after a successful removal of the SIM card.
 */
public class ConfirmationViewModel extends ViewModelBase {

	/**
	 * Set by the fragment at bind time; updateConfirmationText reads its card type.
	 */
	private final ObservableField<SimCard> selectedSimCard = new ObservableField<>();

	/**
	 * Bound text; stays null until updateConfirmationText runs.
	 */
	private final ObservableField<String> confirmationText = new ObservableField<>();

	private final ActivityTracker activityProvider;

	private final CMSResourceHelper cmsResourceHelper;

	private final AnalyticsTracker analytics;

	private final VibrationPlayer vibrationPlayer;

	private final NavigationHelper navigator;

	public ConfirmationViewModel(ActivityTracker activityProvider, CMSResourceHelper cmsResourceHelper, AnalyticsTracker analytics, VibrationPlayer vibrationPlayer, NavigationHelper navigator) {
		this.activityProvider = activityProvider;
		this.cmsResourceHelper = cmsResourceHelper;
		this.analytics = analytics;
		this.vibrationPlayer = vibrationPlayer;
		this.navigator = navigator;
	}

	@Override
	public void onLoad(Bundle state) {
		super.onLoad(state);
		// The detail fragment sets the same success flag back to false when it binds, so the flag
		// reads true only while this screen has loaded.
		vibrationPlayer.vibrateForEvent(VibrationEvent.SUCCESS_CONFIRMATION);
		((CancellationHost) activityProvider.getCurrentContext()).getSuccessLiveData().setValue(Boolean.TRUE);
	}

	private final ObservableTrigger responseListener = new ObservableTrigger() {

        @Override
        public void execute(Object o) {
            onRemoveSuccess((String) o);
        }


        // Tracks the click and then chooses the destination from the screen the host reports.
        public void onRemoveSuccess(String iccid) {
            analytics.trackStandardClick("remove_device_success", "remove_device_success_ok_clicked");
            SimCardScreen screen = ((SimCardProvider) activityProvider.getCurrentContext()).getScreen();
            // The constant is on the left of equals, so a null screen falls through to the home
            // screen.
            if (SimCardScreen.SIM_CHOOSER.equals(screen)) {
                navigator.open(IntentFactory.openSimCardChooser());
            } else {
                navigator.open(IntentFactory.openHome());
            }
        }
	};

	public ObservableTrigger getResponseListener() {
		return responseListener;
	}

	public ObservableField<String> getConfirmationText() {
		return confirmationText;
	}

	/**
	 * Updates the confirmation label with the proper data card/ multicard text
	 */
	public void updateConfirmationText() {
		// A multi-card type takes priority and gives "removeMulticardInfo"; otherwise DATA_CARD
		// gives "removeDatacardInfo"; any other type gives an empty string. A card must have been
		// set first, or get() returns null and the call throws.
		String text = selectedSimCard.get().getSimCardType().isMultiCardType() ? cmsResourceHelper.getString("removeMulticardInfo") : SimCardType.DATA_CARD.equals(selectedSimCard.get().getSimCardType()) ? cmsResourceHelper.getString("removeDatacardInfo") : "";
		confirmationText.set(text);
	}

	/*
	 * Set selected SIM card
	 */

	public void setSelectedSimCard(SimCard simCard) {
		selectedSimCard.set(simCard);
	}
}
