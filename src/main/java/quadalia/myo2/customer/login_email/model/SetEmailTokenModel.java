/*
 * Request body that pairs an emailToken, serialised as "emailToken", with the inherited token.
 * EmailTokenBuilder needs the emailToken at creation, and the token comes from the inherited
 * token(...) setter. build() hands the builder to the constructor, which copies both values.
 */
package quadalia.myo2.customer.login_email.model;

import com.google.gson.annotations.SerializedName;

public class SetEmailTokenModel extends SetEmailBaseModel
{
    @SerializedName("emailToken")
    private String emailToken;

    public SetEmailTokenModel(EmailTokenBuilder builder)
    {
        super(builder);

        emailToken = builder.emailToken;
    }

    public String getEmailToken()
    {
        return emailToken;
    }

    public void setEmailToken(String emailToken)
    {
        this.emailToken = emailToken;
    }

    public static class EmailTokenBuilder extends Builder<EmailTokenBuilder>
    {
        private String emailToken;

        public EmailTokenBuilder(String emailToken)
        {
            this.emailToken = emailToken;
        }

        @Override
        public SetEmailTokenModel build()
        {
            return new SetEmailTokenModel(this);
        }
    }
}
