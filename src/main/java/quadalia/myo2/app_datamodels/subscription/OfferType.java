/*
 * Maps the type names used as display group ids to offer categories, and each category carries the
 * drawable id of its icon.
 */
package quadalia.myo2.app_datamodels.subscription;

import app.resources.DrawableIds;

public enum OfferType {
    UNKNOWN("unknown", DrawableIds.o2theme_ic_headline_special),
    DATA("data", DrawableIds.o2theme_ic_headline_internet),
    VOICE("voice", DrawableIds.o2theme_ic_headline_call),
    VOICE_SMS("voiceSms", DrawableIds.o2theme_ic_headline_call),
    COMPOSITE("composite", DrawableIds.o2theme_ic_headline_special),
    ENTERTAINMENT_MISC("misc", DrawableIds.o2theme_ic_headline_entertainment),
    ROAMING("roaming", DrawableIds.o2theme_ic_nav_international_selected),
    ROAMING_DATA_CARD("roaming_data_card", DrawableIds.o2theme_ic_nav_international_selected);
    /**
     * This is the name fromValue matches. VOICE and VOICE_SMS share an icon, and so do UNKNOWN and
     * COMPOSITE.
     */
    private final String cmsName;
    private final int icon;

    OfferType(String name, int icon){
        this.cmsName = name;
        this.icon = icon;
    }

    public int getIcon() {
        return icon;
    }

    /**
     * Compares against each name ignoring case, so "VOICESMS" gives VOICE_SMS, while "voice_sms"
     * and null fall through to UNKNOWN.
     */
    public static OfferType fromValue(String value){
        for (OfferType offerType : values()){
            if (offerType.cmsName.equalsIgnoreCase(value))
                return offerType;
        }
        return UNKNOWN;
    }

}
