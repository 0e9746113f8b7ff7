/*
 * Request body that pairs an email address and a synchronise flag with the inherited token.
 * EmailSyncRequestBuilder gathers the values, the constructor copies them, and @SerializedName
 * fixes the JSON keys.
 */
package account2;

import com.google.gson.annotations.SerializedName;

public class EmailSyncRequest extends TokenRequest {

    @SerializedName("email")
    private String email;

    @SerializedName("synchroniseEmail")
    private boolean synchroniseEmail;

    public EmailSyncRequest(EmailSyncRequestBuilder builder) {
        super(builder);
        this.email = builder.email;
        this.synchroniseEmail = builder.synchroniseEmail;
    }

    public String getEmail() {
        return email;
    }

    public boolean isSynchroniseEmail() {
        return synchroniseEmail;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setSynchroniseEmail(boolean synchroniseEmail) {
        this.synchroniseEmail = synchroniseEmail;
    }

    public static class EmailSyncRequestBuilder extends TokenRequestBuilder {

        private String email;
        /**
         * Stays false unless withSynchroniseEmail is called before build.
         */
        private boolean synchroniseEmail;

        public EmailSyncRequestBuilder(String email) {
            super();
            this.email = email;
        }

        @Override
        public EmailSyncRequest build() {
            return new EmailSyncRequest(this);
        }

        /**
         * Returns this builder subtype, so call it before withToken: new
         * EmailSyncRequestBuilder(e).withSynchroniseEmail(true).withToken(t).build() compiles,
         * while calling withToken first hides this method from the chain.
         */
        public EmailSyncRequestBuilder withSynchroniseEmail(boolean synchroniseEmail) {
            this.synchroniseEmail = synchroniseEmail;
            return this;
        }

    }
}
