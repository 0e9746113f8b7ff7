/*
 * Holds one static, non-final int field that other code can read as an identifier.
 */
package app.resources3;

public abstract class DrawableIds {
  public static int abc_vector_test = 2131230840;
}
