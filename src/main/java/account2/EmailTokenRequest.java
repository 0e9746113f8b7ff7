/*
 * Request body that adds an email token to the inherited token field, built through
 * EmailTokenRequestBuilder, whose value the constructor copies.
 */
package account2;

import com.google.gson.annotations.SerializedName;

public class EmailTokenRequest extends TokenRequest {

    @SerializedName("emailToken")
    private String emailToken;

    public EmailTokenRequest(EmailTokenRequestBuilder builder) {
        super(builder);
        this.emailToken = builder.emailToken;
    }

    public String getEmailToken() {
        return emailToken;
    }

    public void setEmailToken(String emailToken) {
        this.emailToken = emailToken;
    }

    public static class EmailTokenRequestBuilder extends TokenRequestBuilder {

        private String emailToken;

        public EmailTokenRequestBuilder(String emailToken) {
            super();
            this.emailToken = emailToken;
        }

        /**
         * This override runs even after withToken narrows the static type, so the object is always
         * an EmailTokenRequest.
         */
        @Override
        public EmailTokenRequest build() {
            return new EmailTokenRequest(this);
        }

    }
}
