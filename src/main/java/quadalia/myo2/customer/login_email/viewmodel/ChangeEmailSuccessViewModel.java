/*
 * Backs the screen shown after a successful email change. Loading it plays a success vibration and
 * fills the observable success message from a CMS string, with the brand placeholder replaced by
 * the app name. The close command finishes the activity through the navigation helper.
 */
package quadalia.myo2.customer.login_email.viewmodel;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import action.model.ObservableTrigger;

import app.haptics.VibrationEvent;
import app.haptics.VibrationPlayer;
import app.navigation.NavigationHelper;
import app.resources.StringResourceIds;
import app.viewmodel.ViewModelBase;

import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.utils.StringUtils;

public class ChangeEmailSuccessViewModel extends ViewModelBase
{

	private final CMSResourceHelper cmsResourceHelper;
	private final VibrationPlayer vibrationPlayer;
	private final StringResourceFormatter resourceProvider;
	private final NavigationHelper navigator;

	/**
	 * Starts empty and stays empty when the CMS string is missing or blank, so the view then shows
	 * no text.
	 */
	private ObservableField<String> successMessage = new ObservableField<>("");

	private final ObservableTrigger closeCommand = new ObservableTrigger()
	{

		@Override
		public void execute(Object state)
		{

			getNavigator(ChangeEmailSuccessViewModel.this).finishActivity();
		}
	};

	public ChangeEmailSuccessViewModel(CMSResourceHelper cmsResourceHelper,
	                                     VibrationPlayer vibrationPlayer,
	                                     StringResourceFormatter resourceProvider,
	                                     NavigationHelper router)
	{

		this.cmsResourceHelper = cmsResourceHelper;
		this.vibrationPlayer = vibrationPlayer;
		this.resourceProvider = resourceProvider;
		this.navigator = router;
	}

	public static NavigationHelper getNavigator(ChangeEmailSuccessViewModel viewModel)
	{

		return viewModel.navigator;
	}

	@Override public void onLoad(Bundle savedInstance)
	{

		super.onLoad(savedInstance);

		// The vibration runs on each onLoad call, before the text is set.
		vibrationPlayer.vibrateForEvent(VibrationEvent.SUCCESS_CONFIRMATION);
		updateDescription();
	}

	private void updateDescription()
	{

		String rawText = cmsResourceHelper.getString("changeEmailSuccessDescription");
		if (rawText != null && StringUtils.isNotEmpty(rawText))
		{

			// Example: a CMS text "Your ${BRAND} login changed" becomes that sentence with the
			// formatted app name in place of the placeholder; String.replace swaps every
			// occurrence, not just the first.
			String successText = rawText.replace("${BRAND}", resourceProvider.formatString(StringResourceIds.app_name));
			successMessage.set(successText);
		}
	}


	public ObservableTrigger getCloseCommand()
	{

		return closeCommand;
	}

	public ObservableField<String> getSuccessMessage()
	{

		return successMessage;
	}
}
