/*
 * Callbacks a host context implements so cancellation fragments, such as the description step, can
 * hand control back.
 */
package app.valrerel;

import app.cancellation.CancelReason;

public interface ReserveCancellationCommunicator {
    void onContinueCancellation();
    void onReasonSelected(CancelReason reason);
    void onFinishCancellation();
    void onBackPressed2();
}
