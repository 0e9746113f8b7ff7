/*
 * Holds a subscription's bandwidth data as Gson-mapped up, down and throttled rates plus a speed
 * class, and turns the down and throttled-down maxima into display strings. Both display getters
 * pass only a positive maximum to bytesToHuman and return an empty string otherwise.
 */
package app.subscription.model;

import com.google.gson.annotations.SerializedName;

import java.text.DecimalFormat;

import model.Model;

import quadalia.myo2.app_datamodels.common.UpDown;

public class BandwidthInfo extends Model {

	/**
	 * Pattern #.## prints at most two decimals and drops trailing zeros, e.g. 1.5 stays 1.5 and
	 * 2.0 becomes 2.
	 */
	private static final DecimalFormat DECIMAL_FORMAT_TWO_DIGITS =
		new DecimalFormat("#.##");

	@SerializedName("down") private UpDown down;
	@SerializedName("speedClass") private String speedClass;
	@SerializedName("throttledDown") private UpDown throttledDown;
	@SerializedName("throttledUp") private UpDown throttledUp;
	@SerializedName("up") private UpDown up;

	/**
	 * Picks a prefix by powers of 1024 and treats the input as already in k units: 512 gives 512
	 * kbit/s with no division, 2048 gives 2048/1024 = 2 Mbit/s, and 1572864 gives 1572864/1048576
	 * = 1.5 Gbit/s. Zero or negative input gets no prefix.
	 */
	private static String bytesToHuman(final long bps) {
		final String unit = "bit\ufeff/\ufeffs";
		if (bps < 1L) {
			return floatForm(bps) + " " + unit;
		} else if (bps >= 1L && bps < 1024L) {
			return floatForm((double) bps / 1L) + " k" + unit;
		} else if (bps >= 1024L && bps < 1048576L) {
			return floatForm((double) bps / 1024L) + " M" + unit;
		} else if (bps >= 1048576L && bps < 1073741824L) {
			return floatForm((double) bps / 1048576L) + " G" + unit;
		} else if (bps >= 1073741824L && bps < 1099511627776L) {
			return floatForm((double) bps / 1073741824L) + " T" + unit;
		} else if (bps >= 1099511627776L && bps < 1125899906842624L) {
			return floatForm((double) bps / 1099511627776L) + " P" + unit;
		} else if (bps >= 1125899906842624L) {
			return floatForm((double) bps / 1125899906842624L) + " E" + unit;
		} else {
			return "???";
		}
	}

	/**
	 * DecimalFormat is not thread-safe, so the shared instance is only used under the class lock.
	 */
	private static synchronized String floatForm(final double d) {
		return DECIMAL_FORMAT_TWO_DIGITS.format(d);
	}

	public UpDown getDown() {
		return down;
	}

	public String getDownMaxDisplay() {
		if (down != null && down.getMax() > 0) {
			return bytesToHuman(down.getMax());
		} else {
			return "";
		}
	}

	public String getSpeedClass() {
		return speedClass;
	}

	public UpDown getThrottledDown() {
		return throttledDown;
	}

	public String getThrottledDownMaxDisplay() {
		if (throttledDown != null && throttledDown.getMax() > 0) {
			return bytesToHuman(throttledDown.getMax());
		} else {
			return "";
		}
	}

	public UpDown getThrottledUp() {
		return throttledUp;
	}

	public UpDown getUp() {
		return up;
	}
}
