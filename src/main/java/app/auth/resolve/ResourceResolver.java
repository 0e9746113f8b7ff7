/*
 * Resolves a request context to a result value and checks whether a result string is valid.
 */
package app.auth.resolve;

import request.RequestContext;
import request.ResultValue;

public interface ResourceResolver {
	ResultValue resolve(RequestContext requestContext);
	boolean isValid(String result);
}
