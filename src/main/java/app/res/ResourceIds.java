/*
 * Static, non-final integer resource ids, each named after a listener.
 */
package app.res;

public abstract class ResourceIds {
	public static int onAttachStateChangeListener = 2131297957;
	public static int onDateChanged = 2131297958;
	public static int textWatcher = 2131298664;

}
