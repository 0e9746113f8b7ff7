package data;

import quadalia.myo2.arch.services.MimeTypeResolver;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MultipartBuilder {
  public final MimeTypeResolver mimeTypeResolver;

  public MultipartBuilder(MimeTypeResolver mimeTypeResolver) {
    this.mimeTypeResolver = mimeTypeResolver;
  }

  public static void addFormField(String name, String value, MultipartBody.Builder builder) {
    builder.addFormDataPart(name, value);
  }

  // Replaces every character other than letters, digits, '_' and '-' with '_'
  public final String sanitize(String filename) {
    // The dot is replaced too, so "my photo.jpg" becomes "my_photo_jpg".
    return filename.replaceAll("[^A-Za-z0-9_\\-]", "_");
  }

  public final void addFilePart(String fieldName, File file, MultipartBody.Builder builder) {
    String filename = sanitize(file.getName());
    String mimeType = (String) mimeTypeResolver.resolveMimeType(file).orElse("image/*");
    // OkHttp reads the file when the body is written, not here.
    RequestBody requestBody = RequestBody.create(MediaType.parse(mimeType), file);
    builder.addFormDataPart(fieldName, filename, requestBody);
  }

  public BodyPart filePart(String fieldName, File file) {
    // Captures the field name and the file; nothing is touched until addToBuilder runs.
    return (builder) -> addFilePart(fieldName, file, builder);
  }

  public BodyPart formField(String name, String value) {
    return (builder) -> addFormField(name, value, builder);
  }
}
