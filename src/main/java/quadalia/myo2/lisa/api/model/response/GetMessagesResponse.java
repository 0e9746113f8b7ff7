/*
 * Fixes the list reply element type to Message so Gson can resolve each array entry.
 */
package quadalia.myo2.lisa.api.model.response;

import quadalia.myo2.lisa.api.model.Message;

public class GetMessagesResponse extends ListResponse<Message>
{
}
