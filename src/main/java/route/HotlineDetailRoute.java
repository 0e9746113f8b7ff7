package route;

import com.google.gson.annotations.SerializedName;

/**
 * CMS entry "callHotlineDetailPage": the sign-language web page and the routes of the English and
 * Turkish hotlines.
 */
public class HotlineDetailRoute {

    @SerializedName("signLanguageTitle")
    private String signLanguageTitle;

    @SerializedName("signLanguageUrl")
    private String signLanguageUrl;

    @SerializedName("englishRoute")
    private HotlineRouteResult englishRoute;

    @SerializedName("turkishRoute")
    private HotlineRouteResult turkishRoute;

    public String getSignLanguageTitle() {
        return signLanguageTitle;
    }

    public String getSignLanguageUrl() {
        return signLanguageUrl;
    }

    public HotlineRouteResult getEnglishRoute() {
        return englishRoute;
    }

    public HotlineRouteResult getTurkishRoute() {
        return turkishRoute;
    }
}
