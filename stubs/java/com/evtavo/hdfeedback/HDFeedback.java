// Stand-in for the HDFeedback library (com.evtavo.hdfeedback), which no registry serves.
// Written from the app's calls: the questions and answer lists come from the "feedback" object of
// the HD configuration that HDAuthenticate loaded; saved feedback is queued and posted through
// HDFeedbackAPI, and the caller (an HDFeedbackCallBack) is told when the upload starts and ends.
package com.evtavo.hdfeedback;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.evtavo.hdauthenticate.HDAuthenticate;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

import java.util.ArrayList;
import java.util.List;

public class HDFeedback {

	private final HDAuthenticate auth;
	private final HDFeedbackAPI api;
	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	private final List<String> outstanding = new ArrayList<>();
	private HDFeedbackCallBack callBack;

	public HDFeedback(Context context, HDAuthenticate authenticate) {
		auth = authenticate;
		api = new HDFeedbackAPI(authenticate, "HDFeedback " + authenticate.appname + " v" + authenticate.appversionno);
		if (context instanceof HDFeedbackCallBack) {
			callBack = (HDFeedbackCallBack) context;
		}
	}

	public void deRegisterForCallback() {
		callBack = null;
	}

	private JSONObject feedbackConfig() {
		if (auth.configuration == null) return null;
		try {
			Object config = new JSONParser().parse(auth.configuration);
			Object feedback = config instanceof JSONObject ? ((JSONObject) config).get("feedback") : null;
			return feedback instanceof JSONObject ? (JSONObject) feedback : null;
		} catch (Exception e) {
			return null;
		}
	}

	private String question(String key) {
		JSONObject config = feedbackConfig();
		Object value = config == null ? null : config.get(key);
		return value == null ? "" : value.toString();
	}

	private static String[] strings(Object value) {
		if (!(value instanceof JSONArray)) return new String[0];
		JSONArray array = (JSONArray) value;
		String[] result = new String[array.size()];
		for (int i = 0; i < result.length; i++) {
			result[i] = String.valueOf(array.get(i));
		}
		return result;
	}

	private String[] list(String key) {
		JSONObject config = feedbackConfig();
		return strings(config == null ? null : config.get(key));
	}

	public String getIssuesCategoriesQuestion() {
		return question("issue_categories_question");
	}

	public String[] getIssuesCatgories() {
		return list("issue_categories");
	}

	public String getIssuesQuestion() {
		return question("issues_question");
	}

	/** One answer list per issue category. */
	public String[][] getIssues() {
		JSONObject config = feedbackConfig();
		Object value = config == null ? null : config.get("issues");
		if (!(value instanceof JSONArray)) return new String[0][];
		JSONArray perCategory = (JSONArray) value;
		String[][] result = new String[perCategory.size()][];
		for (int i = 0; i < result.length; i++) {
			result[i] = strings(perCategory.get(i));
		}
		return result;
	}

	public String getFrequencyQuestion() {
		return question("frequency_question");
	}

	public String[] getFrequency() {
		return list("frequency");
	}

	public String getLocaleQuestion() {
		return question("locale_question");
	}

	public String[] getLocale() {
		return list("locale");
	}

	public String getCustom1Question() {
		return question("custom1_question");
	}

	public String[] getCustom1() {
		return list("custom1");
	}

	public String getReverseGeocode(float longitude, float latitude) {
		api.tokens = auth.tokens;
		return api.getReverseGeocode(longitude, latitude);
	}

	public String getForwardGeocode(String address) {
		api.tokens = auth.tokens;
		return api.getForwardGeocode(address);
	}

	/** Queues one feedback item; uploadAllOutstandingItems sends the queue. */
	@SuppressWarnings("unchecked")
	public void saveFeedback(int issueCategory, int issue, int frequency, int locale, int custom1, int custom2,
							 String firstName, String lastName, String email, String phoneNumber, String message,
							 String address, float latitude, float longitude, float phoneLatitude, float phoneLongitude,
							 int issueId, String customerReference, String extra, boolean contactAllowed,
							 String contactTime, String source) {
		JSONObject item = new JSONObject();
		item.put("issue_category", issueCategory);
		item.put("issue", issue);
		item.put("frequency", frequency);
		item.put("locale", locale);
		item.put("custom1", custom1);
		item.put("custom2", custom2);
		item.put("first_name", firstName);
		item.put("last_name", lastName);
		item.put("email", email);
		item.put("phone_number", phoneNumber);
		item.put("message", message);
		item.put("address", address);
		item.put("lat", latitude);
		item.put("lon", longitude);
		item.put("phone_lat", phoneLatitude);
		item.put("phone_lon", phoneLongitude);
		item.put("issue_id", issueId);
		item.put("customer_reference", customerReference);
		item.put("extra", extra);
		item.put("contact_allowed", contactAllowed);
		item.put("contact_time", contactTime);
		item.put("source", source);
		item.put("browser_uuid", auth.browser_uuid);
		synchronized (outstanding) {
			outstanding.add(item.toJSONString());
		}
	}

	/** Posts every queued item; items the API does not answer stay queued for the next call. */
	public void uploadAllOutstandingItems() {
		new Thread(() -> {
			mainHandler.post(() -> {
				if (callBack != null) callBack.startedUploadingFeedback();
			});
			api.tokens = auth.tokens;
			List<String> items;
			synchronized (outstanding) {
				items = new ArrayList<>(outstanding);
			}
			boolean allSent = true;
			for (String item : items) {
				if (api.postFeedback(item).length() > 0) {
					synchronized (outstanding) {
						outstanding.remove(item);
					}
				} else {
					allSent = false;
				}
			}
			if (allSent) {
				mainHandler.post(() -> {
					if (callBack != null) callBack.finishedUploadingFeedback();
				});
			}
		}).start();
	}
}
