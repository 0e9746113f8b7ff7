/*
 * Holds a single email string that Gson serializes under the key "email". It can be created either
 * through its no-arg constructor or through a chainable, self-typed Builder.
 */
package quadalia.myo2.emailverification.data;

import model.Model;

import com.google.gson.annotations.SerializedName;

public class EmailDataModel extends Model {

    @SerializedName("email")
    private String email;

    public EmailDataModel() {
        // Starts as an empty string rather than null. On the Builder path, an email that is never
        // set leaves the field null instead.
        email = "";
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    //Builder
    protected EmailDataModel(Builder<?> builder) {
        this.email = builder.email;
    }

    public static class Builder<T extends Builder<T>> {

        private String email;

        public EmailDataModel build() {
            return new EmailDataModel(this);
        }

        @SuppressWarnings("unchecked")
        public T email(String email) {
            this.email = email;
            return (T) this;
        }

    }

}
