/*
 * Navigation callbacks the booking fragments call on their host; tag parameters carry the calling
 * fragment's TAG.
 */
package app.callback.booking;

import app.callback2.CallbackRequest;

public interface CallbackCommunicator {
    void onBackRequested();

    void onContinueRequested(String tag);

    void onCancelRequested(String tag);

    void onCreatedClosed();

    void onRequestSubmitted(String tag, String tagBack, CallbackRequest request);
}
