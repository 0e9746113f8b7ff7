/*
 * Backs the feedback message screen. The available feedback types are parsed once from CMS JSON,
 * and the first type is selected on load. Each type change updates the privacy text and, apart
 * from that initial selection, is sent to analytics. The contact e-mail comes from the customer
 * record when logged in, and the contact toggle switches the e-mail hint between that address and
 * a "no e-mail" text. Submitting either navigates to a details page or posts the request straight
 * away; both paths use the same e-mail resolution.
 */
package quadalia.myo2.help.feedback.message;

import action.model.FilteredTrigger;
import action.model.ObservableTrigger;
import analytics2.AnalyticsTracker;
import app.base.nav.DistinctMutableLiveData;
import app.base.nav.LiveDataUtils;
import app.feedback.FeedbackRepository;
import app.feedback.FeedbackRequest;
import app.navigation.IntentFactory;
import app.navigation.NavigationHelper;
import app.params.ParamSet;
import app.prefs.AppSettings;
import app.prefs.FieldDefinitions;
import app.resources.StringResourceIds;
import app.viewmodel.ViewModelBase;
import quadalia.myo2.app_datamodels.customer.Customer;
import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.repository.CustomerRepository;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.AppConfig;
import quadalia.myo2.arch.services.DeviceInfo;
import quadalia.myo2.arch.services.JsonParser;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.customer.edit_modules.CustomerEditType;
import quadalia.myo2.utils.StringUtils;
import com.google.gson.reflect.TypeToken;
import quadalia.myo2.help.feedback.FeedbackType;
import app.feedback.common.FeedbackRoutes;
import quadalia.myo2.help.feedback.FeedbackDialogService;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.net.HttpURLConnection;
import java.util.Collections;
import java.util.List;

import java9.util.Optional;
import java9.util.stream.StreamSupport;

public class FeedbackMessageViewModel extends ViewModelBase
{
  public final CustomerRepository customerRepository;
  public final SubscriptionManager subscriptionManager;
  public final NavigationHelper navigator;
  public final FeedbackRepository feedbackRepository;
  public final FeedbackDialogService feedbackTracker;
  public final DeviceInfo deviceInfo;
  public final AppConfig appConfig;
  public final AppSettings appSettings;
  public final AnalyticsTracker analyticsTracker;
  public final CMSResourceHelper cmsResourceHelper;
  public final ActivityTracker resourceProvider;

  public boolean openedByPopup = false;
  public final MutableLiveData feedbackTypeData = new DistinctMutableLiveData<>();
  public final MutableLiveData messageData = new MutableLiveData<>();
  public final MutableLiveData emailHintData = new MutableLiveData<>();
  public final MutableLiveData contactEnabledData = new MutableLiveData<>(false);
  public boolean loggedIn;
  public LiveData customerEmailData;
  public final MutableLiveData privacyTextData = new MutableLiveData<>();

  public final List feedbackTypes;
  public String username;

  /**
   * Set in `onLoad` and cleared by the next `onFeedbackTypeChanged`, so exactly one type change
   * after loading goes untracked.
   */
  public boolean suppressTypeUpdate;

  public FeedbackMessageViewModel(CMSResourceHelper resourceHelper, JsonParser jsonParser, CustomerRepository customerRepository, SubscriptionManager subscriptionManager, NavigationHelper navigationHelper,
                                  FeedbackRepository feedbackRepository, FeedbackDialogService tracker, DeviceInfo deviceInfo, AppConfig appConfig,
                                  AppSettings appSettings, AnalyticsTracker analyticsTracker, ActivityTracker resourceProvider) {
    this.customerRepository = customerRepository;
    this.subscriptionManager = subscriptionManager;
    this.navigator = navigationHelper;
    this.feedbackRepository = feedbackRepository;
    this.feedbackTracker = tracker;
    this.deviceInfo = deviceInfo;
    this.appConfig = appConfig;
    this.appSettings = appSettings;
    this.analyticsTracker = analyticsTracker;
    this.cmsResourceHelper = resourceHelper;
    this.resourceProvider = resourceProvider;


    // Captured once at construction; it decides whether the customer e-mail is loaded in `onLoad`
    // and whether `onVisibilityChanged` refreshes the customer.
    loggedIn = subscriptionManager.hasCurrentSubscription();

    // feedback types are configured in the CMS as JSON; a missing entry yields an empty list
    feedbackTypes = Optional.ofNullable((List<FeedbackType>) jsonParser.fromJson(resourceHelper.getString("feedbackTypes"), new TypeToken<List<FeedbackType>>() {}))
        .orElseGet(Collections::emptyList);
    }

