/*
 * Reuses the forgotten-password flow to unlock a deactivated account, supplying its own tracking
 * tag for each step and its own screen title.
 */
package quadalia.myo2.login;

import android.os.Bundle;

import quadalia.myo2.R;

import java.util.HashMap;
import java.util.Map;

public class UnlockAccountActivity extends ForgottenPasswordActivity {

    private Map<GA_TAGS, String> gaTagsMap;

    @Override
    protected Map<GA_TAGS, String> getGaTags() {
        // The map is built on the first call and the same instance is returned afterwards; each
        // step key maps to the event name reported for this flow.
        if (gaTagsMap == null) {
            gaTagsMap = new HashMap<>();
            gaTagsMap.put(GA_TAGS.STEP1, "account_disabled_step1");
            gaTagsMap.put(GA_TAGS.STEP2, "account_disabled_step2_activation_code");
            gaTagsMap.put(GA_TAGS.STEP2_NETWORK, "account_disabled_step2_o2_network");
            gaTagsMap.put(GA_TAGS.START, "account_disabled_unlock_password");
            gaTagsMap.put(GA_TAGS.SEND, "account_disabled_unlock_password2");
            gaTagsMap.put(GA_TAGS.SUCCESS, "login_password_unlocking_success");
            gaTagsMap.put(GA_TAGS.FAILED, "login_password_unlocking_failed");
        }
        return gaTagsMap;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getString(R.string.NewLogin_Account_Deactivated));
    }
}
