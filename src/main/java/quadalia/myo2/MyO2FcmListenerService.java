/*
 * Receives Firebase Cloud Messaging pushes, turns each data payload into a typed extra and a
 * launch intent, and posts a system notification that opens SplashActivity. onMessageReceived
 * parses the data map, processMessage asks buildIntent for an intent and drops the message when it
 * gets null, and sendNotification posts the notification. For SIM activation pushes arriving while
 * the app is in front, sendNotification also opens the activation screen at once. Two services
 * come from the application component in the constructor: one stores the badge count after each
 * message, the other is refreshed when a new token arrives.
 */
package quadalia.myo2;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import app.di.AppComponent;
import quadalia.myo2.callback_engine.data.CallbackAlertProperties;
import quadalia.myo2.zalnorix.activation.ZalnoRixActivationActivity;
import quadalia.myo2.zalnorix.activation.utils.ZalnoRixActivationPushProperties;
import quadalia.myo2.fcm.FcmManagementService;
import quadalia.myo2.fcm.FcmSetupService;
import quadalia.myo2.logging.L;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class MyO2FcmListenerService extends FirebaseMessagingService {
    /**
     * Values of the push payload's "type" field; onMessageReceived parses that field and branches
     * on these.
     */
    public static final int MESSAGE_TYPE_CUSTOM = 1;
    public static final int MESSAGE_TYPE_NEW_INVOICE = 2;
    public static final int MESSAGE_TYPE_DATA_SNACK_OFFER = 3;
    public static final int MESSAGE_TYPE_CALLBACK = 4;
    public static final int MESSAGE_TYPE_SIM_ACTIVATION = 5;
    private FcmManagementService fcmManagementService;
    private FcmSetupService fcmSetupService;

    /**
     * Dependencies are pulled from the application's static component at construction, so that
     * component must already exist whenever this class is instantiated, including from
     * testNotification.
     */
    public MyO2FcmListenerService() {
        onGetDependencies(O2Application.getAppComponent());
    }

    @Nullable
    private Intent buildIntent(int messageType, Serializable extra) {
        // Types with no case here return null, and processMessage then posts nothing. These
        // include MESSAGE_TYPE_DATA_SNACK_OFFER, the 0 left by a failed type parse and any unknown
        // value.
        Intent result = null;
        switch (messageType) {
            case MESSAGE_TYPE_CUSTOM:
                result = new Intent(getApplicationContext(), SplashActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                break;
            case MESSAGE_TYPE_NEW_INVOICE:
                result = new Intent(getApplicationContext(), SplashActivity.class).setAction(FCMConstants.ACTION_SHOW_BILLS).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                break;
            case MESSAGE_TYPE_CALLBACK:
                // With isCallbackNotificationEnabled returning false in this class, callback
                // pushes give null and show no notification unless a subclass overrides it.
                result = isCallbackNotificationEnabled()
                    ? new Intent(getApplicationContext(), SplashActivity.class).setAction(FCMConstants.ACTION_SHOW_CALLBACK).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("key", extra)
                    : null;
                break;
            case MESSAGE_TYPE_SIM_ACTIVATION:
                // The activation properties travel under "key"; navigateToActivation reads them
                // back from that same key.
                result = new Intent(getApplicationContext(), SplashActivity.class).setAction(FCMConstants.ACTION_SHOW_SIM_ACTIVATION).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("key", extra);
                break;
            default:
                break;
        }
        return result;
    }

    /**
     * Returns false here; being protected, a subclass can override it to switch these pushes on.
     */
    protected boolean isDataSnackOfferNotificationEnabled() { return false; }

    protected boolean isCallbackNotificationEnabled() { return false; }

    /**
     * Matches only a process whose name equals the package name and whose importance is
     * foreground; a null process list counts as not in front.
     */
    private boolean isAppOnForeground(Context context, String appPackageName) {
        ActivityManager am = (ActivityManager) context.getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = am.getRunningAppProcesses();
        if (appProcesses == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && appProcess.processName.equals(appPackageName)) {
                return true;
            }
        }
        return false;
    }

    private void navigateToActivation(Context context, Intent intent) {
        Intent activationActivityIntent = new Intent(context, ZalnoRixActivationActivity.class);
        // NEW_TASK is needed because the start comes from a service context rather than an
        // activity.
        activationActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activationActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activationActivityIntent.setAction(FCMConstants.ACTION_SHOW_SIM_ACTIVATION);
        // getExtras() is non-null here because this runs only for SIM activation intents, which
        // buildIntent gave a "key" extra; the properties are passed on as EXTRA_PAGE.
        activationActivityIntent.putExtra("EXTRA_PAGE", intent.getExtras().getSerializable("key"));
        startActivity(activationActivityIntent);
    }

    private void onGetDependencies(AppComponent appComponent) {
        fcmManagementService = appComponent.fcmManagementService();
        fcmSetupService = appComponent.fcmConfigurationService();
    }

    private void sendNotification(Context context, String messageText, String messageTitle, Intent intent, boolean isCustom, int notificationCount, int notificationId, int messageType) {
        // Request code 0 with FLAG_UPDATE_CURRENT means a later intent matching an earlier one
        // (same action and component) reuses its PendingIntent and overwrites its extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0 /* Request code */, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Without the system service the method returns before posting or navigating.
        if (notificationManager == null) {
            return;
        }
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // setNumber shows the payload count as the badge number, for example 3 for "count":"3";
        // auto-cancel dismisses the notification when it is tapped.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, "NOTIFICATION_CHANNEL_ID")
            .setContentIntent(pendingIntent)
            .setContentTitle(messageTitle)
            .setContentText(messageText)
            .setSmallIcon(R.drawable.app_icon_push)
            .setNumber(notificationCount)
            .setAutoCancel(true)
            .setSound(defaultSoundUri);
        // Posting with an id already shown replaces that notification; processMessage always
        // passes 0, so each push replaces the previous one.
        notificationManager.notify(notificationId, notificationBuilder.build());
        // The notification is posted first, so it stays in the tray even when the activation
        // screen is also opened directly.
        if (messageType == MESSAGE_TYPE_SIM_ACTIVATION && isAppOnForeground(context, context.getPackageName())) {
            navigateToActivation(context, intent);
        }
    }

    public static void testNotification(Context context, int notificationCount, boolean isCustom) {
        String messageTitle = context.getString(R.string.app_name);
        Intent intent = new Intent(context, SplashActivity.class).setAction(FCMConstants.ACTION_SHOW_BILLS).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // A random id keeps test notifications from replacing each other, and message type 0 skips
        // the activation navigation.
        int notificationId = new Random().nextInt();
        String messageText = "Test Notification " + notificationId;
        MyO2FcmListenerService service = new MyO2FcmListenerService();
        service.sendNotification(context, messageText, messageTitle, intent, isCustom, notificationCount, notificationId, 0);
    }

    protected final int getNotificationCount(Map<String, String> data) {
        int notificationCount = 0;
        try {
            // A missing key gives null, which parseInt rejects like any non-numeric text: "3"
            // gives 3, while "abc" or no key gives 0 after logging.
            String count = data.get("count");
            notificationCount = Integer.parseInt(count);
        } catch (Exception ex) {
            L.e("Error parsing `count` from push notification", ex);
        }
        return notificationCount;
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        L.i("Received message");

        Map<String, String> data = remoteMessage.getData();
        String messageText= data.get("message");
        Serializable extra = null;
        // If "type" is missing or not a number, the catch leaves type at 0 and extra null, so
        // buildIntent returns null and no notification is posted.
        int type = 0;
        try {
            String typeString = data.get("type");
            type = Integer.parseInt(typeString);
            // Each branch reads the fields its type needs: an offer id string, or properties built
            // from "case", "title" and "text".
            if (type == MESSAGE_TYPE_DATA_SNACK_OFFER) {
                extra = data.get("offerId");
            } else if (type == MESSAGE_TYPE_CALLBACK) {
                CallbackAlertProperties properties = new CallbackAlertProperties();
                properties.setType(data.get("case"));
                properties.setTitle(data.get("title"));
                properties.setText(data.get("text"));
                extra = properties;
            } else if (type == MESSAGE_TYPE_SIM_ACTIVATION) {
                ZalnoRixActivationPushProperties properties = new ZalnoRixActivationPushProperties();
                properties.setActivationCase(data.get("case"));
                properties.setTitle(data.get("title"));
                properties.setText(data.get("text"));
                extra = properties;
            }
        } catch (Exception ex) {
            L.e(ex.getMessage(), ex);
        }
        int notificationCount = getNotificationCount(data);

        L.i("Type: " + type + " Message: " + messageText);
        processMessage(getApplicationContext(), type, messageText, notificationCount, extra);

        // The count is stored even when processMessage posted nothing.
        fcmManagementService.setNotificationCount(notificationCount);
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        L.i("New FCM Token received");

        // Only a silent update through the setup service is triggered; the token string itself is
        // not passed on.
        fcmSetupService.updateSilent();
    }

    protected void processMessage(Context context, int type, String text, int notificationCount, Serializable extra) {
        Intent intent = buildIntent(type, extra);
        if (intent == null)
            return;
        boolean custom = type == MESSAGE_TYPE_DATA_SNACK_OFFER;
        int notificationId = 0;
        // For SIM activation the title and text come from the push properties and "message" is
        // ignored; other types show "message" under the app name. The cast relies on extra being
        // the activation properties built in onMessageReceived.
        sendNotification(context, type == MESSAGE_TYPE_SIM_ACTIVATION ? ((ZalnoRixActivationPushProperties)extra).getText() : text,
            type == MESSAGE_TYPE_SIM_ACTIVATION ? ((ZalnoRixActivationPushProperties)extra).getTitle() : context.getString(R.string.app_name),
            intent, custom, notificationCount, notificationId, type);
    }
}
