package quadalia.myo2.app_utils;

public class FloatingPointUtils
{
  /**
   * True when the difference is strictly below the tolerance: 1e-5 for floats, whose rounding error
   * is far above 1e-10, and 1e-10 for doubles.
   */
  public static boolean equalsAlmost(float f1, float f2)
  {
    return Math.abs(f1 - f2) < FLOAT_EPSILON;
  }

  public static boolean equalsAlmost(double d1, double d2)
  {
    return Math.abs(d1 - d2) < DOUBLE_EPSILON;
  }

  private FloatingPointUtils()
  {
  }

  private static final double FLOAT_EPSILON  = 1.e-5;
  private static final double DOUBLE_EPSILON = 1.e-10d;
}
