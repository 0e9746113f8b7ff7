package primitives;

/**
 * Comparison functions implemented without side effects (compatible with comparator semantics), and avoiding
 * boxing of compared values.
 */
public abstract class IntComparisons
{
	/**
	 * Compares its two arguments for order.
	 *
	 * @param lft  the first value to be compared
	 * @param rgt  the second value to be compared
	 *
	 * @return a negative integer, zero, or a positive integer as the first argument is less than, equal to,
	 *         or greater than the second, respectively.
	 */
	public static int compare(int lft, int rgt)
	{
		// Explicit comparisons avoid lft - rgt, which overflows: MIN_VALUE - 1 wraps to a positive
		// number and would give the wrong sign.
		return (lft < rgt) ? -1
		       : ((lft == rgt) ? 0 : 1);
	}
}
