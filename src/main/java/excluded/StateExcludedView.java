package excluded;

/**
 * Marks a view whose state, and that of its whole subtree, is left out of saved view states.
 */
public interface StateExcludedView {
}
