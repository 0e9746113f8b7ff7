/*
 * Reads consent-group settings from CMS text. The JSON string under
 * "consentManagementGroupConfigurations" is parsed again on each lookup into a map from group key
 * to ConsentManagementGroupConfiguration. findGroupConfigText returns a group's revoke-all text
 * and findGroupConfigValue its editor title. Both pass the map to a key mapper that throws when
 * the key is absent, then to a mapper that throws on a null entry. Footer and sub-header strings
 * are looked up by the lower-cased key plus a fixed suffix.
 */
package quadalia.myo2.customer.coms.nativefrontend.cms;

import quadalia.myo2.arch.services.JsonParser;
import quadalia.myo2.cms.CMSResourceHelper;

import java.util.Objects;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

import java9.util.Optional;

public class ComsCmsService {
    public final JsonParser jsonParser;

    public final CMSResourceHelper resourceHelper;

    public ComsCmsService(CMSResourceHelper cMSResourceHelper, JsonParser jsonParser) {
        this.resourceHelper = cMSResourceHelper;
        this.jsonParser = jsonParser;
    }

    /**
     * Throws NullPointerException when the key is absent or maps to null; otherwise returns the
     * value cast to the configuration type.
     */
    public static ConsentManagementGroupConfiguration requireConfigValue(String str, Map map) {
        Objects.requireNonNull(map.get(str));
        return (ConsentManagementGroupConfiguration) map.get(str);
    }

    public static ConsentManagementGroupConfiguration requireGroupValue(String str, Map map) {
        Objects.requireNonNull(map.get(str));
        return (ConsentManagementGroupConfiguration) map.get(str);
    }

    /**
     * Called by ConsentGroupPrimaryMapper; validateGroupKeyChecked below is called by
     * ConsentGroupSecondaryMapper.
     */
    public static ConsentManagementGroupConfiguration validateGroupKey(String str, Map map) {
        return requireConfigValue(str, map);
    }

    public static ConsentManagementGroupConfiguration validateGroupKeyChecked(String str, Map map) {
        return requireGroupValue(str, map);
    }

    /**
     * Parses the CMS string on every call into a map from key to ConsentManagementGroupConfiguration. Nothing is
     * cached.
     */
    public final Map loadConsentGroupConfigurations() {
        return (Map) this.jsonParser.fromJson(this.resourceHelper.getString("consentManagementGroupConfigurations"), new TypeToken<Map<String, ConsentManagementGroupConfiguration>>() {
        });
    }

    public String findGroupConfigText(String str) {
        if (str == null) {
            return null;
        }
        // Optional.of throws if the parser returns null, and a missing key throws in the first map
        // step, so neither case reaches orElse; null comes back only when the revoke-all text
        // itself is null.
        return (String) Optional.of(loadConsentGroupConfigurations()).map(new ConsentGroupPrimaryMapper(str)).map(new FailOnNullMapper()).orElse(null);
    }

    public String findGroupConfigValue(String str) {
        if (str == null) {
            return null;
        }
        // Same chain as findGroupConfigText, except that the second step reads the editor title.
        return (String) Optional.of(loadConsentGroupConfigurations()).map(new ConsentGroupSecondaryMapper(str)).map(new FailOnNullLookup()).orElse(null);
    }

    public String getStaticFooter(String str) {
        // Example: "Mobile" looks up "mobile_StaticFooter"; a missing entry or a null key gives
        // "".
        return str != null ? this.resourceHelper.getStringOrDefault(str.toLowerCase() + "_StaticFooter", "") : "";
    }

    public String getStaticSubHeader(String str) {
        return str != null ? this.resourceHelper.getStringOrDefault(str.toLowerCase() + "_StaticSubHeader", "") : "";
    }
}
