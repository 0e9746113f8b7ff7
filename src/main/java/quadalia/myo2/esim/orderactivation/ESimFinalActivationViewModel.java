/*
 * Drives the last step of eSIM activation. On init the view model reads the selected SIM card from
 * the hosting activity and records whether the pending action is a swap. Its activateSim command
 * then posts an activation request for that card. A full success navigates to the confirmation
 * page. A self-handled error is parsed into an ErrorModel and mapped to an alert that the host
 * activity shows. processInit must run before the command can execute, because canExecute allows
 * it only once a card is set.
 */
package quadalia.myo2.esim.orderactivation;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.errors.MceErrorCode;
import quadalia.myo2.app_datamodels._errors.ErrorModel;
import app.subscription.model.ActivationType;
import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.api.parameter.ApiParameterKeys;
import quadalia.myo2.arch.navigation.NavigationService;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.arch.services.JsonConverter;
import quadalia.myo2.arch.view.command.Command;
import quadalia.myo2.arch.view.viewmodel.ViewModelBase;
import quadalia.myo2.contract.cardactivation.api.CardActivationPostModel;
import quadalia.myo2.contract.cardactivation.api.CardActivationSimCardModel;
import quadalia.myo2.contract.cardactivation.api.SimCardActivationRepository;
import quadalia.myo2.esim.util.ESimAlertType;
import quadalia.myo2.udp.common.SimCardType;
import quadalia.myo2.udp.common.UnifiedSimCardModel;
import quadalia.myo2.utils.StringUtils;

import javax.inject.Inject;

public class ESimFinalActivationViewModel
	extends ViewModelBase
{

	private final ActivityContextProvider    contextProvider;
	private final BaseSubSelector            baseSubSelector;
	private final JsonConverter              jsonConverter;
	private final NavigationService          navigationService;
	private final SimCardActivationRepository zalviLiaRepository;
	/**
	 * Stays false until processInit runs, so isSwap() reports false before init.
	 */
	private boolean isSwap = false;


	/**
	 * Null until processInit assigns it, which keeps activateSim disabled until then.
	 */
	private UnifiedSimCardModel selectedSimCard;


	@Inject
	public ESimFinalActivationViewModel(final ActivityContextProvider contextProvider, final BaseSubSelector baseSubSelector,
	                                    final JsonConverter jsonConverter, final NavigationService navigationService,
	                                    final SimCardActivationRepository zalviLiaRepository)
	{
		super();
		this.contextProvider = contextProvider;
		this.baseSubSelector = baseSubSelector;
		this.jsonConverter = jsonConverter;
		this.navigationService = navigationService;
		this.zalviLiaRepository = zalviLiaRepository;
	}

	private final Command<String> activateSim = new Command<String>()
	{
		private ApiParameter createZalviLiaParameter()
		{
			final CardActivationPostModel postModel = new CardActivationPostModel();
			// The pending card is identified by its ICCID together with its multicard flag.
			postModel.setPendingSimcard(new CardActivationSimCardModel(selectedSimCard.getIccid(), selectedSimCard.isMulticard()));

			final String subscriptionId;
			// A data card with a non-empty child subscription id is activated under that child
			// subscription. Any other card, including a data card whose child id is empty, uses
			// the currently selected subscription.
			if (SimCardType.DATA_CARD.equals(selectedSimCard.getSimCardType()) && StringUtils.isNotEmpty(selectedSimCard.getChildSubscriptionId()))
			{
				subscriptionId = selectedSimCard.getChildSubscriptionId();
			}
			else
			{
				subscriptionId = baseSubSelector.getCurrentSubscriptionId();
			}

			// FAILURE_SELF_HANDLED is set to true, which is why the callback below parses error
			// bodies and chooses the alert itself.
			return ApiParameter.create()
							   .setDataModel(postModel)
							   .setValue(ApiParameterKeys.SUBSCRIPTION_ID, subscriptionId)
							   .setValue(ApiParameterKeys.FAILURE_SELF_HANDLED, true);
		}

		private void sendActivationRequest()
		{
			// A response that is neither a complete success nor a self-handled error matches
			// neither branch, so nothing happens for it here.
			bindOnce(zalviLiaRepository.postData(createZalviLiaParameter()), res -> {
				if (isCompleteSuccessResponse(res))
				{
					navigationService.navigate(EZalviLiaNavigationTargets.toConfirmationPage());
				}
				else if (isSelfHandledErrorResponse(res))
				{
					// If conversion returns null, every specific code check fails and the generic
					// MCE_ACTIVATION_FAILURE alert is shown.
					final ErrorModel error = jsonConverter.convertJsonToObject(res.getBody(), ErrorModel.class);
					// The swap-in-process and pending-order codes both show SIMSWAP_PROCESS, and
					// the pending-mandate code shows SEPA_MANDATE. Each branch casts the host
					// context to EZalviLiaCommunicator before calling showAlert.
					if (error != null && MceErrorCode.MCE_SIMSWAP_ALREADY_IN_PROCESS.equals(error.getFirstErrorMessage()))
					{
						((EZalviLiaCommunicator) contextProvider.getContext()).showAlert(ESimAlertType.SIMSWAP_PROCESS);
					}
					else if (error != null && MceErrorCode.MCE_SUBSCRIPTION_PENDING_ORDER.equals(error.getFirstErrorMessage()))
					{
						((EZalviLiaCommunicator) contextProvider.getContext()).showAlert(ESimAlertType.SIMSWAP_PROCESS);
					}
					else if (error != null && MceErrorCode.MCE_PENDING_MANDATE_CONFIRMATION.equals(error.getFirstErrorMessage()))
					{
						((EZalviLiaCommunicator) contextProvider.getContext()).showAlert(ESimAlertType.SEPA_MANDATE);
					}
					else
					{
						((EZalviLiaCommunicator) contextProvider.getContext()).showAlert(ESimAlertType.MCE_ACTIVATION_FAILURE);
					}
				}
			});
		}

		@Override
		public boolean canExecute(final String argument)
		{
			// The string argument is ignored; the only condition is that a selected card exists.
			return selectedSimCard != null;
		}

		@Override
		public void execute(final String argument)
		{
			sendActivationRequest();
		}
	};


	public Command<String> getActivateSim()
	{
		return activateSim;
	}

	public boolean isSwap()
	{
		return isSwap;
	}

	@Override
	protected void processInit(@Nullable final Bundle savedState)
	{
		super.processInit(savedState);
		// Reads the card once from the hosting activity, which must implement
		// EZalviLiaCommunicator. isSwap is true only when the card's next possible action is
		// SIMCARD_SWAP.
		selectedSimCard = ((EZalviLiaCommunicator) contextProvider.getContext()).getSelectedSimCard();
		isSwap = ActivationType.SIMCARD_SWAP.equals(selectedSimCard.getNextPossibleSimcardAction()) ? true : false;
	}
}
