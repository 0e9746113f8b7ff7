/*
 * Counts and clears push notifications for the app. On API 23 and later with a notification
 * manager, the count is the number of active system notifications; otherwise it is an integer kept
 * in DataStorage, which setNotificationCount writes. resetNotifications runs only when that count
 * is above zero: it asks the server to delete data for the current Firebase instance token,
 * cancels all shown notifications and sets the count to zero.
 */
package quadalia.myo2.fcm;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.service.notification.StatusBarNotification;

import androidx.annotation.NonNull;

import quadalia.myo2.app_globals.storage.DataStorage;
import quadalia.myo2.app_globals.storage.StorageKeys;
import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.api.parameter.ApiParameterKeys;
import quadalia.myo2.fcm.api.PushNotificatonManagementRepository;
import quadalia.myo2.logging.L;

import com.google.firebase.iid.FirebaseInstanceId;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FcmManagementService {
    @Nullable
    private final NotificationManager notificationManager;
    @NonNull
    private final DataStorage dataStorage;
    @NonNull
    private final PushNotificatonManagementRepository pushNotificatonManagementRepository;

    @Inject
    public FcmManagementService(@NonNull Context context,
                                @NonNull DataStorage dataStorage,
                                @NonNull PushNotificatonManagementRepository pushNotificatonManagementRepository) {
        // getSystemService can return null, so the field is nullable and every use checks it.
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        this.dataStorage = dataStorage;
        this.pushNotificatonManagementRepository = pushNotificatonManagementRepository;
    }

    /**
     * A failing system call is logged and counted as 0, which makes resetNotifications skip its
     * work.
     */
    private int getNotificationCount() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && notificationManager != null) {
            try {
                StatusBarNotification activeNotifications[] = notificationManager.getActiveNotifications();
                return (activeNotifications != null) ? activeNotifications.length : 0;
            } catch (Exception e) {
                L.e("notificationManager error: ", e);
            }
            return 0;
        } else {
            return dataStorage.parseInt(StorageKeys.PUSH_NOTIFICATION_COUNT);
        }
    }

    /**
     * Synchronized so that concurrent callers run the count check and the reset one after another.
     */
    public synchronized void resetNotifications() {
        if (getNotificationCount() > 0) {
            try {
                // The token lookup and the delete request finish later; cancelAll and the count
                // reset below run at once, without waiting for the server's answer.
                FirebaseInstanceId.getInstance().getInstanceId()
                        .addOnSuccessListener(pushToken -> pushNotificatonManagementRepository
                                .deleteData(ApiParameter.create()
                                        .setValue(ApiParameterKeys.FAILURE_SELF_HANDLED, true)
                                        .setValue(ApiParameterKeys.TOKEN_ID, pushToken.getToken()))
                                .observeForever(pushNotificationDeregisterResponse -> {
                                    // Only success and self-handled errors are logged; other
                                    // states pass through with nothing written.
                                    if (pushNotificationDeregisterResponse.isSuccessful()) {
                                        L.i("Reset server-side push notifications");
                                    } else if (pushNotificationDeregisterResponse.isSelfHandledError()) {
                                        L.e(String.format("Resetting notifications failed with statusCode %d, body: %s", pushNotificationDeregisterResponse.getStatusCode(), pushNotificationDeregisterResponse.getBody()));
                                    }
                                }));
                if (notificationManager != null) {
                    notificationManager.cancelAll();
                }
            } catch (Exception e) {
                L.e("notificationManager error: ", e);
            } finally {
                // always update the state, also when something failed.
                setNotificationCount(0);
            }
        }
    }

    /**
     * With API 23 and a notification manager the count is read from the system, so nothing is
     * stored; e.g. a reset to 0 only affects the DataStorage path on older devices.
     */
    public void setNotificationCount(int count) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && notificationManager != null) {
            // Dont use DataStorage since notificationmanager returns count of active notifications.
        } else {
            dataStorage.putInt(StorageKeys.PUSH_NOTIFICATION_COUNT, count);
        }
    }
}
