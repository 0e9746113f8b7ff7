// Stand-in for the unserved Hitogo alert library (org.hitogo), written from the calls this app makes.
package org.hitogo.core;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import org.hitogo.alert.core.Alert;
import org.hitogo.alert.core.AlertImpl;
import org.hitogo.alert.core.AlertType;
import org.hitogo.button.core.ButtonType;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

/**
 * Keeps the alerts of one screen: shows them (one prioritized alert per type at a time, the others
 * wait in a queue), skips an alert whose twin is already visible, and closes them by tag, state,
 * type or all at once. All alerts are closed when the lifecycle ends.
 */
public abstract class HitogoController {
    private final Map<AlertType, List<AlertImpl>> activeAlerts = new EnumMap<>(AlertType.class);
    private final LinkedList<AlertImpl> pendingAlerts = new LinkedList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public HitogoController(Lifecycle lifecycle) {
        for (AlertType type : AlertType.values()) {
            activeAlerts.put(type, new ArrayList<>());
        }
        if (lifecycle != null) {
            lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    closeAll();
                }
            });
        }
    }

    public Integer provideDefaultAlertTextViewId(AlertType alertType) {
        return null;
    }

    public Integer provideDefaultAlertTitleViewId(AlertType alertType) {
        return null;
    }

    public Integer provideDefaultButtonCloseClickId(ButtonType buttonType) {
        return null;
    }

    public Integer provideDefaultButtonCloseIconId(ButtonType buttonType) {
        return null;
    }

    public Integer provideDefaultViewAlertLayoutContainerId() {
        return null;
    }

    public Integer provideDefaultViewAlertOverlayContainerId() {
        return null;
    }

    public boolean provideIsDebugState() {
        return false;
    }

    public abstract Integer provideViewLayout(int state);

    public HitogoAnimation provideDefaultAlertAnimation(AlertType alertType) {
        return null;
    }

    public Integer provideDefaultAlertAnimationLayoutViewId(AlertType alertType) {
        return null;
    }

    /**
     * Shows the alert now, unless a twin is visible or a prioritized alert of its type is
     * visible (then it waits for that one to close).
     */
    public void show(final AlertImpl alert, final boolean asChild) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post(() -> show(alert, asChild));
            return;
        }
        if (alert.isDetached() || alert.isClosing() || alert.isShowing()) {
            return;
        }
        final List<AlertImpl> active = activeAlerts.get(alert.getAlertType());
        for (AlertImpl other : active) {
            if (other.isTwinOf(alert)) {
                return;
            }
        }
        if (alert.getPriority() != null) {
            for (AlertImpl other : active) {
                if (other.getPriority() != null) {
                    enqueue(alert);
                    return;
                }
            }
        }
        active.add(alert);
        if (provideIsDebugState()) {
            android.util.Log.d("Hitogo", "show " + alert.getAlertType() + " " + alert.getTag());
        }
        alert.display();
    }

    private void enqueue(AlertImpl alert) {
        if (pendingAlerts.contains(alert)) {
            return;
        }
        int index = 0;
        while (index < pendingAlerts.size() && pendingAlerts.get(index).getPriority() <= alert.getPriority()) {
            index++;
        }
        pendingAlerts.add(index, alert);
    }

    /**
     * Closes the given alert and shows the next waiting one.
     */
    public void showNext(Alert alert) {
        if (alert != null && !alert.isClosing() && !alert.isDetached()) {
            alert.close();
        }
        showPending();
    }

    private void showPending() {
        final Iterator<AlertImpl> it = pendingAlerts.iterator();
        while (it.hasNext()) {
            final AlertImpl next = it.next();
            boolean blocked = false;
            for (AlertImpl other : activeAlerts.get(next.getAlertType())) {
                if (other.getPriority() != null) {
                    blocked = true;
                    break;
                }
            }
            if (!blocked) {
                it.remove();
                show(next, true);
                return;
            }
        }
    }

    /**
     * Called by an alert once it is closed.
     */
    public void onAlertClosed(AlertImpl alert) {
        activeAlerts.get(alert.getAlertType()).remove(alert);
        pendingAlerts.remove(alert);
        if (alert.getPriority() != null) {
            showPending();
        }
    }

    public List<AlertImpl> getCurrentActiveList(AlertType type) {
        return activeAlerts.get(type);
    }

    /**
     * Closes every alert of the iterator, after the given delay when it is above 0.
     *
     * @return the longest closing animation
     */
    protected long internalCloseAll(ListIterator<AlertImpl> alerts, long delay) {
        long longest = 0;
        final List<AlertImpl> toClose = new ArrayList<>();
        while (alerts.hasNext()) {
            toClose.add(alerts.next());
        }
        for (final AlertImpl alert : toClose) {
            if (delay > 0) {
                handler.postDelayed(alert::close, delay);
            } else {
                longest = Math.max(longest, alert.closeAndMeasure());
            }
        }
        return longest;
    }

    private long closeMatching(Matcher matcher) {
        final List<AlertImpl> matches = new ArrayList<>();
        for (AlertType type : AlertType.values()) {
            for (AlertImpl alert : activeAlerts.get(type)) {
                if (matcher.matches(alert)) {
                    matches.add(alert);
                }
            }
        }
        final Iterator<AlertImpl> pending = pendingAlerts.iterator();
        while (pending.hasNext()) {
            if (matcher.matches(pending.next())) {
                pending.remove();
            }
        }
        return internalCloseAll(matches.listIterator(), 0);
    }

    private interface Matcher {
        boolean matches(AlertImpl alert);
    }

    public long closeAll() {
        pendingAlerts.clear();
        return closeMatching(alert -> true);
    }

    public long closeByState(Enum state) {
        return state == null ? 0 : closeByState(state.ordinal());
    }

    public long closeByState(int state) {
        return closeMatching(alert -> alert.getState() == state);
    }

    public long closeByAlert(Alert alert) {
        return closeMatching(other -> other == alert);
    }

    public long closeByTag(String tag) {
        return closeMatching(alert -> tag != null && tag.equals(alert.getTag()));
    }

    public long closeByType(AlertType type) {
        return closeMatching(alert -> alert.getAlertType() == type);
    }
}
