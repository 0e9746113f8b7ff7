package email;

import com.google.gson.annotations.SerializedName;

import model.Model;

/**
 * The service hotline's e-mail template (read as text): the body put into the user's e-mail.
 */
public class EmailContent extends Model {
    @SerializedName("content")
    private String content;

    public String getContent() {
        return content;
    }
}
