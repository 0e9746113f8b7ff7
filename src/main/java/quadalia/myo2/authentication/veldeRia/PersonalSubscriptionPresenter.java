/*
 * View model of the confirmation page. onLoad plays a success vibration and reads the login flag
 * and the chosen PersonalSubscription from the arguments, and callbackListener later completes the
 * flow. Outside the login flow the trigger invalidates the cached authorized subscriptions data
 * and saves the selected subscription's frontend name; in both cases it finishes with RESULT_OK
 * through the NavigationHelper. onLoad must run before the trigger fires, because the listener
 * reads the fields it sets.
 */
package quadalia.myo2.authentication.veldeRia;

import android.app.Activity;
import android.os.Bundle;

import action.model.ObservableTrigger;

import app.haptics.VibrationEvent;
import app.haptics.VibrationPlayer;
import app.navigation.NavigationHelper;
import app.prefs.AppSettings;
import app.prefs.FieldDefinitions;
import app.prefs.ResponseCache;
import app.viewmodel.ViewModelBase;

import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.authentication.veldeRia.api.PersonalSubscription;

public class PersonalSubscriptionPresenter extends ViewModelBase
{
	public PersonalSubscription selectedSubscription;
	public boolean isOpenedByLogin;
	public final VibrationPlayer vibrationPlayer;
	public final AppSettings appSettings;
	public final ResponseCache confirmationRepo;
	public final NavigationHelper resultHandler;

	public PersonalSubscriptionPresenter(ResponseCache subscriptionRepo, AppSettings appSettings, VibrationPlayer vibrationPlayer, NavigationHelper resultHandler)
	{
		this.resultHandler = resultHandler;
		this.confirmationRepo = subscriptionRepo;
		this.appSettings = appSettings;
		this.vibrationPlayer = vibrationPlayer;
	}

	@Override
	public void onLoad(Bundle arguments)
	{
		super.onLoad(arguments);
		// The null check comes after super.onLoad, so the base class has already received the null
		// bundle when this throws.
		if (arguments == null)
		{
			throw new IllegalArgumentException("bundle cannot be null");
		}
		vibrationPlayer.vibrateForEvent(VibrationEvent.SUCCESS_CONFIRMATION);
		// A missing EXTRA_OPENED_BY_LOGIN reads as false, which selects the cache-refresh branch
		// in callbackListener.
		isOpenedByLogin = arguments.getBoolean("EXTRA_OPENED_BY_LOGIN");
		// Null when the extra is absent; the non-login branch of callbackListener then calls
		// getFrontendName on null and throws NullPointerException.
		selectedSubscription = (PersonalSubscription) arguments.getSerializable("SELECTED_PERSONAL_SUBSCRIPTION");
	}

	public ObservableTrigger getCallbackListener()
	{
		return callbackListener;
	}

	/**
	 * The result argument is ignored; only the state stored by onLoad decides which steps run.
	 */
	public final ObservableTrigger callbackListener = new ObservableTrigger()
	{
		@Override
		public void execute(Object result)
		{
			// Outside the login flow the cached subscription data is refreshed and the new selection stored
			if (!isOpenedByLogin)
			{
				confirmationRepo.invalidateKey(RequestUrls.getSubscriptionsAuthorizedDataCacheId());
				appSettings.putLoginString(FieldDefinitions.SELECTED_SUBSCRIPTION_NAME, selectedSubscription.getFrontendName());
			}
			resultHandler.finishWithResult(Activity.RESULT_OK);
		}
	};
}
