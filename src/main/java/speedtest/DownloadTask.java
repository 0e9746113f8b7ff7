package speedtest;

import java.io.InputStream;

/**
 * Keeps one download connection busy on a background thread and counts bytes received, the
 * counterpart of UploadTest. Construction starts the transfer immediately. The file at uri is
 * fetched again and again on the same connection until the transfer is cancelled.
 */
public abstract class DownloadTask {
    private final ConnectionTarget target;
    private final int bufferKb;
    private HttpConnection connection = null;
    private volatile DownloadWorker worker;
    private volatile long bytesReceived = 0;
    private volatile boolean cancelled = false;

    /**
     * bufferSize is the read buffer in KiB.
     */
    public DownloadTask(String uri, int bufferSize, int connectionTimeout, int readTimeout, int receiveBuffer, int sendBuffer) {
        target = new ConnectionTarget(uri, connectionTimeout, readTimeout, receiveBuffer, sendBuffer);
        bufferKb = bufferSize;
        startTransfer();
    }

    public long getTotalBytes() {
        return bytesReceived;
    }

    /**
     * Waits until the transfer thread has created the worker, then joins it. Returns at once when
     * the transfer ended before a worker was made.
     */
    public void awaitWorker() {
        while (worker == null && !cancelled) {
            ThreadUtil.sleep(0, 100);
        }
        try {
            if (worker != null) worker.join();
        } catch (Throwable ignored) {
        }
    }

    public abstract void onError(String error);

    private abstract static class DownloadWorker extends Thread {
        private final HttpConnection connection;
        private final String path;
        private final byte[] buffer;
        private volatile boolean stop = false;
        private volatile boolean reset = false;
        private long nbytes = 0;

        DownloadWorker(HttpConnection connection, String path, int bufferKb) {
            this.connection = connection;
            this.path = path;
            buffer = new byte[bufferKb * 1024];
            start();
        }

        void reset() {
            reset = true;
        }

        void requestStop() {
            stop = true;
        }

        public void run() {
            try {
                InputStream is = connection.getInputStream();
                long t = System.currentTimeMillis();
                while (!stop) {
                    connection.writeRequest(path, false, null, 0);
                    long remaining = connection.readResponseHeaders();
                    // Without a length the body runs until the server closes the connection.
                    while (!stop && remaining != 0) {
                        int want = remaining < 0 ? buffer.length : (int) Math.min(buffer.length, remaining);
                        int read = is.read(buffer, 0, want);
                        if (read < 0) {
                            if (remaining > 0) throw new java.io.EOFException("connection closed");
                            stop = true;
                            break;
                        }
                        if (remaining > 0) remaining -= read;
                        if (reset) {
                            nbytes = 0;
                            reset = false;
                        }
                        nbytes += read;
                        // Progress reaches the owner at most every 200 ms.
                        if (System.currentTimeMillis() - t > 200) {
                            t = System.currentTimeMillis();
                            onProgress(nbytes);
                        }
                    }
                }
                onProgress(nbytes);
                connection.close();
            } catch (Throwable e) {
                connection.close();
                if (!stop) onError(e.toString());
            }
        }

        abstract void onProgress(long total);

        abstract void onError(String error);
    }

    private void startTransfer() {
        Thread transfer = new Thread() {
            public void run() {
                try {
                    connection = target.connect();
                    if (!cancelled) {
                        worker = new DownloadWorker(connection, target.path, bufferKb) {
                            @Override
                            void onProgress(long total) {
                                bytesReceived = total;
                            }

                            @Override
                            void onError(String error) {
                                DownloadTask.this.onError(error);
                            }
                        };
                        if (cancelled) worker.requestStop();
                        return;
                    }
                    connection.close();
                } catch (Throwable e) {
                    if (connection != null) connection.close();
                    cancelled = true;
                    onError(e.toString());
                }
            }
        };
        transfer.start();
    }

    /**
     * Zeroes the count now; the worker zeroes its own count at its next read.
     */
    public void reset() {
        bytesReceived = 0;
        if (worker != null) worker.reset();
    }

    public void cancelTransfer() {
        cancelled = true;
        if (worker != null) worker.requestStop();
    }
}
