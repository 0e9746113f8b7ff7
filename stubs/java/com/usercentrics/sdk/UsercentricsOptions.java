// Stand-in for the Usercentrics consent SDK (Usercentrics' own repository, not served by Maven Central):
// the options of an initialization, the settings id and the region of the consent servers.
package com.usercentrics.sdk;

import app.model.types.Region2;

public final class UsercentricsOptions {

    private final String settingsId;
    private Region2 networkMode = Region2.WORLD;

    public UsercentricsOptions(String settingsId) {
        this.settingsId = settingsId;
    }

    public String getSettingsId() {
        return settingsId;
    }

    /** Sets the region of the consent servers (Region2 is the app's own WORLD/EU enum). */
    public void setNetworkMode(Region2 networkMode) {
        this.networkMode = networkMode;
    }
}
