/*
 * Holds one public, non-final static int resource identifier.
 */
package resources2;

public abstract class ResourceIds {
	public static int dataBinding = 0x7f090322;
}
