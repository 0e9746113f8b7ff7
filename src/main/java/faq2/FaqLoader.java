/*
 * Reads FAQ JSON shaped as an object with an items array into FaqItem objects, and finds an item
 * by its usage type. parseFaqItems builds every item and derives its type from the id field
 * through parseUsageId; findFaqByType scans that list. Failures never propagate: bad input gives
 * an empty list or null.
 */
package faq2;

import quadalia.myo2.utils.StringUtils;

import analytics3.AppLogger;

import app.support.JsonUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class FaqLoader {

    public static FaqItem findFaqByType(String jsonString, FaqUsageId faqId) {
        if (StringUtils.isEmpty(jsonString) || faqId == null) {
            return null;
        }
        List<FaqItem> items = parseFaqItems(jsonString);
        for (FaqItem item : items) {
            // Returns the first item whose type matches; items with an unrecognised id have a null
            // type and never match.
            if (item.getType() == faqId) {
                return item;
            }
        }
        return null;
    }

    public static List<FaqItem> parseFaqItems(String jsonString) {
        if (StringUtils.isEmpty(jsonString)) {
            return Collections.emptyList();
        }
        try {
            JSONObject json = JsonUtils.parseJsonObject(jsonString);
            if (json != null) {
                JSONArray array = JsonUtils.getJsonArray(json, "items");
                // A missing or empty items array falls through to the empty list, the same as a
                // parse error.
                if (array != null && array.length() > 0) {
                    List<FaqItem> items = new ArrayList<>();
                    for (int a = 0; a < array.length(); a++) {
                        JSONObject item = JsonUtils.getJsonObjectAt(array, a);
                        // Null elements are skipped instead of aborting the parse.
                        if (item != null) {
                            String question = JsonUtils.getStringOrNull(item, "question");
                            String answer = JsonUtils.getStringOrNull(item, "answer");
                            String faqId = JsonUtils.getStringOrNull(item, "id");
                            String buttonId = JsonUtils.getStringOrNull(item, "buttonId");
                            String buttonLabel = JsonUtils.getStringOrNull(item, "buttonLabel");
                            String buttonUrl = JsonUtils.getStringOrNull(item, "buttonUrl");
                            FaqUsageId type = parseUsageId(item);
                            items.add(new FaqItem(question, answer, faqId, buttonId, buttonUrl, buttonLabel, type));
                        }
                    }
                    return items;
                }
            }
        } catch (Exception ex) {
            AppLogger.logException(ex);
        }
        return Collections.emptyList();
    }

    public static FaqUsageId parseUsageId(JSONObject item) {
        if (item != null) {
            String code = JsonUtils.getStringOrNull(item, "id");
            if (StringUtils.isNotEmpty(code)) {
                try {
                    // The id is lowercased first, so INFO_USAGEVIEW and info_usageview both map to
                    // FaqUsageId.INFO_USAGEVIEW; an unknown id is logged and gives null.
                    return FaqUsageId.fromId(code.toLowerCase());
                } catch (IllegalArgumentException ex) {
                    AppLogger.logException(ex);
                }
            }
        }
        return null;
    }
}
