/*
 * Fixes the single-value reply payload to Message so Gson can resolve the generic type.
 */
package quadalia.myo2.lisa.api.model.response;

import quadalia.myo2.lisa.api.model.Message;

public class GetMessageResponse extends SingleValueResponse<Message>
{
}
