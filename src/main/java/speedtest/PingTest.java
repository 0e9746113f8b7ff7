package speedtest;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * Sends count HEAD requests one after another on one kept-alive connection and reports each round
 * trip in nanoseconds. Construction starts the test on its own thread. onPing returning false, or
 * abort, ends it early; onFinished follows the last ping unless the test failed.
 */
public abstract class PingTest extends Thread {
    private final String host;
    private final String path;
    private final int count;
    private final int connectTimeout;
    private final int readTimeout;
    private final int receiveBuffer;
    private final int sendBuffer;
    private volatile boolean stopped = false;
    private HttpConnection connection;

    public PingTest(String uri, int count, int connectionTimeout, int readTimeout, int receiveBuffer, int sendBuffer) {
        String resolvedHost = null;
        String resolvedPath = null;
        try {
            URL url = new URL(uri);
            resolvedHost = url.getProtocol() + "://" + url.getHost() + (url.getPort() != -1 ? ":" + url.getPort() : "");
            resolvedPath = url.getPath();
        } catch (MalformedURLException ignored) {
        }
        host = resolvedHost;
        path = resolvedPath;
        this.count = count;
        this.connectTimeout = connectionTimeout;
        this.readTimeout = readTimeout;
        this.receiveBuffer = receiveBuffer;
        this.sendBuffer = sendBuffer;
        start();
    }

    public void run() {
        try {
            connection = new HttpConnection(host, connectTimeout, readTimeout, receiveBuffer, sendBuffer);
            for (int i = 0; i < count && !stopped; i++) {
                long start = System.nanoTime();
                connection.writeRequest("HEAD", path, null, 0);
                connection.readResponseHeaders();
                long time = System.nanoTime() - start;
                if (!onPing(time)) {
                    break;
                }
            }
            connection.close();
            onFinished();
        } catch (Throwable e) {
            if (connection != null) connection.close();
            if (!stopped) onError(e.toString());
        }
    }

    public void abort() {
        stopped = true;
    }

    public abstract void onError(String error);

    public abstract boolean onPing(long timeNS);

    public abstract void onFinished();
}
