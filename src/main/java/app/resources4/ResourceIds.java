/*
 * Holds one integer resource id as a mutable static field.
 */
package app.resources4;

public abstract class ResourceIds {

  public static int view_tree_saved_state_registry_owner = 2131299070;

}
