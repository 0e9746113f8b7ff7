/*
 * Answers re-authentication questions by combining a ReAuthLevel with the flags stored in
 * ReauthData.
 */
package quadalia.myo2.arch.services;

import androidx.annotation.NonNull;

import quadalia.myo2.login.ReAuthLevel;
import quadalia.myo2.login.ReauthData;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ReAuthSelector {

    private final ReauthData reauthData;

    @Inject
    public ReAuthSelector(ReauthData reauthData) {
        this.reauthData = reauthData;
    }

    public boolean isCheckForReAuthNeeded(ReAuthLevel reAuthLevel) {
        return ReAuthLevel.needsReAuth(reAuthLevel);
    }

    public boolean isReAuthCanceled() {
        return reauthData.isReauthCanceled();
    }

    /**
     * Only ALWAYS and FOR_MULTI_SUBSCRIPTIONS can yield true, each from its own flag in
     * ReauthData; every other level returns false. A null level makes the switch throw
     * NullPointerException.
     */
    public boolean showHigherLogin(@NonNull ReAuthLevel level) {
        switch (level) {
            case ALWAYS:
                return reauthData.isReauthExpired();
            case FOR_MULTI_SUBSCRIPTIONS:
                return reauthData.isMDCReauthRequired();
            default:
                return false;
        }
    }
}
