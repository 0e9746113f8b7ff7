/*
 * Holds one top question with its FAQ type, text, source and id; faqType is fixed at construction
 * while the other three fields have setters.
 */
package quadalia.myo2.help.faq;

public class FAQTopQuestion {
  private FAQType faqType;
  private String question;
  private String source;
  private String id;

  public FAQTopQuestion(FAQType faqType, String question, String source, String id) {
    this.faqType = faqType;
    this.question = question;
    this.source = source;
    this.id = id;
  }

  public FAQType getFaqType() {
    return faqType;
  }

  public String getId() {
    return id;
  }

  public String getQuestion() {
    return question;
  }

  public String getSource() {
    return source;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setQuestion(String question) {
    this.question = question;
  }

  public void setSource(String source) {
    this.source = source;
  }
}
