/*
 * Wraps the list of callback requests under the callbackRequests key. hasCallbackRequests treats a
 * missing list and an empty list the same way.
 */
package app.callback2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import model.Model;

public class CallbackRequestList extends Model {

  @SerializedName("callbackRequests")
  private List<CallbackRequest> callbackRequests;

  public CallbackRequestList() {
  }

  public List<CallbackRequest> getCallbackRequests() {
    return callbackRequests;
  }

  public boolean hasCallbackRequests() {
    return callbackRequests != null && !callbackRequests.isEmpty();
  }
}
