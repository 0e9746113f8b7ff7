/*
 * Holds one parsed FAQ entry: question and answer text, its id, an optional button and a matched
 * usage type. The button is described by an internal id or a URL, together with a label. The
 * fields are public and mutable, and each is also exposed through a getter.
 */
package faq2;

import quadalia.myo2.utils.StringUtils;

public class FaqItem {
    public String question;
    public String answer;
    public String buttonId;
    public String buttonUrl;
    public String buttonLabel;
    public FaqUsageId type;
    public String faqId;

    public FaqItem(String question, String answer, String faqId, String buttonId, String buttonUrl, String buttonLabel, FaqUsageId type) {
        this.question = question;
        this.answer = answer;
        this.buttonId = buttonId;
        this.buttonUrl = buttonUrl;
        this.buttonLabel = buttonLabel;
        this.type = type;
        this.faqId = faqId;

    }

    /**
     * Requires both an id and a label. FaqListAdapter checks this before hasUrlButton, so an entry
     * that has an id, a URL and a label gets the internal button.
     */
    public boolean hasIdButton() {
        return StringUtils.isNotEmpty(buttonId) && StringUtils.isNotEmpty(buttonLabel);
    }

    public boolean hasUrlButton() {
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

    public FaqUsageId getType() {
        return type;
    }

    public String getFaqId() {
        return faqId;
    }

    public String getQuestion() {
        return question;
    }
}
