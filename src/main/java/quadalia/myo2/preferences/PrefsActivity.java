/*
 * A settings screen with switches for analytics consent, saving the login password and fingerprint
 * unlock, a spinner for the fingerprint background time, and a link to the change-password screen.
 * createFragment builds the screen and keeps the root view when the binding is created. Once the
 * bindings are bound, and again whenever the subscription changes, updateLayout reads the stored
 * state back into the widgets and attaches their listeners. Each toggle handler writes the new
 * state to its store, recolors the label and sends a tracking click.
 */
package quadalia.myo2.preferences;

import app.base.nav.ArchActivity2;
import app.resources.ColorResources;
import app.resources.LayoutIds;
import app.resources.ResourceIds;
import app.screen.binding.ScreenBuilder;
import app.screen.binding.ScreenListener;
import app.screen.binding.ViewModelFragmentBinding;
import app.viewmodel.AbstractViewModel;

import androidx.core.content.ContextCompat;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import analytics2.AnalyticsTracker;

import quadalia.myo2.app_navigation.RefreshMode;
import quadalia.myo2.cms.CMSResourceHelper;
import quadalia.myo2.login.ChangePasswordActivity;
import quadalia.myo2.login.LoginData;
import quadalia.myo2.mibevo.widget.UsageWidgetHelper;

import subclasses.ExtSpinner;
import subclasses.ExtSwitch;

public class PrefsActivity extends ArchActivity2
{

	/**
	 * The toggle handlers use this to record clicks and to turn tracking on or off; this class
	 * reads it but does not set it.
	 */
	public AnalyticsTracker tracker;
	/**
	 * Root of the bound layout, stored in onBindingCreated. updateLayout and every handler find
	 * their widgets through it, so none of them can run before the binding exists.
	 */
	private View view;

	@Override
	public void onSubscriptionChanged()
	{
		// Once the base handling is done, every widget is rebuilt from stored state.
		super.onSubscriptionChanged();
		updateLayout();
	}

	private void openChangePassword(View v)
	{
		Intent intent = new Intent(getApplicationContext(), ChangePasswordActivity.class);
		startActivity(intent);
	}

