/*
 * Single-method callback taking no arguments and returning nothing.
 */
package app.network.request;

public interface OnFinishedCallListener {
   void onFinishedCall();
}
