/*
 * Turns failed API responses into feedback on the current screen. The entry points showError,
 * showGenericError and dismissResponse look up the context from ActivityTracker and act only when
 * it is a BaseNavDrawerActivity. The error paths first pass through handleErrorFeedback, which
 * updates the progress handler and sends network and fallback responses to the connection-failure
 * banner. Remaining failures get text chosen by getErrorMessage and are shown as a dismissible
 * alert. The alert is tagged with the response message, so dismissForActivity can later close it
 * by that tag.
 */
package quadalia.myo2.arch.api.util;

import app.resources.StringResourceIds;

import dialogs.AlertLevel;
import dialogs.DialogService;

import app.errors.ErrorResponse;

import progress.ProgressHandler;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import quadalia.myo2.app_navigation.BaseNavDrawerActivity;
import quadalia.myo2.app_navigation.NoConnectionAlert;
import quadalia.myo2.arch.services.ActivityTracker;
import quadalia.myo2.arch.services.JsonParser;
import quadalia.myo2.cms.CMSResourceHelper;

import javax.inject.Singleton;

import org.json.JSONObject;

import app.support.AppInfo;
import app.support.JsonUtils;

@Singleton
public class ResponseService {

  public final ActivityTracker contextProvider;
  public final CMSResourceHelper cmsHelper;
  public final DialogService alertBuilderFactory;
  @NonNull
  public final ConnectionFailedMessageService connectionFailedMessageService;
  public final NoConnectionAlert networkErrorHandler;
  public final ProgressHandler progressHandler;
  public final JsonParser jsonParser;

  public ResponseService(ActivityTracker contextProvider,
                         CMSResourceHelper cmsHelper,
                         DialogService alertBuilderFactory,
                         @NonNull ConnectionFailedMessageService connectionFailedMessageService,
                         NoConnectionAlert networkErrorHandler,
                         ProgressHandler progressHandler,
                         JsonParser jsonParser) {
    this.contextProvider = contextProvider;
    this.cmsHelper = cmsHelper;
    this.alertBuilderFactory = alertBuilderFactory;
    this.connectionFailedMessageService = connectionFailedMessageService;
    this.networkErrorHandler = networkErrorHandler;
    this.progressHandler = progressHandler;
    this.jsonParser = jsonParser;
  }

  /**
   * Returns true when the device is online. When offline, it reports the failure through showError
   * and returns false. A null response is replaced by a bare ApiResponse with NETWORK_ERROR status
   * and zero codes and times. handleErrorFeedback turns that status into the connection-failure
   * banner rather than a text alert.
   */
  public boolean checkConnection(@Nullable ApiResponse<?> response) {
    if (!AppInfo.isOnline(contextProvider.getCurrentContext())) {
      ApiResponse<?> r = (response != null) ? response.withStatus(ApiResponseStatus.NETWORK_ERROR) : new ApiResponse<>(null, 0, ApiResponseStatus.NETWORK_ERROR, null, 0L, 0L, 0L);
      showError(r);
      return false;
    } else {
      return true;
    }
  }

  /**
   * Checks the status in this order: a deactivated subscription, then FAILED split by HTTP code,
   * then an SSL failure; any other status gets the no-service text. For FAILED, 401 gives the
   * no-data text and 400 is parsed as a structured error. 510 builds a maintenance message. 403
   * gives the forbidden text only when the body contains WRONG_TARIFTYPE. Every other code,
   * including a 403 without that marker, goes to ConnectionFailedMessageService with the code and
   * timestamp.
   */
  public final String getErrorMessage(@NonNull Context context, ApiResponseStatus status, int httpStatusCode, String errorJson, long timestamp) {
    switch (status) {
      case REQUEST_SUBSCRIPTION_DEACTIVATED:
        return context.getString(StringResourceIds.DataProvider_Deactivated_Text);
      case FAILED:
        switch (httpStatusCode) {
          case 401:
            return context.getString(StringResourceIds.DataProvider_NoData_Text);
          case 403:
            if (errorJson != null && errorJson.contains("WRONG_TARIFTYPE"))
              return context.getString(StringResourceIds.DataProvider_Forbidden_Text);
            else
              return this.connectionFailedMessageService.getErrorMessage(httpStatusCode, timestamp);

          case 400:
            return getStructuredErrorMessage(context, errorJson);

          case 510:
            return getMaintenanceMessage(context, errorJson);

          default:
            // any other error
            return this.connectionFailedMessageService.getErrorMessage(httpStatusCode, timestamp);
        }
      case NETWORK_SSL_ERROR:
        return context.getString(StringResourceIds.DataProvider_MsgSecuredConnectionFailed);
      default:
        return context.getString(StringResourceIds.DataProvider_NoService_Text);
    }
  }

