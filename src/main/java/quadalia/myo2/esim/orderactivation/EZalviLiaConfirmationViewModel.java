/*
 * View model of the confirmation page. When initialized it plays a success vibration and records
 * RESULT_OK as the finish result. Its finishFlow command then leaves the flow for the order
 * target.
 */
package quadalia.myo2.esim.orderactivation;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;

import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.navigation.NavigationTargets;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.hapticfeedback.HapticFeedbackService;
import quadalia.myo2.hapticfeedback.HapticFeedbackType;

import javax.inject.Inject;

public class EZalviLiaConfirmationViewModel extends ViewModelBase {

	private final HapticFeedbackService hapticFeedbackService;
	private final NavigationService navigationService;

	/**
	 * Navigates to the order target before finishing. Calling finish first would close the screen
	 * before the navigation request is issued.
	 */
	private final Command<Object> finishFlow = new Command<Object>() {

		@Override
		public void execute(Object arg) {
			navigationService.navigate(NavigationTargets.toOrder());
			navigationService.finish();
		}
	};

	@Inject
	public EZalviLiaConfirmationViewModel(HapticFeedbackService hapticFeedbackService,
	                                           NavigationService navigationService) {

		this.hapticFeedbackService = hapticFeedbackService;
		this.navigationService = navigationService;
	}

	/**
	 * Returns the same Command instance on every call, so bindings always invoke this one
	 * finishFlow.
	 */
	public Command<Object> getFinishFlow() {
		return finishFlow;
	}

	@Override
	protected void processInit(@Nullable Bundle savedInstanceState) {
		super.processInit(savedInstanceState);

		hapticFeedbackService.vibrate(HapticFeedbackType.SUCCESS_CONFIRMATION);

		// Sets the result during init, so RESULT_OK is already in place before the user ever
		// triggers finishFlow.
		navigationService.setFinishResult(Activity.RESULT_OK);
	}
}
