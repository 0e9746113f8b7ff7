/*
 * Shows static info about the unlimited option: it inflates a layout, fills its two text views
 * from two CMS strings, sets a fixed title and then installs the layout as the content view.
 */
package quadalia.myo2.mibevo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import quadalia.myo2.app_navigation.FragmentBackStackActivity;
import quadalia.myo2.cms.CMSResourceHelper;

import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringResourceIds;

public class UnlimitedInfoActivity extends FragmentBackStackActivity {

    public View contentView;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        LayoutInflater inflater = (LayoutInflater)getSystemService( LAYOUT_INFLATER_SERVICE );
        contentView = inflater.inflate(LayoutIds.o2theme_mibevo_unlimited_info,
                null);

        // Views are looked up on the inflated contentView rather than the window, so this works
        // before setContentView is called below.
        TextView title = (TextView)contentView.findViewById(ResourceIds.unlimitedTV);
        CMSResourceHelper cms = CMSResourceHelper.getInstance(this);
        title.setText(cms.getString("info_3g_unlimited"));

        TextView text = (TextView)contentView.findViewById(ResourceIds.unlimited_info_extra);
        text.setText(cms.getString("info_3g_unlimited_extra"));

        setTitle(StringResourceIds.UM_Details_3GUnlimitedTitle);

        setContentView(contentView);
    }
}
