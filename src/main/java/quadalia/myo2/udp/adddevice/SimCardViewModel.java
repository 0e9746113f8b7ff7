/*
 * View model for the SIM-card step of the add-device flow. It loads hotline contact data and
 * builds the dialogs shown for booking errors, a missing data card or multi card, price info and
 * order calls. It routes each dialog button to analytics tracking and, for most buttons,
 * navigation. onHotlineResponse stores valid hotline data that getHotlineNumber reads, both to
 * dial and to decide whether a hotline option is offered. Choosing multi card or data card writes
 * multiCardChoice and moves on to the SIM-technology screen. onLoad restores udoPack and
 * udoPackPresent from saved state.
 */
package quadalia.myo2.udp.adddevice;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import analytics2.AnalyticsTracker;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.repository.HotlineRepository;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.utils.StringUtils;

import dialogs.AlertLevel;
import dialogs.DialogService;

import email.HotlineInfo;

import org.hitogo.alert.core.Alert;
import org.hitogo.alert.dialog.DialogAlertBuilder;
import org.hitogo.button.core.Button;

import app.navigation.NavigationHelper;
import app.navigation.IntentFactory;
import app.adddevice.AddDeviceScreens;
import app.adddevice.AddDeviceStep;

import app.packs.SubscriptionPack;

public class SimCardViewModel extends AddDeviceBaseViewModel {
  public final AnalyticsTracker tracker;

  public final NavigationHelper navigator;

  public final DialogService alertFactory;

  public final HotlineRepository dataRepository;

  /**
   * Null until a valid hotline response arrives; while it is null, getHotlineNumber returns an
   * empty string.
   */
  public HotlineInfo hotlineInfo;

  /**
   * Holds TRUE after the multi-card button and FALSE after the data-card button; it has no value
   * (null) until one of them is pressed.
   */
  public final MediatorLiveData multiCardChoice = new MediatorLiveData();

  public final MediatorLiveData bookErrorData = new MediatorLiveData();

  public final MediatorLiveData noDataCardData = new MediatorLiveData();

  public final MediatorLiveData dataCardData = new MediatorLiveData();

  public final MediatorLiveData multiCardErrorData = new MediatorLiveData();

  public final MediatorLiveData noMultiCardData = new MediatorLiveData();

  public final MediatorLiveData noDataAndMultiCardData = new MediatorLiveData();

  /**
   * Restored in onLoad from saved state under the key udoPackObjectKey; stays null when there was
   * no saved state or no pack in it.
   */
  public SubscriptionPack udoPack;

  /**
   * Set only in onLoad, to whether a pack was restored; false by default.
   */
  public boolean udoPackPresent;

  public SimCardViewModel(AnalyticsTracker tracker,
          HotlineRepository dataRepository,
          SubscriptionManager subscriptionManager,
          CMSResourceHelper helper,
          DialogService alertFactory,
          NavigationHelper navigator,
          ActivityTracker activityTracker) {
    // The base class receives activityTracker, subscriptionManager and helper. The remaining dependencies are kept
    // here.
    super(activityTracker, subscriptionManager, helper);
    this.tracker = tracker;
    this.dataRepository = dataRepository;
    this.alertFactory = alertFactory;
    this.navigator = navigator;
  }

  /**
   * An invalid response leaves hotlineInfo untouched, so a failed refresh does not clear a number
   * that was already loaded. The cast requires the response data to be a HotlineInfo.
   */
  private void onHotlineResponse(ApiResponse response) {
    if (isResponseValid(response)) {
      hotlineInfo = (HotlineInfo) response.getData();
    }
  }

  /**
   * Only records analytics; unlike onErrorCancelClicked, no navigation follows.
   */
  private void onAddDeviceOkClicked(Alert alert, Object context) {
    tracker.trackStandardClick(AddDeviceStep.SIM_CARD.getScreenName(), "add_device_ok_clicked");
  }

  /**
   * Uses the CMS header of eeccPriceInfoErrorAlert and falls back to the bundled order-call error
   * title only when the lookup returns null, so an empty CMS string is still shown.
   */
  private String getErrorHeader() {
    String header = resourceHelper.getStringFormatted("eeccPriceInfoErrorAlert", "header");

    if (header != null) return header;

    return activityTracker.getCurrentContext().getString(StringResourceIds.add_device_device_type_order_call_error_title);
  }

  /**
   * Same null-only fallback as getErrorHeader, with the bundled no-prices text as the default.
   */
  private String getErrorText() {
    String errorText = resourceHelper.getStringFormatted("eeccPriceInfoErrorAlert", "text");

    if (errorText != null) return errorText;

    return activityTracker.getCurrentContext().getString(StringResourceIds.add_device_device_type_no_prices_error_text);
  }

