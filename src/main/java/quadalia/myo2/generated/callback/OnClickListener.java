package quadalia.myo2.generated.callback;

/**
 * A click listener for bound views: it passes the click on to the binding together with the
 * sourceId it was made with, so one binding can serve several views and tell them apart by id.
 */
public final class OnClickListener implements android.view.View.OnClickListener {

	/**
	 * The listener notified on each click.
	 */
	final Listener mListener;
	/**
	 * The callbackId passed back into the listener.
	 */
	final int mSourceId;

	public OnClickListener(final Listener listener, final int sourceId) {
		mListener = listener;
		mSourceId = sourceId;
	}

	@Override
	public void onClick(android.view.View callbackArg_0) {
		mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
	}

	public interface Listener {
		void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
	}

}
