/*
 * Extends the Hitogo entry point so that view alerts built through its asViewAlert overloads
 * report each showing to a listener. Shown alerts gather in a static pending list, except ones
 * tagged NO_CONNECTION_TAG. Showing such an alert closes the pending ones, rebuilds each as a copy
 * and re-shows the copies whose recorded context class matches the current container. The copies
 * carry the listener too, so once shown they rejoin the list.
 */
package dialogs;

import quadalia.myo2.app_requests._urls.Box7;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;

import java9.util.stream.StreamSupport;

import org.hitogo.alert.core.Alert;
import org.hitogo.alert.core.AlertImpl;
import org.hitogo.alert.core.AlertParams;
import org.hitogo.alert.core.AlertType;
import org.hitogo.alert.core.VisibilityListener;
import org.hitogo.alert.view.ViewAlert;
import org.hitogo.alert.view.ViewAlertBuilder;
import org.hitogo.button.core.Button;
import org.hitogo.core.Hitogo;
import org.hitogo.core.HitogoAnimation;
import org.hitogo.core.HitogoContainer;

public class AlertManager extends Hitogo {

    /**
     * Shared by all instances: onShow appends to it, purgeDetached prunes it and showPendingAlerts
     * empties it.
     */
    public static final LinkedList<ViewAlert> pendingAlerts = new LinkedList<>();
    /**
     * Only rebuilt copies are keys. A copy is shown only when its entry equals the current
     * container's class, so a missing entry also means it is not shown.
     */
    public static final HashMap<ViewAlert, Class<?>> alertContexts = new HashMap<>();

    public final VisibilityListener visibilityListener = new VisibilityListener() {
        @Override
        public void onShow(Alert alert) {
            ViewAlert viewAlert = (ViewAlert) alert;
            // Drops alerts whose view has detached before deciding, so a stale alert is neither
            // kept nor re-shown.
            purgeDetached();
            // Ordinary alerts are queued. A NO_CONNECTION_TAG alert is not queued itself; instead
            // it triggers re-showing of the queue.
            if (!hasNoConnectionTag(viewAlert)) {
                getPendingAlerts().addLast(viewAlert);
            } else {
                showPendingAlerts();
            }
        }
    };

    @Override
    public ViewAlertBuilder asViewAlert() {
        ViewAlertBuilder viewAlertBuilder = super.asViewAlert();
        // Attaching the listener here is what feeds onShow; the other two overloads do the same.
        viewAlertBuilder.addVisibilityListener(visibilityListener);
        return viewAlertBuilder;
    }

    @Override
    public ViewAlertBuilder asViewAlert(Class<? extends AlertImpl> clazz) {
        ViewAlertBuilder viewAlertBuilder = super.asViewAlert(clazz);
        viewAlertBuilder.addVisibilityListener(visibilityListener);
        return viewAlertBuilder;
    }

    @Override
    public ViewAlertBuilder asViewAlert(Class<? extends AlertImpl> userLayoutOverride, Class<? extends AlertParams> clazz) {
        ViewAlertBuilder viewAlertBuilder = super.asViewAlert(userLayoutOverride, clazz);
        viewAlertBuilder.addVisibilityListener(visibilityListener);
        return viewAlertBuilder;
    }

    public AlertManager(HitogoContainer container) {
        super(container);
    }

    public final synchronized void purgeDetached() {
        Iterator<ViewAlert> alerts = pendingAlerts.iterator();
        while (alerts.hasNext()) {
            ViewAlert alert = alerts.next();
            if (alert.isDetached()) alerts.remove();
        }
    }

    public final boolean hasNoConnectionTag(ViewAlert viewAlert) {
        return "NO_CONNECTION_TAG".equals(viewAlert.getTag());
    }

    public static LinkedList<ViewAlert> getPendingAlerts() {
        return pendingAlerts;
    }

    /**
     * Closes pending alerts whose tag starts with Box7.getBox7BaseWithoutBrandUrl(); this step
     * does not remove them from the list.
     */
    public static synchronized void closeBox7Alerts() {
        StreamSupport
                .stream(pendingAlerts)
                .filter(alert -> isBox7Alert(alert))
                .forEach(alert -> alert.close());
    }

    public static boolean isBox7Alert(ViewAlert alert) {
        return alert != null &&
                alert.getParams() != null && alert.getParams().getTag() != null &&
                alert.getParams().getTag().startsWith(Box7.getBox7BaseWithoutBrandUrl());
    }

    public static void addButton(ViewAlertBuilder builder, Button button) {
        builder.addButton(button);
    }

    public synchronized void showPendingAlerts() {
        LinkedList<ViewAlert> cache = new LinkedList<>();
        for (int i = 0; i < pendingAlerts.size(); i++) {
            cache.addLast(rebuildAlert(pendingAlerts.get(i)));
            pendingAlerts.get(i).close();
        }
        // Cleared before any copy is shown, because showing a copy fires onShow, which appends it
        // to this same list.
        pendingAlerts.clear();
        for (int i = 0; i < cache.size(); i++) {
            // Copies from another screen are dropped: a copy recorded for one activity class stays
            // hidden while a different class is the container.
            if (getContainer().getClass().equals(alertContexts.get(cache.get(i)))) {
                cache.get(i).show();
            }
        }
    }

    public interface ValueAction {
        void apply(Object value);
    }

    public static AlertManager create(HitogoContainer container) {
        return new AlertManager(container);
    }

    public final void applyIfPresent(Object value, ValueAction action) {
        if (value != null) {
            action.apply(value);
        }
    }

    public final ViewAlert rebuildAlert(ViewAlert alert) {
        Integer textbodyResId = getController().provideDefaultAlertTextViewId(AlertType.VIEW);
        // Without a default text view id, -1 is the lookup key, so body text is copied only if the
        // text map holds an entry for -1.
        if(textbodyResId == null) textbodyResId = -1;
        ViewAlert result;
        // A fresh manager is used so that the copy gets the listener through asViewAlert and keeps
        // the original's state.
        ViewAlertBuilder builder = new AlertManager(getContainer())
                .asViewAlert()
                .asLayoutChild()
                .setState(alert.getState());
        applyIfPresent(alert.getParams().getTextMap().get(textbodyResId), it -> builder.addText((String) it));
        applyIfPresent(alert.getParams().getTitle(), it -> builder.setTitle((String) it));
        applyIfPresent(alert.getTag(), it -> builder.setTag((String) it));
        applyIfPresent(alert.getParams().getCloseButton(), it -> builder.asDismissible((Button) it));
        applyIfPresent(alert.getParams().getAnimation(), it -> builder.withAnimations((HitogoAnimation) it));

        for(Button b : alert.getParams().getButtons()) applyIfPresent(b, it -> addButton(builder, (Button)it));
        for(VisibilityListener v : alert.getParams().getVisibilityListener()) applyIfPresent(v, it -> builder.addVisibilityListener((VisibilityListener) it));

        result = builder.build();
        // Records the original's context class rather than the current container's, so
        // showPendingAlerts can tell which screen the copy belongs to.
        alertContexts.put(result, alert.getContext().getClass());
        return result;
    }
}
