/*
 * Gson-mapped password change body. PasswordChangeBuilder takes the account id up front and an
 * optional password through a chained call. build() passes the builder to the constructor, which
 * hands the account id to the TokenHolder constructor and keeps the password under the JSON key
 * password.
 */
package account.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.model.TokenHolder;

import com.google.gson.annotations.SerializedName;

public class PasswordChange extends TokenHolder {

    public static class PasswordChangeBuilder {
        @NonNull
        public String accountId;
        @Nullable
        public String password;

        public PasswordChangeBuilder(@NonNull String accountId) {
            this.accountId = accountId;
        }

        public PasswordChange build() {
            return new PasswordChange(this);
        }

        /**
         * Returns this for chaining; if it is never called, password is still null when build()
         * runs.
         */
        public PasswordChangeBuilder password(@Nullable String password) {
            this.password = password;
            return this;
        }
    }

    @NonNull
    @SerializedName("password")
    private String password;

    public PasswordChange(@NonNull PasswordChangeBuilder builder) {
        super(builder.accountId);
        password = builder.password;
    }

    @NonNull
    public String getPassword() {
        return password;
    }

    public void setPassword(@NonNull String password) {
        this.password = password;
    }
}
