/*
 * Answers app-wide configuration questions from fixed values and from the RequestUrls mode
 * constants; the first AppConfig ever constructed becomes the shared instance that getInstance
 * returns.
 */
package quadalia.myo2.arch.services;

import quadalia.myo2.app_requests._urls.RequestUrls;

public class AppConfig {
    public static AppConfig instance;

    /**
     * Only the first constructed object is registered; later ones go back to their caller but
     * never replace it.
     */
    public AppConfig() {
        if (instance == null)
            instance = this;
    }

    public static AppConfig getInstance() {
        return instance != null ? instance : new AppConfig();
    }

    public String getVersion() {
        return "1.29.0";
    }

    public boolean isLegacyEnabled() {
        return false;
    }

    public boolean isTestDataEnabled() {
        return false;
    }

    public boolean isSandboxEnabled() {
        return false;
    }

    public boolean isRemoteConfigEnabled() {
        return true;
    }

    public boolean isCacheEnabled() {
        return true;
    }

    public boolean isHybridMode() {
        // With the fixed values above this evaluates true && !true, so it gives false.
        return isRemoteConfigEnabled() && !isCacheEnabled();
    }

    public boolean isMockMode() {
        return RequestUrls.box7Mode.MOCK.name().equals("PROD");
    }

    public boolean isNotProdMode() {
        return !isProdMode();
    }

    public boolean isProdMode() {
        return RequestUrls.box7Mode.PROD.name().equals("PROD");
    }
}