  public final ObservableTrigger contactClickListener = new FilteredTrigger(this::onContactClicked);
  /**
   * Runs `submitFeedback` only when `isContactEnabled` returns true.
   */
  public final ObservableTrigger typeChangeListener = new FilteredTrigger(this::onSubmitClicked, this::isContactEnabled)
      .bindLiveData(messageData);
  public final ObservableTrigger submitClickListener = new ObservableTrigger() {
    @Override
    public void execute(Object unused) {
      // without a known customer e-mail the contact e-mail has to be entered first
      if (StringUtils.isEmpty((CharSequence) customerEmailData.getValue())) {
        requestContactEmail();
      } else {
        // The toggle is flipped first and then read back, so a value of false becomes true and the
        // hint shows the customer's e-mail.
        contactEnabledData.setValue(!(Boolean) contactEnabledData.getValue());

        if ((Boolean) contactEnabledData.getValue()) {
          emailHintData.setValue((String) customerEmailData.getValue());
        } else {
          emailHintData.setValue(resourceProvider.getCurrentContext().getString(StringResourceIds.feedback_message_no_email));
        }
      }
    }
  };

  public boolean isLoggedIn() {
    return loggedIn;
  }

  public LiveData getCustomerEmailLiveData() {
    return customerEmailData;
  }

  public ObservableTrigger getContactClickListener() {
    return contactClickListener;
  }

  public MutableLiveData getEmailHintLiveData() {
    return emailHintData;
  }

  public MutableLiveData getFeedbackTypeData(){
    return feedbackTypeData;
  }

  public MutableLiveData getMessageData() {
    return messageData;
  }

  public MutableLiveData getContactEnabledLiveData() {
    return contactEnabledData;
  }

  public MutableLiveData getPrivacyTextData() {
    return privacyTextData;
  }

  public List getFeedbackTypes() {
    return feedbackTypes;
  }

  public String getUsername() {
    return username;
  }

  public ObservableTrigger getSubmitClickListener() {
    return submitClickListener;
  }

  public ObservableTrigger getTypeChangeListener() {
    return typeChangeListener;
  }

  @Override
  public void onLoad(Bundle savedInstanceState) {
    super.onLoad(savedInstanceState);

    // The popup flag and username are read from the bundle passed to `onLoad`, which carries the
    // same keys the hosting activity puts into the arguments; without a bundle they stay false and
    // null.
    if(savedInstanceState != null) {
      openedByPopup = savedInstanceState.getBoolean("OPENED_BY_POPUP", false);
      username = savedInstanceState.getString("USERNAME");

    }
    if(loggedIn) {
      // The repository response is mapped through `extractEmail`, so the LiveData holds either the
      // customer's e-mail or null.
      customerEmailData = mapLiveData(customerRepository
              .readData(subscriptionManager.getTrackingParams(), true), this::extractEmail);
    } else {
      customerEmailData = LiveDataUtils.createLiveData(null);
    }

    // the initial selection of the feedback type is not tracked
    suppressTypeUpdate = true;

    // With an empty type list, the selection becomes null, which `getPrivacyText` turns into an
    // empty string.
    feedbackTypeData.setValue(StreamSupport.stream(feedbackTypes).findFirst().orElse(null));
    observeAndTrack(feedbackTypeData, (Observer<FeedbackType>) this::onFeedbackTypeChanged);

    // The hint starts at the "no e-mail" text, matching the contact toggle's initial false value.
    emailHintData.setValue(resourceProvider.getCurrentContext().getString(StringResourceIds.feedback_message_no_email));
  }

  @Override
  public void onVisibilityChanged(boolean isVisible) {
    super.onVisibilityChanged(isVisible);

    if(loggedIn) {
      // The visibility flag is passed on to the refresh, and the resulting source is attached with
      // `addSources`.
      addSources(customerRepository.refresh(subscriptionManager.getTrackingParams(), isVisible));
    }
  }

  private void onContactClicked(Object o) {
    requestContactEmail();
  }

  public final Boolean isContactEnabled(Object unused) {
    // Anonymous users can always continue; logged-in users need a non-blank message. For example,
    // logged in with a message of `"  "` gives false.
    return !loggedIn || !StringUtils.isBlank((CharSequence) messageData.getValue());
  }

  private void onSubmitClicked(Object unused) {
    submitFeedback();
  }

  public final String extractEmail(ApiResponse apiResponse) {
    // Returns null when the response is not valid, which the submit trigger treats as "no e-mail
    // known".
    return isResponseValid(apiResponse) ? ((Customer) apiResponse.getData()).getEmail() : null;
  }

