/*
 * Serializable description of a web bridge browser screen: URLs, texts for loading, failure and
 * timeout, a timeout value and feature flags. Instances come from Gson parsing of CMS values, from
 * a URL or popup button, or from a Bundle. They travel between screens through toBundle and
 * fromBundle, keyed by the class name. Getters normalise missing data: string getters return empty
 * strings or a caller default, and getTimeout turns non-positive values into 30. Failing factories
 * return EMPTY or an empty map instead of throwing, and setters return this for chaining.
 */
package quadalia.myo2.webviews.webbridge;

import app.json.GsonFactory;
import app.alerts.model.ButtonAim;

import analytics3.AppLogger;

import android.content.Context;
import android.os.Bundle;

import quadalia.myo2.arch.services.JsonParser;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.utils.StringUtils;

import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.Collections;
import java.util.Map;

/**
 * Configuration of a WebBridge browser screen.
 */
public class WebBridgeConfig implements Serializable {

    /**
     * The same instance is returned by every fallback in fromBundle and fromCMS, so all of those
     * callers share one object.
     */
    public static final WebBridgeConfig EMPTY = new WebBridgeConfig();

    /**
     * These initialisers run whenever the no-arg constructor does, which Gson uses for a class
     * that has one. JSON without these keys therefore keeps true and false.
     */
    private boolean bridgeEnabled = true;
    private boolean retryAfter401 = false;

    public WebBridgeConfig() {
    }

    /**
     * Copies through the getters, so normalised values are what gets copied. Null title, url or
     * tab URLs become empty strings, a timeout of 0 becomes 30, and a null textSelectionEnabled
     * becomes false. The defaulting getters are passed null, so those fields stay null when unset.
     */
    public WebBridgeConfig(WebBridgeConfig config) {
        this.enabled = config.isEnabled();
        this.enabled_7_21 = config.isEnabled_7_21();
        this.textSelectionEnabled = config.isTextSelectionEnabled();
        this.title = config.getTitle();
        this.url = config.getUrl();
        this.tabUrl0 = config.getTabUrl0();
        this.tabUrl1 = config.getTabUrl1();
        this.tabUrl = config.getTabUrl();
        this.exitUrl = config.exitUrl; // getExitUrl() never returns null
        this.loadingMessage = config.getLoadingMessage(null);
        this.failedMessageTitle = config.getFailedMessageTitle(null);
        this.failedMessage = config.getFailedMessage(null);
        this.timeoutMessageTitle = config.getTimeoutMessageTitle(null);
        this.timeoutMessage = config.getTimeoutMessage(null);
        this.timeout = config.getTimeout();
        this.bridgeEnabled = config.isBridgeEnabled();
        this.retryAfter401 = config.isRetryAfter401Enabled();
        this.trackScreenId = config.getTrackScreenId(null);
    }

	@SerializedName("enabled")
    private boolean enabled;

    @SerializedName("enabled_7_21")
    private boolean enabled_7_21;

    /**
     * Boxed so that a value missing from the JSON stays null, which isTextSelectionEnabled reads
     * as false.
     */
    private Boolean textSelectionEnabled;

    @SerializedName("title")
    private String title;

    @SerializedName("url")
    private String url;

    @SerializedName("tabUrl0")
    private String tabUrl0;

    @SerializedName("tabUrl1")
    private String tabUrl1;

    @SerializedName("tabUrl")
    private String tabUrl;

    @SerializedName("exitUrl")
    private String exitUrl;

    @SerializedName("loadingMessage")
    private String loadingMessage;

    @SerializedName("failedMessageTitle")
    private String failedMessageTitle;

    @SerializedName("failedMessage")
    private String failedMessage;

    @SerializedName("timeoutMessageTitle")
    private String timeoutMessageTitle;

    @SerializedName("timeoutMessage")
    private String timeoutMessage;

    /**
     * Missing or non-positive values read as 30 through getTimeout, while mergeDefaults looks at
     * the raw value.
     */
    @SerializedName("timeout")
    private long timeout;

    /**
     * Has no SerializedName, but Gson still maps it by its field name.
     */
    private String trackScreenId;

    public String getExitUrl() {
        return StringUtils.nullToEmpty(exitUrl);
    }

    /**
     * These defaulting getters return the stored value whenever it is non-null, even if it is
     * empty, and otherwise the given default.
     */
    public String getFailedMessage(String defaultValue) {
        return StringUtils.defaultIfNull(failedMessage, defaultValue);
    }

