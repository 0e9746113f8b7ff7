package primitives;

/**
 * Provides hash functions for long values.
 */
public abstract class LongHashes
{
	/**
	 * Returns a hash code for a long value; compatible with Long.hashCode().
	 *
	 * @param value  the value to hash
	 *
	 * @return  the hash code
	 */
	public static int hash(long value)
	{
		// Folds the high 32 bits into the low ones; for example, 1L << 32 hashes to 1.
		return (int) (value ^ (value >>> 32));
	}
}