  public MediatorLiveData getDataCardData() {
    return dataCardData;
  }

  /**
   * Tracks the click, then finishes the hosting activity.
   */
  public final void onErrorCancelClicked(Alert alert, Object context) {
    tracker.trackStandardClick(AddDeviceStep.SIM_CARD.getScreenName(), "add_device_error_cancel_clicked");
    navigator.finishActivity();
  }

  /**
   * Stores TRUE before navigating to the SIM-technology screen. setValue must run on the main
   * thread, as LiveData requires.
   */
  public final void onContinueWithMultiCardClicked(Alert alert, Object context) {
    tracker.trackStandardClick(AddDeviceStep.SIM_CARD.getScreenName(), "add_device_continue_with_multicard_clicked");
    multiCardChoice.setValue(Boolean.TRUE);
    navigator.navigate(AddDeviceScreens.simTechnology());
  }

  public final void onCloseClicked(Alert alert, Object context) {
    tracker.trackStandardClick(AddDeviceStep.SIM_CARD.getScreenName(), "close_clicked");
  }

  /**
   * Tracked under the DEVICE_TYPE screen name. Opens the dialer and then finishes the activity.
   * With no hotline data loaded, the URI is just "tel:" with no number.
   */
  public final void onHotlineCallClicked(Alert alert, Object context) {
    tracker.trackStandardClick(AddDeviceStep.DEVICE_TYPE.getScreenName(), "home_hotline_call_linkout");
    navigator.launchUri(Intent.ACTION_DIAL, Uri.parse("tel:" + getHotlineNumber()));
    navigator.finishActivity();
  }

  /**
   * Cancelling the hotline dialog also finishes the activity, so both choices in that dialog leave
   * this screen.
   */
  public final void onHotlineCallCancelled(Alert alert, Object context) {
    tracker.trackStandardClick(AddDeviceStep.DEVICE_TYPE.getScreenName(), "home_hotline_call_cancel");
    navigator.finishActivity();
  }

  /**
   * Does not dial directly; it hands AddDeviceError.HOTLINE to the communicator instead.
   */
  public final void onHotlineClicked(Alert alert, Object context) {
    tracker.trackStandardClick(AddDeviceStep.SIM_CARD.getScreenName(), "add_device_hotline_clicked");
    getCommunicator().showError(AddDeviceError.HOTLINE);
  }

  /**
   * Opens the SIM card chooser, then finishes this activity.
   */
  public final void onReviewSimCardsClicked(Alert alert, Object context) {
    tracker.trackStandardClick(AddDeviceStep.SIM_CARD.getScreenName(), "review_sim_cards_clicked");
    navigator.open(IntentFactory.openSimCardChooser());
    navigator.finishActivity();
  }

  /**
   * Unlike onCloseClicked and onCloseNoMultiCardClicked, this close action also finishes the
   * activity.
   */
  public final void onCloseNoDataClicked(Alert alert, Object context) {
    tracker.trackStandardClick(AddDeviceStep.SIM_CARD.getScreenName(), "close_clicked");
    navigator.finishActivity();
  }

  /**
   * Counterpart of onContinueWithMultiCardClicked: it stores FALSE and goes to the same
   * SIM-technology screen.
   */
  public final void onContinueWithDataCardClicked(Alert alert, Object context) {
    tracker.trackStandardClick(AddDeviceStep.SIM_CARD.getScreenName(), "add_device_continue_with_datacard_clicked");
    multiCardChoice.setValue(Boolean.FALSE);
    navigator.navigate(AddDeviceScreens.simTechnology());
  }

  public final void onCloseNoMultiCardClicked(Alert alert, Object context) {
    tracker.trackStandardClick(AddDeviceStep.SIM_CARD.getScreenName(), "close_clicked");
  }

  /**
   * The URL is the CMS value connectWithKombivorteilURL captured when the dialog was built;
   * showNoMultiCardError wires this handler only when that value is non-empty.
   */
  public final void onKombivorteilClicked(String url, Alert alert, Object context) {
    tracker.trackStandardClick(AddDeviceStep.SIM_CARD.getScreenName(), "add_device_show_connect_with_kombivorteil_clicked");

    navigator.launchUri(Intent.ACTION_VIEW, Uri.parse(url));
  }

