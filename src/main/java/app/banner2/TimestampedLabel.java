/*
 * Pairs a label with a time that stays zero until stamp records the current clock.
 */
package app.banner2;

public class TimestampedLabel {

	public long timeMillis;

	public String label;

	public TimestampedLabel(final String label) {
		this.label = label;
	}

	public TimestampedLabel stamp() {
		timeMillis = System.currentTimeMillis();
		return this;
	}
}
