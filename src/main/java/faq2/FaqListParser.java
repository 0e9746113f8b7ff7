/*
 * Parses a JSON array of FAQ objects into DisplayGroup entries tagged with the given category,
 * reading each object's question, source and id as strings or null. The source field serves as the
 * answer. An empty input or any JSON error returns an empty list and discards entries parsed so
 * far.
 */
package faq2;

import quadalia.myo2.utils.StringUtils;

import analytics3.AppLogger;

import app.support.JsonUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class FaqListParser {
    public static List<DisplayGroup> parseFaqs(FaqCategory category, String jsonString) {
        if (StringUtils.isEmpty(jsonString)) {
            return Collections.emptyList();
        }
        try {
            List<DisplayGroup> model = new ArrayList<>();
            JSONArray jsonArray = new JSONArray(jsonString);
            for (int a = 0; a < jsonArray.length(); a++) {
                // getJSONObject throws for an element that is not an object, so one bad element
                // empties the whole result.
                JSONObject obj = jsonArray.getJSONObject(a);
                String question = JsonUtils.getStringOrNull(obj, "question");
                String answer = JsonUtils.getStringOrNull(obj, "source");
                String id = JsonUtils.getStringOrNull(obj, "id");
                model.add(new DisplayGroup(category, question, answer, id));
            }
            return model;
        } catch (JSONException ex) {
            AppLogger.logDebug(ex.getMessage());
            return Collections.emptyList();
        }
    }
}
