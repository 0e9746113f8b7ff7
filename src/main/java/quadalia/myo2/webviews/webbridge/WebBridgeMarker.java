/*
 * Declares no members, so a type can implement it only as a marker.
 */
package quadalia.myo2.webviews.webbridge;

public interface WebBridgeMarker {
}
