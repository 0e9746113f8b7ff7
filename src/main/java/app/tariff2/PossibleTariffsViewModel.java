package app.tariff2;

import app.params.ParamKey;
import app.params.ParamSet;

import quadalia.myo2.app_datamodels.subscription.Subscription;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.repository.MySubscriptionRepository;
import quadalia.myo2.arch.repository.PossibleTariffsRepository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.List;

public class PossibleTariffsViewModel {
  public PossibleTariffsRepository possibleTariffsRepository;
  public MySubscriptionRepository apiRepository;
  public SubscriptionManager subscriptionManager;

  public boolean deactivated;
  public boolean hasTariffs;
  public boolean contractExtensible;

  public Subscription subscription;

  // Removes the subscription observer of the latest load; does nothing before the first load.
  public Runnable subscriptionObservation = () -> { };

  // Removes the tariffs observer of the latest subscription; does nothing before the first request.
  public Runnable tariffsObservation = () -> { };

  public PossibleTariffsViewModel(PossibleTariffsRepository possibleTariffsRepository,
      MySubscriptionRepository apiRepository, SubscriptionManager subscriptionManager) {
    this.possibleTariffsRepository = possibleTariffsRepository;
    this.apiRepository = apiRepository;
    this.subscriptionManager = subscriptionManager;
  }

  public boolean isDeactivated() {
    return deactivated;
  }

  public boolean hasTariffs() {
    return this.hasTariffs;
  }

  /**
   * Rebuilt on each call, so it always uses the subscription id that is current at that moment.
   */
  public final ParamSet buildRequest() {
    return ParamSet.builder()
        .putString(ParamKey.SUBSCRIPTION_ID, subscriptionManager.getCurrentSubscriptionId())
        .putBoolean(ParamKey.FAILURE_SELF_HANDLED, true);
  }

  /**
   * Loads the current subscription and checks available tariffs. A new load first removes the
   * observer of the previous one.
   */
  public void loadSubscription(Runnable callback) {
    subscriptionObservation.run();
    LiveData data = apiRepository.readData(buildRequest(), false);
    Observer observer = response -> onSubscriptionResponse(callback, (ApiResponse) response);
    data.observeForever(observer);
    subscriptionObservation = () -> data.removeObserver(observer);
  }

  /**
   * A null subscription is ignored, and the callback never runs. Possible tariffs are fetched only
   * for contracts that are not extensible; for extensible ones hasTariffs is set to false and the
   * callback runs at once. A new fetch first removes the observer of the previous one.
   */
  public void setSubscription(Subscription subscription, Runnable callback) {
    if (subscription == null) {
      return;
    }
    this.subscription = subscription;
    this.contractExtensible = subscription.isContractExtensible();
    this.deactivated = (subscription.getDeactivationDate() != null);

    if (!contractExtensible) {
      tariffsObservation.run();
      LiveData tariffs = possibleTariffsRepository.readData(buildRequest(), true);
      Observer tariffsObserver = response -> onTariffsResponse(callback, (ApiResponse) response);
      tariffs.observeForever(tariffsObserver);
      tariffsObservation = () -> tariffs.removeObserver(tariffsObserver);
    } else {
      hasTariffs = false;
      callback.run();
    }
  }

  /**
   * Removes the observers left on the repositories; the owner runs it when it is cleared.
   */
  public void release() {
    subscriptionObservation.run();
    tariffsObservation.run();
  }

  public boolean canSwitchTariff() {
    return !isVvlActive() && hasTariffs();
  }

  /**
   * Returns false before any subscription is set, since contractExtensible is still false and the
   * subscription is not read.
   */
  public boolean isVvlActive() {
    return contractExtensible && !subscriptionManager.isDsl() && subscription.getVvlStatus();
  }

  /**
   * Null or unusable responses are ignored without running the callback.
   */
  public final void onSubscriptionResponse(Runnable callback, ApiResponse response) {
    if (response != null && response.isUsable()) {
      setSubscription((Subscription) response.getData(), callback);
    }
  }

  /**
   * The callback runs on data or on failure; any other emission waits for the next one. hasTariffs
   * is true only for a non-empty list.
   */
  public final void onTariffsResponse(Runnable callback, ApiResponse response) {
    if (response.getData() != null) {
      hasTariffs = !((List) response.getData()).isEmpty();
      callback.run();
    } else if (response.isFailure()) {
      callback.run();
    }
  }
}
