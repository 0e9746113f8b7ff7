package quadalia.myo2.help.zalvara.api;

import com.google.gson.annotations.SerializedName;

import model.Model;

/**
 * One contact module of a contact reason entry; the module type is the raw name from the JSON.
 */
public class ContactModuleEntry extends Model {

    @SerializedName("name")
    private String moduleType;

    public String getModuleType() {
        return moduleType;
    }
}
