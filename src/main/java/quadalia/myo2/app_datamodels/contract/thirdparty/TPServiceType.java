/*
 * Lists third-party service categories, each with a fixed text label returned by getValue. UNKNOWN
 * is the fallback that ServicesEntry uses.
 */
package quadalia.myo2.app_datamodels.contract.thirdparty;

public enum TPServiceType {

	UNKNOWN(""),
	ABO("Abo"),
	ADULT("Erotik-Inhalte"),
	APPS("App-Stores / Software"),
	INFORMATION("Information / Unterhaltung"),
	SPENDE("Spenden"),
	TICKETING("Tickets / Eintrittskarten");

	private String value;

	TPServiceType(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}
}
