/*
 * Declares a disk store for images addressed by key. Callers can get or test a key's file, and can
 * write it either from a stream with progress callbacks or from a bitmap.
 */
package app.media.cache;

import app.imaging2.IoUtils;

import android.graphics.Bitmap;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public interface DiskImageCache {
   File getFile(String key);

   boolean exists(String key);

   boolean write(String key, InputStream stream, IoUtils.ProgressCallback callback) throws IOException;

   boolean writeBitmap(String key, Bitmap bitmap) throws IOException;
}
