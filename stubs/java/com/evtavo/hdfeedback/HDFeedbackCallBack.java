// Stand-in for the HDFeedback library (com.evtavo.hdfeedback), which no registry serves: the callbacks the app implements.
package com.evtavo.hdfeedback;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

public interface HDFeedbackCallBack {

	void startedUploadingFeedback();

	void finishedUploadingFeedback();

	void finishedRegisteringIDisagreeOrKMP(boolean iDisagree, String maxId);

	void feedbackHistoryUpdate(JSONArray history);

	void feedbackDetailsUpdate(JSONObject details);
}
