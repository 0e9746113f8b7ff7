/*
 * One multipart part that adds itself to a given builder.
 */
package data;

import okhttp3.MultipartBody;

public interface BodyPart {
  void addToBuilder(MultipartBody.Builder builder);
}
