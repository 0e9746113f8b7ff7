/*
 * Activity hosting a browser fragment configured by a WebBridgeConfig carried in the launching
 * intent's extras. onCreate restyles the status bar first. createFragment reads the config and
 * uses a string resource when the config title is empty. It passes the config on as the fragment's
 * arguments and builds the screen with refresh disabled.
 */
package quadalia.myo2.webviews.webbridge;

import app.base.nav.ArchActivity;
import app.resources.ColorResources;
import app.resources.LayoutIds;
import app.resources.MenuIds;
import app.resources.StringResourceIds;
import app.screen.binding.ScreenBuilder;
import app.screen.binding.ViewModelFragmentBinding;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import quadalia.myo2.app_navigation.RefreshMode;
import quadalia.myo2.utils.StringUtils;
import androidx.core.content.ContextCompat;

public class NewBrowserActivity extends ArchActivity
{
	@Override
	public int getMenuForActivity() {
		return MenuIds.o2theme_actionbar_new_browser_menu;
	}

	/// Colors the status bar like the header and switches to dark status bar icons.
	public final void applyStatusBarStyle() {
		Window window = getWindow();
		// setStatusBarColor only takes effect when translucent status is cleared and system bar
		// backgrounds are drawn by the window, so both flags are changed first.
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		window.setStatusBarColor(ContextCompat.getColor(this, ColorResources.color_header));
		// setSystemUiVisibility replaces the whole visibility value, so any other system UI flags
		// on the decor view are dropped here.
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs after super.onCreate, so the window already exists when it is restyled.
		applyStatusBarStyle();
	}

	@Override
	public ViewModelFragmentBinding createFragment(ScreenBuilder builder)
	{
		// fromBundle returns the shared EMPTY config when the extras are missing or hold no
		// config, so config is never null here.
		WebBridgeConfig config = WebBridgeConfig.fromBundle(getIntent().getExtras());

		// The config goes back into a bundle under the same key fromBundle reads. When no
		// trackScreenId is set, the screen name is the literal TBD!.
		return builder
			.layout(LayoutIds.o2theme_neu_browser_activity)
			.setTitle(StringUtils.isNotEmpty(config.getTitle()) ? config.getTitle() : getString(StringResourceIds.O2Offers))
			.arguments(config.toBundle())
			.screenName(config.getTrackScreenId("TBD!"))
			.refreshMode(RefreshMode.REFRESH_DISABLED)
			.buildFragment();
	}

}
