/*
 * Waits for a newly activated SIM subscription to become active. onLoad stores the ActivationData,
 * shows an in-progress text with a spinner, and schedules a hint on the main-thread handler. The
 * hint hides the spinner, drops cached customer and subscription data and re-reads subscriptions.
 * If the stored subscription is active it moves to confirmation; otherwise it schedules a later
 * move to the timeout screen. The handler is the shared timer that cancelTimeout clears, and the
 * leave trigger ends the activity with an alert result instead.
 */
package zalnorix.activation;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import ensureLoggedIn.ActivationErrorState;
import analytics2.AnalyticsTracker;
import app.navigation.IntentFactory;
import app.navigation.NavigationHelper;
import app.params.ParamSet;
import app.prefs.ResponseCache;
import quadalia.myo2.app_datamodels.subscription.SubscriptionInfo;
import quadalia.myo2.app_datamodels.subscription.SubscriptionAccount;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.app_requests._urls.Box7;
import quadalia.myo2.app_requests._urls.RequestUrls;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.api.util.LiveDataCacheManager;
import quadalia.myo2.arch.repository.SubscriptionsAuthorizedRequestBuilder;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.zalnorix.activation.utils.ActivationData;
import quadalia.myo2.zalnorix.activation.utils.ZalnoRixActivationStorageHelper;

import zalnorix.activation.vm.BaseActivationFragment;
import navigation.commands.ActivationTrackingEvents;
import action.model.ObservableTrigger;

import java9.util.stream.StreamSupport;

public class ActivationWaitingViewModel extends BaseActivationFragment {
  public final ObservableTrigger leaveListener;
  
  public final CMSResourceHelper cmsResourceHelper;
  
  public final LiveDataCacheManager cacheManager;
  
  /**
   * Runs on the main looper, so the delayed steps can set LiveData with setValue.
   */
  public final Handler handler = new Handler(Looper.getMainLooper());
  
  /**
   * Set only in onLoad; the timeout navigation and subscription matching read it.
   */
  public ActivationData persistentModel;
  
  public final ResponseCache responseCache;
  
  public final ZalnoRixActivationStorageHelper storageHelper;
  
  public final SubscriptionsAuthorizedRequestBuilder repository;
  
  public final MutableLiveData progressVisible = new MutableLiveData();
  
  public final MutableLiveData statusText = new MutableLiveData();
  
  public ActivationWaitingViewModel(AnalyticsTracker tracker, NavigationHelper navigator, SubscriptionManager navigationState, ActivityTracker activityTracker, CMSResourceHelper cmsResourceHelper, ZalnoRixActivationStorageHelper storageHelper, SubscriptionsAuthorizedRequestBuilder repository, ResponseCache responseCache, LiveDataCacheManager cacheManager) {
    super(tracker, navigator, navigationState, activityTracker);
    // Ends the activity with result code 666 and ActivationErrorState.HINT under the esc_alert key
    // for the caller to read.
    this.leaveListener = new ObservableTrigger() {
        @Override
        public void execute(Object value) {
          ActivationWaitingViewModel.this.analyticsTracker.trackStandardClick(ActivationWaitingViewModel.this.getScreenName(), "leave_waiting_screen");
          Bundle bundle = new Bundle();
          bundle.putSerializable("esc_alert", ActivationErrorState.HINT);
          ActivationWaitingViewModel.this.navigator.setResultAndFinish(666, bundle);
        }
      };
    this.cmsResourceHelper = cmsResourceHelper;
    this.storageHelper = storageHelper;
    this.repository = repository;
    this.responseCache = responseCache;
    this.cacheManager = cacheManager;
  }
  
  public final void navigateToConfirmation() {
    // Reads the copy stored in onLoad rather than persistentModel; without stored data it falls
    // back to home and finishes the activity.
    ActivationData activationData = this.storageHelper.loadActivationData();
    if (activationData != null) {
      this.navigator.navigate(ActivationTrackingEvents.sendSmsEvent(activationData));
    } else {
      this.navigator.open(IntentFactory.openHome());
      this.navigator.finishActivity();
    } 
  }
  
