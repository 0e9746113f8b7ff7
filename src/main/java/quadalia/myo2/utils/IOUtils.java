package quadalia.myo2.utils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class IOUtils
{
    // Prevent instantiation
    private IOUtils()
    {
    }

    /**
     * InputStream.read returns -1 at end of stream.
     */
    private static final int EOF = -1;

    /**
     * 4096 bytes, allocated anew on each copy call.
     */
    private static final int DEFAULT_BUFFER_SIZE = 1024 * 4;

    /**
     * Copy bytes from an <code>InputStream</code> to an <code>OutputStream</code>.
     *
     * <p>This method buffers the input internally, so there is no need to use
     * a <code>BufferedInputStream</code>.
     *
     * <p>Large streams (over 2GB) will return a bytes copied value of
     * <code>-1</code> after the copy has completed since the correct
     * number of bytes cannot be returned as an int.
     *
     * @param input  the <code>InputStream</code> to read from
     * @param output the <code>OutputStream</code> to write to
     * @return the number of bytes copied, or -1 if > Integer.MAX_VALUE
     * @throws NullPointerException if the input or output is null
     * @throws IOException          if an I/O error occurs
     */
    public static int copy(InputStream input, OutputStream output)
            throws IOException
    {
        final long count = copyLarge(input, output);
        // The data is fully copied in any case. A total above 2,147,483,647 returns -1 instead of
        // a wrapped value, e.g. 3,000,000,000 bytes gives -1.
        if(count > Integer.MAX_VALUE)
            return -1;
        return (int) count;
    }

    /**
     * Copy bytes from a large (over 2GB) <code>InputStream</code> to an
     * <code>OutputStream</code>.
     *
     * <p>This method buffers the input internally, so there is no need to use
     * a <code>BufferedInputStream</code>.
     *
     * <p>The buffer size is given by {@link #DEFAULT_BUFFER_SIZE}.
     *
     * @param input  the <code>InputStream</code> to read from
     * @param output the <code>OutputStream</code> to write to
     * @return the number of bytes copied
     * @throws NullPointerException if the input or output is null
     * @throws IOException          if an I/O error occurs
     */
    private static long copyLarge(InputStream input, OutputStream output)
            throws IOException
    {
        return copyLarge(input, output, new byte[DEFAULT_BUFFER_SIZE]);
    }

    /**
     * Copy bytes from a large (over 2GB) <code>InputStream</code> to an
     * <code>OutputStream</code>.
     *
     * <p>This method uses the provided buffer, so there is no need to use a
     * <code>BufferedInputStream</code>.
     *
     * @param input  the <code>InputStream</code> to read from
     * @param output the <code>OutputStream</code> to write to
     * @param buffer the buffer to use for the copy
     * @return the number of bytes copied
     * @throws NullPointerException if the input or output is null
     * @throws IOException          if an I/O error occurs
     */
    private static long copyLarge(InputStream input, OutputStream output, byte[] buffer)
            throws IOException
    {
        long count = 0;
        int n;
        // Neither stream is closed here; the caller owns both.
        while(EOF != (n = input.read(buffer)))
        {
            // Only the n bytes just read are written. The rest of the buffer may hold data from
            // earlier reads.
            output.write(buffer, 0, n);
            // A long counter, so copies past 2 GB do not overflow.
            count += n;
        }
        return count;
    }

}
