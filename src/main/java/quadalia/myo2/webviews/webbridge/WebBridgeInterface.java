/*
 * Declares five bridge methods that take or return only strings, plus two no-argument callbacks,
 * onRefreshPressed and onForwardPressed; implementers define all behavior.
 */
package quadalia.myo2.webviews.webbridge;

public interface WebBridgeInterface {
    String bridgeGetAppParameters();
    void bridgeLoadingComplete(String status);
    void bridgeOpenUrl(String url, String target);
    void bridgeSetViewTitle(String name);
    void bridgeTrackEvent(String eventName,String eventAction,String eventLabel,String eventValue,String screenName);
    void onRefreshPressed();
    void onForwardPressed();
}
