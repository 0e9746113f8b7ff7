/*
 * Gives screens one entry point to the fingerprint feature: it creates a FingerPrintCore bound to
 * the given activity and forwards each call to it. Every method checks the core for null first and
 * falls back to a neutral answer such as false, 0, a negative confirmation, onDone or
 * onInitFailed. Callers therefore always get a result or a callback. Authentication requests are
 * passed on only after the matching activation flag has been checked.
 */
package quadalia.myo2.login.fingerprint;

import quadalia.myo2.app_navigation.BaseNavDrawerActivity;

public class FingerPrintController {
    private FingerPrintCore fingerPrintCore;

    /**
     * The activity is passed twice because the core takes it both as the dialog container and as
     * the host of the biometric prompt.
     */
    public FingerPrintController(BaseNavDrawerActivity activity) {
        this.fingerPrintCore = new FingerPrintCore(activity, activity);
    }

    /**
     * Without a core the listener is told false at once, so a caller waiting on it is not left
     * without an answer.
     */
    public void activate(ActivationConfirmListener activationConfirmListener) {
        FingerPrintCore fingerPrintCore = this.fingerPrintCore;
        if (fingerPrintCore != null) {
            fingerPrintCore.activate(activationConfirmListener);
        } else {
            activationConfirmListener.onConfirmation(false);
        }
    }

    public void askForActivation(FingerPrintTeaserListener onComplete) {
        FingerPrintCore fingerPrintCore = this.fingerPrintCore;
        if (fingerPrintCore != null) {
            fingerPrintCore.askForActivation(onComplete);
        } else {
            onComplete.onDone();
        }
    }

    public void deactivate() {
        FingerPrintCore fingerPrintCore = this.fingerPrintCore;
        if (fingerPrintCore != null) {
            fingerPrintCore.deactivate();
        }
    }

    /**
     * Returns 0 when there is no core. The core itself defaults to 4 when nothing valid is stored.
     */
    public int getBGTimeSelection() {
        FingerPrintCore fingerPrintCore = this.fingerPrintCore;
        if (fingerPrintCore != null) {
            return fingerPrintCore.getBGTimeSelection();
        }
        return 0;
    }

    public long getSelectedBGTime() {
        FingerPrintCore fingerPrintCore = this.fingerPrintCore;
        if (fingerPrintCore != null) {
            return fingerPrintCore.getSelectedBGTime();
        }
        return 0;
    }

    public boolean isActivated() {
        FingerPrintCore fingerPrintCore = this.fingerPrintCore;
        return fingerPrintCore != null && fingerPrintCore.isActivated();
    }

    public boolean isActivatedForUser(String str) {
        FingerPrintCore fingerPrintCore = this.fingerPrintCore;
        return fingerPrintCore != null && fingerPrintCore.isActivatedForUser(str);
    }

    public boolean isAvailable() {
        FingerPrintCore fingerPrintCore = this.fingerPrintCore;
        return fingerPrintCore != null && fingerPrintCore.isAvailable();
    }

    public boolean isChoosen() {
        FingerPrintCore fingerPrintCore = this.fingerPrintCore;
        return fingerPrintCore != null && fingerPrintCore.isChoosen();
    }

    public boolean isUsable() {
        FingerPrintCore fingerPrintCore = this.fingerPrintCore;
        return fingerPrintCore != null && fingerPrintCore.isUsable();
    }

    public void setBGTimeSelection(int i) {
        FingerPrintCore fingerPrintCore = this.fingerPrintCore;
        if (fingerPrintCore != null) {
            fingerPrintCore.setBGTimeSelection(i);
        }
    }

    /**
     * True only when the hardware is present, the device is fully set up, the feature is not
     * activated and no choice was ever stored. Once the user declines, deactivate() stores false,
     * which makes isChoosen() true and stops further offers.
     */
    public boolean shouldAskForActivation() {
        return isAvailable() && !isActivated() && isUsable() && !isChoosen();
    }

    public void startAuth(FingerPrintListener fingerPrintListener) {
        FingerPrintCore fingerPrintCore = this.fingerPrintCore;
        // An inactive feature reports onInitFailed instead of opening a prompt, so no biometric
        // dialog appears before activation.
        if (fingerPrintCore == null || !fingerPrintCore.isActivated()) {
            fingerPrintListener.onInitFailed();
        } else {
            this.fingerPrintCore.startAuth(fingerPrintListener);
        }
    }

    public void startAuthForUser(String str, FingerPrintListener fingerPrintListener) {
        FingerPrintCore fingerPrintCore = this.fingerPrintCore;
        // Checks the flag stored for the given user, but the authentication itself runs the same
        // core startAuth as startAuth().
        if (fingerPrintCore == null || !fingerPrintCore.isActivatedForUser(str)) {
            fingerPrintListener.onInitFailed();
        } else {
            this.fingerPrintCore.startAuth(fingerPrintListener);
        }
    }

    public void stop() {
        // Forwards to the core, which cancels the running prompt, if any, and removes its
        // fragment.
        FingerPrintCore fingerPrintCore = this.fingerPrintCore;
        if (fingerPrintCore != null) {
            fingerPrintCore.stop();
        }
    }
}
