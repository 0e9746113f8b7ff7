/*
 * Stream helpers. copyStream copies in buffer-sized chunks and reports progress after each chunk,
 * letting the callback stop the copy through shouldAbort. closeQuietly and drainAndClose close
 * streams while ignoring errors.
 */
package app.imaging2;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class IoUtils {
    public interface ProgressCallback {
        boolean onProgress(int curr, int total);
    }

    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (Exception e) {
            // ignore
        }
    }

    public static boolean copyStream(InputStream is, OutputStream os, ProgressCallback progressCallback, int bufferSize)
            throws IOException {

        // available() is only an estimate. When it is zero or negative, 500 KiB is used as the
        // total, so the percentage in shouldAbort never divides by zero.
        int total = is.available();
        if (total <= 0) {
            total = 500 * 1024;
        }

        final byte[] bytes = new byte[bufferSize];
        if (shouldAbort(progressCallback, 0, total)) {
            return false;
        }

        int current = 0;
        int count;

        while ((count = is.read(bytes, 0, bufferSize)) != -1) {
            os.write(bytes, 0, count);
            current += count;
            if (shouldAbort(progressCallback, current, total)) {
                return false;
            }
        }
        os.flush();
        return true;
    }

    /**
     * A false from the callback stops the copy only while under 75% done. Of 1000 bytes, a refusal
     * at 600 (60%) aborts, but at 800 (80%) the copy goes on.
     */
    public static boolean shouldAbort(ProgressCallback progressCallback, int current, int total) {
        return progressCallback != null
                && !progressCallback.onProgress(current, total)
                && current * 100 / total < 75;
    }

    public static void drainAndClose(InputStream is) {
        final byte[] buf = new byte[32768];
        try {
            do {
                // Reads to end of stream before closing. A read error ends the drain quietly, and
                // finally still closes the stream.
                if (is.read(buf, 0, buf.length) == -1) {
                    return;
                }
            } while (true);
        } catch (IOException ignored) {
        } finally {
            closeQuietly(is);
        }
    }
}
