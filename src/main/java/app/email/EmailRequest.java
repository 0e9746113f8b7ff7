/*
 * Request body holding one email address, which Gson serializes under the "email" key. An instance
 * comes either from the no-argument constructor, which starts with an empty string, or from the
 * nested builder, which copies its single field into the new object.
 */
package app.email;

import com.google.gson.annotations.SerializedName;

import model.Model;

public class EmailRequest extends Model {

    @SerializedName("email")
    private String email;

    public EmailRequest() {
        this.email = "";
    }

    public EmailRequest(EmailRequestBuilder builder) {
        this.email = builder.email;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public static class EmailRequestBuilder {
        private String email;

        public EmailRequestBuilder() {
        }

        public EmailRequestBuilder withEmail(String email) {
            this.email = email;
            return this;
        }

        public EmailRequest build() {
            return new EmailRequest(this);
        }
    }
}
