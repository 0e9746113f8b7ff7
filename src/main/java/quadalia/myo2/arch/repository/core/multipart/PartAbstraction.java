package quadalia.myo2.arch.repository.core.multipart;

import androidx.annotation.NonNull;

import okhttp3.MultipartBody;

/**
 * One part of a multipart body (a form field or a file), added when the body is built.
 */
@FunctionalInterface
public interface PartAbstraction {

    void addToBuilder(@NonNull MultipartBody.Builder builder);
}
