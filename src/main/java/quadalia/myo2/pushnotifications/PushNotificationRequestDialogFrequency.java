/*
 * Holds how often the push-permission request dialog may reopen after a cancel; fields that are
 * absent from the source data stay at the int default of 0.
 */
package quadalia.myo2.pushnotifications;

import java.io.Serializable;

public class PushNotificationRequestDialogFrequency implements Serializable {

    private int recurrentOpenAfterCancelDays;
    private int recurrentOpenTimes;

    public int getRecurrentOpenAfterCancelDays() {
        return recurrentOpenAfterCancelDays;
    }

    public int getRecurrentOpenTimes() {
        return recurrentOpenTimes;
    }
}
