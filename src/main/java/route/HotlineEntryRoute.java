package route;

import com.google.gson.annotations.SerializedName;

/**
 * CMS entry "entryCallHotline": the numbers and labels of the foreign-language and sign-language
 * hotlines. A calls flag of 1 offers that language.
 */
public class HotlineEntryRoute {

    @SerializedName("foreignCountryEngNumber")
    private String foreignCountryEngNumber;

    @SerializedName("foreignCountryTurNumber")
    private String foreignCountryTurNumber;

    @SerializedName("foreignCountryEngLabel")
    private String foreignCountryEngLabel;

    @SerializedName("foreignCountryTurLabel")
    private String foreignCountryTurLabel;

    @SerializedName("signLanguageLabel")
    private String signLanguageLabel;

    @SerializedName("foreignLanguagesEnglishCalls")
    private Integer foreignLanguagesEnglishCalls;

    @SerializedName("foreignLanguagesTurkishCalls")
    private Integer foreignLanguagesTurkishCalls;

    @SerializedName("foreignLanguagesSignLanguageCalls")
    private Integer foreignLanguagesSignLanguageCalls;

    public String getForeignCountryEngNumber() {
        return foreignCountryEngNumber;
    }

    public String getForeignCountryTurNumber() {
        return foreignCountryTurNumber;
    }

    public String getForeignCountryEngLabel() {
        return foreignCountryEngLabel;
    }

    public String getForeignCountryTurLabel() {
        return foreignCountryTurLabel;
    }

    public String getSignLanguageLabel() {
        return signLanguageLabel;
    }

    public Integer getForeignLanguagesEnglishCalls() {
        return foreignLanguagesEnglishCalls;
    }

    public Integer getForeignLanguagesTurkishCalls() {
        return foreignLanguagesTurkishCalls;
    }

    public Integer getForeignLanguagesSignLanguageCalls() {
        return foreignLanguagesSignLanguageCalls;
    }
}
