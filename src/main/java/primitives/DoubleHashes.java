package primitives;

/**
 * Provides hash functions for double values.
 */
public abstract class DoubleHashes
{
	/**
	 * Returns a hash code for a double value; compatible with Double.hashCode().
	 *
	 * @param value  the value to hash
	 *
	 * @return  the hash code
	 */
	public static int hash(double value)
	{
		// doubleToLongBits maps every NaN to one bit pattern, so all NaNs hash the same.
		long bits = Double.doubleToLongBits(value);

		return (int)(bits ^ (bits >>> 32));
	}
}
