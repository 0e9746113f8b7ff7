package app.faq;

import com.google.gson.annotations.SerializedName;

import model.Model;

/**
 * Konkrete Darstellung eines FAQ Elements für die Deserialisierung
 */
public class FaqItem extends Model {

  @SerializedName("question")
  private String question;

  @SerializedName("answer")
  private String answer;

  @SerializedName("tag")
  private String tag;

  @SerializedName("priority")
  private Long priority;

  @SerializedName("categoryType")
  private String categoryType;

  private String categoryOverviewType;
  
  @SerializedName("link")
  private FaqLink faqLink;

  /**
   * Enthält die Antwort auf die Frage.
   * Ersetzt "\\n" durch "\n"
   *
   * @return - Antwort
   */
  public String getAnswer() {
    // Turns the two characters backslash and n into a real line break. The answer must be present;
    // null throws NullPointerException.
    return answer.replace("\\n", "\n");
  }

  public String getCategoryOverviewType() {
    return categoryOverviewType;
  }

  public String getCategoryType() {
    // A missing category type gives "" rather than null.
    return categoryType == null ? "" : categoryType;
  }

  public FaqLink getFaqLink() {
    return faqLink;
  }

  /**
   * Null when the JSON has no priority.
   */
  public Long getPriority() {
    return priority;
  }

  /**
   * Enthält die Frage.
   * Ersetzt "\\n" durch "\n"
   *
   * @return - Frage
   */
  public String getQuestion() {
    // Same conversion as getAnswer; a null question throws NullPointerException.
    return question.replace("\\n", "\n");
  }

  public String getTag() {
    return tag;
  }
}
