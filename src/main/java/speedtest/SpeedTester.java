/*
 * Runs timed download and upload throughput tests and a ping test against a host, and reports
 * progress and results to a listener on the Android main thread. Each start method checks a static
 * running flag shared by every instance. The download and upload methods then start a background
 * thread that builds three transfer tasks, discards their first 1500 ms of data, and samples them
 * every 100 ms until the test time, stretched by an allowance that grows with speed, has run out.
 * Cancel sets a per-instance stop flag, so the loops and ping callbacks end without posting a
 * result.
 */
package speedtest;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

import testresults.ResultMap;

public class SpeedTester {
    public interface SpeedTestListener {
        void onDownloadProgress(int mbit, double percent);

        void onUploadProgress(int mbit, double percent);

        void onPingProgress(double percent);

        void onError(String id);

        void onResult(ResultMap results);
    }

    /**
     * These flags are static, so they are shared by every SpeedTester: one instance's running
     * download blocks another's, and cancel on any instance clears all three.
     */
    private static boolean downloadRunning = false;
    private static boolean uploadRunning = false;
    private static boolean pingRunning = false;

    private SpeedTestListener listener;
    /**
     * Per instance and cleared by each start method, so a cancel only lasts until the next start.
     */
    private boolean stopped = false;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void setListener(SpeedTestListener listener) {
        this.listener = listener;
    }

    /**
     * The listener is checked on the main thread just before the action runs there.
     */
    private void post(Runnable action) {
        // Because the listener is read again when the action runs, callbacks queued before
        // clearListener are dropped.
        mainHandler.post(() -> {
            if (listener != null) {
                action.run();
            }
        });
    }

    /**
     * Rounds half away from zero: 2.5 gives 3, -2.5 gives -3 and 2.4 gives 2. Values past the int
     * range saturate through the cast.
     */
    private int roundToInt(double value) {
        return value > 0 ? (int) (value + 0.5) : (value < 0 ? (int) (value - 0.5) : 0);
    }

    public void cancel() {
        stopped = true;
        downloadRunning = false;
        uploadRunning = false;
        pingRunning = false;
    }

    public void clearListener() {
        listener = null;
    }

    public boolean isRunning() {
        return !stopped && downloadRunning || uploadRunning || pingRunning;
    }

