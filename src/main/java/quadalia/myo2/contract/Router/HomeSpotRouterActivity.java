/*
 * Shows the home spot router configuration screen, filling a heading and a message text view with
 * strings looked up by key through getCMSString, with each key's bundled string resource passed as
 * the second argument.
 */
package quadalia.myo2.contract.Router;

import app.resources.LayoutIds;
import app.resources.StringResourceIds;
import app.resources.ResourceIds;

import android.os.Bundle;
import android.widget.TextView;

import quadalia.myo2.app_navigation.FragmentBackStackActivity;

public class HomeSpotRouterActivity extends FragmentBackStackActivity
{
	public TextView mHeadView;
	public TextView mMsgView;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.o2theme_home_spot_router);

		// The lookups come after setContentView because the views exist only once that layout is
		// inflated; called earlier, findViewById would return null.
		mHeadView = (TextView) findViewById(ResourceIds.text_homespot_config_head);
		mMsgView = (TextView) findViewById(ResourceIds.text_homespot_config_msg);

		mHeadView.setText(getCMSString("homespot_config_head",getString(StringResourceIds.homespot_config_head)));
		mMsgView.setText(getCMSString("homespot_config_msg",getString(StringResourceIds.homespot_config_msg)));

	}
}
