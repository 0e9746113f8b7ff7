/*
 * Callback that switches a busy indicator on or off.
 */
package quadalia.myo2.balancecounters;

public interface BusyListener {
	void setBusy(boolean busy);
}