	/**
	 * Rebuilds each section from stored state. For each switch the listener is removed, the stored
	 * value is set, and only then is a new listener attached, so restoring state never writes
	 * preferences or tracks a click. Repeated calls simply replace the listeners.
	 */
	private void updateLayout()
	{
		// The analytics row is filled and shown only while the consent service is disabled;
		// otherwise the row keeps the visibility the layout gives it.
		if (!usercentricsService.isConsentEnabled())
		{
			final ExtSwitch analyticsSwitch = (ExtSwitch) view.findViewById(ResourceIds.prefsAnalyticsSwitch);
			// No listener is attached while the stored state is set here, so it does
			// not reach onAnalyticsToggled or send a tracking click.
			analyticsSwitch.setOnCheckedChangeListener(null);
			analyticsSwitch.setChecked(AnalyticsTracker.getInstance(getApplicationContext()).isTrackingEnabledInPrefs());
			final TextView analyticsSwitchTV = (TextView) view.findViewById(ResourceIds.prefsAnalyticsTV);
			analyticsSwitchTV.setText(CMSResourceHelper.getInstance(getActivityContext()).getString("privacyAnalyticsHint"));
			updateSwitchLabelColor(analyticsSwitchTV, analyticsSwitch);
			analyticsSwitch.setOnCheckedChangeListener((buttonView, isChecked)
					-> onAnalyticsToggled(analyticsSwitch, buttonView, isChecked));
			view.findViewById(ResourceIds.prefsAnalyticsLL).setVisibility(View.VISIBLE);
		}
		final ExtSwitch saveLoginSwitch = (ExtSwitch) view.findViewById(ResourceIds.prefsSaveLoginSwitch);
		final LoginData loginData = LoginData.getInstance(this);
		saveLoginSwitch.setOnCheckedChangeListener(null);
		saveLoginSwitch.setChecked(loginData.hasSaveLoginPassword());
		updateSwitchLabelColor((TextView) view.findViewById(ResourceIds.prefsSaveLoginTV), saveLoginSwitch);

		final View fingerprintAuthLL = view.findViewById(ResourceIds.prefsFingerprintAuthLL);
		final ExtSwitch fingerprintAuthSwitch = (ExtSwitch) view.findViewById(ResourceIds.prefsFingerprintAuthSwitch);
		final ExtSpinner fingerprintAuthBGTimeSpinner = (ExtSpinner) view.findViewById(ResourceIds.prefsFingerprintAuthBGTimeSpinner);
		fingerprintAuthSwitch.setOnCheckedChangeListener(null);
		fingerprintAuthSwitch.setChecked(getFingerPrintController().isActivated());
		updateSwitchLabelColor((TextView) view.findViewById(ResourceIds.prefsFingerprintAuthTV), fingerprintAuthSwitch);
		updateSwitchLabelColor((TextView) view.findViewById(ResourceIds.prefsFingerprintAuthBGTimeTV), fingerprintAuthSwitch);
		// The background-time spinner can be edited only while fingerprint unlock is checked.
		fingerprintAuthBGTimeSpinner.setEnabled(fingerprintAuthSwitch.isChecked());
		// The save-login handler is given the fingerprint row and switch because turning
		// save-login off must also uncheck and hide fingerprint unlock.
		saveLoginSwitch.setOnCheckedChangeListener((buttonView, isChecked)
				-> onSaveLoginToggled(loginData, fingerprintAuthLL, fingerprintAuthSwitch, saveLoginSwitch, buttonView, isChecked));

		// The fingerprint row appears only if the controller reports fingerprint as available and
		// the password is saved. For example, if fingerprint is available but save-login is off,
		// the row is gone.
		if (getFingerPrintController().isAvailable() && saveLoginSwitch.isChecked())
		{
			fingerprintAuthLL.setVisibility(View.VISIBLE);
		} else
		{
			fingerprintAuthLL.setVisibility(View.GONE);
		}
		fingerprintAuthSwitch.setOnCheckedChangeListener((buttonView, isChecked)
				-> onFingerprintToggled(fingerprintAuthSwitch, fingerprintAuthBGTimeSpinner, buttonView, isChecked));

		// The stored position is selected before the listener is attached; from then on, each
		// chosen position is written straight back to the controller.
		fingerprintAuthBGTimeSpinner.setSelection(getFingerPrintController().getBGTimeSelection());
		fingerprintAuthBGTimeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
		{
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
			{
				getFingerPrintController().setBGTimeSelection(position);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent)
			{

			}
		});

