package speedtest;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * Where a test connects and with which socket settings. host is "scheme://name[:port]" and path
 * goes into each request; a malformed URI leaves both null, and connect then fails.
 */
final class ConnectionTarget {
    final String host;
    final String path;
    private final int connectTimeout;
    private final int readTimeout;
    private final int receiveBuffer;
    private final int sendBuffer;

    ConnectionTarget(String uri, int connectTimeout, int readTimeout, int receiveBuffer, int sendBuffer) {
        String resolvedHost = null;
        String resolvedPath = null;
        try {
            URL url = new URL(uri);
            resolvedHost = hostOf(url);
            resolvedPath = url.getFile();
        } catch (MalformedURLException ignored) {
        }
        host = resolvedHost;
        path = resolvedPath;
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.receiveBuffer = receiveBuffer;
        this.sendBuffer = sendBuffer;
    }

    /**
     * The scheme, host name and port (when the URL names one) of url.
     */
    static String hostOf(URL url) {
        return url.getProtocol() + "://" + url.getHost() + (url.getPort() != -1 ? ":" + url.getPort() : "");
    }

    HttpConnection connect() throws IOException {
        return new HttpConnection(host, connectTimeout, readTimeout, receiveBuffer, sendBuffer);
    }
}
