package quadalia.myo2.arch.api.network;

/**
 * To be notified if an api response was finished.
 */
public interface CallFinishedCallback
{

    /**
     * Called once an API call has finished, with no result passed along.
     */
    void onFinishedCall();
}
