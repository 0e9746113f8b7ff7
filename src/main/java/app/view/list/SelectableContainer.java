package app.view.list;

import quadalia.myo2.arch.view.list.SelectedItemManager;

/**
 * A view container that provides access to its selected item manager.
 */
public interface SelectableContainer {

  /**
   * May return null. The helpers then treat the container as having no selection.
   */
  SelectedItemManager getSelectedItemManager();

}
