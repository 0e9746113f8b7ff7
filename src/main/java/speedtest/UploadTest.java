/*
 * Uploads a random in-memory buffer to a URL over and over and counts the bytes sent. The
 * constructor parses the URI and calls startTransfer, whose thread opens an HttpConnection and
 * starts an UploadWorker. The worker sends the buffer as request bodies and reports its count
 * every 200 ms. Callers read getTotalBytes, may call reset to restart the count, and end with
 * cancelTransfer followed by awaitWorker.
 */
package speedtest;

import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Random;

public abstract class UploadTest {
    private final int bufferMb;
    private final String host;
    private final String path;
    private final int connectTimeout;
    private final int readTimeout;
    private final int limit;
    private final int chunkSize;
    private HttpConnection connection = null;
    /**
     * Volatile because the transfer thread sets worker and the worker updates bytesSent, while
     * other threads read both.
     */
    private volatile UploadWorker worker;
    private volatile Thread transferThread;
    private volatile long bytesSent = 0;
    private long bytesBase = 0;
    private volatile boolean cancelled = false;

    public UploadTest(String uri, int bufferSize, int connectionTimeout, int readTimeout, int limit, int chunkSize) {
        String resolvedHost = null;
        String resolvedPath = null;
        try {
            URL url = new URL(uri);
            // The scheme, host name and port are kept, and the path goes into each request. A
            // malformed URI leaves both null.
            resolvedHost = ConnectionTarget.hostOf(url);
            resolvedPath = url.getFile();
        } catch (MalformedURLException ignored) {
        }
        host = resolvedHost;
        path = resolvedPath;

        bufferMb = bufferSize;
        this.connectTimeout = connectionTimeout;
        this.readTimeout = readTimeout;
        this.limit = limit;
        this.chunkSize = chunkSize;
        // The upload starts as soon as the object is built, on a separate thread.
        startTransfer();
    }

    public long getTotalBytes() {
        return bytesBase + bytesSent;
    }

    /**
     * Polls every 100 ns until the transfer thread has created the worker or has ended without
     * one, then joins any worker.
     */
    public void awaitWorker() {
        while (worker == null && transferThread.isAlive()) {
            ThreadUtil.sleep(0, 100);
        }
        // A null worker here means the transfer thread ended without one, after a cancel or a
        // connection error.
        if (worker == null) return;
        try {
            worker.join();
        } catch (Throwable e) {
        }
    }

    public abstract void onError(String s);

    /**
     * Each worker runs on its own thread, started by its constructor, and keeps the connection
     * until it is told to stop.
     */
    public abstract static class UploadWorker extends Thread {
        private final HttpConnection connection;
        private final String path;
        private final byte[] data;
        private volatile boolean stop = false;    // signal to stop
        private volatile boolean reset = false;   // signal to reset nbyts
        private long nbyts = 0;          // number of transferred bytes

        public UploadWorker(HttpConnection connection, String path, int bufferMb) {
            this.connection = connection;
            this.path = path;
            // With bufferMb=20 this allocates and fills 20,971,520 random bytes on the
            // constructing thread.
            data = new byte[bufferMb * 1024 * 1024];
            Random rd = new Random(System.nanoTime());
            rd.nextBytes(data);
            start();
        }

        public void reset() {
            reset = true;
        }

        public void requestStop() {
            stop = true;
        }

        public void run() {
            try {
                long t = System.currentTimeMillis();
                // The worker writes in 16 KB pieces, separate from the chunk size passed to the
                // connection.
                int l = 16 * 1024;
                OutputStream os = connection.getOutputStream();
                while (!stop) {
                    int sent = 0;
                    // Each pass sends one request whose header gives the full buffer length, then
                    // streams the body.
                    connection.writeRequest(path, true, "application/octet-stream", data.length);
                    while (sent < data.length && !stop) {
                        // The last piece is shortened. For a 40,000 byte buffer the pieces are
                        // 16384, 16384 and 7232.
                        if (sent + l >= data.length) l = data.length - sent;
                        os.write(data, sent, l);
                        sent += l;
                        if (stop) break;
                        // The reset is applied here on the worker thread so only the worker writes
                        // nbyts. The piece just written counts toward the new total.
                        if (reset) {
                            nbyts = 0;
                            reset = false;
                        }
                        nbyts += l;
                        if (System.currentTimeMillis() - t > 200) { // show progress only every 200 ms
                            t = System.currentTimeMillis();
                            onProgress(nbyts);
                        }
                    }
                    if (stop) break;
                    // wait for server response
                    while (!connection.readLine().trim().isEmpty()) ;
                }
                connection.close();
            } catch (Throwable e) {
                try {
                    connection.close();
                } catch (Throwable ignored) {
                }
                onError(e.toString());
            }
        }

        public abstract void onProgress(long totalnt);

        public abstract void onError(String s);
    }

    public final void startTransfer() {
        if (cancelled) return;
        // Runs on a new thread. It closes any previous connection, stops any previous worker,
        // clears the count, then connects and creates a worker unless the test has been cancelled.
        Thread transfer = new Thread() {
            public void run() {
                if (connection != null) {
                    try {
                        connection.close();
                    } catch (Throwable ignored) {
                    }
                }
                if (worker != null) worker.requestStop();
                bytesSent = 0;
                try {
                    connection = new HttpConnection(host, connectTimeout, readTimeout, limit, chunkSize);
                    if (!cancelled) {
                        worker = new UploadWorker(connection, path, bufferMb) {
                            @Override
                            public void onProgress(long totalnt) {
                                bytesSent = totalnt;
                            }

                            @Override
                            public void onError(String s) {
                                UploadTest.this.onError(s);
                            }
                        };
                        // A cancelTransfer that ran while the worker was being built found worker
                        // still null, so the stop is applied here.
                        if (cancelled) worker.requestStop();
                        return;
                    }
                } catch (Throwable e) {
                    try {
                        if (connection != null) connection.close();
                    } catch (Throwable ignored) {
                    }
                    onError(e.toString());
                    return;
                }
                // Reached only when a cancel arrived during connecting; no worker owns the
                // connection, so it is closed here.
                try {
                    connection.close();
                } catch (Throwable ignored) {
                }
            }
        };
        transferThread = transfer;
        transfer.start();
    }

    /**
     * Zeroes the reported counts and signals the worker to zero its own count, so its next report
     * starts from the reset.
     */
    public void reset() {
        bytesBase = 0;
        bytesSent = 0;
        if (worker != null) worker.reset();
    }

    public void cancelTransfer() {
        // The flag is set before the stop request so a transfer thread that is still connecting
        // sees it at its later checks.
        cancelled = true;
        if (worker != null) worker.requestStop();
    }


}
