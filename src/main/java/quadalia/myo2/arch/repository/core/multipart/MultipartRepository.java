/*
 * Implements the write operations of WritableRepository as multipart uploads through
 * MultipartNetworkLayer. Each of post, put and delete asks the subclass for the URL and the parts
 * for the given parameter. It then builds a body with a boundary from getBoundary and executes it
 * with the progress settings from getProgressParams. Subclasses must supply getUrl and getParts
 * and may override the boundary or the progress settings.
 */
package quadalia.myo2.arch.repository.core.multipart;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import quadalia.myo2.R;
import quadalia.myo2.app_navigation.NavigationStyle;
import quadalia.myo2.arch.api.parameter.ApiParameter;
import quadalia.myo2.arch.api.util.ApiResponse;
import quadalia.myo2.arch.api.util.ProgressParams;
import quadalia.myo2.arch.repository.core.WritableRepository;

import java.util.List;
import java.util.UUID;

import okhttp3.MultipartBody;

public abstract class MultipartRepository extends WritableRepository {
    private final MultipartNetworkLayer networkLayer;

    public MultipartRepository(@NonNull MultipartNetworkLayer networkLayer) {
        this.networkLayer = networkLayer;
    }

    @Override
    protected LiveData<ApiResponse<String>> postData(ApiParameter apiParameter) {
        // Url
        final String url = this.getUrl(apiParameter);

        // Body
        final List<PartAbstraction> partAbstractions = this.getParts(this.networkLayer.getFactory(), apiParameter);
        // getBoundary is called once per request, so with the default each body gets a fresh
        // random boundary.
        MultipartBody body = this.networkLayer.getBody(getBoundary(), partAbstractions);

        // Execute
        return this.networkLayer.execute(apiParameter, getProgressParams(), this.networkLayer.prepareRequest(url).post(body));
    }

    @Override
    protected LiveData<ApiResponse<String>> putData(ApiParameter apiParameter) {
        // Url
        final String url = this.getUrl(apiParameter);

        // Body
        final List<PartAbstraction> partAbstractions = this.getParts(this.networkLayer.getFactory(), apiParameter);
        MultipartBody body = this.networkLayer.getBody(getBoundary(), partAbstractions);

        // Execute
        return this.networkLayer.execute(apiParameter, getProgressParams(), this.networkLayer.prepareRequest(url).put(body));
    }

    @Override
    protected LiveData<ApiResponse<String>> deleteData(ApiParameter apiParameter) {
        // Url
        final String url = this.getUrl(apiParameter);

        // Body
        final List<PartAbstraction> partAbstractions = this.getParts(this.networkLayer.getFactory(), apiParameter);
        MultipartBody body = this.networkLayer.getBody(getBoundary(), partAbstractions);

        // Execute
        return this.networkLayer.execute(apiParameter, getProgressParams(), this.networkLayer.prepareRequest(url).delete(body));
    }

    protected ProgressParams getProgressParams() {
        // Returns a new, non-null ProgressParams on each call, so every write shows the progress
        // layer unless a subclass overrides this to return null.
        return new ProgressParams(R.string.DataProvider_Progress_Title, R.string.DataProvider_Progress_TextWrite, NavigationStyle.LAYER, true);
    }

    @NonNull
    protected abstract String getUrl(@NonNull ApiParameter apiParameter);

    @NonNull
    protected String getBoundary() {
        // Example: a random UUID string is 36 characters of hex digits and hyphens, and it is used
        // as is as the multipart boundary.
        return UUID.randomUUID().toString();
    }

    @NonNull
    protected abstract List<PartAbstraction> getParts(@NonNull PartAbstractionFactory factory, @NonNull ApiParameter apiParameter);
}
