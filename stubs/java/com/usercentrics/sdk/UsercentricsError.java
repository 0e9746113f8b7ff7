// Stand-in for the Usercentrics consent SDK (Usercentrics' own repository, not served by Maven Central):
// the error that isReady reports.
package com.usercentrics.sdk;

public class UsercentricsError extends Exception {

    public UsercentricsError(String message, Throwable cause) {
        super(message, cause);
    }
}
