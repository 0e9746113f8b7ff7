/*
 * Request body for starting a login-email change: it adds a contact email and its verified flag to
 * the inherited token. Values flow from EmailBuilder into the protected constructor, which copies
 * the token through super before its own two fields. Gson writes them under "contactEmail" and
 * "verifiedContactEmail".
 */
package quadalia.myo2.customer.login_email.model;

import com.google.gson.annotations.SerializedName;

public class SetEmailContactModel extends SetEmailBaseModel
{
    @SerializedName("contactEmail")
    private String contactEmail;

    @SerializedName("verifiedContactEmail")
    private boolean verifiedContactEmail;


    protected SetEmailContactModel(EmailBuilder builder)
    {
        super(builder);

        contactEmail = builder.contactEmail;
        verifiedContactEmail = builder.verifiedContactEmail;
    }

    public String getContactEmail()
    {
        return contactEmail;
    }

    public boolean isVerifiedContactEmail()
    {
        return verifiedContactEmail;
    }

    public void setContactEmail(String contactEmail)
    {
        this.contactEmail = contactEmail;
    }

    public void setVerifiedContactEmail(boolean verifiedContactEmail)
    {
        this.verifiedContactEmail = verifiedContactEmail;
    }

    public static class EmailBuilder extends Builder<EmailBuilder>
    {
        private String contactEmail;
        private boolean verifiedContactEmail;

        /**
         * The contact email is required when the builder is created, while verifiedContactEmail
         * stays false unless it is set.
         */
        public EmailBuilder(String contactEmail)
        {
            this.contactEmail = contactEmail;
        }

        public EmailBuilder verifiedContactEmail(boolean verifiedContactEmail)
        {
            this.verifiedContactEmail = verifiedContactEmail;
            return this;
        }

        @Override
        public SetEmailContactModel build()
        {
            // The covariant return hands callers a SetEmailContactModel without a cast.
            return new SetEmailContactModel(this);
        }
    }
}
