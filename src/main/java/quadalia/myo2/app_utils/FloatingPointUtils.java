package quadalia.myo2.app_utils;

public class FloatingPointUtils
{
  /**
   * True when the difference is strictly below 1e-10. Both overloads use that same tolerance.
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

  private static final double FLOAT_EPSILON  = 1.e-10;
  private static final double DOUBLE_EPSILON = 1.e-10d;
}
