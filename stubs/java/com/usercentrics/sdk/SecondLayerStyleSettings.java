// Stand-in for the Usercentrics consent SDK (com.usercentrics.sdk:usercentrics-ui, Usercentrics' own
// repository, not served by Maven Central): the style settings of the banner's second layer; the app
// keeps the defaults.
package com.usercentrics.sdk;

public final class SecondLayerStyleSettings {
    public SecondLayerStyleSettings() {}
}
