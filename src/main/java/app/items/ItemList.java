package app.items;

import java.util.List;
import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Raw List combined with KMappedMarker. It adds no members of its own.
 */
public interface ItemList extends List, KMappedMarker {
}
