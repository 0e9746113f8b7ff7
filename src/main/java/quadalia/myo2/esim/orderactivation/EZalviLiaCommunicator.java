/*
 * Contract that the host of this flow's fragments implements: it exposes the selected SIM card and
 * live activation-code data, and it shows or closes alerts chosen by ESimAlertType.
 */
package quadalia.myo2.esim.orderactivation;

import androidx.lifecycle.MediatorLiveData;

import quadalia.myo2.arch.view.controller.HasFragmentFlow;
import quadalia.myo2.contract.pin_puk_view.api.ActivationCodeModel;
import quadalia.myo2.esim.util.ESimAlertType;
import quadalia.myo2.udp.common.UnifiedSimCardModel;

public interface EZalviLiaCommunicator extends HasFragmentFlow {

	UnifiedSimCardModel getSelectedSimCard();

	MediatorLiveData<ActivationCodeModel> getActivationCodeForZalviLia();

	void showAlert(ESimAlertType eSimAlertType);

	void closeAlert();
}
