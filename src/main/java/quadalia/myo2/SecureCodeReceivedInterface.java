package quadalia.myo2;

// interface for notifying the activity or fragment if the secure code has been received
public interface SecureCodeReceivedInterface {
	void onSecureCodeReceived(String secureCode);

	/**
	 * Counterpart to onSecureCodeReceived, for when no code is received.
	 */
	void onSecureCodeTimeout();
}
