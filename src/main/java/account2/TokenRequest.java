package account2;

import com.google.gson.annotations.SerializedName;

import model.Model;

/**
 * The {@link TokenRequest} class represents a base request object carrying a token.
 *
 * Child classes extend this base class with more fields.
 */
public class TokenRequest extends Model {

    /**
     * Serialized as "token"; subclasses add their own fields to the same JSON object.
     */
    @SerializedName("token")
    private String token;

    /**
     * Copies only the token; subclass constructors call this first and then copy their own builder
     * fields.
     */
    public TokenRequest(TokenRequestBuilder builder) {
        this.token = builder.token;
    }

    public String getToken() {
        return this.token;
    }

    public void setToken(String token) {
        this.token = token;
    }


    /**
     * Builder for {@link TokenRequest} class.
     */
    public static class TokenRequestBuilder {

        /**
         * Stays null unless withToken is called before build.
         */
        private String token;

        /**
         * Default constructor for builder.
         */
        public TokenRequestBuilder() {
        }

        /**
         * {@link TokenRequestBuilder} method for building an instance of the class {@link TokenRequest}
         *
         * @return - {@link TokenRequest}
         */
        public TokenRequest build() {
            return new TokenRequest(this);
        }

        /**
         * {@link TokenRequestBuilder} method for setting the token of the {@link TokenRequest} instance
         *
         * @param token - new token string which will be added in the class {@link TokenRequest} instance
         * @return - {@link TokenRequestBuilder}
         */
        public TokenRequestBuilder withToken(String token) {
            // Returns the base builder type; build still runs the subclass override, but the
            // static result type is TokenRequest.
            this.token = token;
            return this;
        }

    }
}
