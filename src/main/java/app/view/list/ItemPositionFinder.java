package app.view.list;

/**
 * Interface to determine the position of an item within a list.
 */
public interface ItemPositionFinder {

  /**
   * Returns the position of the given item.
   */
  int findPosition( Object item, int index, int count);

}
