/*
 * Shows one tagged "connection failed" hint alert in the current activity, using hooks inherited
 * from DebouncedAction. showConnectionFailure passes the request to the inherited schedule.
 * execute builds the alert, first closing any earlier one with the same tag, and registers a
 * connectivity listener that closes it once a Wi-Fi or mobile connection exists. Closing the alert
 * calls the inherited forceReset, and reset closes the alert, so the debounce state and the
 * visible alert end together.
 */
package quadalia.myo2.app_navigation;

import app.resources.StringResourceIds;

import dialogs.AlertLevel;
import dialogs.AlertManager;

import android.content.Context;

import quadalia.myo2.arch.api.util.ConnectionFailedMessageService;
import quadalia.myo2.arch.api.util.ConnectionService;
import quadalia.myo2.arch.services.ActivityTracker;

import org.hitogo.alert.core.VisibilityListener;
import org.hitogo.alert.view.ViewAlert;
import org.hitogo.core.HitogoContainer;

public class NoConnectionAlert extends DebouncedAction {

    /**
     * Supplies the context that hosts the alert; an alert is shown only when that context
     * implements HitogoContainer.
     */
    public final ActivityTracker contextProvider;

    public final ConnectionFailedMessageService messageService;

    public final ConnectionService connectionService;

    public NoConnectionAlert(ActivityTracker contextProvider,
                             ConnectionFailedMessageService messageService, ConnectionService connectionService) {
        this.contextProvider = contextProvider;
        this.messageService = messageService;
        this.connectionService = connectionService;
    }
    /**
     * Binds an instance to one activity: the anonymous tracker always returns that activity, and
     * the ConnectionService is given the same tracker.
     */
    public static NoConnectionAlert create(BaseNavDrawerActivity activity){
        ActivityTracker contextProvider = new ActivityTracker() {
            @Override
            public Context getCurrentContext() {
                return activity;
            }
        };
        return new NoConnectionAlert(contextProvider, ConnectionFailedMessageService.create(activity), new ConnectionService(contextProvider));
    }

    @Override
    public long compare(Object o1, Object o2) {
        return 0;
    }

    @Override
    public void execute(Object data, long lastExecutionTime, long accessDuration) {
        HitogoContainer container = getContainer();
        // Nothing is shown when the current context is not a HitogoContainer.
        if(container == null) return;

        // The earlier alert with this tag is closed first, so repeated executions replace the
        // alert rather than add a second one.
        container.getController().closeByTag("NO_CONNECTION_TAG");

        // When the last execution time equals the noLimit() value, the message gets a delay of 0;
        // any other value is passed unchanged as the second argument to getErrorMessage.
        long delayMilliSeconds = (lastExecutionTime == noLimit()) ? 0: lastExecutionTime;
        AlertManager.create(container)
                    .asViewAlert()
                    .withAnimations()
                    .asLayoutChild()
                    .setTitle(StringResourceIds.DataProvider_MsgConnectionFailedTitle)
                    .addText(messageService.getErrorMessage(0, delayMilliSeconds))
                    .setTag("NO_CONNECTION_TAG")
                    .setState(AlertLevel.HINT)
                    .addVisibilityListener(new VisibilityListener<ViewAlert>() {
                        @Override
                        public void onClose(ViewAlert alert) {
                            // Closing the alert calls the inherited forceReset, which ties the
                            // debounce state to the alert's lifetime.
                            super.onClose(alert);
                            forceReset();
                        }
                    }).show();

        // A listener is registered on every execution, after show; it closes the alert as soon as
        // Wi-Fi or mobile is connected, and its boolean result is discarded.
        connectionService.registerConnectivityListener(() -> checkConnectionAndClose());
    }

    @Override
    public synchronized void reset() {
        // The inherited reset runs first, then the visible alert is closed.
        super.reset();
        closeConnectionAlert();
    }

    public final void closeConnectionAlert() {
        HitogoContainer container = getContainer();
        if(container != null){
            container.getController().closeByTag("NO_CONNECTION_TAG");
        }
    }

    public final HitogoContainer getContainer() {
        Context activity = contextProvider.getCurrentContext();
        // instanceof is false for null, so a missing context also yields null.
        HitogoContainer container = (activity instanceof  HitogoContainer) ? (HitogoContainer) activity : null;
        if(container == null){ return  null;}
        return container;
    }

    public final Boolean checkConnectionAndClose(){
        if(connectionService.hasConnectedWlanOrMobile()){
            closeConnectionAlert();
            return true;
        }
        return false;
    }
    public void showConnectionFailure(long accessIntervalMilliseconds, long ageOfLastExecutionMilliseconds){
        // No payload is passed; both millisecond values go straight to the inherited schedule.
        schedule(null, accessIntervalMilliseconds, ageOfLastExecutionMilliseconds);
    }
}
