/*
 * Copies all bytes from an input stream to an output stream through a 4096-byte buffer until read
 * returns -1, and returns the number of bytes copied. copy narrows that count to an int.
 */
package quadalia.myo2.utils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class StreamUtils {
    public static int copy(InputStream inputStream, OutputStream outputStream) throws IOException {
        long copied = copyLong(inputStream, outputStream);
        // A count above Integer.MAX_VALUE returns -1 even though the copy completed, for example
        // after 3 GB.
        if (copied > 2147483647L) {
            return -1;
        }
        return (int) copied;
    }

    public static long copyLong(InputStream inputStream, OutputStream outputStream) throws IOException {
        return copyWithBuffer(inputStream, outputStream, new byte[4096]);
    }

    /**
     * The streams are neither flushed nor closed here, so the caller still has to do both.
     */
    public static long copyWithBuffer(InputStream inputStream, OutputStream outputStream, byte[] buffer) throws IOException {
        long j = 0;
        while (true) {
            int i = inputStream.read(buffer);
            if (-1 == i) {
                return j;
            }
            outputStream.write(buffer, 0, i);
            j += i;
        }
    }
}
