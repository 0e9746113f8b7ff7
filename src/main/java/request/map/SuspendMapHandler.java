/*
 * Handles a map in a suspending call, with the coroutine Continuation passed explicitly.
 */
package request.map;

import java.util.Map;

import kotlin.coroutines.Continuation;

public interface SuspendMapHandler {
    Object handle(Map map, Continuation continuation);
}
