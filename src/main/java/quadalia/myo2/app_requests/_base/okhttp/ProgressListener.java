/*
 * Callback that receives the cumulative bytes written and the body's declared total length.
 */
package quadalia.myo2.app_requests._base.okhttp;

public interface ProgressListener {

  void onUpdate(long bytesWritten, long contentLength);
}
