package quadalia.myo2.utils.cast;

import androidx.annotation.Nullable;

/**
 * Null-safe equality helpers for objects and doubles.
 *
 */
public class CastEqual {
	
	private CastEqual() {
		// Hide constructor.
	}
	
	/**
	 * Null-safe equals. Returns <strong>false</strong> if 'object' is
	 * <code>null</code> (also when both values are <code>null</code>),
	 * otherwise the result of object.equals(other).
	 * 
	 * @param object Compared object.
	 * @param other Target object.
	 * @return true only if 'object' is not null and equals 'other'.
	 */
	public static boolean equals(@Nullable Object object, @Nullable Object other) {
		// Not symmetric: a non-null 'object' decides the result, so equals(a, null) can be true if
		// a's own equals accepts null.
		return object != null && object.equals(other);
	}
	
	/**
	 * @param d Value to check.
	 * @return true if d is not zero according to {@link #equals(double, double)}.
	 */
	public static boolean isNotZero(double d) {
		return !isZero(d);
	}
	
	/**
	 * @param d Value to check.
	 * @return true if d is zero according to {@link #equals(double, double)}.
	 */
	public static boolean isZero(double d) {
		// Double.compare treats -0.0 as smaller than 0.0, so isZero(-0.0) is false and
		// isNotZero(-0.0) is true.
		return equals(d, 0);
	}
	
	/**
	 * @param object Compared object.
	 * @param other Target object.
	 * @return true only if 'object' is not null and does not equal 'other'.
	 *         Returns false if 'object' is null.
	 * @see CastEqual#equals(Object, Object)
	 */
	public static boolean notEquals(@Nullable Object object, @Nullable Object other) {
		// A null 'object' gives false here too, so for null this is not the negation of
		// equals(Object, Object).
		return object != null && !object.equals(other);
	}
	
	/**
	 * @param d Compared number.
	 * @param other Target number.
	 * @return the negation of {@link #equals(double, double)}.
	 */
	public static boolean notEquals(double d, double other) {
		return !equals(d, other);
	}
	
	/**
	 * Uses <strong>Double.compare</strong>. All its rules about comparing
	 * {@code NaN} or {@code 0.0} also apply to this method.
	 * 
	 * @param d First value.
	 * @param other Second value.
	 * @return true if Double.compare considers both values equal.
	 */
	public static boolean equals(double d, double other) {
		// Unlike ==, equals(NaN, NaN) is true and equals(0.0, -0.0) is false.
		return Double.compare(d, other) == 0;
	}
}
