/*
 * Callback contract for start, finish, named events, keyed messages and status changes.
 */
package app.coms.timing;

public interface Reporter {
    void onStart();

    void onFinish();

    void onEvent(String name, int code, boolean flag, String detail);

    void onMessage(String key, String message);

    void onStatusChanged(int status, String message);
}
