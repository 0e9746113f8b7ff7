/*
 * Holds one token id in a lazily created, process-wide singleton. A token that is unset, null or
 * empty reads back as an empty string, and the setter stores the given value unchanged.
 */
package quadalia.myo2.login;

import quadalia.myo2.utils.StringUtils;

public class LoginHandoverData {

    private static LoginHandoverData loginHandoverDataInstance;
    private String tokenId;

    // Get single instance of object
    public static synchronized LoginHandoverData getInstance() {
        if (loginHandoverDataInstance == null) {
            loginHandoverDataInstance = new LoginHandoverData();
        }
        return loginHandoverDataInstance;
    }

    public String getTokenId() {
        if (StringUtils.isNotEmpty(tokenId)) {
            return tokenId;
        } else {
            return "";
        }
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }
}
