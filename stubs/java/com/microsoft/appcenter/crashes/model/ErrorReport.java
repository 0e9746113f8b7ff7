// Stand-in for the unserved Microsoft App Center SDK (com.microsoft.appcenter), written from the calls this app makes.
package com.microsoft.appcenter.crashes.model;

/**
 * One stored crash: the stack trace of the exception that ended the process.
 */
public class ErrorReport {

    private final String stackTrace;

    public ErrorReport(String stackTrace) {
        this.stackTrace = stackTrace;
    }

    public String getStackTrace() {
        return stackTrace;
    }
}
