/*
 * Only inflates the static postpaid DSL home layout; it holds no data and starts no loading.
 */
package quadalia.myo2.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import quadalia.myo2.R;
import quadalia.myo2.app_navigation.BaseNavFragment;

public class PostpaidDSLHomeFragment extends BaseNavFragment {
	public final static String TAG = "postpaidDSLHomeFrag";

	private View mMainLayout;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflating without a parent means the layout attributes on the XML root are not turned
		// into layout params here.
		mMainLayout = inflater.inflate(R.layout.o2theme_home_postpaid_dsl, null);
		return mMainLayout;
	}

}