  /**
   * Returns the bad-data text when the body does not parse into an ErrorResponse or matches no
   * rule. The first error message is checked against five pending-order codes, which all give the
   * pending-order text. After that, an error code of 400 whose message contains CONTACT FORM, with
   * a street, city or invoiceNo entry in its errors map, gives the contact-form text.
   */
  public final String getStructuredErrorMessage(@NonNull Context context, String errorJson) {
    ErrorResponse errorResponse = (ErrorResponse)jsonParser.fromJsonClassOrNull(errorJson, ErrorResponse.class);
    if (errorResponse != null) {

      switch (errorResponse.getFirstErrorMessage()) {
        case MCE_SUBSCRIPTION_PENDING_ORDER:
        case MCE_PREPAID_SUBSCRIPTION_PENDING_ORDER:
        case MCE_PACK_PENDING_ORDER:
        case MCE_SIMSWAP_ALREADY_IN_PROCESS:
        case MCE_TERMINATION_ORDER_ALREADY_EXISTS:
          return context.getString(StringResourceIds.DataProvider_PendingOrder_Text);
      }

      if (errorResponse.getErrorCode() == 400 && errorResponse.getMessage().contains("CONTACT FORM") && 
        (errorResponse.getErrors().get("street") != null || errorResponse.getErrors().get("city") != null || errorResponse.getErrors().get("invoiceNo") != null)) {
        
        return context.getString(StringResourceIds.error_contact_form);
      }
    }
    return context.getString(StringResourceIds.DataProvider_BadData_Text);
  }

  /**
   * Returns the title and body joined by a newline, with the title taken from CMS or else from
   * resources. With startedAt and plannedCompletedAt present, {DATE} and {TIME} in the timestamp
   * template are replaced by the day-month and time formats of the completion time. With only
   * startedAt, the start-time text is used. Without startedAt, or with no body, the plain text is
   * used. A missing CMS string or an unparsable body falls back to the resource text.
   */
  public final String getMaintenanceMessage(@NonNull Context context, String errorJson) {
    String title = cmsHelper.getString("box7MaintenanceTitle");
    if (title == null) {
      title = context.getString(StringResourceIds.DataProvider_ServiceMaintenanceTitle);
    }

    String text = null;

    if (errorJson != null) {
      JSONObject error = JsonUtils.parseJsonObject(errorJson);

      if (error != null) {
        String start = JsonUtils.formatDate(error, "startedAt", context.getString(StringResourceIds.Generic_DateTimeFormat));
        String endDate = JsonUtils.formatDate(error, "plannedCompletedAt", context.getString(StringResourceIds.Generic_DayMonthFormat));
        String endTime = JsonUtils.formatDate(error, "plannedCompletedAt", context.getString(StringResourceIds.Generic_TimeFormat));
        if (start != null) {
          if (endDate != null && endTime != null) {
            String unformattedText = cmsHelper.getString("box7MaintenanceMessageWithTimestamp");
            text = (unformattedText != null) ? unformattedText.replace("{DATE}", endDate).replace("{TIME}", endTime)
              : null;
          } else {
            text = cmsHelper.getString("box7MaintenanceMessageWithStarttime");
          }

        } else {
          text = cmsHelper.getString("box7MaintenanceMessage");
        }

      }
    }
    else {
      text = cmsHelper.getString("box7MaintenanceMessage");
    }

    if (text == null) {
      text = context.getString(StringResourceIds.DataProvider_ServiceMaintenance_Fallback);
    }

    return title + "\n" + text;
  }


