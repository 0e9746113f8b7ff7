/*
 * Extends Hitogo so that view alerts built through it are tracked: each asViewAlert variant
 * attaches a listener that records normal alerts as they are shown. When an alert tagged
 * NO_CONNECTION_TAG is shown, the recorded alerts are closed, rebuilt as fresh copies and
 * re-shown, but only if the current container has the same class as the original alert's context.
 * The tracked list and the clone-to-context map are static, so they are shared by all AppAlert
 * instances. Detached alerts are pruned before each show, and clearGenericAlerts closes tracked
 * alerts whose tag starts with the generic base URL.
 */
package quadalia.myo2.alerts;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import quadalia.myo2.app_requests._urls.RequestUrls;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;

import java9.util.stream.StreamSupport;

import org.hitogo.alert.core.AlertImpl;
import org.hitogo.alert.core.AlertParams;
import org.hitogo.alert.core.AlertType;
import org.hitogo.alert.core.VisibilityListener;
import org.hitogo.alert.view.ViewAlert;
import org.hitogo.alert.view.ViewAlertBuilder;
import org.hitogo.button.core.Button;
import org.hitogo.core.Hitogo;
import org.hitogo.core.HitogoContainer;
import org.jetbrains.annotations.NotNull;

/**
 * App specific ViewAlert implementation.
 * Holds all normal alerts (toasts) in a list and, when a no_connection_alert
 * is shown, closes them and shows fresh copies again.
 */
public class AppAlert extends Hitogo {

    @NonNull
    private static final LinkedList<ViewAlert> normalAlerts = new LinkedList<>();

    /**
     * Maps each clone to the context class of its source alert. Entries are removed when the clone
     * is checked for re-showing.
     */
    @NonNull
    private static final HashMap<ViewAlert, Class<?>> allowedContexts = new HashMap<>();

    /**
     * Pruning runs before every show so alerts already closed are not cloned later; the
     * no-connection alert itself is never added to the list.
     */
    private final VisibilityListener<ViewAlert> handleNoConnection = new VisibilityListener<ViewAlert>() {
        /*
         * Remember normal alerts; a no_connection_alert re-shows the remembered ones.
         */
        @Override
        public void onShow(final ViewAlert alert) {
            removeUnusedAlerts();

            if (!isNoConnectionAlert(alert)){
                normalAlerts.addLast(alert);
            } else {
                handleNoConnectionAlert();
            }
        }
    };

    /**
     * Clones every tracked alert before closing it, so each copy is taken from the original while
     * it is still open, then clears the list; clones re-enter it when shown because their builder
     * carries the tracking listener. remove() drops each map entry even when its clone is not
     * shown. Example: two toasts shown in activity A, no-connection alert shown while the
     * container is A: both copies appear; if the container is B, neither does.
     */
    protected synchronized void handleNoConnectionAlert() {
        final LinkedList<ViewAlert> newAlerts = new LinkedList<>();
        for (int i = 0; i < normalAlerts.size(); i++) {
            newAlerts.addLast(cloneWithoutPrio(normalAlerts.get(i)));
            normalAlerts.get(i).close();
        }

        // clear normalAlerts list and show them later again
        normalAlerts.clear();
        for (int i = 0; i < newAlerts.size(); i++) {
            ViewAlert newAlert = newAlerts.get(i);
            if (getContainer().getClass().equals(allowedContexts.remove(newAlert))) {
                newAlerts.get(i).show();
            }
        }
    }

    private interface ValueApplier<I> {
        void apply(I value);
    }

    /**
     * Calls the applier only for non-null values, so missing params in the source alert leave the
     * builder's defaults untouched.
     */
    private <I> void assignIfNonNull(@Nullable final I value, @NonNull final ValueApplier<I> applier) {
        if (value != null)
            applier.apply(value);
    }

