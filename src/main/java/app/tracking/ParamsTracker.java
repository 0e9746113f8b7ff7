/*
 * Coroutine-style contract that records a map of tracking parameters.
 */
package app.tracking;

import java.util.Map;

import kotlin.coroutines.Continuation;

public interface ParamsTracker {
    Object trackParams(final Map params, Continuation continuation);
}
