/*
 * Shows the EVN privacy notes as one text block under a localized title, tracked under its own
 * screen name.
 */
package quadalia.myo2.billing.evn_settings;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;

import android.os.Bundle;
import android.widget.TextView;

import quadalia.myo2.app_navigation.BaseNavActivity;

/**
 * The data protection notes on the itemised bill (EVN), opened from the EVN settings pages.
 */
public class EVNPolicyActivity extends BaseNavActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTrackScreenname("evn_privacy_policy");
        // Must come before findViewById below, which would otherwise find no policy text view.
        setContentView(LayoutIds.o2theme_evn_policy);
        setTitle(getString(StringResourceIds.CustData_EVN_Settings_Policy_Header));

        TextView policyText = findViewById(ResourceIds.evn_policy_text);
        // Joined in order: headline, a blank line, the three subline parts run together with no
        // separator, a blank line, then the data policy text.
        policyText.setText(getString(StringResourceIds.CustData_EVN_Settings_Policy_Headline_Text) + "\n\n"
                + getString(StringResourceIds.CustData_EVN_Settings_Policy_Subline_Text_Part1)
                + getString(StringResourceIds.CustData_EVN_Settings_Policy_Subline_Text_Part2)
                + getString(StringResourceIds.CustData_EVN_Settings_Policy_Subline_Text_Part3) + "\n\n"
                + getString(StringResourceIds.CustData_EVN_Settings_Data_Policy_Text));
    }
}
