package quadalia.myo2.app2sms;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import quadalia.myo2.R;
import quadalia.myo2.app_navigation.BaseBackNavActivity;
import quadalia.myo2.cms.CMSResourceHelper;

/**
 * Opened from the send tab's country button: the countries that App-SMS can be sent to, one
 * bullet line each, as the CMS lists them under CMS_KEY (a JSON array of names).
 */
public class AppSmsCountryListActivity extends BaseBackNavActivity {

    public static final String CMS_KEY = "app2smsCountryList";

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        LayoutInflater inflater = LayoutInflater.from(this);
        ViewGroup countryList = (ViewGroup) inflater.inflate(R.layout.o2theme_countrylist_bulletpoints, null);
        for (String country : CMSResourceHelper.getInstance(this).getStringList(CMS_KEY)) {
            TextView countryItem = (TextView) inflater.inflate(R.layout.o2theme_countrylist_bullet_item, countryList, false);
            countryItem.setText(country);
            countryList.addView(countryItem);
        }

        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(countryList);
        setContentView(scrollView);
    }
}
