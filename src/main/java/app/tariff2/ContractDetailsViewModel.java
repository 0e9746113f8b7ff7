/*
 * Publishes ContractDetails for the selected subscription through contractLiveData. refresh()
 * starts a subscription load only when the selected id changes. onSubscriptionLoaded builds the
 * details, and when canCancelContract() allows, it starts a tariff details load whose result
 * onTariffDetailsLoaded attaches before publishing. Both loads register with observeForever, and
 * the stored source and observer pairs let a later call detach the earlier ones.
 */
package app.tariff2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.params.ParamKey;

import quadalia.myo2.app_datamodels.subscription.Subscription;
import quadalia.myo2.app_datamodels.tariffs.TariffSections;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.api.util.ApiResponseReviser;
import quadalia.myo2.arch.repository.MySubscriptionRepository;
import quadalia.myo2.arch.repository.TariffDetailsRepository;

public class ContractDetailsViewModel {
  public final MySubscriptionRepository apiRepository;
  public final TariffDetailsRepository cachedRepository;
  public final SubscriptionManager subscriptionManager;
  public final ContractActionPolicy actionPolicy;
  public String lastSubscriptionId;
  public MutableLiveData<ContractDetails> contractLiveData = new MutableLiveData<>();
  private LiveData subscriptionSource;
  private Observer subscriptionObserver;
  private LiveData tariffSource;
  private Observer tariffObserver;

  public ContractDetailsViewModel(MySubscriptionRepository apiRepository,
      TariffDetailsRepository cachedRepository, SubscriptionManager subscriptionManager,
      ContractActionPolicy actionPolicy) {
    this.apiRepository = apiRepository;
    this.cachedRepository = cachedRepository;
    this.subscriptionManager = subscriptionManager;
    this.actionPolicy = actionPolicy;
  }

  public MutableLiveData<ContractDetails> getContractLiveData() {
    return contractLiveData;
  }

  /**
   * lastSubscriptionId starts null, so for a non-null current id the first call always loads;
   * later calls with the same id do nothing.
   */
  public void refresh() {
    if (!subscriptionManager.getCurrentSubscriptionId()
        .equals(lastSubscriptionId)) {
      lastSubscriptionId = subscriptionManager.getCurrentSubscriptionId();
      // Clearing to null first and removing the tariff observer keep results for the previous
      // subscription from being published after the switch.
      contractLiveData.setValue(null);
      removeTariffObserver();
      if (subscriptionSource != null) {
        subscriptionSource.removeObserver(subscriptionObserver);
      }
      subscriptionObserver = response -> onSubscriptionLoaded((ApiResponse) response);
      subscriptionSource = apiRepository.readData(subscriptionManager.getTrackingParams(), false);
      subscriptionSource.observeForever(subscriptionObserver);
    }
  }

  public final void onTariffDetailsLoaded(ContractDetails contractDetails, ApiResponse response) {
    // Unsuccessful responses are ignored, so the LiveData keeps its last value, which is null
    // right after a refresh.
    if (ApiResponseReviser.isSuccessWithData(response)) {
      contractLiveData.setValue(contractDetails.enrichWith((TariffSections) response.getData()));
    }
  }

  public final void onSubscriptionLoaded(ApiResponse response) {
    if (ApiResponseReviser.isSuccessWithData(response)) {
      ContractDetails contractDetails = new ContractDetails.ContractDetailsBuilder().fromSubscription(
          (Subscription) response.getData());
      if (actionPolicy.canCancelContract()) {
        removeTariffObserver();
        tariffObserver =
            response1 -> onTariffDetailsLoaded(contractDetails, (ApiResponse) response1);
        // FORCE_RELOAD is set from hasData() of the subscription response, and true is passed as
        // the second readData argument.
        tariffSource = cachedRepository.readData(subscriptionManager.getTrackingParams()
                .putBoolean(ParamKey.FORCE_RELOAD, response.hasData()), true);
        tariffSource.observeForever(tariffObserver);
      } else {
        contractLiveData.setValue(contractDetails);
      }
    }
  }

  private void removeTariffObserver() {
    if (tariffSource != null) {
      tariffSource.removeObserver(tariffObserver);
      tariffSource = null;
    }
  }
}