  public final void navigateToTimeoutScreen() {
    this.navigator.navigate(ActivationTrackingEvents.failureEvent(this.persistentModel));
  }
  
  private void showTimeoutHint() {
    this.statusText.setValue(this.cmsResourceHelper.getString("esc_order_alert_hint"));
    // Progress is hidden before the refresh, so the hint stays visible while subscriptions are
    // re-read.
    this.progressVisible.setValue(Boolean.valueOf(false));
    refreshActivationData();
  }
  
  @Override
  public void onLoad(Bundle bundle) {
    super.onLoad(bundle);
    if (bundle != null) {
      this.persistentModel = (ActivationData)bundle.getSerializable("esc_persistent_model");
      // Passes whatever the bundle holds under the key, null included, to the storage helper.
      this.storageHelper.saveActivationData(this.persistentModel);
    } 
    this.statusText.setValue(this.cmsResourceHelper.getString("zalviLiaInProgressText"));
    this.progressVisible.setValue(Boolean.valueOf(true));
    // After three minutes show the hint and check the subscriptions again
    this.handler.postDelayed(() -> showTimeoutHint(), 180000L);
  }
  
  public MutableLiveData getProgressVisible() {
    return this.progressVisible;
  }
  
  public ObservableTrigger getLeaveListener() {
    return this.leaveListener;
  }
  
  public MutableLiveData getStatusText() {
    return this.statusText;
  }
  
  public final boolean hasActiveSubscription(SubscriptionAccount account) {
    // True only if some subscription has the stored id and is active; an empty list gives false.
    return StreamSupport.stream(account.getSubscriptionCoreModels()).filter(model -> matchesSubscriptionId((SubscriptionInfo) model)).anyMatch(model -> ((SubscriptionInfo) model).isActive());
  }
  
  /**
   * Requires persistentModel to be set by onLoad, with a non-null subscription id.
   */
  public final boolean matchesSubscriptionId(SubscriptionInfo subscription) {
    return this.persistentModel.getSubscriptionId().equals(subscription.getId());
  }
  
  /**
   * Valid data with an active match goes to confirmation; valid data with no active match, null
   * data, or an error response schedules the timeout. For example, a valid response whose only
   * matching subscription is inactive schedules the timeout screen after the later delay.
   */
  public final void onSubscriptionsLoaded(ApiResponse response) {
    if (isResponseValid(response)) {
      if (response.getData() != null && hasActiveSubscription((SubscriptionAccount)response.getData())) {
        navigateToConfirmation();
      } else {
        scheduleTimeout();
      } 
    }
    if (isResponseError(response)) {
      scheduleTimeout();
    } 
  }
  
  public final void refreshActivationData() {
    // Both the response cache and the LiveData cache entries for the customer and subscription
    // URLs are cleared before reading, so the read below is not answered from either.
    this.responseCache.invalidateCustomer();
    this.cacheManager.invalidate(Box7.makeId(RequestUrls.getCustomerDataUrl()));
    this.responseCache.invalidateSubscriptions();
    this.cacheManager.invalidate(Box7.makeId(RequestUrls.getSubscriptionsAuthorizedDataUrl()));
    observeOnce(this.repository.readData(ParamSet.builder(), true), response -> onSubscriptionsLoaded((ApiResponse) response));
  }
  
  // After five more minutes without an active subscription, move on to the timeout screen
  public final void scheduleTimeout() {
    this.handler.postDelayed(() -> navigateToTimeoutScreen(), 300000L);
  }
  
  public void cancelTimeout() {
    // A null token removes every pending callback and message on this handler, covering both the
    // hint and the timeout step.
    this.handler.removeCallbacksAndMessages(null);
  }
}
