/*
 * Holds the token that the login-email request bodies share, sent by Gson under the key "token".
 * Subclass builders extend the self-typed Builder, so token(...) keeps returning the subclass
 * builder.
 */
package quadalia.myo2.customer.login_email.model;

import model.Model;

import com.google.gson.annotations.SerializedName;

public class SetEmailBaseModel extends Model
{
    @SerializedName("token")
    private String token;


    protected SetEmailBaseModel(Builder<?> builder)
    {
        token = builder.token;
    }

    public String getToken()
    {
        return token;
    }

    public void setToken(String token)
    {
        this.token = token;
    }

    public static class Builder<T extends Builder<T>>
    {
        private String token;

        public SetEmailBaseModel build()
        {
            return new SetEmailBaseModel(this);
        }

        public T token(String token)
        {
            this.token = token;
            // The cast returns the subclass builder, so setters such as verifiedContactEmail(...)
            // can still be chained after token(...).
            return (T) this;
        }
    }
}