  /**
   * With hasFlow the dialog gets both a cancel-flow button, which finishes the activity, and the
   * close button; without it only the close button is added.
   */
  public void showBookErrorDialog(boolean hasFlow) {
    Button closeButton = alertFactory.create()
            .asTextButton()
            .addText(StringResourceIds.add_device_book_error_close)
            .setButtonListener(this::onAddDeviceOkClicked)
            .build();

    DialogAlertBuilder alert = alertFactory.create()
            .asDialogAlert()
            .setTitle(StringResourceIds.add_device_book_error_title)
            .addText(StringResourceIds.add_device_book_error_text);

    if (hasFlow) {
      Button cancelFlowButton = alertFactory.create()
              .asTextButton()
              .addText(StringResourceIds.add_device_book_error_cancel_flow)
              .setButtonListener(this::onErrorCancelClicked)
              .build();

      alert.addButton(cancelFlowButton, closeButton);
    } else {
      alert.addButton(closeButton);
    }

    alert.show();
  }

  /**
   * Offers only the multi-card path. The close icon's handler records the click and nothing more.
   */
  public void showNoDataCardError() {
    String buttonText = resourceHelper.getString("noDataCardErrorButton");
    String title = resourceHelper.getText("noDataCardErrorTitle");
    String text = resourceHelper.getText("noDataCardErrorText");

    Button multiCardButton = alertFactory.create()
            .asViewButton()
            .setView(ResourceIds.multicard_button)
            .addText(buttonText)
            .setButtonListener(this::onContinueWithMultiCardClicked)
            .build();

    Button closeButton = alertFactory.create()
            .asCloseButton()
            .setView(ResourceIds.close_icon)
            .setButtonListener(this::onCloseClicked)
            .build();

    alertFactory.create()
            .asDialogAlert()
            .setLayout(LayoutIds.o2theme_alert_one_button_error_dialog)
            .asDismissible(closeButton)
            .addButton(multiCardButton)
            .setTitle(title)
            .addText(text)
            .show();
  }

  /**
   * Confirm dials the hotline and finishes the activity; cancel only finishes it.
   */
  public void showHotlineDialog() {
    Button hotlineButton = alertFactory.create()
            .asTextButton()
            .addText(StringResourceIds.HelpContact_Hotline_Alert_Button_Text)
            .setButtonListener(this::onHotlineCallClicked)
            .build();

    Button cancelButton = alertFactory.create()
            .asCloseButton()
            .addText(StringResourceIds.Generic_MsgButtonCancel)
            .setButtonListener(this::onHotlineCallCancelled)
            .build();

    alertFactory.create()
            .asDialogAlert()
            .addButton(hotlineButton)
            .asDismissible(cancelButton)
            .setTitle(StringResourceIds.HelpContact_Hotline_Alert_Title)
            .addText(StringResourceIds.HelpContact_Hotline_Alert_Message)
            .show();
  }

  /**
   * The data-card button leads to the SIM card chooser, and the close icon finishes the activity.
   * A hotline section may be appended below the main text before the dialog is shown.
   */
  public void showNoDataAndMultiCardError() {
    String title = resourceHelper.getText("noDataAndMultiCardErrorTitle");
    String buttonText = resourceHelper.getString("noDataAndMultiCardErrorButton");
    String text = resourceHelper.getText("noDataAndMultiCardErrorText");

    Button datacardButton = alertFactory.create()
            .asViewButton()
            .setView(ResourceIds.datacard_button)
            .addText(buttonText)
            .setButtonListener(this::onReviewSimCardsClicked)
            .build();

    Button closeButton = alertFactory.create()
            .asCloseButton()
            .setView(ResourceIds.close_icon)
            .setButtonListener(this::onCloseNoDataClicked)
            .build();

    DialogAlertBuilder alertBuilder = alertFactory.create()
            .asDialogAlert()
            .setLayout(LayoutIds.o2theme_alert_two_button_error_dialog)
            .asDismissible(closeButton)
            .addButton(datacardButton)
            .setTitle(title)
            .addText(ResourceIds.upperText, text);

    // hotlineButtonText is not checked; only the number and hotlineText decide whether the hotline
    // section appears.
    String hotlineButtonText = resourceHelper.getString("noDataAndMultiCardHotlineButton");
    String hotlineText = resourceHelper.getString("noDataAndMultiCardHotlineText");

    // Both conditions must hold. For example, before any hotline response getHotlineNumber returns
    // "", so the dialog shows only the upper text, the data-card button and the close icon.
    if (!getHotlineNumber().isEmpty() && !StringUtils.isBlank(hotlineText)) {
      Button connectButton = alertFactory.create()
              .asViewButton()
              .setView(ResourceIds.connect_button)
              .addText(hotlineButtonText)
              .setButtonListener(this::onHotlineClicked)
              .build();

      alertBuilder
              .addText(ResourceIds.lowerText, hotlineText)
              .addButton(connectButton);
    }

    alertBuilder.show();
  }

