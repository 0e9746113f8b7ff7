/*
 * View model for the activation confirmation screen. onLoad reads the ActivationData from the
 * bundle and picks the description, number label and SIM-management button texts by whether
 * activation covers two cards. It then starts a fresh subscriptions read whose result fills
 * domesticMsisdn with the matching subscription's number. Three click triggers, built in the
 * constructor, track the click and then navigate: home (finishing this activity), number porting,
 * or SIM management. persistentModel is shared state; hasTwoCards tolerates it being null, while
 * the msisdn lookup dereferences it.
 */
package zalnorix.activation;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import analytics2.AnalyticsTracker;
import app.navigation.IntentFactory;
import app.navigation.NavigationHelper;
import app.params.ParamSet;
import app.prefs.ResponseCache;
import app.resources.StringResourceIds;
import quadalia.myo2.app_datamodels.subscription.SubscriptionInfo;
import quadalia.myo2.app_datamodels.subscription.SubscriptionAccount;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.repository.SubscriptionsAuthorizedRequestBuilder;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.zalnorix.activation.utils.ActivationData;

import zalnorix.activation.vm.BaseActivationFragment;
import action.model.ObservableTrigger;

import java9.util.stream.StreamSupport;

public class ActivationConfirmationViewModel extends BaseActivationFragment {
  public final StringResourceFormatter stringResourceFormatter;
  
  /**
   * Set only in onLoad from the bundle; stays null when the bundle or its entry is missing.
   */
  public ActivationData persistentModel;
  
  public final ResponseCache responseCache;
  
  /**
   * Starts with no value and is set when the subscription read is valid, holding the number or an
   * empty string when no subscription matches.
   */
  public MutableLiveData domesticMsisdn = new MutableLiveData();
  
  /**
   * Stays empty if onLoad finds no activation data.
   */
  public String descriptionText = "";
  
  public String msisdnText;
  
  public String simManagementButtonText;
  
  public ObservableTrigger nextPageListener;
  
  public ObservableTrigger prideLinListener;
  
  public final NavigationHelper navigator3;
  
  public ObservableTrigger simManagementListener;
  
  public final SubscriptionsAuthorizedRequestBuilder repository;
  
  public final CMSResourceHelper cmsResourceHelper;
  
  /**
   * The triggers read fields only when executed, so assigning the fields after creating them is
   * fine; by then the constructor has finished.
   */
  public ActivationConfirmationViewModel(AnalyticsTracker tracker, NavigationHelper navigator, SubscriptionManager navigationState, StringResourceFormatter stringResourceFormatter, ResponseCache responseCache, SubscriptionsAuthorizedRequestBuilder repository, ActivityTracker activityTracker, CMSResourceHelper cmsResourceHelper) {
    super(tracker, navigator, navigationState, activityTracker);
    this.nextPageListener = new ObservableTrigger() {
        @Override
        public void execute(Object value) {
          ActivationConfirmationViewModel.this.analyticsTracker.trackStandardClick(ActivationConfirmationViewModel.this.getScreenName(), "to_next_page");
          // Clears the cached customer data before opening home, so the next screen does not reuse
          // the cached copy.
          ActivationConfirmationViewModel.this.responseCache.invalidateCustomer();
          ActivationConfirmationViewModel.this.navigator3.open(IntentFactory.openHome());
          ActivationConfirmationViewModel.this.navigator3.finishActivity();
        }
      };
    this.prideLinListener = new ObservableTrigger() {
        @Override
        public void execute(Object value) {
          ActivationConfirmationViewModel.this.analyticsTracker.trackStandardClick(ActivationConfirmationViewModel.this.getScreenName(), "to_number_porting");
          ActivationConfirmationViewModel.this.navigator3.open(IntentFactory.openAlleRa());
        }
      };
    this.simManagementListener = new ObservableTrigger() {
        @Override
        public void execute(Object value) {
          ActivationConfirmationViewModel.this.analyticsTracker.trackStandardClick(ActivationConfirmationViewModel.this.getScreenName(), "to_sim_management");
          // Contract administration is only for a single card with UDP off. For example, one card
          // with UDP disabled opens administration, while two cards or UDP enabled opens the SIM
          // chooser.
          if (!ActivationConfirmationViewModel.this.subscriptionManager.isCurrentUdpEnabled() && !ActivationConfirmationViewModel.this.hasTwoCards()) {
            ActivationConfirmationViewModel.this.navigator3.open(IntentFactory.openContractSimAdministration());
          } else {
            ActivationConfirmationViewModel.this.navigator3.open(IntentFactory.openSimCardChooser());
          } 
        }
      };
    this.stringResourceFormatter = stringResourceFormatter;
    this.responseCache = responseCache;
    this.repository = repository;
    this.cmsResourceHelper = cmsResourceHelper;
    // Same NavigationHelper that was handed to the base class.
    this.navigator3 = navigator;
  }
  
