/*
 * Request body that carries a contact email and a verified flag beside the inherited token.
 * ContactEmailRequestBuilder gathers the values and the constructor copies them, with
 * @SerializedName fixing the JSON keys.
 */
package account2;

import com.google.gson.annotations.SerializedName;

public class ContactEmailRequest extends TokenRequest {

    @SerializedName("contactEmail")
    private String contactEmail;

    @SerializedName("verifiedContactEmail")
    private boolean verifiedContactEmail;

    public ContactEmailRequest(ContactEmailRequestBuilder builder) {
        super(builder);
        this.contactEmail = builder.contactEmail;
        // verifiedContactEmail is false on a freshly built request because the builder only takes
        // the email; setVerifiedContactEmail changes it afterwards.
        this.verifiedContactEmail = builder.verifiedContactEmail;
    }

    public String getContactEmail() {
        return contactEmail;
    }

    public boolean isVerifiedContactEmail() {
        return verifiedContactEmail;
    }

    public void setContactEmail(String contactEmail) {
        this.contactEmail = contactEmail;
    }

    public void setVerifiedContactEmail(boolean verifiedContactEmail) {
        this.verifiedContactEmail = verifiedContactEmail;
    }

    public static class ContactEmailRequestBuilder extends TokenRequestBuilder {

        private String contactEmail;
        private boolean verifiedContactEmail;

        public ContactEmailRequestBuilder(String contactEmail) {
            super();
            this.contactEmail = contactEmail;
        }

        /**
         * withToken returns the base builder type, but this override still runs, so the result is
         * a ContactEmailRequest even when typed as TokenRequest.
         */
        @Override
        public ContactEmailRequest build() {
            return new ContactEmailRequest(this);
        }

    }
}
