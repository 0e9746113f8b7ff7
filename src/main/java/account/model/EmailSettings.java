/*
 * Builds a Gson-mapped email settings body. EmailSettingsBuilder collects an account id, an email
 * and a sync flag, and build() passes the builder itself to the constructor. The constructor hands
 * the account id to the TokenHolder constructor and copies the other two values; the setters can
 * change email and flag afterwards.
 */
package account.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.model.TokenHolder;

import com.google.gson.annotations.SerializedName;

public class EmailSettings extends TokenHolder {

    public static class EmailSettingsBuilder {
        @Nullable
        public String accountId;
        @Nullable
        public String email;
        /**
         * Stays false unless synchroniseEmail(boolean) is called before build().
         */
        public boolean synchroniseEmail;

        public EmailSettingsBuilder(@Nullable String email) {
            this.email = email;
        }

        public EmailSettings build() {
            return new EmailSettings(this);
        }

        /**
         * Returns this so calls can chain, e.g. new
         * EmailSettingsBuilder(email).accountId(id).synchroniseEmail(true).build().
         */
        public EmailSettingsBuilder accountId(@Nullable String accountId) {
            this.accountId = accountId;
            return this;
        }

        public EmailSettingsBuilder synchroniseEmail(boolean synchroniseEmail) {
            this.synchroniseEmail = synchroniseEmail;
            return this;
        }
    }

    @Nullable
    @SerializedName("email")
    private String email;
    @SerializedName("synchroniseEmail")
    private boolean synchroniseEmail;

    public EmailSettings(@NonNull EmailSettingsBuilder builder) {
        super(builder.accountId);
        email = builder.email;
        synchroniseEmail = builder.synchroniseEmail;
    }

    @Nullable
    public String getEmail() {
        return email;
    }

    public boolean isSynchroniseEmail() {
        return synchroniseEmail;
    }

    public void setEmail(@Nullable String email) {
        this.email = email;
    }

    public void setSynchroniseEmail(boolean synchroniseEmail) {
        this.synchroniseEmail = synchroniseEmail;
    }
}
