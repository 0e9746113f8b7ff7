package speedtest;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URL;

import javax.net.ssl.SSLSocketFactory;

/**
 * One kept-alive HTTP/1.1 connection on a plain socket, so that the tests can count the bytes as
 * they pass. host is "scheme://name[:port]"; receive and send buffer sizes of -1 keep the
 * system's.
 */
public class HttpConnection {
    private final Socket socket;
    private final String hostName;
    private InputStream in;
    private OutputStream out;

    public HttpConnection(String host, int connectTimeout, int readTimeout, int receiveBuffer, int sendBuffer) throws IOException {
        URL url = new URL(host);
        boolean https = "https".equalsIgnoreCase(url.getProtocol());
        int port = url.getPort() != -1 ? url.getPort() : (https ? 443 : 80);
        hostName = url.getHost();
        Socket plain = new Socket();
        if (receiveBuffer > 0) plain.setReceiveBufferSize(receiveBuffer);
        if (sendBuffer > 0) plain.setSendBufferSize(sendBuffer);
        plain.setSoTimeout(readTimeout);
        plain.setTcpNoDelay(true);
        plain.connect(new InetSocketAddress(hostName, port), connectTimeout);
        socket = https ? ((SSLSocketFactory) SSLSocketFactory.getDefault()).createSocket(plain, hostName, port, true) : plain;
    }

    public InputStream getInputStream() throws IOException {
        if (in == null) in = socket.getInputStream();
        return in;
    }

    public OutputStream getOutputStream() throws IOException {
        if (out == null) out = socket.getOutputStream();
        return out;
    }

    /**
     * Writes the request line and headers. A POST announces contentLength bytes of contentType,
     * which the caller then writes to getOutputStream; a HEAD or GET has no body.
     */
    public void writeRequest(String path, boolean post, String contentType, long contentLength) throws IOException {
        writeRequest(post ? "POST" : "GET", path, contentType, contentLength);
    }

    public void writeRequest(String method, String path, String contentType, long contentLength) throws IOException {
        PrintStream ps = new PrintStream(getOutputStream(), false, "US-ASCII");
        ps.print(method + " " + (path == null || path.isEmpty() ? "/" : path) + " HTTP/1.1\r\n");
        ps.print("Host: " + hostName + "\r\n");
        ps.print("User-Agent: speedtest\r\n");
        ps.print("Cache-Control: no-cache\r\n");
        ps.print("Connection: keep-alive\r\n");
        if ("POST".equals(method)) {
            ps.print("Content-Type: " + contentType + "\r\n");
            ps.print("Content-Length: " + contentLength + "\r\n");
        }
        ps.print("\r\n");
        ps.flush();
    }

    /**
     * One header line without its line end. A closed connection throws rather than returning an
     * endless run of empty lines.
     */
    public String readLine() throws IOException {
        InputStream is = getInputStream();
        StringBuilder line = new StringBuilder();
        int c;
        while ((c = is.read()) != -1) {
            if (c == '\n') {
                break;
            }
            if (c != '\r') {
                line.append((char) c);
            }
        }
        if (c == -1 && line.length() == 0) {
            throw new IOException("connection closed");
        }
        return line.toString();
    }

    /**
     * Reads the status line and headers of a response and returns its Content-Length, -1 when not
     * given. A status other than 2xx throws.
     */
    public long readResponseHeaders() throws IOException {
        String status = readLine();
        String[] parts = status.split(" ");
        if (parts.length < 2 || !parts[1].startsWith("2")) {
            throw new IOException("HTTP error: " + status);
        }
        long length = -1;
        String header;
        while (!(header = readLine()).trim().isEmpty()) {
            int colon = header.indexOf(':');
            if (colon > 0 && header.substring(0, colon).trim().equalsIgnoreCase("Content-Length")) {
                length = Long.parseLong(header.substring(colon + 1).trim());
            }
        }
        return length;
    }

    public void close() {
        try {
            socket.close();
        } catch (Throwable ignored) {
        }
    }
}