    /**
     * The check and set of the flag happen under this instance's lock, so two concurrent calls on
     * one instance cannot both start a download.
     */
    public synchronized void startDownloadTest(final String host, final int time) {
        if (downloadRunning) {
            return;
        }
        downloadRunning = true;
        stopped = false;

        // This first progress call runs directly on the caller's thread, not through post.
        if (listener != null) {
            listener.onDownloadProgress(0, 0.0);
        }

        // The sampling state lives in fields of this anonymous thread so the posted lambdas can
        // read it. A lambda reads speed and percent when it runs on the main thread, so it may see
        // a newer sample than the one that queued it.
        Thread bt = new Thread() {
            final int th = 3; // number of threads
            double speed;
            long nsp = 0; // extra milliseconds added to the test time, grows with the speed
            long totalData = 0;
            double percent;

            public void run() {
                DownloadTask[] dt = new DownloadTask[th];
                for (int i = 0; i < th; i++) {
                    // An error from any task cancels the whole tester, which ends the loop below
                    // and suppresses the result.
                    dt[i] = new DownloadTask(host, 512, 5000, 10000, -1, -1) {
                        @Override
                        public void onError(String error) {
                            SpeedTester.this.cancel();
                            post(() -> listener.onError(error));
                        }
                    };
                    // The tasks are created 200 ms apart.
                    ThreadUtil.sleep(200);
                }
                long st = System.currentTimeMillis();
                long timestamp;
                boolean red = false;
                do { // sample progress until the test time has run out
                    timestamp = System.currentTimeMillis();
                    double elt = timestamp - st;
                    // The first 1500 ms of traffic is thrown away. The continue skips the sleep,
                    // so the first sample after the reset comes at once with an elapsed time near
                    // zero.
                    if (!red && elt >= 1500) { // reset after 1500ms
                        for (int i = 0; i < th; i++) dt[i].reset();
                        st = System.currentTimeMillis();
                        red = true;
                        continue;
                    }
                    if (stopped) break;
                    // With time=10 the loop ends once the elapsed milliseconds plus nsp reach
                    // 10000.
                    if (elt + nsp >= time * 1000) break;
                    if (red) {
                        totalData = 0;
                        for (int i = 0; i < th; i++) totalData += dt[i].getTotalBytes();
                        // The divisor has a floor of 100 ms, so a sample taken just after the
                        // reset does not divide by almost nothing.
                        if (!(elt < 100.0)) elt = elt; else elt = 100.0;
                        speed = totalData / (elt / 1000.0); // B/s
                        // The allowance added per sample is speed·2.5/100000 ms, capped at 200. At
                        // 4,000,000 B/s it adds 100 ms; at 10,000,000 B/s it hits the 200 ms cap.
                        nsp += (speed * 2.5 / 100000.0 > 200.0) ? 200.0 : (speed * 2.5 / 100000.0);
                        // 1,000,000 B/s gives 1,000,000·8·1.06/1024 ≈ 8281 kbit/s.
                        speed = (speed * 8.0 * 1.06 / 1024.0); // kbit/s
                        // With time=10, 4000 ms elapsed and nsp=1000, percent is 5000/10000 = 0.5.
                        // It can pass 1.0, so the posted value is capped.
                        percent = (double) (timestamp - st + nsp) / (time * 1000);
                        post(() -> listener.onDownloadProgress(roundToInt(speed), percent > 1.0 ? 1.0 : percent));

                    }
                    ThreadUtil.sleep(100);
                }
                while (true);
                // All tasks are cancelled before any is awaited, so they shut down in parallel
                // rather than one after another.
                for (int i = 0; i < th; i++) {
                    dt[i].cancelTransfer();
                }
                for (int i = 0; i < th; i++) {
                    dt[i].awaitWorker();
                }
                // On the stopped path no result is posted, and cancel has already cleared
                // downloadRunning.
                if (stopped) {
                    return;
                }
                post(() -> listener.onDownloadProgress(roundToInt(speed), 1.0)); // final download speed
                Map<String, String> results = new HashMap<>();
                results.put("test_type", "httptimeget");
                results.put("test_result", "" + roundToInt(speed));
                // The byte count is reported as a long, so large totals do not wrap.
                results.put("transfer_size", "" + totalData);
                post(() -> listener.onResult(new ResultMap(results)));
                // The flag is cleared only after the result is queued; until then further
                // startDownloadTest calls return at once.
                downloadRunning = false;
            }
        };
        bt.start();
    }