    public String getFailedMessageTitle(String defaultValue) {
        return StringUtils.defaultIfNull(failedMessageTitle, defaultValue);
    }

    public String getLoadingMessage(String defaultValue) {
        return StringUtils.defaultIfNull(loadingMessage, defaultValue);
    }

    public String getTabUrl() {
        return StringUtils.nullToEmpty(tabUrl);
    }
    public String getTabUrl0() {
        return StringUtils.nullToEmpty(tabUrl0);
    }
    public String getTabUrl1() {
        return StringUtils.nullToEmpty(tabUrl1);
    }

    /**
     * Example: a missing timeout parses as 0 and reads as 30, while 45 stays 45.
     */
    public long getTimeout() {
        return timeout <= 0 ? 30L : timeout;
    }

    public String getTimeoutMessage(String defaultValue) {
        return StringUtils.defaultIfNull(timeoutMessage, defaultValue);
    }

    public String getTimeoutMessageTitle(String defaultValue) {
        return StringUtils.defaultIfNull(timeoutMessageTitle, defaultValue);
    }

    public String getTitle() {
        return StringUtils.nullToEmpty(title);
    }

    /**
     * Callers in the browser activities pass TBD! as the default, and the copy constructor passes
     * null to keep the field unset.
     */
    public String getTrackScreenId(String defaultValue) {
        return trackScreenId != null ? trackScreenId : defaultValue;
    }

    public String getUrl() {
        return StringUtils.nullToEmpty( url);
    }

