/*
 * Requests an eSIM code by postal mail for one SIM card and shows the outcome in a dialog. When
 * the callback trigger fires, it posts the current subscription id and the card's ICCID to the
 * letter repository. The response picks one of three dialogs from a (success, technicalError)
 * pair: success, technical error, or functional error. The title, text and confirm label are all
 * chosen from that same pair. Each response and each dialog button sends a tracking event. The
 * post reads simCard, which onLoad restores from the saved bundle.
 */
package app.esim.secondfactor;

import action.model.ObservableTrigger;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import analytics2.AnalyticsTracker;

import app.navigation.IntentFactory;
import app.navigation.NavigationHelper;
import app.params.ParamKey;
import app.params.ParamSet;
import app.resources.StringResourceIds;
import app.viewmodel.ViewModelBase;

import quadalia.myo2.app_navigation.SubscriptionManager;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.repository.RequestLetterRepository;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.AppConfig;
import quadalia.myo2.arch.services.StringResourceFormatter;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.help.hotline.HotlineCallHelper;
import quadalia.myo2.udp.common.SimCard;

import customer.CustomerAddressViewModel;
import customer.CustomerAddressViewModelFactory;

import dialogs.DialogService;

import legacy.LegacyBase;

import org.hitogo.alert.core.Alert;
import org.hitogo.alert.dialog.DialogAlertBuilder;

public class EsimCodeRequestFragment extends ViewModelBase {
  /**
   * Trigger exposed through getCallback; as an inner-class instance it reads the outer fields
   * (repository, simCard, tracker) when it executes.
   */
  public final ObservableTrigger callback = new EsimCodeRequestHandler();

  public final CustomerAddressViewModelFactory customerAddressViewModelFactory;
  public final RequestLetterRepository repository;
  public final DialogService alertFactory;
  public final CMSResourceHelper cmsResourceHelper;
  public final NavigationHelper navigator;
  public final AppConfig appConfig;
  public final StringResourceFormatter labels;
  public final HotlineCallHelper hotlineProvider;
  public final ActivityTracker contextProvider;
  public final SubscriptionManager subscriptionProvider;
  public final AnalyticsTracker tracker;

  /**
   * Filled only from the saved bundle under "PARAM_SIM_CARD"; buildPostData reads its ICCID for
   * the request.
   */
  public SimCard simCard;
  public CustomerAddressViewModel customerAddressViewModel;

  public EsimCodeRequestFragment(final CustomerAddressViewModelFactory customerAddressViewModelFactory,
                                 final RequestLetterRepository repository,
                                 final DialogService alertFactory,
                                 final CMSResourceHelper cmsResourceHelper,
                                 final NavigationHelper navigator,
                                 final AppConfig appConfig,
                                 final StringResourceFormatter labels,
                                 final HotlineCallHelper hotlineProvider,
                                 final ActivityTracker contextProvider,
                                 final SubscriptionManager subscriptionProvider,
                                 final AnalyticsTracker tracker) {
    this.customerAddressViewModelFactory = customerAddressViewModelFactory;
    this.repository = repository;
    this.alertFactory = alertFactory;
    this.cmsResourceHelper = cmsResourceHelper;
    this.navigator = navigator;
    this.appConfig = appConfig;
    this.labels = labels;
    this.hotlineProvider = hotlineProvider;
    this.contextProvider = contextProvider;
    this.subscriptionProvider = subscriptionProvider;
    this.tracker = tracker;
  }

  @Override
  public void onLoad(final Bundle savedInstanceState) {
    super.onLoad(savedInstanceState);
    // Both checks are needed: a null bundle or one without the key leaves simCard as it was, while
    // the address view model below is recreated on every load.
    if (savedInstanceState != null && savedInstanceState.containsKey("PARAM_SIM_CARD")) {
      simCard = (SimCard) savedInstanceState.get("PARAM_SIM_CARD");
    }

    customerAddressViewModel = customerAddressViewModelFactory.create();
  }

  /**
   * Maps the dialog outcome to the confirm-button event: ready=true gives the "ready" event
   * whatever technicalError is, otherwise technical error gives "okdone" and functional error
   * "close". onOkClicked passes its success flag as ready.
   */
  public final String buildRequestEventName(final boolean ready, final boolean technicalError) {
    if (ready) {
      return "request_esim_code_via_postal_mail_popup_ready_clicked";
    } else {
      return technicalError ? "request_esim_code_via_postal_mail_popup_okdone_clicked"
          : "request_esim_code_via_postal_mail_popup_close_clicked";
    }
  }

  public CustomerAddressViewModel getCustomerAddressViewModel() {
    return customerAddressViewModel;
  }

  public ObservableTrigger getCallback() {
    return callback;
  }

  public class EsimCodeRequestHandler extends ObservableTrigger {

    public EsimCodeRequestHandler() {
      super();
    }

    @Override
    public void execute(Object v) {
      // The trigger argument is not used; observeData hands each response of the post to
      // handleResponse.
      observeData(repository.postData(buildPostData()), response -> handleResponse(response));
    }

