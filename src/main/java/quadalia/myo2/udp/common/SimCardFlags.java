/*
 * Switches a SIM card screen reports for showing its back, toolbar, navigation and close controls,
 * and for tracking.
 */
package quadalia.myo2.udp.common;

public interface SimCardFlags
{
    public boolean isBackVisible();
    public boolean  isToolbarVisible();
    public boolean isNavigationVisible();
    public boolean isCloseVisible();
    public boolean isTrackingEnabled();
}
