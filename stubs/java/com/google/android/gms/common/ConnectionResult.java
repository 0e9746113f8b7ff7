// Stand-in for com.google.android.gms:play-services-base (Google's own repository, not served by Maven Central).
// The outcome of a failed connection attempt, passed to OnConnectionFailedListener.
package com.google.android.gms.common;

public final class ConnectionResult {
}
