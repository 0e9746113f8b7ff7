package quadalia.myo2.help.faq;

import quadalia.myo2.utils.StringUtils;

/**
 * Helperclass for a group of information including a question, an answer and a button which can be
 * shown in view.
 */
public class FAQItem {
  private String answer;
  private String buttonId;
  private String buttonUrl;
  private String buttonLabel;
  private String question;
  private String id;
  /**
   * Null when the item's id matches no FAQMibevoId.
   */
  private FAQMibevoId faqMibevoId;

  public FAQItem(
      String question,
      String answer,
      String id,
      String buttonId,
      String buttonUrl,
      String buttonLabel,
      FAQMibevoId faqMibevoId) {
    this.question = question;
    this.answer = answer;
    this.buttonId = buttonId;
    this.buttonUrl = buttonUrl;
    this.buttonLabel = buttonLabel;
    this.faqMibevoId = faqMibevoId;
    this.id = id;
  }

  /**
   * A button needs a label plus either an id or a URL. FAQListAdapter checks the id form first, so
   * when both are set the id wins.
   */
  public boolean canShowAsId() {
    return StringUtils.isNotEmpty(buttonId) && StringUtils.isNotEmpty(buttonLabel);
  }

  public boolean canShowAsUrl() {
    return StringUtils.isNotEmpty(buttonUrl) && StringUtils.isNotEmpty(buttonLabel);
  }

  public String getAnswer() {
    return answer;
  }

  public String getButtonId() {
    return buttonId;
  }

  public String getButtonLabel() {
    return buttonLabel;
  }

  public String getButtonUrl() {
    return buttonUrl;
  }

  public FAQMibevoId getFaqMibevoId() {
    return faqMibevoId;
  }

  public String getId() {
    return id;
  }

  public String getQuestion() {
    return question;
  }
}
