package quadalia.myo2.alerts;

import app.haptics.VibrationEvent;
import app.haptics.VibrationPlayer;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import dialogs.AlertLevel;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.List;

import org.hitogo.alert.core.Alert;
import org.hitogo.alert.core.AlertImpl;
import org.hitogo.alert.core.AlertType;
import org.hitogo.alert.view.anim.TopAnimation;
import org.hitogo.button.core.ButtonType;
import org.hitogo.core.HitogoAnimation;
import org.hitogo.core.HitogoController;

/**
 * Controller for showing all the alerts.
 */
public class AlertBaseController extends HitogoController {

    /**
     * Player for the feedback of shown alerts, null without an activity.
     */
    public VibrationPlayer vibrationPlayer;

    /**
     * Lock to be used for synchronizing external calls.
     */
    public final Object lock = new Object();

    /**
     * Creates a base alert controller.
     *
     * @param lifecycle   The lifecycle, needed for life cycle aware components
     * @param contextAttr The activity for the alerts, may be null
     */
    public AlertBaseController(final Lifecycle lifecycle,
                               final Activity contextAttr) {
        // vibrationPlayer stays null when no activity is given, so showAlert must check for null
        // before giving feedback.
        super(lifecycle);
        if (null != contextAttr) {
            vibrationPlayer= VibrationPlayer.forActivity(contextAttr);
        }
    }

    @Override
    public Integer provideDefaultAlertTextViewId(final AlertType alertType) {
        return ResourceIds.infoText;
    }

    @Override
    public Integer provideDefaultAlertTitleViewId(final AlertType alertType) {
        return ResourceIds.infoTitle;
    }

    @Override
    public Integer provideDefaultButtonCloseClickId(final ButtonType buttonType) {
        return ResourceIds.clickRemove;
    }

    @Override
    public Integer provideDefaultButtonCloseIconId(final ButtonType buttonType) {
        return ResourceIds.remove;
    }

    @Override
    public Integer provideDefaultViewAlertLayoutContainerId() {
        return ResourceIds.alert_container;
    }

    @Override
    public Integer provideDefaultViewAlertOverlayContainerId() {
        return ResourceIds.alert_overlay_container;
    }

    @Override
    public boolean provideIsDebugState() {
        return false;
    }

    @Override
    public Integer provideViewLayout(final int state) {
        final Integer aResult;
        // state is used as an ordinal index into AlertLevel, so it must be in range. showAlert
        // converts the same int with AlertLevel.parse instead. Every level except SUCCESS, WARNING
        // and DANGER gets the hint layout.
        switch (AlertLevel.values()[state]) {
            case SUCCESS:
                aResult = LayoutIds.o2theme_alert_success;
                break;
            case WARNING:
                aResult = LayoutIds.o2theme_alert_warning;
                break;
            case DANGER:
                aResult = LayoutIds.o2theme_alert_danger;
                break;
            default:
                aResult = LayoutIds.o2theme_alert_hint;
                break;
        }
        return aResult;
    }

    @Override
    public void show(final AlertImpl alert, final boolean asChild) {
        super.show(alert, asChild);
        // Child alerts are still shown, but they never give vibration feedback. Only top-level
        // alerts do.
        if (asChild) {
            return;
        }
        this.showAlert(alert.getState(), alert.getAlertType());
    }

    /**
     * Show the alert.
     *
     * @param state     what kind of alert (error, warning, success, info, etc)
     * @param alertType what type of alert (popup, view, dialog etc)
     */
    public final void showAlert(final int state, final AlertType alertType) {
        final AlertLevel alertState = AlertLevel.parse(state);
        final VibrationEvent style = this.resolveStyle(alertState, alertType);
        // A null style means no feedback. That covers popups, other alerts, and view alerts whose
        // level has no vibration.
        if (style == null) {
            return;
        }
        if (vibrationPlayer != null) {
            vibrationPlayer.vibrateForEvent(style);
        }
    }

    /**
     * Close all the alerts from given type.
     *
     * @param type   The alert type
     * @param aDelay The delay passed on for closing
     */
    public final void closeAllOfType(final AlertType type, final long aDelay) {
        // Walks a snapshot of the active list, so changes made while closing do not affect the
        // iteration.
        final List<AlertImpl> aAlerts= new ArrayList<>(this.getCurrentActiveList(type));
        this.internalCloseAll(aAlerts.listIterator(), aDelay);
    }

    /**
     * Provide the visual style of the alert for a given state.
     *
     * @param state given level (error, warning, success, info, etc)
     * @return the alert style, or null if there is none
     */
    public final VibrationEvent alertStyleFor(final AlertLevel state) {
        final VibrationEvent aResult;
        // A null state throws NullPointerException here. WARNING and DANGER share one vibration.
        // Any other level returns null, which means no feedback.
        switch (state) {
            case SUCCESS:
                aResult = VibrationEvent.SUCCESS_ALERT;
                break;
            case DANGER:
            case WARNING:
                aResult = VibrationEvent.DANGER_ALERT;
                break;
            default:
                aResult = null;
                break;
        }
        return aResult;
    }

    @Override
    public long closeAll() {
        // The lock is held across the base close and all four per-type closes. Every type reuses
        // the delay returned by super.closeAll().
        synchronized (lock) {
            final long aResult= super.closeAll();
            this.closeAllOfType(AlertType.VIEW, aResult);
            this.closeAllOfType(AlertType.DIALOG, aResult);
            this.closeAllOfType(AlertType.POPUP, aResult);
            this.closeAllOfType(AlertType.OTHER, aResult);
            return aResult;
        }
    }

    @Override
    public long closeByState(Enum state) {
        // The closeBy overrides only take the same lock, so external close calls cannot interleave
        // with closeAll.
        synchronized (lock) {
            return super.closeByState(state);
        }
    }

    @Override
    public long closeByState(int i) {
        synchronized (lock) {
            return super.closeByState(i);
        }
    }

    @Override
    public long closeByAlert(Alert alert) {
        synchronized (lock) {
            return super.closeByAlert(alert);
        }
    }

    @Override
    public long closeByTag(String tag) {
        synchronized (lock) {
            return super.closeByTag(tag);
        }
    }

    /**
     * resolve the alerts style for corresponding type and level.
     *
     * @param level for what kind of alert (danger, success etc)
     * @param alertType       what type of alert
     * @return the style enum
     */
    public final VibrationEvent resolveStyle(final AlertLevel level,
                                  final AlertType alertType) {
        final VibrationEvent aResult;
        // A null alertType throws NullPointerException. Dialogs always get the DIALOG vibration
        // whatever their level. Only view alerts depend on the level.
        switch (alertType) {
            case DIALOG:
                aResult = VibrationEvent.DIALOG;
                break;
            case VIEW:
                aResult = this.alertStyleFor(level);
                break;
            case POPUP:
            case OTHER:
            default:
                aResult = null;
                break;
        }
        return aResult;
    }

    @Override
    public HitogoAnimation provideDefaultAlertAnimation(final AlertType alertType) {
        return TopAnimation.build();
    }

    @Override
    public Integer provideDefaultAlertAnimationLayoutViewId(AlertType alertType) {
        return ResourceIds.alert_layout;
    }
}
