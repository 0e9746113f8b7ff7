package quadalia.myo2.arch.repository.core.multipart;

import androidx.annotation.NonNull;

import quadalia.myo2.arch.services.MimeTypeResolver;

import java.io.File;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PartAbstractionFactory {

    private final MimeTypeResolver mimeTypeResolver;

    @Inject
    public PartAbstractionFactory(@NonNull MimeTypeResolver mimeTypeResolver) {
        this.mimeTypeResolver = mimeTypeResolver;
    }

    @NonNull
    private String sanitize(@NonNull String s) {
        // Every character other than ASCII letters, digits, underscore and hyphen becomes an
        // underscore, dots included: "photo 1.jpg" becomes "photo_1_jpg".
        return s.replaceAll("[^A-Za-z0-9_\\-]", "_");
    }

    @NonNull
    public PartAbstraction create(@NonNull String name, @NonNull String value) {
        return partBuilder -> partBuilder.addFormDataPart(name, value);
    }

    @NonNull
    public PartAbstraction create(@NonNull String name, @NonNull File file) {
        // The MIME lookup runs when the part is added to a builder, not when create is called.
        return partBuilder -> partBuilder.addFormDataPart(
                name,
                sanitize(file.getName()),
                RequestBody.create(MediaType.parse(mimeTypeResolver.resolveMimeType(file).orElse("image/*")), file));
    }
}
