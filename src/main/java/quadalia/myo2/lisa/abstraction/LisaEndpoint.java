/*
 * Combines the message source and sink with a connect step that takes an access token.
 */
package quadalia.myo2.lisa.abstraction;

import androidx.annotation.NonNull;

public interface LisaEndpoint extends LisaMessageSource, LisaMessageSink
{
    @NonNull LisaEndpoint connect(@NonNull String accessToken);
}
