// Stand-in for com.google.android.gms:play-services-analytics (Google's own repository, not served by Maven Central).
// Describes an exception as "<Exception> (@<Class>:<method>:<line>) {<thread>}", preferring the
// first stack frame from one of the given packages.
package com.google.android.gms.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class StandardExceptionParser {

    private final List<String> includedPackages = new ArrayList<>();

    public StandardExceptionParser(Context context, Collection<String> additionalPackages) {
        if (context != null) {
            includedPackages.add(context.getApplicationContext() != null
                    ? context.getApplicationContext().getPackageName() : context.getPackageName());
        }
        if (additionalPackages != null) {
            includedPackages.addAll(additionalPackages);
        }
    }

    public String getDescription(String threadName, Throwable t) {
        Throwable cause = t;
        while (cause.getCause() != null) {
            cause = cause.getCause();
        }
        StringBuilder description = new StringBuilder(cause.getClass().getSimpleName());
        StackTraceElement element = findElement(cause);
        if (element != null) {
            description.append(String.format(" (@%s:%s:%s)", simpleName(element.getClassName()),
                    element.getMethodName(), element.getLineNumber()));
        }
        if (threadName != null) {
            description.append(String.format(" {%s}", threadName));
        }
        return description.toString();
    }

    private StackTraceElement findElement(Throwable t) {
        StackTraceElement[] trace = t.getStackTrace();
        if (trace == null || trace.length == 0) {
            return null;
        }
        for (StackTraceElement element : trace) {
            for (String pkg : includedPackages) {
                if (pkg != null && element.getClassName().startsWith(pkg)) {
                    return element;
                }
            }
        }
        return trace[0];
    }

    private static String simpleName(String className) {
        int dot = className.lastIndexOf('.');
        return dot >= 0 ? className.substring(dot + 1) : className;
    }
}
