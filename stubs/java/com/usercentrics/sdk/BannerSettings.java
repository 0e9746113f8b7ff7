// Stand-in for the Usercentrics consent SDK (com.usercentrics.sdk:usercentrics-ui, Usercentrics' own
// repository, not served by Maven Central): the banner settings (general style, first layer, second
// layer, variant); all of them may be left out.
package com.usercentrics.sdk;

public final class BannerSettings {

    final FirstLayerStyleSettings firstLayerStyleSettings;
    final SecondLayerStyleSettings secondLayerStyleSettings;
    final String variantName;

    public BannerSettings() {
        this(null, null, null, null);
    }

    public BannerSettings(Object generalStyleSettings, FirstLayerStyleSettings firstLayerStyleSettings,
                          SecondLayerStyleSettings secondLayerStyleSettings, String variantName) {
        this.firstLayerStyleSettings = firstLayerStyleSettings;
        this.secondLayerStyleSettings = secondLayerStyleSettings;
        this.variantName = variantName;
    }
}
