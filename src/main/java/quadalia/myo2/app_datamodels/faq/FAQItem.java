/*
 * Holds one FAQ question and answer as read by Gson, with an optional link, a category type and an
 * optional priority.
 */
package quadalia.myo2.app_datamodels.faq;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import model.Model;

import com.google.gson.annotations.SerializedName;

public class FAQItem extends Model {

    @SerializedName("tag")
    private String tag;

    @SerializedName("question")
    private String question;

    @SerializedName("answer")
    private String answer;

    @SerializedName("link")
    private FAQLink faqLink;

    @SerializedName("categoryType")
    private String categoryType;

    @SerializedName("priority")
    private Long priority;

    private String categoryOverviewType;

    @NonNull
    public String getAnswer() {
        // Each two-character sequence of a backslash and n in the stored text becomes a real line
        // break, so text arriving as A\nB is shown as A and B on two lines; getQuestion does the
        // same.
        return answer.replace("\\n", "\n");
    }

    public String getCategoryOverviewType() {
        return categoryOverviewType;
    }

    @NonNull
    public String getCategoryType() {
        // A missing category type becomes an empty string rather than null.
        return categoryType != null ? categoryType : "";
    }

    @Nullable
    public FAQLink getFaqLink() {
        return faqLink;
    }

    @Nullable
    public Long getPriority() {
        return priority;
    }

    @NonNull
    public String getQuestion() {
        return question.replace("\\n", "\n");
    }

    @NonNull
    public String getTag() {
        return tag;
    }
}
