/*
 * Holds a copy of string parameters with the "goto" entry split out. Whenever that key is present,
 * the constructor keeps its value as gotoUrl only if it starts with "https" and removes the key
 * from the copy. The error body and the status code are filled in afterwards through setters.
 */
package quadalia.myo2.customer.coms.microfrontend.box7;

import androidx.annotation.Keep;

import java.util.HashMap;
import java.util.Map;

@Keep
public class ComsConfigDto {

    protected static final String GOTO_URL_KEY = "goto";
    private Map<String, String> parameters;
    private String gotoUrl = "";
    private String errorBody = "";
    private int statusCode;

    public ComsConfigDto(Map<String,String> parameters) {
        // Removing the goto key below changes only this copy, not the caller's map; a null
        // argument throws here.
        this.parameters = new HashMap(parameters);
        if (this.parameters.containsKey(GOTO_URL_KEY)) {
            String candidate = this.parameters.get(GOTO_URL_KEY);
            gotoUrl = (candidate != null && candidate.startsWith("https")) ? candidate : "";
            this.parameters.remove(GOTO_URL_KEY);
        }
    }

    public String getErrorBody() {
        return errorBody;
    }

    public String getGotoUrl() {
        return gotoUrl;
    }

    public Map<String, String> getParameters() {
        return parameters;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public boolean hasGotoUrl() {
        // True only when the constructor accepted an https goto value; missing or rejected values
        // leave the initial empty string.
        return !"".equals(gotoUrl);
    }

    public void setErrorBody(String errorBody) {
        this.errorBody = errorBody;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }
}
