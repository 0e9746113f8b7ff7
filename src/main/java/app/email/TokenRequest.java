/*
 * Request body carrying one token string, which Gson serializes under the "token" key. The only
 * constructor takes a TokenRequestBuilder, so instances come from build(). A builder that never
 * received withToken produces a request whose token is null.
 */
package app.email;

import com.google.gson.annotations.SerializedName;

import model.Model;

public class TokenRequest extends Model {

    @SerializedName("token")
    private String token;

    public TokenRequest(TokenRequestBuilder builder) {
        this.token = builder.token;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public static class TokenRequestBuilder {
        private String token;

        public TokenRequestBuilder() {
        }

        public TokenRequestBuilder withToken(String token) {
            this.token = token;
            return this;
        }

        public TokenRequest build() {
            return new TokenRequest(this);
        }
    }
}