  /**
   * Offers the data-card path. A connect button and lower text for the combined offer are added
   * only when the CMS URL is present, whatever combiText and combiButtonText hold.
   */
  public void showNoMultiCardError() {
    String buttonText = resourceHelper.getString("noMultiCardErrorButton");
    String title = resourceHelper.getText("noMultiCardErrorTitle");
    String text = resourceHelper.getText("noMultiCardErrorText");

    Button datacardButton = alertFactory.create()
            .asViewButton()
            .setView(ResourceIds.datacard_button)
            .addText(buttonText)
            .setButtonListener(this::onContinueWithDataCardClicked)
            .build();

    Button closeButton = alertFactory.create()
            .asCloseButton()
            .setView(ResourceIds.close_icon)
            .setButtonListener(this::onCloseNoMultiCardClicked)
            .build();

    DialogAlertBuilder alertBuilder = alertFactory.create()
            .asDialogAlert()
            .setLayout(LayoutIds.o2theme_alert_two_button_error_dialog)
            .asDismissible(closeButton)
            .addButton(datacardButton)
            .setTitle(title)
            .addText(ResourceIds.upperText, text);

    String kombivorteilUrl = resourceHelper.getString("connectWithKombivorteilURL");
    String combiText = resourceHelper.getText("noMultiCardCombiText");
    String combiButtonText = resourceHelper.getString("noMultiCardCombiButton");

    // A null or "" URL leaves the dialog with the upper text, the data-card button and the close
    // icon.
    if (kombivorteilUrl != null && !kombivorteilUrl.isEmpty()) {
      Button connectButton = alertFactory.create()
              .asViewButton()
              .setView(ResourceIds.connect_button)
              .addText(combiButtonText)
              .setButtonListener((alert, context) -> onKombivorteilClicked(kombivorteilUrl, alert, context))
              .build();

      alertBuilder
              .addButton(connectButton)
              .addText(ResourceIds.lowerText, combiText);
    }

    alertBuilder.show();
  }

  /**
   * On every visibility change, passes the flag to dataRepository.refresh with the self-handled
   * failure flow and registers the result through addSources.
   */
  @Override
  public void onVisibilityChanged(boolean visible) {
    addSources(dataRepository.refresh(getSelfHandledFailureFlow(), visible));
  }

  /**
   * Non-dismissible, hint-level alert attached as a layout child. Its header and text come from
   * CMS, with bundled fallbacks.
   */
  public void showPriceInfoError() {
    alertFactory.create().asViewAlert()
            .asDismissible(false)
            .withAnimations()
            .setTitle(getErrorHeader())
            .addText(getErrorText())
            .setState(AlertLevel.HINT)
            .asLayoutChild()
            .show();
  }

  @Override
  public void onLoad(Bundle savedInstanceState) {
    // Base loading runs first. Without saved state, udoPack and udoPackPresent keep their current
    // values.
    super.onLoad(savedInstanceState);
    if (savedInstanceState != null) {
      udoPack = (SubscriptionPack) savedInstanceState.getSerializable("udoPackObjectKey");
      udoPackPresent = udoPack != null;
    }
    // Each emitted response goes through onHotlineResponse, which keeps only valid data; failures
    // use the self-handled failure flow.
    observeAndTrack(dataRepository.readData(getSelfHandledFailureFlow(), true), (Observer<ApiResponse>) this::onHotlineResponse);
  }

  /**
   * Warning-level alert built from bundled strings only, unlike showPriceInfoError, which tries
   * CMS first.
   */
  public void showOrderCallError() {
    alertFactory.create().asViewAlert()
            .setTitle(StringResourceIds.add_device_device_type_order_call_error_title)
            .addText(StringResourceIds.add_device_device_type_order_call_error_text)
            .setState(AlertLevel.WARNING)
            .asLayoutChild()
            .show();
  }

  public MediatorLiveData getMultiCardErrorData() {
    return multiCardErrorData;
  }

  public MediatorLiveData getNoMultiCardData() {
    return noMultiCardData;
  }

  public MediatorLiveData getNoDataAndMultiCardData() {
    return noDataAndMultiCardData;
  }

  public MediatorLiveData getMultiCardChoice() {
    return multiCardChoice;
  }

  /**
   * Returns "" until hotlineInfo is set; after that it requires getHotlinePhoneNumber() to be
   * non-null.
   */
  public final String getHotlineNumber() {
    return hotlineInfo != null? hotlineInfo.getHotlinePhoneNumber().getNumberWithoutCountryCode() : "";
  }

  public MediatorLiveData getBookErrorData() {
    return bookErrorData;
  }

  public MediatorLiveData getNoDataCardData() {
    return noDataCardData;
  }

  public boolean isUdoPackPresent() {
    return udoPackPresent;
  }
}
