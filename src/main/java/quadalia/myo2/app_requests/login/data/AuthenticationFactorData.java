/*
 * Holds one Gson-mapped authentication factor as a factor type string and a base URL; the type
 * stays raw text and is only parsed into a FactorType when read.
 */
package quadalia.myo2.app_requests.login.data;

import model.Model;

import quadalia.myo2.utils.StringUtils;

import com.google.gson.annotations.SerializedName;

public class AuthenticationFactorData extends Model {


    @SerializedName("factorType")
    String type;

    @SerializedName("baseUrl")
    String baseUrl;

    public AuthenticationFactorData(String type, String baseUrl) {
        this.type = type;
        this.baseUrl = baseUrl;
    }

    public FactorType getAuthenticationFactor() {
        return FactorType.parse(type);
    }

    public String getBaseUrl() {
        // A missing baseUrl reads as an empty string.
        return StringUtils.nullToEmpty(baseUrl);
    }

    /**
     * Any non-null type is stored as its constant name. A null type matches no constant and leaves
     * the stored text unchanged.
     */
    public void setType(FactorType type){
        for(FactorType factor : FactorType.values()){
            if(factor == type){
                this.type = type.name();
            }
        }
    }
}