  public final void onFeedbackTypeChanged(FeedbackType feedbackType) {
    // The first call after `onLoad` only clears the flag, and every later call sends the type id
    // to analytics.
    if(!suppressTypeUpdate) {analyticsTracker.trackCustomEventWithInfo("feedback_message", "feedback_message_type", feedbackType.getId().name());}
    suppressTypeUpdate = false;

    privacyTextData.setValue(getPrivacyText(feedbackType));

  }


  public final String getPrivacyText(FeedbackType feedbackType) {
    if (feedbackType == null) {
      return "";
    }
    // Each handled kind reads its own field of the `privacyFeedbackProcess` CMS entry; any other
    // kind gives an empty string.
    switch (feedbackType.getId()) {
      case PROBLEM:
        return cmsResourceHelper.getStringField("privacyFeedbackProcess", "appProblem");
      case IN_GENERAL:
        return cmsResourceHelper.getStringField("privacyFeedbackProcess", "generalFeedback");
      case IMPROVEMENT:
        return cmsResourceHelper.getStringField("privacyFeedbackProcess", "suggestionForImprovement");
      default:
        return "";
    }
  }

  public final void handleFeedbackResult(ApiResponse apiResponse) {
    if (apiResponse.isUsable()) {
      // The rating status is stored only for a 200 response on a screen opened by the popup; the
      // dialog is still shown for any usable response.
      if (apiResponse.getHttpStatusCode() == HttpURLConnection.HTTP_OK && openedByPopup) {
        appSettings.putValue(FieldDefinitions.RATING_STATUS, "rate_me_done");
      }
      feedbackTracker.displayFeedbackDialog(apiResponse, "feedback_message");
    }
  }

  public final String resolveContactEmail() {
	  // A feedback type must be selected. `PROBLEM` always uses the customer e-mail. Other types
	  // use it only while contact is enabled and otherwise fall back to the CMS
	  // `emailAddressCustomerRating` address.
	  if(((FeedbackType) feedbackTypeData.getValue()).getId() == FeedbackType.FeedbackOptionKind.PROBLEM) {
		  return (String) customerEmailData.getValue();
	  } else if((Boolean) contactEnabledData.getValue()) {
		  return (String) customerEmailData.getValue();
	  } else {
		  return cmsResourceHelper.getString("emailAddressCustomerRating");
	  }
  }

  public final void handleCustomerEmail(ApiResponse apiResponse) {
    if (isResponseValid(apiResponse)) {
      // Opens the contact-e-mail editor with the freshly read customer; an invalid response does
      // nothing.
      navigator.open(IntentFactory.openCustomerDataEditor(CustomerEditType.CONTACT_EMAIL, (Customer) apiResponse.getData()));
    }
  }

  public final void submitFeedback() {
    FeedbackType feedbackType = (FeedbackType) feedbackTypeData.getValue();
    // Types that need more details move to the details route, carrying the resolved e-mail, type,
    // username, message and popup flag. Other types are posted here, and the result is handled
    // once by `handleFeedbackResult`.
    if(feedbackType.isRequireAdditionalDetails()) {
      analyticsTracker.trackStandardClick("feedback_message", "feedback_message_next");
      navigator.navigate(FeedbackRoutes.toDetails(resolveContactEmail(), (FeedbackType) feedbackTypeData.getValue(), username, (String) messageData.getValue(), openedByPopup));
    } else {
      analyticsTracker.trackStandardClick("feedback_message", "feedback_message_submit");

      ParamSet params = buildFeedbackRequest();
      observeOnce(feedbackRepository.postData(params), this::handleFeedbackResult);
    }
  }

	private ParamSet buildFeedbackRequest() {
		return ParamSet.builder()
				.setDataModel( new FeedbackRequest()
						.setMessageType(((FeedbackType) feedbackTypeData.getValue()).getId().name())
						.setMessage((String) messageData.getValue())
						.setEmail(resolveContactEmail())
						.setPhoneNumber(subscriptionManager.hasCurrentSubscription() ? subscriptionManager.getCurrentSubscription().getPhoneNumber() : null)
						.setSubscriptionType(subscriptionManager.getSubscriptionType())
						.setAppVersion(appConfig.getVersion())
						.setDeviceName(deviceInfo.getModel())
						.setOsVersion(deviceInfo.getOsVersion()));
	}

  private void requestContactEmail() {
    analyticsTracker.trackStandardClick("feedback_message", "feedback_message_contact_mail");
    // Each call reads the customer again and observes only the first result, so repeated taps
    // start separate reads.
    observeOnce(customerRepository.readData(subscriptionManager.getTrackingParams(), false), this::handleCustomerEmail);
  }
}
