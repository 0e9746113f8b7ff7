/*
 * Builds the inputs an eSIM activation request needs: a JSON body holding the SIM technology and
 * the activation code, and the URI of the activation code image. The body overloads differ only in
 * where the code comes from, either the extended SIM model or a separate ActivationCodeModel. Both
 * URI overloads choose the subscription id the same way, based on the card type.
 */
package quadalia.myo2.esim.util;

import androidx.annotation.NonNull;

import quadalia.myo2.app_navigation.BaseSubSelector;
import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.arch.services.JsonConverter;
import quadalia.myo2.contract.pin_puk_view.api.ActivationCodeModel;
import quadalia.myo2.esim.sylero.ESimRequestModel;
import quadalia.myo2.udp.common.ExtendedUnifiedSimCardModel;
import quadalia.myo2.udp.common.UnifiedSimCardModel;

import javax.inject.Inject;

public class QRActivationCodeHelper
{
	private final BaseSubSelector baseSubSelector;
	private final JsonConverter   jsonConverter;

	@Inject
	public QRActivationCodeHelper(BaseSubSelector baseSubSelector, JsonConverter jsonConverter)
	{
		this.baseSubSelector = baseSubSelector;
		this.jsonConverter = jsonConverter;
	}

	public String getActivationCodeParameters(@NonNull ExtendedUnifiedSimCardModel extendedUnifiedSimCardModel)
	{
		return jsonConverter.convertObjectToJson(new ESimRequestModel.Builder()
														 .forSimTechnology(extendedUnifiedSimCardModel.getSimTechnology())
														 .setActivationCode(extendedUnifiedSimCardModel.getActivationCode())
														 .build());
	}

	public String getActivationCodeUri(@NonNull UnifiedSimCardModel unifiedSimCardModel)
	{
		// Multi-card types take the id of the subscription selected in baseSubSelector at call
		// time, so every multi-card model yields the URI of that selection; other types use the
		// card's own child subscription id.
		return RequestUrls.getEZalviLiaCodeImageUri(unifiedSimCardModel.getSimCardType()
												 .isMultiCardType() ? baseSubSelector.getCurrentSubscriptionId() : unifiedSimCardModel
				.getChildSubscriptionId());
	}

	public String getActivationCodeUri(@NonNull ExtendedUnifiedSimCardModel extendedUnifiedSimCardModel)
	{
		return RequestUrls.getEZalviLiaCodeImageUri(extendedUnifiedSimCardModel.getSimCardType()
														 .isMultiCardType() ? baseSubSelector.getCurrentSubscriptionId() : extendedUnifiedSimCardModel
				.getChildSubscriptionId());
	}

	/**
	 * Only the SIM technology is read from the card model; the activation code itself comes from
	 * activationCodeModel.
	 */
	public String getActivationCodeParameters(@NonNull UnifiedSimCardModel unifiedSimCardModel, ActivationCodeModel activationCodeModel)
	{
		return jsonConverter.convertObjectToJson(new ESimRequestModel.Builder()
														 .forSimTechnology(unifiedSimCardModel.getSimTechnology())
														 .setActivationCode(activationCodeModel.getActivationCode())
														 .build());
	}
}