  public void showError(ApiResponse response) {
    Context ctx = contextProvider.getCurrentContext();
    if (ctx instanceof BaseNavDrawerActivity) {
      showErrorAlert((BaseNavDrawerActivity) ctx, response);
    }
  }

  public void dismissResponse(ApiResponse response) {
    Context ctx = contextProvider.getCurrentContext();
    if (ctx instanceof BaseNavDrawerActivity) {
      dismissForActivity((BaseNavDrawerActivity) ctx, response);
    }
  }

  /**
   * Returns true when the caller should stop: the activity is finishing, or the status is
   * NETWORK_ERROR or FALLBACK, which shows the connection-failure banner using the response's max
   * age and creation time. Unless the activity is finishing, the progress handler is first updated
   * with 0 and those times, whichever way the check goes.
   */
  public final boolean handleErrorFeedback(BaseNavDrawerActivity activity, @NonNull ApiResponse response) {
    if (activity.isFinishing()) {
      return true;
    }

    progressHandler.update(0, response.getMaxAge(), response.getCreatedTime());
    if (response.getStatus() == ApiResponseStatus.NETWORK_ERROR ||
      response.getStatus() == ApiResponseStatus.FALLBACK) {
      networkErrorHandler.showConnectionFailure(response.getMaxAge(), response.getCreatedTime());
      return true;
    } else {
      return false;
    }
  }

  public final void showErrorAlert(BaseNavDrawerActivity activity, @NonNull ApiResponse response) {
    if (handleErrorFeedback(activity, response)) {
      return;
    }

    // Responses that handle their own failure, or whose result status is SUCCESS, produce no
    // alert.
    if (response.isSelfHandledFailure() || response.getResultStatus() == ApiResponseStatus.SUCCESS) {
      return;
    }

    // ignore PENDING_SIMCARDS_NOT_FOUND error
    if ((response.getData() != null && ((String) response.getData()).contains("PENDING_SIMCARDS_NOT_FOUND"))
      && (response.getHttpStatusCode() == 404)) {
      return;
    }


    // The response data is cast to String and used as the error body, so data must be a String or
    // null on this path.
    showAlert(response, getErrorMessage(activity, response.getStatus(), response.getHttpStatusCode(), (String) response.getData(), response.getCreatedTime()));
  }

  /**
   * Uses the same gate as showErrorAlert, but does not skip self-handled or successful responses
   * and always shows the no-service text.
   */
  public final void showServiceUnavailable(BaseNavDrawerActivity activity, @NonNull ApiResponse response) {
    if (handleErrorFeedback(activity, response))
      return;
    showAlert(response, activity.getString(StringResourceIds.DataProvider_NoService_Text));
  }

  /**
   * Skips finishing activities and ends a manual refresh before closing the alert whose tag equals
   * the response message.
   */
  public void dismissForActivity(BaseNavDrawerActivity activity, ApiResponse data) {
    if (activity.isFinishing()) {
      return;
    }

    if (activity.isManualRefresh()) {
      progressHandler.finishRefresh();
    }

    activity.getController().closeByTag(data.getMessage());
  }

  /**
   * Every alert is shown at HINT level and can be dismissed, whatever the error.
   */
  public final void showAlert(ApiResponse data, String text) {
    this.alertBuilderFactory.create()
      .asViewAlert()
      .withAnimations()
      .asLayoutChild()
      .addText(text)
      .asDismissible()
      .setState(AlertLevel.HINT)
      .setTag(data.getMessage())
      .show();
  }

  public void showGenericError(ApiResponse response) {
    Context ctx = contextProvider.getCurrentContext();
    if (ctx instanceof BaseNavDrawerActivity) {
      showServiceUnavailable((BaseNavDrawerActivity) ctx, response);
    }
  }
}