    public synchronized void startUploadTest(final String host, final int time) {
        if (uploadRunning) {
            return;
        }
        uploadRunning = true;
        stopped = false;

        if (listener != null) {
            listener.onUploadProgress(0, 0.0);
        }

        Thread bt = new Thread() {
            final int th = 3; // number of threads
            double speed;
            long nsp = 0; // extra milliseconds added to the test time, grows with the speed
            long totalData;
            double percent;

            public void run() {
                UploadTest[] tests = new UploadTest[th];
                for (int i = 0; i < th; i++) {
                    // Each task uploads a 20 MB random buffer over a connection with a 5000 ms
                    // connect and 10000 ms read timeout, using 16 KB as the connection's chunk
                    // size.
                    tests[i] = new UploadTest(host, 20, 5000, 10000, -1, 16 * 1024) {
                        @Override
                        public void onError(String s) {
                            // Any upload error cancels the whole tester, as in the download test.
                            SpeedTester.this.cancel();
                            post(() -> listener.onError(s));
                        }
                    };
                    ThreadUtil.sleep(200);
                }
                long st = System.currentTimeMillis();
                long timestamp;
                boolean red = false;
                do { // sample progress until the test time has run out
                    timestamp = System.currentTimeMillis();
                    double elt = timestamp - st;
                    if (!red && elt >= 1500) { // reset after 1500ms
                        for (UploadTest ut : tests) ut.reset();
                        st = System.currentTimeMillis();
                        red = true;
                        continue;
                    }
                    if (stopped) break;
                    if (elt + nsp >= time * 1000) break;
                    if (red) {
                        totalData = 0;
                        // The total lags by up to about 200 ms, because workers report their
                        // counts only that often.
                        for (UploadTest t : tests) totalData += t.getTotalBytes();
                        if (!(elt < 100.0)) elt = elt; else elt = 100.0;
                        speed = totalData / (elt / 1000.0);
                        // The allowance and kbit/s conversion use the same formula as the download
                        // test.
                        nsp += (speed * 2.5 / 100000.0 > 200.0) ? 200.0 : (speed * 2.5 / 100000.0);
                        speed = (speed * 8.0 * 1.06 / 1024.0);
                        percent = (double) (timestamp - st + nsp) / (time * 1000);
                        post(() -> listener.onUploadProgress(roundToInt(speed), percent > 1.0 ? 1.0 : percent));
                    }
                    ThreadUtil.sleep(100);
                }
                while (true);
                for (UploadTest ut : tests) {
                    ut.cancelTransfer();
                }
                for (UploadTest ut : tests) {
                    ut.awaitWorker();
                }
                // A cancelled test returns here without a result; cancel already cleared
                // uploadRunning.
                if (stopped) {
                    return;
                }
                post(() -> listener.onUploadProgress(roundToInt(speed), 1.0));
                Map<String, String> results = new HashMap<>();
                results.put("test_type", "httptimeput");
                results.put("test_result", "" + roundToInt(speed));
                results.put("transfer_size", "" + totalData);
                post(() -> listener.onResult(new ResultMap(results)));
                uploadRunning = false;
            }
        };
        bt.start();
    }

    public synchronized void startPingTest(final String host, final int pings) {
        if (pingRunning) {
            return;
        }
        pingRunning = true;
        stopped = false;
        if (listener != null) {
            listener.onPingProgress(0.0);
        }
        // The PingTest instance is not stored. Its callbacks below carry the whole ping test.
        new PingTest(host, pings, 1000, 1000, -1, -1) {
            double progress;
            // Starts at Double.MAX_VALUE, so the first ping always replaces it.
            double minTime = Double.MAX_VALUE;
            int count = 0;

            @Override
            public void onError(String error) {
                SpeedTester.this.cancel();
                post(() -> listener.onError(error));
            }

            @Override
            public boolean onPing(long timeNS) {
                count++;
                double myTime = timeNS / 1e6;
                if (myTime < minTime) {
                    minTime = myTime;
                }
                // After 3 of 10 pings the progress is 0.3.
                progress = (double) count / (double) pings;
                post(() -> listener.onPingProgress(progress > 1.0 ? 1.0 : progress));
                // Once stopped, the ping test is aborted, and returning false tells PingTest to
                // stop sending.
                if (stopped) {
                    abort();
                }
                return !stopped;
            }

            @Override
            public void onFinished() {
                if (stopped) {
                    return;
                }
                post(() -> listener.onPingProgress(1.0));
                Map<String, String> results = new HashMap<>();
                results.put("test_type", "ping");
                // The value is the smallest ping time in whole milliseconds. If no ping was
                // recorded, roundToInt(Double.MAX_VALUE) gives Integer.MAX_VALUE.
                results.put("average_time", "" + roundToInt(minTime));
                post(() -> listener.onResult(new ResultMap(results)));
                pingRunning = false;
            }
        };
    }
}
