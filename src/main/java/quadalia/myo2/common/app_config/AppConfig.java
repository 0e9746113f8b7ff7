/*
 * Gson target for the CMS entry stored under CMS_KEY. It groups the availability settings of three
 * features.
 */
package quadalia.myo2.common.app_config;

import com.google.gson.annotations.SerializedName;

public class AppConfig {

    public static final String CMS_KEY = "appConfig";

    @SerializedName("app2sms")
    private BaseAppConfig app2SmsConfig;

    @SerializedName("esimReplacement")
    private BaseAppConfig eSimConfig;

    @SerializedName("networkAndSpeed")
    private BaseAppConfig netspeedConfig;

    /**
     * Each getter returns null when its JSON section is absent.
     */
    public BaseAppConfig getApp2SmsConfig() {
        return app2SmsConfig;
    }

    public BaseAppConfig getESimConfig() {
        return eSimConfig;
    }

    public BaseAppConfig getNetspeedConfig() {
        return netspeedConfig;
    }
}