		View changePasswordLL = view.findViewById(ResourceIds.prefsChangePasswordSectionLL);
		view.findViewById(ResourceIds.prefsChangePasswordLL).setOnClickListener(this::openChangePassword);
		changePasswordLL.setVisibility(View.VISIBLE);
	}

	/**
	 * The call order is deliberate. When turning on, tracking is enabled before the click is sent;
	 * when turning off, the click is sent before tracking is disabled. This way both events can be
	 * recorded.
	 */
	private void onAnalyticsToggled(ExtSwitch analyticsSwitch, CompoundButton buttonView, boolean isChecked)
	{
		updateSwitchLabelColor((TextView) view.findViewById(ResourceIds.prefsAnalyticsTV), analyticsSwitch);
		if (isChecked)
		{
			tracker.setTrackingEnabled(true);
			tracker.trackStandardClick(getTrackScreenname(), "google_analytics_on");
		} else
		{
			tracker.trackStandardClick(getTrackScreenname(), "google_analytics_off");
			tracker.setTrackingEnabled(false);
		}
	}

	/**
	 * Stores the save-login flag, then either saves the current password persistently or removes
	 * it. Switching off also unchecks fingerprint unlock. If it was checked, its listener runs
	 * onFingerprintToggled, which deactivates it, and then the row is hidden. Usage widgets are
	 * refreshed after every toggle.
	 */
	private void onSaveLoginToggled(LoginData loginData, View fingerprintAuthLL, ExtSwitch fingerprintAuthSwitch, ExtSwitch saveLoginSwitch, CompoundButton buttonView, boolean isChecked)
	{
		loginData.setSaveLoginPassword(isChecked);
		if (isChecked)
		{
			loginData.putPersistentPassword(loginData.getCurrentPassword());
			tracker.trackStandardClick(getTrackScreenname(), "login_switch_save_credentials_set_to_on");
			// Turning save-login on only reveals the fingerprint row; fingerprint unlock itself
			// stays off.
			if (getFingerPrintController().isAvailable())
			{
				fingerprintAuthLL.setVisibility(View.VISIBLE);
			}
		} else
		{
			loginData.removePersistentPassword();
			tracker.trackStandardClick(getTrackScreenname(), "login_switch_save_credentials_set_to_off");
			fingerprintAuthSwitch.setChecked(false);
			fingerprintAuthLL.setVisibility(View.GONE);
		}
		updateSwitchLabelColor((TextView) view.findViewById(ResourceIds.prefsSaveLoginTV), saveLoginSwitch);
		UsageWidgetHelper.updateWidgets(getActivityContext(), false);
	}

	/**
	 * On activation, fingerprintAuthSwitch::setChecked is passed to the controller so it can
	 * report the outcome by setting the switch. The label colors and the spinner's enabled state
	 * are then taken from the switch's current checked state, not from isChecked.
	 */
	private void onFingerprintToggled(ExtSwitch fingerprintAuthSwitch, ExtSpinner fingerprintAuthBGTimeSpinner, CompoundButton buttonView, boolean isChecked)
	{
		updateSwitchLabelColor((TextView) view.findViewById(ResourceIds.prefsFingerprintAuthTV), fingerprintAuthSwitch);
		if (isChecked)
		{
			getFingerPrintController().activate(fingerprintAuthSwitch::setChecked);
		} else
		{
			getFingerPrintController().deactivate();
		}
		updateSwitchLabelColor((TextView) view.findViewById(ResourceIds.prefsFingerprintAuthTV), fingerprintAuthSwitch);
		updateSwitchLabelColor((TextView) view.findViewById(ResourceIds.prefsFingerprintAuthBGTimeTV), fingerprintAuthSwitch);
		fingerprintAuthBGTimeSpinner.setEnabled(fingerprintAuthSwitch.isChecked());
	}

	/**
	 * Gives the label the brand color while its switch is checked and the neutral color otherwise.
	 * If either the label or the switch is null, for instance because findViewById found no view,
	 * the label is left unchanged.
	 */
	public final void updateSwitchLabelColor(TextView label, ExtSwitch toggle)
	{
		if (label != null && toggle != null)
		{
			if (toggle.isChecked())
			{
				label.setTextColor(ContextCompat.getColor(this, ColorResources.color_brand_1));
			} else
			{
				label.setTextColor(ContextCompat.getColor(this, ColorResources.color_neutral_1));
			}

		}

	}

	@Override
	public ViewModelFragmentBinding createFragment(ScreenBuilder b)
	{
		// Builds the screen with refresh disabled and a fixed tracking screen name.
		// onBindingCreated has to run before onBindingsBound, because updateLayout reads the view
		// stored there.
		return b.layout(LayoutIds.o2theme_prefs).refreshMode(RefreshMode.REFRESH_DISABLED).screenName("home_help_contact_settings").buildFragment(new ScreenListener<AbstractViewModel>()
		{

			@Override
			public void onBindingCreated(AbstractViewModel vm, ViewDataBinding bi, Bundle saved)
			{
				super.onBindingCreated(vm, bi, saved);
				view = bi.getRoot();
			}

			@Override
			public void onBindingRestored(AbstractViewModel vm, ViewDataBinding bi, Bundle saved)
			{
				super.onBindingRestored(vm, bi, saved);
			}

			@Override
			public void onBindingsBound(AbstractViewModel vm, ViewDataBinding bi, ViewDataBinding bindingParent, LifecycleOwner lifecycleOwner)
			{
				super.onBindingsBound(vm, bi, bindingParent, lifecycleOwner);
				updateLayout();
			}
		});
	}

}
