/*
 * Stores three usage amounts in a single unit string plus optional additional costs. add and
 * subtract convert another instance's amounts from its unit into this one's with VolumeFormatter
 * before changing the totals in place, and the AsVolume getters wrap one amount with the parsed
 * unit.
 */
package app.usage3;

import com.google.gson.annotations.SerializedName;

import quadalia.myo2.mibevo.DataVolume;
import quadalia.myo2.mibevo.VolumeFormatter;

import model.Model;

/**
 * Represents a volume usage.
 * 
 */
public class VolumeUsage extends Model {

	public VolumeUsage() {
		// Defaults the unit to MB so an empty instance, such as the one UsageData returns for an
		// absent zone, still carries a unit for conversion.
		this.unit = DataUnit.MB.asString;
	}

	public VolumeUsage(String unit, double currentUsage, double estimatedUsage, double throttledUsage, AdditionalCost additionalCosts) {
		this.unit = unit;
		this.currentUsage = currentUsage;
		this.estimatedUsage = estimatedUsage;
		this.throttledUsage = throttledUsage;
		this.additionalCosts = additionalCosts;
	}

	/**
	 * Unlike the no-arg constructor, this leaves unit null, so getUnit passes null to
	 * DataUnit.fromValue.
	 */
	public VolumeUsage(double currentUsage) {
		super();
		this.currentUsage = currentUsage;
	}

	@SerializedName("unit")
	private String unit;

	@SerializedName("currentUsage")
	private double currentUsage;

	@SerializedName("estimatedUsage")
	private double estimatedUsage;

	@SerializedName("throttledUsage")
	private double throttledUsage;

	@SerializedName("additionalCosts")
	private AdditionalCost additionalCosts;

	/**
	 * Each amount is converted from the argument's unit into this object's unit before summing, so
	 * this object's unit stays the same; a null argument leaves the totals unchanged.
	 */
	public void add(VolumeUsage volume) {
		if (volume != null) {
			VolumeFormatter vf = new VolumeFormatter();
			currentUsage += vf.convert(volume.getCurrentUsage(), volume.getUnit(), getUnit());
			estimatedUsage += vf.convert(volume.getEstimatedUsage(), volume.getUnit(), getUnit());
			throttledUsage += vf.convert(volume.getThrottledUsage(), volume.getUnit(), getUnit());
		}
	}

	public AdditionalCost getAdditionalCosts() {
		return additionalCosts;
	}

	public double getCurrentUsage() {
		return currentUsage;
	}

	public DataVolume getCurrentUsageAsVolume() {
		return new DataVolume(this.currentUsage, getUnit());
	}

	public double getEstimatedUsage() {
		return estimatedUsage;
	}

	public DataVolume getEstimatedUsageAsVolume() {
		return new DataVolume(this.estimatedUsage, getUnit());
	}

	public double getThrottledUsage() {
		return throttledUsage;
	}

	public DataVolume getThrottledUsageAsVolume() {
		return new DataVolume(this.throttledUsage, getUnit());
	}

	public DataUnit getUnit() {
		DataUnit unitType = DataUnit.fromValue(unit);
		return unitType;
	}

	/**
	 * Mirror of add: converted amounts are deducted with no lower bound, so totals can become
	 * negative.
	 */
	public void subtract(VolumeUsage volume) {
		if (volume != null) {
			VolumeFormatter vf = new VolumeFormatter();
			currentUsage -= vf.convert(volume.getCurrentUsage(), volume.getUnit(), getUnit());
			estimatedUsage -= vf.convert(volume.getEstimatedUsage(), volume.getUnit(), getUnit());
			throttledUsage -= vf.convert(volume.getThrottledUsage(), volume.getUnit(), getUnit());
		}
	}
}
