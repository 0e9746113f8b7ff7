/*
 * Request body that sends an email address and a synchroniseEmail flag next to the inherited
 * token, under the Gson keys "email" and "synchroniseEmail". VerificationBuilder takes the email
 * at creation. Its chainable synchroniseEmail(...) and the inherited token(...) fill in the rest.
 * build() passes the builder to the constructor, which copies the token via super before the two
 * own fields.
 */
package quadalia.myo2.customer.login_email.model;

import com.google.gson.annotations.SerializedName;

public class SetEmailVerificationModel extends SetEmailBaseModel
{
    @SerializedName("email")
    private String email;

    @SerializedName("synchroniseEmail")
    private boolean synchroniseEmail;

    public SetEmailVerificationModel(VerificationBuilder builder)
    {
        super(builder);

        email = builder.email;
        synchroniseEmail = builder.synchroniseEmail;
    }

    public String getEmail()
    {
        return email;
    }

    public boolean isSynchroniseEmail()
    {
        return synchroniseEmail;
    }

    public void setEmail(String email)
    {
        this.email = email;
    }

    public void setSynchroniseEmail(boolean synchroniseEmail)
    {
        this.synchroniseEmail = synchroniseEmail;
    }

    public static class VerificationBuilder extends Builder<VerificationBuilder>
    {
        private String email;
        /**
         * Defaults to false when synchroniseEmail(...) is never called, and that false is sent in
         * the body.
         */
        private boolean synchroniseEmail;

        public VerificationBuilder(String email)
        {
            this.email = email;
        }

        public VerificationBuilder synchroniseEmail(boolean synchroniseEmail)
        {
            this.synchroniseEmail = synchroniseEmail;
            return this;
        }

        @Override
        public SetEmailVerificationModel build()
        {
            return new SetEmailVerificationModel(this);
        }
    }
}
