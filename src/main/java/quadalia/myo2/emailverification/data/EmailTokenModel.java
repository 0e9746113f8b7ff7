/*
 * Holds a single token string that Gson serializes under the key "token". In code it is built
 * through its chainable, self-typed Builder, since the only constructor is protected and takes
 * that Builder.
 */
package quadalia.myo2.emailverification.data;

import model.Model;

import com.google.gson.annotations.SerializedName;

public class EmailTokenModel extends Model {

    //Variables
    @SerializedName("token")
    private String token;

    //Builder
    protected EmailTokenModel(Builder<?> builder) {
        // Copies the Builder's token, which stays null if token() was never called.
        this.token = builder.token;
    }

    //Getter Setter
    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    //Builder
    public static class Builder<T extends Builder<T>> {

        private String token;

        public EmailTokenModel build() {
            return new EmailTokenModel(this);
        }

        @SuppressWarnings("unchecked")
        public T token(String token) {
            this.token = token;
            return (T) this;
        }

    }

}
