/*
 * Shows the splash layout with the build version and, after 2000 ms, tracks the welcome screen,
 * records a one-time event for updated preinstalled builds, passes the launch intent to the
 * deep-link router and finishes. The delay runs on the handler created in the constructor, and
 * onDestroy removes its pending callbacks, so openNextScreen does not run after the activity is
 * gone.
 */
package quadalia.myo2;

import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.ResourceIds;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import analytics2.AnalyticsTracker;

import app.prefs.AppSettings;
import app.prefs.FieldDefinitions;
import app.prefs.SecureField;

import app.support.AppInfo;

import app.deeplink.DeepLinkRouter;

import javax.inject.Inject;

/**
 * Splash Activity showed when the application is started.
 * 
 * 
 */
public class SplashActivity extends Activity {

	public Handler handler;

	@Inject
	public DeepLinkRouter router;

	public SplashActivity() {
		handler = new Handler();
	}

	public final void finishAfterDelay(long delayMs) {
		handler.postDelayed(() -> openNextScreen(), delayMs);
	}

	public final void markPreinstallUpdate() {

		// FLAG_UPDATED_SYSTEM_APP is set when a preinstalled system app has been updated. The
		// event is tracked once, because the stored value of 1 makes containsValue true on later
		// starts.
		int defs = getApplicationInfo().flags;

		if ((defs & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0) {
			AppSettings prefs = AppSettings.getInstance(SplashActivity.this);
			if (prefs != null) {
				SecureField field = FieldDefinitions.preinstallUpdateTracked;
				if (!prefs.containsValue(field)) {
					AnalyticsTracker.getInstance(getApplicationContext()).trackCustomEvent("welcome", "sw_update_preinstall");
					prefs.putInt(field, 1);
				}
			}
		}

	}

	public final void openNextScreen() {

		AnalyticsTracker.getInstance(getApplicationContext()).trackScreenView("welcome");

		markPreinstallUpdate();

		// isTaskRoot tells the router whether the splash is the only activity in its task.
		router.handleIntent(this, getIntent(), isTaskRoot());

		finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(LayoutIds.o2theme_splash);

		TextView versionLabel = findViewById(ResourceIds.textView_Version);
		versionLabel.setText(AppInfo.buildVersionTag(this));

		finishAfterDelay(2000);
		
  	 	findViewById(ResourceIds.background).setBackground(ContextCompat.getDrawable(this, DrawableIds.gradient_movement));

	}

	@Override
	protected void onDestroy() {
		// A null token removes every pending callback, including the delayed openNextScreen.
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}
}