    /**
     * Rebuilds the alert in the current container with the source's state, text under the default
     * text view id (-1 when none is provided), title, tag, close button, animation, buttons and
     * visibility listeners; no priority is set on the copy. The copy is recorded in
     * allowedContexts with the source context's class for the check in handleNoConnectionAlert.
     */
    @NotNull
    private ViewAlert cloneWithoutPrio(@NonNull final ViewAlert alert) {
        Integer providedViewID = getController().provideDefaultAlertTextViewId(AlertType.VIEW);
        Integer viewID = providedViewID == null ? -1 : providedViewID.intValue();
        final ViewAlertBuilder alertBuilder =
                with(getContainer()).asViewAlert()
                        .asLayoutChild()
                        .setState(alert.getState());

        assignIfNonNull(alert.getParams().getTextMap().get(viewID), text -> alertBuilder.addText(text));
        assignIfNonNull(alert.getParams().getTitle(), title -> alertBuilder.setTitle(title));
        assignIfNonNull(alert.getTag(), tag -> alertBuilder.setTag(tag));
        assignIfNonNull(alert.getParams().getCloseButton(), closeButton -> alertBuilder.asDismissible(closeButton));
        assignIfNonNull(alert.getParams().getAnimation(), animation -> alertBuilder.withAnimations(animation));
        for (final Button button : alert.getParams().getButtons()) {
            assignIfNonNull(button, butt -> alertBuilder.addButton(butt));
        }
        for (final VisibilityListener<ViewAlert> visibilityListener : alert.getParams().getVisibilityListener()) {
            // The builder from asViewAlert() already carries its own tracking listener.
            if (visibilityListener != null && visibilityListener.getClass() == handleNoConnection.getClass())
                continue;
            assignIfNonNull(visibilityListener, listener -> alertBuilder.addVisibilityListener(listener));
        }
        final ViewAlert localAlert = alertBuilder.build();
        allowedContexts.put(localAlert, alert.getContext().getClass());
        return localAlert;
    }

    /*
     * Check if the given alert is generic or not.
     */
    public static boolean matchesGeneric(final ViewAlert alert) {
        return isGenericAlert(alert);
    }

    /*
     * Check if the given alert is generic or not. Generic alerts have tags starting with RequestUrls.getBox7BaseWithoutBrandUrl().
     */
    private static boolean isGenericAlert(final ViewAlert alert) {
        // A null alert, null params or null tag each give false instead of an exception.
        return alert != null && alert.getParams() != null &&
                alert.getParams().getTag() != null &&
                alert.getParams().getTag().startsWith(RequestUrls.getBox7BaseWithoutBrandUrl());
    }

    private boolean isNoConnectionAlert(final ViewAlert alert) {
        // Comparing with the constant on the left means an alert without a tag is simply not a
        // no-connection alert.
        return "NO_CONNECTION_TAG".equals(alert.getTag());
    }

    /*
     * Remove all detached alerts from list so that the handleNoConnection process will ignore the already
     * closed alerts.
     */
    private synchronized void removeUnusedAlerts() {
        // Removing through the iterator avoids the ConcurrentModificationException that removing
        // inside a for-each loop would raise.
        final Iterator<ViewAlert> it = normalAlerts.iterator();
        while (it.hasNext()) {
            final ViewAlert alert = it.next();
            if(alert.isDetached())
                it.remove();
        }
    }

    /*
     * Close all generic alerts in the list of normal alerts.
     */
    public static synchronized void clearGenericAlerts() {
        // Closes matching alerts but leaves them in the list; they are dropped only when a later
        // pruning finds them detached.
        StreamSupport.stream(normalAlerts)
                .filter(AppAlert::matchesGeneric)
                .forEach(ViewAlert::close);
    }

    /**
     * Private, so instances come only from with().
     */
    private AppAlert(final HitogoContainer parent) {
        super(parent);
    }

    public static AppAlert with(@NonNull HitogoContainer parent) {
        return new AppAlert(parent);
    }

    @NonNull
    @Override
    public ViewAlertBuilder asViewAlert() {
        // All three overloads add the same tracking listener, so view alerts built through any of
        // them take part in the no-connection handling.
        final ViewAlertBuilder builder = super.asViewAlert();
        builder.addVisibilityListener(handleNoConnection);
        return builder;
    }

    @NonNull
    @Override
    public ViewAlertBuilder asViewAlert(@NonNull final Class<? extends AlertImpl> implementation) {
        final ViewAlertBuilder builder = super.asViewAlert(implementation);
        builder.addVisibilityListener(handleNoConnection);
        return builder;
    }

    @NonNull
    @Override
    public ViewAlertBuilder asViewAlert(@NonNull final Class<? extends AlertImpl> implementation,
                                        @NonNull final Class<? extends AlertParams> params) {
        final ViewAlertBuilder builder = super.asViewAlert(implementation, params);
        builder.addVisibilityListener(handleNoConnection);
        return builder;
    }


}
