/*
 * Picks the page from the "evn_settings" extra, reads the current values from the intent, and
 * answers the page's callback with a PUT request. On success the new value goes into the
 * activity's fields and AppSettings, and the activity finishes. On failure the shared error
 * handling runs and the page stays open. Only the enable request carries the account id.
 */
package quadalia.myo2.billing.evn_settings;

import app.prefs.AppSettings;
import app.prefs.FieldDefinitions;
import app.resources.LayoutIds;
import app.resources.ResourceIds;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import quadalia.myo2.app_datamodels.subscription.UsageLimitState;
import quadalia.myo2.app_navigation.BaseNavActivity;
import quadalia.myo2.app_requests._base.RequestResult;
import quadalia.myo2.app_requests.account.PutEVNSettingsRequest;
import quadalia.myo2.app_requests.subscription.PutEVNMaskModeRequest;

/**
 * Hosts one EVN settings page: receiving the itemised bill ("evn_enable") or how numbers are shown
 * on it ("evn_display", the default). The pages report the chosen setting back here; it is sent to
 * the server and, once saved, kept in the settings store that the billing settings read.
 */
public class EVNSettingsActivity extends BaseNavActivity implements EVNFragmentController {

    /**
     * Start values read from the intent in onCreate; each is replaced only after the server
     * accepts a new value.
     */
    public boolean evnEnabled;
    public String accountId;
    public UsageLimitState maskMode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.o2theme_evn_settings);

        evnEnabled = getIntent().getBooleanExtra(FieldDefinitions.SECURE_STORE_EVN_ACTIVATED.getName(), false);
        accountId = getIntent().getStringExtra(FieldDefinitions.SECURE_STORE_ACCOUNT_ID.getName());
        Object mode = getIntent().getSerializableExtra(FieldDefinitions.SECURE_STORE_USAGE_LIMIT_STATE.getName());
        // A missing extra, or one of another type, falls back to CLEAR, so the display page is
        // never given a null mode.
        maskMode = mode instanceof UsageLimitState ? (UsageLimitState) mode : UsageLimitState.CLEAR;

        // A recreated activity keeps the page the fragment manager restored.
        if (savedInstanceState == null) {
            // Any value other than "evn_enable" opens the display page, including a missing extra.
            Fragment page = "evn_enable".equals(getIntent().getStringExtra("evn_settings"))
                    ? EVNEnableFragment.newInstance(evnEnabled)
                    : EVNDisplayFragment.newInstance(maskMode);
            getSupportFragmentManager().beginTransaction()
                    .replace(ResourceIds.fragment_container, page)
                    .commit();
        }
    }

    @Override
    public void onChangeEVNSettings(final boolean enabled) {
        // The boolean is written into the JSON as a literal, e.g.
        // {"connectionDetailsSettings":{"enabled":true}}.
        String body = "{\"connectionDetailsSettings\":{\"enabled\":" + enabled + "}}";
        new PutEVNSettingsRequest(this, true) {
            @Override
            public void onSuccess(RequestResult result) {
                // Fields and store change only after the server accepted the value, so a failed
                // request leaves the old setting in place.
                evnEnabled = enabled;
                AppSettings.getInstance(EVNSettingsActivity.this).putBoolean(FieldDefinitions.SECURE_STORE_EVN_ACTIVATED, enabled);
                finish();
            }

            @Override
            public void onFailure(int what, int statusCode, String mainContent) {
                // finish is not called here, so the page stays open after a failure.
                EVNSettingsActivity.this.genericRequestFailedHandling(what, statusCode, mainContent);
            }
        }.Execute(accountId, body);
    }

    @Override
    public void onMaskModeChanged(final UsageLimitState mode) {
        // The body carries the mode's value string, the same string stored in AppSettings on
        // success.
        String body = "{\"maskMode\":\"" + mode.getValue() + "\"}";
        new PutEVNMaskModeRequest(this, true) {
            @Override
            public void onSuccess(RequestResult result) {
                maskMode = mode;
                AppSettings.getInstance(EVNSettingsActivity.this).putValue(FieldDefinitions.SECURE_STORE_USAGE_LIMIT_STATE, mode.getValue());
                finish();
            }

            @Override
            public void onFailure(int what, int statusCode, String mainContent) {
                EVNSettingsActivity.this.genericRequestFailedHandling(what, statusCode, mainContent);
            }
        }.Execute(body);
    }
}
