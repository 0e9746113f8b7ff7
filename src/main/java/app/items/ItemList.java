package app.items;

import java.util.List;

/**
 * Raw List combined with ia.a_2. It adds no members of its own.
 */
public interface ItemList extends List, ia.a_2 {
}
