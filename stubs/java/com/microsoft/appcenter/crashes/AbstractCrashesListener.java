// Stand-in for the unserved Microsoft App Center SDK (com.microsoft.appcenter), written from the calls this app makes.
package com.microsoft.appcenter.crashes;

import com.microsoft.appcenter.crashes.model.ErrorReport;

/**
 * Listener of Crashes: asked whether stored reports wait for the user's choice, told of each
 * report that was sent.
 */
public abstract class AbstractCrashesListener {

    /** Returning true holds the stored reports until Crashes.notifyUserConfirmation is called. */
    public boolean shouldAwaitUserConfirmation() {
        return false;
    }

    public void onSendingSucceeded(ErrorReport report) {
    }
}
