package speedtest;

/**
 * Sends count HEAD requests one after another on one kept-alive connection and reports each round
 * trip in nanoseconds. Construction starts the test on its own thread. onPing returning false, or
 * abort, ends it early; onFinished follows the last ping unless the test failed.
 */
public abstract class PingTest extends Thread {
    private final ConnectionTarget target;
    private final int count;
    private volatile boolean stopped = false;
    private HttpConnection connection;

    public PingTest(String uri, int count, int connectionTimeout, int readTimeout, int receiveBuffer, int sendBuffer) {
        target = new ConnectionTarget(uri, connectionTimeout, readTimeout, receiveBuffer, sendBuffer);
        this.count = count;
        start();
    }

    public void run() {
        try {
            connection = target.connect();
            for (int i = 0; i < count && !stopped; i++) {
                long start = System.nanoTime();
                connection.writeRequest("HEAD", target.path, null, 0);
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
