/*
 * Turns push notifications on or off with the server for this device's Firebase instance token and
 * records the outcome per subscription under FCM_ENABLED, whose presence alone is what
 * isFcmEnabled reports. setup and setupMarketingPushPermission act only when the requested state
 * differs from the stored one. Each fetches the instance id asynchronously, then posts a setup
 * model or deletes by token through the setup repository. Finished paths go through
 * finishFcmSetup, which may show an error toast and hands the response and the current enabled
 * state to an optional callback.
 */
package quadalia.myo2.fcm;

import android.widget.Toast;

import androidx.annotation.NonNull;

import quadalia.myo2.R;
import quadalia.myo2.app_globals.storage.DataStorage;
import quadalia.myo2.app_globals.storage.StorageKeys;
import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.api.parameter.ApiParameterKeys;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.services.ActivityContextProvider;
import quadalia.myo2.fcm.api.PushNotificationsSetupModel;
import quadalia.myo2.fcm.api.PushNotificatonSetupRepository;
import quadalia.myo2.logging.L;

import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import java.util.Locale;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FcmSetupService {
    /**
     * Supplies the current activity context only for the error toast; it may give null, and the
     * toast is then skipped.
     */
    @NonNull
    private final ActivityContextProvider activityContextProvider;
    @NonNull
    private final DataStorage dataStorage;
    @NonNull
    private final PushNotificatonSetupRepository pushNotificatonSetupRepository;

    @Inject
    public FcmSetupService(@NonNull ActivityContextProvider appContextProvider,
                           @NonNull DataStorage dataStorage,
                           @NonNull PushNotificatonSetupRepository pushNotificatonSetupRepository) {
        this.activityContextProvider = appContextProvider;
        this.dataStorage = dataStorage;
        this.pushNotificatonSetupRepository = pushNotificatonSetupRepository;
    }

    /**
     * handleError drives three things at once: the request flags FAILURE_SELF_HANDLED and
     * HANDLE_SILENT, and the silent argument that suppresses the toast.
     */
    private void fcmSetup(boolean enabled, boolean handleError, @Nullable FcmSetupCallback callback) {
        final Task<InstanceIdResult> instanceIdResultTask = FirebaseInstanceId.getInstance().getInstanceId();

        instanceIdResultTask
                .addOnSuccessListener(pushToken -> {
                    if (enabled) {
                        pushNotificatonSetupRepository.postData(
                                ApiParameter.create()
                                        .setValue(ApiParameterKeys.FAILURE_SELF_HANDLED, handleError)
                                        .setValue(ApiParameterKeys.HANDLE_SILENT, handleError)
                                        .setDataModel(new PushNotificationsSetupModel(pushToken.getToken(), Locale.getDefault().getLanguage(), true)))
                                .observeForever(pushNotificationRegisterResponse -> {
                                    // Only the presence of the stored value matters, since
                                    // isFcmEnabled checks for the key and not for the text.
                                    if (pushNotificationRegisterResponse.isSuccessful()) {
                                        L.i(String.format("Changed server-side push notifications to: %s", pushNotificationRegisterResponse.getBody()));
                                        dataStorage.putSubscriptionString(StorageKeys.FCM_ENABLED, "enabled");

                                        finishFcmSetup(callback, pushNotificationRegisterResponse, handleError);
                                    } else if (pushNotificationRegisterResponse.isError()) {
                                        L.e(String.format("Changing server-side push notifications failed with statusCode %d, body: %s", pushNotificationRegisterResponse.getStatusCode(), pushNotificationRegisterResponse.getBody()));
                                        finishFcmSetup(callback, pushNotificationRegisterResponse, handleError);
                                    } else if (pushNotificationRegisterResponse.isCanceled()) {
                                        finishFcmSetup(callback, pushNotificationRegisterResponse, handleError);
                                    }
                                });
                    } else {
                        // Deregistration identifies the device by its token alone, with no setup
                        // model.
                        pushNotificatonSetupRepository.deleteData(ApiParameter.create()
                                .setValue(ApiParameterKeys.FAILURE_SELF_HANDLED, handleError)
                                .setValue(ApiParameterKeys.HANDLE_SILENT, handleError)
                                .setValue(ApiParameterKeys.TOKEN_ID, pushToken.getToken()))
                                .observeForever(pushNotificationDeregisterResponse -> {
                                    if (pushNotificationDeregisterResponse.isSuccessful()) {
                                        L.i("Deleted server-side push notifications");
                                        // Removing the key is what makes isFcmEnabled return false
                                        // afterwards.
                                        dataStorage.removeSubscriptionValue(StorageKeys.FCM_ENABLED);

                                        finishFcmSetup(callback, pushNotificationDeregisterResponse, handleError);
                                    } else if (pushNotificationDeregisterResponse.isError()) {
                                        L.e(String.format("Deleting notifications failed with statusCode %d, body: %s", pushNotificationDeregisterResponse.getStatusCode(), pushNotificationDeregisterResponse.getBody()));
                                        finishFcmSetup(callback, pushNotificationDeregisterResponse, handleError);
                                    } else if (pushNotificationDeregisterResponse.isCanceled()) {
                                        finishFcmSetup(callback, pushNotificationDeregisterResponse, handleError);
                                    }
                                });
                    }
                });

        // Without an instance id the stored flag is cleared whichever way was requested, so a
        // device that was enabled now reads as disabled.
        instanceIdResultTask
                .addOnFailureListener(e -> {
                    L.i("getInstanceId() requestFailed: No ID");
                    dataStorage.removeSubscriptionValue(StorageKeys.FCM_ENABLED);
                    finishFcmSetup(callback, ApiResponse.FAILED, handleError);
                });
    }

    /**
     * Sends a setup model whose last two arguments both receive marketingPushEnabled; success and
     * error are only logged, and nothing is written to storage here.
     */
    private void fcmSetupMarketingPushPermission(boolean marketingPushEnabled, boolean handleError, @Nullable FcmSetupCallback callback) {
        final Task<InstanceIdResult> instanceIdResultTask = FirebaseInstanceId.getInstance().getInstanceId();

        instanceIdResultTask
                .addOnSuccessListener(pushToken -> {
                    PushNotificationsSetupModel pushNotificationsSetupModel =
                            new PushNotificationsSetupModel(pushToken.getToken(),
                                    Locale.getDefault().getLanguage(),
                                    marketingPushEnabled,
                                    marketingPushEnabled);

                    ApiParameter apiParameter =
                            ApiParameter.create()
                                    .setValue(ApiParameterKeys.FAILURE_SELF_HANDLED, handleError)
                                    .setValue(ApiParameterKeys.HANDLE_SILENT, handleError)
                                    .setDataModel(pushNotificationsSetupModel);

                    pushNotificatonSetupRepository.postData(apiParameter).observeForever(pushNotificationRegisterResponse -> {
                        if (pushNotificationRegisterResponse.isSuccessful()) {
                            L.i(String.format("Changed server-side push notifications to: %s", pushNotificationRegisterResponse.getBody()));
                        } else if (pushNotificationRegisterResponse.isError()) {
                            L.e(String.format("Changing server-side push notifications failed with statusCode %d, body: %s", pushNotificationRegisterResponse.getStatusCode(), pushNotificationRegisterResponse.getBody()));
                        }

                        // Any response that is not loading, refresh or a self-handled error ends
                        // the flow, so a self-handled failure never reaches the callback.
                        if (!pushNotificationRegisterResponse.isLoading() && !pushNotificationRegisterResponse.isRefresh() && !pushNotificationRegisterResponse.isSelfHandledError()) {
                            finishFcmSetup(callback, pushNotificationRegisterResponse, handleError);
                        }
                    });
                });

        instanceIdResultTask
                .addOnFailureListener(e -> {
                    L.i("getInstanceId() requestFailed: No ID");
                    // Unlike fcmSetup, a missing instance id leaves the stored state untouched
                    // here.
                    finishFcmSetup(callback, ApiResponse.FAILED, handleError);
                });
    }

    /**
     * silent receives handleError from the callers; the toast needs a non-silent call, an
     * available context and an error response, while the callback fires whatever the outcome.
     */
    private void finishFcmSetup(@Nullable FcmSetupCallback fcmSetupCallback, @NonNull ApiResponse<String> response, boolean silent) {
        if ((!silent) && (activityContextProvider.getContext() != null) && response.isError())
            Toast.makeText(activityContextProvider.getContext(), activityContextProvider.getContext().getText(R.string.DataProvider_MsgFCMError), Toast.LENGTH_LONG).show();

        if (fcmSetupCallback != null) {
            // isFcmEnabled is read after any storage change above, so the callback sees the state
            // that resulted from this request.
            fcmSetupCallback.callback(response, isFcmEnabled());
        }
    }

    public boolean hasMarketingPermission() {
        return dataStorage.readBoolean(StorageKeys.MARKETING_PERMISSION);
    }

    public boolean isFcmEnabled() {
        return dataStorage.hasSubscriptionValue(StorageKeys.FCM_ENABLED);
    }

    /**
     * When the stored state already matches, no request is made and the callback is never invoked;
     * e.g. setup(true, ...) while enabled does nothing.
     */
    public void setup(boolean enabled, boolean handleError, @Nullable FcmSetupCallback fcmSetupCallback) {
        if (enabled != isFcmEnabled()) {
            fcmSetup(enabled, handleError, fcmSetupCallback);
        }
    }

    public void setupMarketingPushPermission(boolean marketingPushEnabled, boolean handleError, @Nullable FcmSetupCallback fcmSetupCallback) {
        // Same guard as setup: a matching stored permission means no request and no callback.
        if (marketingPushEnabled != hasMarketingPermission()) {
            fcmSetupMarketingPushPermission(marketingPushEnabled, handleError, fcmSetupCallback);
        }
    }

    /**
     * Re-sends the current stored state without the difference check, silently and with no
     * callback; when disabled this issues a delete by token.
     */
    public void updateSilent() {
        boolean isEnabled = isFcmEnabled();
        fcmSetup(isEnabled, true, null);
    }

    public interface FcmSetupCallback {
        void callback(@NonNull ApiResponse<String> response, boolean enabled);
    }
}