    public boolean isBridgeEnabled() {
        return bridgeEnabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isEnabled_7_21() {
        return enabled_7_21;
    }

    public boolean isRetryAfter401Enabled() {
        return retryAfter401;
    }

    /**
     * Boolean.TRUE.equals handles an unset null field without unboxing it.
     */
    public boolean isTextSelectionEnabled() {
        return Boolean.TRUE.equals(textSelectionEnabled);
    }

    /**
     * Fills fields that are empty here from overrideConfig
     */
    public void mergeDefaults(WebBridgeConfig overrideConfig) {
        // A field counts as empty when it is null or an empty string, and only then is the other
        // config's raw value copied, which may itself be null. Example: title "" with
        // overrideConfig title "Help" becomes "Help", while a title "Main" stays "Main". url, tab
        // URLs, flags and trackScreenId are never merged. overrideConfig must not be null.
        if (this.exitUrl == null || this.exitUrl.isEmpty()) this.exitUrl = overrideConfig.exitUrl;
        if (this.title == null || this.title.isEmpty()) this.title = overrideConfig.title;
        if (this.loadingMessage == null || this.loadingMessage.isEmpty()) this.loadingMessage = overrideConfig.loadingMessage;
        if (this.failedMessageTitle == null || this.failedMessageTitle.isEmpty()) this.failedMessageTitle = overrideConfig.failedMessageTitle;
        if (this.failedMessage == null || this.failedMessage.isEmpty()) this.failedMessage = overrideConfig.failedMessage;
        if (this.timeoutMessageTitle == null || this.timeoutMessageTitle.isEmpty()) this.timeoutMessageTitle = overrideConfig.timeoutMessageTitle;
        if (this.timeoutMessage == null || this.timeoutMessage.isEmpty()) this.timeoutMessage = overrideConfig.timeoutMessage;
        // Copies the raw timeout, which may also be 0; getTimeout then still yields 30.
        if (this.timeout <= 0) this.timeout = overrideConfig.timeout;
    }

	/**
     * Enable or disable the WebMessagePort bridge.
     */
    public WebBridgeConfig setBridgeEnabled(boolean bridgeEnabled) {
        this.bridgeEnabled = bridgeEnabled;
        return this;
    }

    public WebBridgeConfig setFailedMessage(final String failedMessage) {
        this.failedMessage = failedMessage;
        return this;
    }

    public WebBridgeConfig setFailedMessageTitle(final String failedMessageTitle) {
        this.failedMessageTitle = failedMessageTitle;
        return this;
    }

    public WebBridgeConfig setRetryAfter401Enabled(boolean retryAfter401) {
        this.retryAfter401 = retryAfter401;
        return this;
    }

    public WebBridgeConfig setTextSelectionEnabled(boolean textSelectionEnabled) {
        this.textSelectionEnabled = textSelectionEnabled;
        return this;
    }

    public WebBridgeConfig setTimeoutMessage(final String timeoutMessage) {
        this.timeoutMessage = timeoutMessage;
        return this;
    }

    public WebBridgeConfig setTimeoutMessageTitle(final String timeoutMessageTitle) {
        this.timeoutMessageTitle = timeoutMessageTitle;
        return this;
    }

    public WebBridgeConfig setTitle(String title) {
        this.title = title;
        return this;
    }

    public WebBridgeConfig setTrackScreenId(String trackScreenId) {
        this.trackScreenId = trackScreenId;
        return this;
    }

    public WebBridgeConfig setUrl(String url) {
        this.url = url;
        return this;
    }

    // ------------------------------------------------------------------------
    // Static Factory

    /**
     * Deserialize the WebBridgeConfig from a Bundle.
     */
    public static WebBridgeConfig fromBundle(Bundle arguments) {
        if (arguments != null) {
            try {
                // The key is the fully qualified class name, matching toBundle. A value of another
                // type fails the cast, lands in the catch and ends at EMPTY.
                WebBridgeConfig result = (WebBridgeConfig) arguments.getSerializable(getSerializationName());
                if (result != null) return result;
            } catch (Exception ex) {
                AppLogger.logVerboseError("Failed to get Config from Bundle: ", ex);
            }
        }
        AppLogger.logVerbose("Falling back to empty Config.");
        return EMPTY;
    }

    /**
     * Deserialize the WebBridgeConfig from a Gson formatted String stored in the CMS with the supplied key.
     */
    public static WebBridgeConfig fromCMS(Context context, String key) {
        try {
            CMSResourceHelper cms = CMSResourceHelper.getInstance(context);
            // A null result or any exception while reading or parsing the CMS value yields EMPTY.
            WebBridgeConfig config = cms.getObjectOfClass(key, WebBridgeConfig.class);
            if (config != null) return config;
        } catch (Exception ex) {
            AppLogger.logVerbose("Failed to get and parse Config " + key + " from CMS: " + ex);
        }
        return EMPTY;
    }

    /**
     * Deserialize a Map of WebBridgeConfig Gson string into a Map<String, WebBridgeConfig> by the supplied CMS key.
     */
    public static Map<String, WebBridgeConfig> fromCMSAsMap(Context context, String key) {
        try {
            CMSResourceHelper cmsResourceHelper = CMSResourceHelper.getInstance(context);
            // A fresh JsonParser over a Gson instance from GsonFactory is built on every call.
            JsonParser jsonParser = new JsonParser(GsonFactory.createGson());

            String jsonString = cmsResourceHelper.getString(key);
            // The TypeToken keeps the value type, so each map entry is parsed as a WebBridgeConfig
            // rather than as a generic map.
            Map<String, WebBridgeConfig> result =
                jsonParser.fromJson(jsonString, new TypeToken<Map<String, WebBridgeConfig>>() {});

            if (result != null) return result;

        } catch (Exception ex) {
            AppLogger.logVerbose("Failed to get and parse Config " + key + " from CMS: " + ex);
        }

        // Collections.emptyMap is immutable, so adding to the map returned in this case throws.
        return Collections.emptyMap();
    }

    /**
     * Construct a WebBridgeConfig from a ButtonAim.
     */
    public static WebBridgeConfig fromPopupButtonAim(ButtonAim buttonAim) {
        // Only the URL comes from the button's aim; every other field keeps its constructor
        // default.
        WebBridgeConfig result = new WebBridgeConfig();
        buttonAim.getBrowser();
        result.setUrl(buttonAim.getAim());
        return result;
    }

    /**
     * Construct a WebBridgeConfig with only the url set from the supplied url.
     */
    public static WebBridgeConfig fromUrl(String url) {
        WebBridgeConfig result = new WebBridgeConfig();
        result.setUrl(url);
        return result;
    }

    /**
     * Shared by toBundle and fromBundle, so the bundle key stays the same in both directions.
     */
    public static String getSerializationName() {
        return WebBridgeConfig.class.getName();
    }

    // ------------------------------------------------------------------------
    // Serializable interface

    /**
     * Serialize the WebBridgeConfig into a Bundle.
     */
    public Bundle toBundle() {
        // Produces a single-entry bundle holding this config under getSerializationName, the key
        // that fromBundle looks up.
        Bundle bundle = new Bundle();
        bundle.putSerializable(getSerializationName(), this);
        return bundle;
    }

}
