/*
 * Gson-mapped holder for two optional token strings, read from and written to the JSON keys
 * emailToken and sessionToken; either may be null, and each setter replaces its value without any
 * check.
 */
package account.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import model.Model;

public class AuthTokens extends Model {
    @Nullable
    @SerializedName("emailToken")
    private String emailToken;

    @Nullable
    @SerializedName("sessionToken")
    private String sessionToken;

    @Nullable
    public String getEmailToken() {
        return emailToken;
    }

    @Nullable
    public String getSessionToken() {
        return sessionToken;
    }

    public void setEmailToken(@Nullable String emailToken) {
        this.emailToken = emailToken;
    }

    public void setSessionToken(@Nullable String sessionToken) {
        this.sessionToken = sessionToken;
    }
}
