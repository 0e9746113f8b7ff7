/*
 * Holds an amount of data together with its unit, both fixed at construction; ZERO is zero
 * megabytes.
 */
package quadalia.myo2.mibevo;

import app.usage3.DataUnit;

public class DataVolume {
    public static final DataVolume ZERO = new DataVolume(0, DataUnit.MB);
    public final DataUnit unit;
    public final double amount;

    public DataVolume(double amount, DataUnit unit) {
        this.amount = amount;
        this.unit = unit;
    }

    public DataUnit getUnit() {
        return unit;
    }

    public double getAmount() {
        return amount;
    }

    /**
     * Builds a new VolumeFormatter on each call and uses its 1024-based factors, so 2 GB gives 2 *
     * 1024^3 / 1024^2 = 2048.
     */
    public double toMegabytes() {
        return new VolumeFormatter().convert(getAmount(), getUnit(), DataUnit.MB);
    }
}
