package account2;

import com.google.gson.annotations.SerializedName;

/**
 * This is a {@link PasswordRequest} class! This class carries a password together with the token.
 */
public class PasswordRequest extends TokenRequest {

    /**
     * Serialized next to the inherited token field in the same JSON object.
     */
    @SerializedName("password")
    private String password;

    /**
     * Public constructor for {@link PasswordRequest}.
     * @param builder - {@link PasswordRequestBuilder}
     */
    public PasswordRequest(PasswordRequestBuilder builder) {
        // The token comes from the parent builder, so withToken must be called before build for it
        // to be set.
        super(builder);
        this.password = builder.password;
    }

    /**
     * {@link PasswordRequest} method for getting the password.
     * @return - String password
     */
    public String getPassword() {
        return password;
    }

    /**
     * {@link PasswordRequest} method for setting the password.
     * @param password - passed password to be added in the request
     */
    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Builder for {@link PasswordRequest} class.
     */
    public static class PasswordRequestBuilder extends TokenRequestBuilder{

        private String password;

        /**
         * Constructor for {@link PasswordRequestBuilder}
         *
         * @param password
         */
        public PasswordRequestBuilder(String password) {
            // The password is only taken here, as there is no withPassword setter; the token stays
            // null until withToken.
            super();
            this.password = password;
        }

        /**
         * {@link PasswordRequestBuilder} method for building an instance of the class {@link PasswordRequest}
         *
         * @return - {@link PasswordRequest}
         */
        @Override
        public PasswordRequest build() {
            return new PasswordRequest(this);
        }

    }
}
