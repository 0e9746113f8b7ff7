/*
 * Shows a single hint alert about a failed connection inside the current activity, and closes it
 * again once a Wi-Fi or mobile connection is reported. notify passes the timestamps on to the
 * inherited timestamp logic with a null payload. onTrigger builds the alert only when the activity
 * context is a HitogoContainer; it first closes any alert carrying NO_CONNECTION_TAG, then
 * registers a connectivity listener that closes the alert. Closing the alert calls resetDisplayed,
 * so a later failure can show it again. reset clears that state and also closes the alert.
 */
package quadalia.myo2.app_navigation;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import quadalia.myo2.R;
import dialogs.AlertLevel;
import quadalia.myo2.alerts.AppAlert;
import quadalia.myo2.arch.api.util.ConnectionFailedMessageService;
import quadalia.myo2.arch.api.util.ConnectionService;
import quadalia.myo2.arch.services.ActivityContextProvider;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.hitogo.alert.core.VisibilityListener;
import org.hitogo.alert.view.ViewAlert;
import org.hitogo.alert.view.ViewAlertBuilder;
import org.hitogo.core.HitogoContainer;

@Singleton
public class ConnectionFailedController extends SafeTimestampController<Object> {
    /**
     * Marks the alert so it can be closed by tag alone, without keeping a reference to the alert
     * object.
     */
    public static final String NO_CONNECTION_TAG = "NO_CONNECTION_TAG";

    private final ActivityContextProvider activityContextProvider;
    private final ConnectionFailedMessageService connectionFailedMessageService;
    private final ConnectionService connectionService;

    @Inject
    public ConnectionFailedController(ActivityContextProvider activityContextProvider, ConnectionFailedMessageService connectionFailedMessageService, ConnectionService connectionService) {
        this.activityContextProvider = activityContextProvider;
        this.connectionFailedMessageService = connectionFailedMessageService;
        this.connectionService = connectionService;
    }

    /**
     * Does nothing when the current context is not a HitogoContainer.
     */
    private void closeConnectionFailedAlert() {
        HitogoContainer hitogoContainer = getHitogoContainer();
        if (hitogoContainer != null) {
            hitogoContainer.getController().closeByTag(NO_CONNECTION_TAG);
        }
    }

    /**
     * Builds a controller bound to the given activity, not to the injected context provider, so
     * the alert always appears in that activity.
     */
    static ConnectionFailedController fromActivity(BaseNavDrawerActivity container) {
        ActivityContextProvider activityContextProvider = new ActivityContextProvider() {
            @Override
            public Context getContext() {
                return container;
            }
        };

        return new ConnectionFailedController(
                activityContextProvider,
                ConnectionFailedMessageService.create(container),
                ConnectionService.fromContext(container)
        );
    }

    @Nullable
    private HitogoContainer getHitogoContainer() {
        Context context = activityContextProvider.getContext();

        @Nullable HitogoContainer hitogoContainer = null;
        // A null context fails the instanceof test, so a missing context also produces null here.
        if (context instanceof HitogoContainer) {
            hitogoContainer = (HitogoContainer) context;
        }

        if (hitogoContainer == null) {
            return null;
        }

        return hitogoContainer;
    }

    /**
     * Uses a null payload because compare ignores its arguments.
     */
    public void notify(long connectionFailedAt, long failedAt) {
        notify(null, connectionFailedAt, failedAt);
    }

    @Override
    protected void onTrigger(Object whatever, long connectionFailedAt, long failedAt) {
        @Nullable HitogoContainer hitogoContainer = getHitogoContainer();
        if (hitogoContainer == null) {
            return;
        }

        // Closes any earlier alert before building a new one, so at most one alert with this tag
        // is open.
        hitogoContainer.getController().closeByTag(NO_CONNECTION_TAG);

        @NonNull ViewAlertBuilder builder = AppAlert.with(hitogoContainer).asViewAlert().withAnimations()
                .asLayoutChild()
                .setTitle(R.string.DataProvider_MsgConnectionFailedTitle)
                .addText(connectionFailedMessageService.getErrorMessage(0, connectionFailedAt == getDefaultTimestamp() ? 0 : connectionFailedAt))
                .setTag(NO_CONNECTION_TAG)
                .setState(AlertLevel.HINT);

        builder.addVisibilityListener(new VisibilityListener<ViewAlert>() {
            @Override
            public void onClose(ViewAlert alert) {
                super.onClose(alert);

                // Calls resetDisplayed and not reset: the override of reset below would try to
                // close the alert that is already closing.
                ConnectionFailedController.this.resetDisplayed();
            }
        });

        builder.show();

        // A new listener is registered on every onTrigger. It closes the alert and returns true
        // only when a Wi-Fi or mobile connection is present; otherwise it returns false.
        connectionService.registerConnectivityListener(() -> {
            if (connectionService.hasConnectedWlanOrMobile()) {
                closeConnectionFailedAlert();

                return true;
            }

            return false;
        });
    }

    @Override
    protected long compare(@Nullable Object whatever, @Nullable Object whatever2) {
        return 0;
    }

    @Override
    public synchronized void reset() {
        super.reset();

        closeConnectionFailedAlert();
    }
}
