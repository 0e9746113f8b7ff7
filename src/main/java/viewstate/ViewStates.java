/*
 * Serializable holder for a group of view snapshots.
 */
package viewstate;

import java.util.Collections;
import java.util.List;

public class ViewStates implements java.io.Serializable
{
  private final List<ViewState> states;

  public ViewStates(List<ViewState> states)
  {
    // A read-only wrapper over the given list; changes made through the caller's own reference
    // still show through.
    this.states = Collections.unmodifiableList(states);
  }

  public List<ViewState> getStates()
  {
    return states;
  }
}
