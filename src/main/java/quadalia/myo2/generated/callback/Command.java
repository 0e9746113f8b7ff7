package quadalia.myo2.generated.callback;

/**
 * A Command can be placed on Views and will be executed on a click event, similarly an onClickListener would.<br/>
 * The Command is nice to handle the logic of what happens when clicking by putting that directly on the view.<br/>
 * Should the view ever be replaced by another, you can simply leave the command there.<br/>
 * A command also does not hold the state that a clicklistener would, meaning it can be reused!
 */
public final class Command extends quadalia.myo2.arch.view.command.Command {

	/**
	 * The callbackId passed back into the listener.
	 */
	final int mSourceId;
	/**
	 * The listener notified when the command is executed.
	 */
	final Listener mListener;

	/**
	 * The listener is not checked here. A null listener only fails later, in execute.
	 */
	public Command(final Listener listener, final int sourceId) {
		mListener = listener;
		mSourceId = sourceId;
	}

	@Override
	public void execute(final Object object) {
		// Passing mSourceId back lets one listener serve several commands and tell them apart by
		// id.
		mListener._internalCallbackExecute(mSourceId, object);
	}

	public interface Listener {
		/**
		 * When the associated view is clicked, the call will pass through the sourceId.
		 *
		 * @param sourceId The sourceId assigned to the command.
		 * @param object   A associated object that might be provided by the view.
		 */
		void _internalCallbackExecute(int sourceId, Object object);
	}

}
