/*
 * Gson-mapped body that pairs an email with a flag read from the key passwordCheckRequired; the
 * flag has no setter, so only deserialisation sets it, and otherwise it stays false.
 */
package account.model;

import androidx.annotation.NonNull;

import app.model.TokenHolder;

import com.google.gson.annotations.SerializedName;

public class EmailPasswordCheck extends TokenHolder {
    @NonNull
    @SerializedName("email")
    private String email;
    @SerializedName("passwordCheckRequired")
    private boolean passwordCheckRequired;

    @NonNull
    public String getEmail() {
        return email;
    }

    public boolean isPasswordCheckRequired() {
        return passwordCheckRequired;
    }

    public void setEmail(@NonNull String email) {
        this.email = email;
    }
}
