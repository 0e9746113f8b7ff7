/*
 * Lists this flow's pages, whose ordinals serve as page numbers in navigation targets; parse maps
 * a number back to a page.
 */
package quadalia.myo2.esim.orderactivation;

public enum EZalviLiaPage {

	DEVICE_SELECTION,
	PROFILE_INSTALL,
	CAMERA_FUNCTION,
	QR_PROFILE,
	FIND_APP,
	COMPANION_APP,
	FINAL_ACTIVATION,
	CONFIRMATION,
	FOR_APPLE;

	public static EZalviLiaPage parse(int index) {
		for (EZalviLiaPage eZalviLiaPage : EZalviLiaPage.values()) {
			if (eZalviLiaPage.ordinal() == index) {
				return eZalviLiaPage;
			}
		}
		// Any index with no matching ordinal, for example -1 or 9, falls back to the first page.
		return DEVICE_SELECTION;
	}
}