    /**
     * Request body: current subscription id plus simCard's ICCID, wrapped with a LegacyBase data
     * model.
     */
    private ParamSet buildPostData() {
      return ParamSet.builder()
          .putString(ParamKey.SUBSCRIPTION_ID, subscriptionProvider.getCurrentSubscriptionId())
          .putString(ParamKey.ICCID, simCard.getIccid())
          .setDataModel(new LegacyBase());
    }

    private void handleResponse(ApiResponse response) {
      // The button-click event is sent when a response arrives, for every response, including one
      // that is neither valid nor an error; such a response shows no dialog.
      tracker.trackStandardClick(getScreenName(), "request_esim_code_via_postal_mail_button_clicked");

      if (isResponseValid(response)) {
        tracker.trackCustomEvent(getScreenName(), "request_esim_code_via_postal_mail_success");
        showResultAlert(true, false);
      } else if (isResponseError(response)) {
        tracker.trackCustomEvent(getScreenName(), "request_esim_code_via_postal_mail_failed");
        // Status 400 or 404 counts as a functional error (technicalError false); any other error
        // status counts as technical, e.g. 500 gives showResultAlert(false, true).
        showResultAlert(false, response.getHttpStatusCode() == 400 || response.getHttpStatusCode() == 404 ? false : true);
      }
    }

    /**
     * Success and technical error share the "ready" label; only the functional error gets the
     * generic close label.
     */
    public final String getButtonLabel(final boolean success, final boolean technicalError) {
      if (technicalError || success) {
        return labels.formatString(StringResourceIds.esim_activation_confirmation_ready_btn_label);
      } else {
        return labels.formatString(StringResourceIds.Generic_MsgButtonClose);
      }
    }

    /**
     * success is checked before technicalError, so (true, true) still yields the success text;
     * getTitle follows the same order.
     */
    public final String getDescription(final boolean success, final boolean technicalError) {
      if (success) {
        return cmsResourceHelper.getString("sfaNotPossibleRequestQRCodeByMailSuccessPopupDescription");

      } else if (technicalError) {
        return cmsResourceHelper.getString("sfaNotPossibleRequestQRCodeByMailTechnicalErrorPopupDescription");
      } else {
        return cmsResourceHelper.getString("sfaNotPossibleRequestQRCodeByMailFunctionalErrorPopupDescription");
      }
    }

    public final String getTitle(final boolean success, final boolean technicalError) {
      if (success) {
        return cmsResourceHelper.getString("sfaNotPossibleRequestQRCodeByMailSuccessPopupHeader");

      } else if (technicalError) {
        return cmsResourceHelper.getString("sfaNotPossibleRequestQRCodeByMailTechnicalErrorPopupHeader");
      } else {
        return cmsResourceHelper.getString("sfaNotPossibleRequestQRCodeByMailFunctionalErrorPopupHeader");
      }
    }

    public final void onShopfinderClicked(Alert alert, Object extra) {
      tracker.trackStandardClick(getScreenName(), "request_esim_code_via_postal_mail_popup_go_to_shopfinder_clicked");
      navigator.open(IntentFactory.openShopFinder());
    }

    public final void onHotlineClicked(Alert alert, Object extra) {
      tracker.trackStandardClick(getScreenName(), "request_esim_code_via_postal_mail_popup_call_hotline_clicked");
      String hotLine = hotlineProvider.getHotlineLabel();
      // ACTION_DIAL opens the dialer with the hotline number filled in but places no call; it is
      // started from the tracker's current context.
      Intent intentCall = new Intent(Intent.ACTION_DIAL);
      intentCall.setData(Uri.parse("tel:" + hotLine));
      contextProvider.getCurrentContext().startActivity(intentCall);
    }

    public final void onOkClicked(final boolean success, final boolean technicalError, Alert alert, Object extra) {
      tracker.trackStandardClick(getScreenName(), buildRequestEventName(success, technicalError));
      // The confirm button of every outcome closes the screen after tracking.
      navigator.finishActivity();
    }

    public final void showResultAlert(final boolean success, final boolean technicalError) {
      DialogAlertBuilder builder = (DialogAlertBuilder) alertFactory.create()
          .asDialogAlert()
          .setTitle(getTitle(success, technicalError))
          .addText(getDescription(success, technicalError));

      // Only the functional error (both flags false) gets extra buttons; shop finder also needs
      // remote config and is added before the hotline button.
      if (!success && !technicalError) {
        if (appConfig.isRemoteConfigEnabled()) {
          builder.addButton(alertFactory.create()
              .asTextButton()
              .addText(StringResourceIds.contact_module_shop_shopfinder)
              .setButtonListener((alert, extra) -> onShopfinderClicked(alert, extra))
              .build());
        }

        builder.addButton(alertFactory.create()
            .asTextButton()
            .addText(StringResourceIds.second_factor_to_hotline_button_label)
            .setButtonListener((alert, extra) -> onHotlineClicked(alert, extra))
            .build());
      }

      // The confirm button is always added last, after any extra buttons, and then the dialog is
      // shown.
      builder
          .addButton(alertFactory.create()
              .asTextButton()
              .addText(getButtonLabel(success, technicalError))
              .setButtonListener((alert, extra) -> onOkClicked(success, technicalError, alert, extra))
              .build())
          .show();
    }
  }
}
