package quadalia.myo2.help.faq;

import quadalia.myo2.app_utils.JSONUtils;
import quadalia.myo2.logging.L;
import quadalia.myo2.utils.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/** Helperclass creating a list of FAQItems out of a JSON string. */
public class FAQItemFactory {

  /**
   * Returns the first item whose id parsed to the given FAQMibevoId. Returns null on empty
   * input, a null id or no match. The whole string is parsed again on every call.
   */
  public static FAQItem buildFAQItemForId(String faqString, FAQMibevoId faqMibevoId) {
    if (StringUtils.isEmpty(faqString) || faqMibevoId == null) {
      return null;
    }

    FAQItem item = null;
    List<FAQItem> items = buildFaqItems(faqString);
    for (FAQItem faqItem : items) {
      if (faqItem.getFaqMibevoId() == faqMibevoId) {
        item = faqItem;
        break;
      }
    }

    return item;
  }

  /**
   * Creates a list of FAQItem objects.
   *
   * @param faqString the faq data representation as string.
   * @return list of FAQItems.
   */
  public static List<FAQItem> buildFaqItems(String faqString) {
    // Never returns null. Empty input, an unparsable root, a missing or empty items array and any
    // exception all yield an empty list. Array entries that are not objects are skipped.
    if (StringUtils.isEmpty(faqString)) {
      return Collections.emptyList();
    }
    try {
      final JSONObject rootObject = JSONUtils.newJSONObjectDef(faqString);
      if (rootObject != null) {
        final JSONArray itemsArray = JSONUtils.getJSONArrayDef(rootObject, "items");
        if (itemsArray != null && itemsArray.length() > 0) {
          final List<FAQItem> items = new ArrayList<>();
          for (int i = 0; i < itemsArray.length(); i++) {
            JSONObject item = JSONUtils.getJSONObjectDef(itemsArray, i);
            if (item != null) {
              final String question = JSONUtils.getJSONStringDef(item, "question");
              final String answer = JSONUtils.getJSONStringDef(item, "answer");
              final String id = JSONUtils.getJSONStringDef(item, "id");
              final String buttonId = JSONUtils.getJSONStringDef(item, "buttonId");
              final String buttonLabel = JSONUtils.getJSONStringDef(item, "buttonLabel");
              final String buttonUrl = JSONUtils.getJSONStringDef(item, "buttonUrl");
              final FAQMibevoId faqMibevoId = getFAQMibevoIdIfExists(item);
              items.add(
                  new FAQItem(question, answer, id, buttonId, buttonUrl, buttonLabel, faqMibevoId));
            }
          }
          return items;
        }
      }
    } catch (Exception e) {
      L.e(e);
    }
    return Collections.emptyList();
  }

  /**
   * The id is lowercased before lookup. An id with no matching constant is logged and yields null,
   * so the item is still built.
   */
  private static FAQMibevoId getFAQMibevoIdIfExists(JSONObject item) {
    if (item != null) {
      final String id = JSONUtils.getJSONStringDef(item, "id");
      if (StringUtils.isNotEmpty(id)) {
        FAQMibevoId mibevoId = null;
        try {
          mibevoId = FAQMibevoId.fromId(id.toLowerCase());
        } catch (IllegalArgumentException e) {
          L.e(e);
        }

        return mibevoId;
      }
    }
    return null;
  }
}
