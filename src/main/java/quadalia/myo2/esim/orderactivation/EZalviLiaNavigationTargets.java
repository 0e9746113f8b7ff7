/*
 * Builds NavigationFragmentTarget values for each page of this flow, always passing true as the
 * second argument. The profile install target and the QR profile target also attach the caller's
 * EZalviLiaProfileEntryType under the key "PARAM_ENTRY_PAGE". The receiving page has to read that
 * same key.
 */
package quadalia.myo2.esim.orderactivation;

import quadalia.myo2.arch.navigation.parameter.NavigationParameterFactory;
import quadalia.myo2.arch.navigation.targets.NavigationFragmentTarget;

/**
 * Static holder for this flow's targets. Each target names its page by EZalviLiaPage ordinal,
 * so reordering that enum changes which page every target opens.
 */
public class EZalviLiaNavigationTargets {
	/**
	 * Private constructor, so callers can only use the static methods.
	 */
	private EZalviLiaNavigationTargets() {
	}

	public static NavigationFragmentTarget toDeviceSelectionPage() {
		return NavigationFragmentTarget.to(EZalviLiaPage.DEVICE_SELECTION.ordinal(), true);
	}

	/**
	 * Carries the entry type to the profile install page. The same key string appears in
	 * toQRProfilePage, so both pages can read the argument the same way.
	 */
	public static NavigationFragmentTarget toProfileInstallPage(EZalviLiaProfileEntryType entryPageArgument) {
		return NavigationFragmentTarget.to(EZalviLiaPage.PROFILE_INSTALL.ordinal(), true,
		                                   NavigationParameterFactory
				                                   .create("PARAM_ENTRY_PAGE", entryPageArgument));
	}

	public static NavigationFragmentTarget toCameraFunctionPage() {
		return NavigationFragmentTarget.to(EZalviLiaPage.CAMERA_FUNCTION.ordinal(), true);
	}

	/**
	 * Same parameter key as toProfileInstallPage, but it targets the QR_PROFILE ordinal, which is
	 * 3.
	 */
	public static NavigationFragmentTarget toQRProfilePage(EZalviLiaProfileEntryType entryPageArgument) {
		return NavigationFragmentTarget.to(EZalviLiaPage.QR_PROFILE.ordinal(), true,
		                                   NavigationParameterFactory
				                                   .create("PARAM_ENTRY_PAGE", entryPageArgument));
	}

	public static NavigationFragmentTarget toFindAppPage() {
		return NavigationFragmentTarget.to(EZalviLiaPage.FIND_APP.ordinal(), true);
	}

	public static NavigationFragmentTarget toCompanionPage() {
		return NavigationFragmentTarget.to(EZalviLiaPage.COMPANION_APP.ordinal(), true);
	}

	public static NavigationFragmentTarget toFinalActivationPage() {
		return NavigationFragmentTarget.to(EZalviLiaPage.FINAL_ACTIVATION.ordinal(), true);
	}

	public static NavigationFragmentTarget toConfirmationPage() {
		return NavigationFragmentTarget.to(EZalviLiaPage.CONFIRMATION.ordinal(), true);
	}

	/**
	 * Targets FOR_APPLE, the last constant, which has ordinal 8.
	 */
	public static NavigationFragmentTarget toForApple() {
		return NavigationFragmentTarget.to(EZalviLiaPage.FOR_APPLE.ordinal(), true);
	}
}
