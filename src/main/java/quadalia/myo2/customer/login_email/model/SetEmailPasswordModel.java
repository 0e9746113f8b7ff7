/*
 * Request body that pairs a password with the inherited token, as the Gson fields "password" and
 * "token". PasswordBuilder takes the password up front and token(...) adds the token before
 * build(). The public constructor then copies both values from the builder.
 */
package quadalia.myo2.customer.login_email.model;

import com.google.gson.annotations.SerializedName;

public class SetEmailPasswordModel extends SetEmailBaseModel
{
    @SerializedName("password")
    private String password;

    public SetEmailPasswordModel(PasswordBuilder builder)
    {
        super(builder);

        password = builder.password;
    }

    public String getPassword()
    {
        return password;
    }

    public void setPassword(String password)
    {
        this.password = password;
    }

    public static class PasswordBuilder extends Builder<PasswordBuilder>
    {
        private String password;

        public PasswordBuilder(String password)
        {
            this.password = password;
        }

        @Override
        public SetEmailPasswordModel build()
        {
            return new SetEmailPasswordModel(this);
        }
    }
}