  /**
   * Returns the domestic number of the first subscription whose id equals the stored subscription
   * id, or an empty string when none matches or the list is empty.
   */
  public final String extractMsisdn(SubscriptionAccount account) {
    return (String)StreamSupport.stream(account.getSubscriptionCoreModels()).filter(model -> matchesSubscriptionId((SubscriptionInfo) model)).map(model -> ((SubscriptionInfo) model).getDomesticMobileMsisdn()).findFirst().orElse("");
  }
  
  private void handleSubscriptionResponse(ApiResponse response) {
    if (isResponseValid(response))
      this.domesticMsisdn.setValue(extractMsisdn((SubscriptionAccount)response.getData())); 
  }
  
  /**
   * Requires persistentModel to be set, and compares using the stored id's equals, so the stored
   * id must be non-null too.
   */
  public final boolean matchesSubscriptionId(SubscriptionInfo subscription) {
    return this.persistentModel.getSubscriptionId().equals(subscription.getId());
  }
  
  @Override
  public void onLoad(Bundle bundle) {
    super.onLoad(bundle);
    if (bundle != null)
      this.persistentModel = (ActivationData)bundle.getSerializable("esc_persistent_model"); 
    if (this.persistentModel != null) {
      String multipleCardsText = this.cmsResourceHelper.getString("simCardActivationConfirmationDescriptionMult");
      String singleCardText = this.cmsResourceHelper.getString("simCardActivationConfirmationDescriptionSingle");
      // Both per-count CMS texts must exist to choose between them; if either is missing, the
      // generic description is used for both cases.
      if (multipleCardsText != null && singleCardText != null) {
        this.descriptionText = !this.persistentModel.isForTwoCards() ? singleCardText : multipleCardsText;
      } else {
        this.descriptionText = this.cmsResourceHelper.getString("simCardActivationConfirmationDescription");
      } 
    } 
    // Invalidating first keeps the read below from returning a cached subscriptions response.
    this.responseCache.invalidateSubscriptions();
    // An invalid response leaves domesticMsisdn without a value.
    observeOnce(this.repository.readData(ParamSet.builder(), true), response -> handleSubscriptionResponse((ApiResponse) response));
    // hasTwoCards is false without activation data, so the one-card texts are the default.
    this.msisdnText = this.stringResourceFormatter.formatString(hasTwoCards() ? StringResourceIds.zalnoRix_sim_activation_confirmation_two_cards_msisdn : StringResourceIds.zalnoRix_sim_activation_confirmation_one_card_msisdn);
    this.simManagementButtonText = this.stringResourceFormatter.formatString(hasTwoCards() ? StringResourceIds.zalnoRix_sim_activation_confirmation_sim_management_button_plural : StringResourceIds.zalnoRix_sim_activation_confirmation_sim_management_button);
  }
  
  public MutableLiveData getDomesticMsisdn() {
    return this.domesticMsisdn;
  }
  
  public String getDescription() {
    return this.descriptionText;
  }
  
  public String getMsisdnText() {
    return this.msisdnText;
  }
  
  public ObservableTrigger getNextPageListener() {
    return this.nextPageListener;
  }
  
  public ObservableTrigger getPrideLinListener() {
    return this.prideLinListener;
  }
  
  public String getSimManagementButtonText() {
    return this.simManagementButtonText;
  }
  
  public ObservableTrigger getSimManagementListener() {
    return this.simManagementListener;
  }
  
  public boolean hasTwoCards() {
    boolean bool;
    ActivationData activationData = this.persistentModel;
    if (activationData != null) {
      bool = activationData.isForTwoCards();
    } else {
      bool = false;
    } 
    return bool;
  }
}
