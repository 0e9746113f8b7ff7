package quadalia.myo2.help.faq;

import quadalia.myo2.app_utils.JSONUtils;
import quadalia.myo2.logging.L;
import quadalia.myo2.utils.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Helper class creating a list of FAQTopQuestion out of given answer string. */
public class FAQTopQuestionsFactory {
  private FAQTopQuestionsFactory() {
    /* prevent instantiation */
  }

  /**
   * Creates a list of FAQTopQuestion objects.
   *
   * @param faqType the type of faq data related to the returned top questions.
   */
  public static List<FAQTopQuestion> buildTopQuestions(FAQType faqType, String answer) {
    if (StringUtils.isEmpty(answer)) {
      return Collections.emptyList();
    }

    try {
      List<FAQTopQuestion> topQuestions = new ArrayList<>();
      JSONArray array = new JSONArray(answer);

      for (int i = 0; i < array.length(); i++) {
        JSONObject item = array.getJSONObject(i);

        String question = JSONUtils.getJSONStringDef(item, "question");
        String source = JSONUtils.getJSONStringDef(item, "source");
        String id = JSONUtils.getJSONStringDef(item, "id");
        topQuestions.add(new FAQTopQuestion(faqType, question, source, id));
      }

      return topQuestions;

    } catch (JSONException e) {
      L.e(e.getMessage());
    }

    return Collections.emptyList();
  }
}
