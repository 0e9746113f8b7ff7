/*
 * Gson-mapped advertising offer carrying image URLs for several screen densities, a link URL, an
 * action type, a marketing name and the operating systems it targets. The accessors turn raw
 * strings into app values: OS names into SupportedOs entries, the action type into a NavItem, and
 * a missing marketing name into an empty string. imageLoaded has no serialized key and is changed
 * only through its setter.
 */
package quadalia.myo2.app_datamodels.benefitsoffers;

import quadalia.myo2.utils.StringUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import app.json.ClientState;

import analytics3.AppLogger;

import model.Model;

import app.navigation2.NavItem;

public class AdOffer extends Model {
    @SerializedName("androidUrl")
    private String androidUrl;
    @SerializedName("actionType")
    private String actionType;
    @SerializedName("marketingName")
    private String marketingName;
    @SerializedName("supportedOS")
    private List<String> supportedOS;
    @SerializedName("urlAndroidHdpi216")
    private String urlAndroidHdpi216;
    @SerializedName("urlAndroidLdpi108")
    private String urlAndroidLdpi108;
    @SerializedName("urlAndroidMdpi144")
    private String urlAndroidMdpi144;
    @SerializedName("urlAndroidXhdpi288")
    private String urlAndroidXhdpi288;
    @SerializedName("urlAndroidXxhdpi432")
    private String urlAndroidXxhdpi432;
    @SerializedName("urlAndroidXxxhdpi576")
    private String urlAndroidXxxhdpi576;
    @SerializedName("urlIosNonretina")
    private String urlIosNonretina;
    @SerializedName("urlIosRetina")
    private String urlIosRetina;
    @SerializedName("urlIosRetina6plus")
    private String urlIosRetina6plus;
    @SerializedName("urlLink")
    private String urlLink;

    private List<SupportedOs> getSupportedOS() {
        List<SupportedOs> supportedOSArrayList = new ArrayList<>();
        if (supportedOS != null) {
            for (String os : supportedOS) {
                // Names are lowercased before lookup because SupportedOs.fromValue matches
                // case-sensitively; "Android" becomes ANDROID, and a name it does not know becomes
                // UNKNOWN.
                supportedOSArrayList.add(SupportedOs.fromValue(os.toLowerCase()));
            }
        }
        return supportedOSArrayList;
    }

    public boolean isAndroid() {
        // A missing supportedOS list means no restriction and counts as Android, but an empty list
        // yields no entries and returns false.
        if (supportedOS != null) {
            return getSupportedOS().contains(SupportedOs.ANDROID);
        }
        return true;
    }

    public String getImageUrl() {
        String ret;
        // Prefers androidUrl and falls back to urlAndroidXxxhdpi576 only when androidUrl is null
        // or empty; the fallback may itself be null.
        if (StringUtils.isNotEmpty(androidUrl)) {
            ret = androidUrl;
        } else {
            ret = urlAndroidXxxhdpi576;
        }
        return ret;
    }

    public String getUrlLink() {
        return urlLink;
    }

    public NavItem getTarget() {
        // actionType is uppercased to match a NavItem constant name, so "foo" is looked up as FOO;
        // an unknown name is logged and, like an empty one, yields null.
        if (StringUtils.isNotEmpty(actionType)) {
            try {
                return NavItem.valueOf(actionType.toUpperCase());
            } catch (IllegalArgumentException e) {
                AppLogger.logError("BenefitTarget '" + actionType + "' is not known");
            }
        }
        return null;
    }

    public String getMarketingName() {
        if (StringUtils.isNotEmpty(marketingName)) {
            return marketingName;
        }
        return "";
    }

    @ClientState
    private boolean imageLoaded;

    public boolean isImageLoaded() {
        return imageLoaded;
    }

    public void setImageLoaded(boolean imageLoaded) {
        this.imageLoaded = imageLoaded;
    }

}
