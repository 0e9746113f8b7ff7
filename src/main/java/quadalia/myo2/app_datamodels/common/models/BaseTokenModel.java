package quadalia.myo2.app_datamodels.common.models;

import androidx.annotation.NonNull;

import model.Model;
import quadalia.myo2.utils.StringUtils;

import com.google.gson.annotations.SerializedName;

public class BaseTokenModel extends Model {

    @SerializedName("token")
    private String token;


    public BaseTokenModel() {
    }

    /**
     * Declared non-null. An absent token goes through StringUtils.nullToEmpty, so callers need no
     * null check.
     */
    @NonNull
    public String getToken() {
        return StringUtils.nullToEmpty(token);
    }

    public void setToken(String token) {
        this.token = token;
    }

    public BaseTokenModel(String token) {
        this.token = token;
    }
}
