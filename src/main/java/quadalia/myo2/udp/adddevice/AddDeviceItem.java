/*
 * Abstract base for add-device entries that provide a title and a description.
 */
package quadalia.myo2.udp.adddevice;

public abstract class AddDeviceItem {
    public abstract String getTitle();
    public abstract  String getDescription();
}
