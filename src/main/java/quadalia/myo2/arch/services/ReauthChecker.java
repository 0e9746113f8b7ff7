/*
 * Answers re-authentication questions by delegating to ReAuthLevel's static check and to the
 * stored ReauthData.
 */
package quadalia.myo2.arch.services;

import quadalia.myo2.login.ReAuthLevel;
import quadalia.myo2.login.ReauthData;

public class ReauthChecker {
    public final ReauthData reauthData;

    public ReauthChecker(ReauthData reauthData) {
        this.reauthData = reauthData;
    }

    public boolean isReauthNeeded(ReAuthLevel reAuthLevel) {
        return ReAuthLevel.needsReAuth(reAuthLevel);
    }

    public boolean isReauthCanceled() {
        return this.reauthData.isReauthCanceled();
    }

    /**
     * ALWAYS follows the expiry flag and FOR_MULTI_SUBSCRIPTIONS the MDC flag; every other level
     * gives false. A null level throws NullPointerException at the switch.
     */
    public boolean isReauthRequired(ReAuthLevel reAuthLevel) {
        switch (reAuthLevel) {
            case ALWAYS:
                return this.reauthData.isReauthExpired();
            case FOR_MULTI_SUBSCRIPTIONS:
                return this.reauthData.isMDCReauthRequired();
            default:
                return false;
        }
    }
}
