// Stand-in for the unserved Microsoft App Center SDK (com.microsoft.appcenter), written from the calls this app makes.
package com.microsoft.appcenter.crashes;

import android.app.Application;
import android.content.SharedPreferences;
import android.util.Log;

import com.microsoft.appcenter.AppCenter;
import com.microsoft.appcenter.crashes.model.ErrorReport;
import com.microsoft.appcenter.utils.async.AppCenterFuture;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Crash service: an uncaught exception is stored as a report file before the process ends; on the
 * next start the stored reports are sent (here: handed to the log and removed), after the user's
 * choice when the listener asks for it. "Always send" is remembered.
 */
public final class Crashes {

    public static final int SEND = 0;
    public static final int DONT_SEND = 1;
    public static final int ALWAYS_SEND = 2;

    private static final String PREFS = "AppCenterCrashes";
    private static final String KEY_ALWAYS_SEND = "always_send";
    private static final String LAST_SESSION = "last_session";

    private static AbstractCrashesListener listener;
    private static Application application;
    private static File directory;
    private static boolean crashedInLastSession;
    private static boolean awaitingConfirmation;

    private Crashes() {
    }

    public static synchronized void setListener(AbstractCrashesListener crashesListener) {
        listener = crashesListener;
    }

    /** Started by AppCenter.start: stores crashes from now on and processes the stored ones. */
    public static synchronized void startService(Application app) {
        if (application != null) {
            return;
        }
        application = app;
        directory = new File(app.getFilesDir(), "appcenter/crashes");
        directory.mkdirs();
        File marker = new File(directory, LAST_SESSION);
        crashedInLastSession = marker.delete();
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            store(throwable);
            if (previous != null) {
                previous.uncaughtException(thread, throwable);
            }
        });
        processPendingReports();
    }

    public static synchronized AppCenterFuture<Boolean> hasCrashedInLastSession() {
        return new AppCenterFuture<>(crashedInLastSession);
    }

    /** The user's answer for the reports held back by shouldAwaitUserConfirmation. */
    public static synchronized void notifyUserConfirmation(int userConfirmation) {
        if (!awaitingConfirmation) {
            return;
        }
        awaitingConfirmation = false;
        if (userConfirmation == DONT_SEND) {
            for (File report : pendingReports()) {
                report.delete();
            }
            return;
        }
        if (userConfirmation == ALWAYS_SEND) {
            preferences().edit().putBoolean(KEY_ALWAYS_SEND, true).apply();
        }
        sendPendingReports();
    }

    private static void processPendingReports() {
        if (pendingReports().isEmpty()) {
            return;
        }
        if (!preferences().getBoolean(KEY_ALWAYS_SEND, false)
                && listener != null && listener.shouldAwaitUserConfirmation()) {
            awaitingConfirmation = true;
            return;
        }
        sendPendingReports();
    }

    private static void sendPendingReports() {
        for (File file : pendingReports()) {
            try {
                ErrorReport report = new ErrorReport(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
                // Nothing is uploaded: the report goes only to AppCenter.log, which prints nothing
                // at the default ASSERT level, whereas App Center sends it to its backend.
                AppCenter.log(Log.INFO, "Crash report " + file.getName() + "\n" + report.getStackTrace());
                file.delete();
                if (listener != null) {
                    listener.onSendingSucceeded(report);
                }
            } catch (IOException e) {
                // A report that cannot be read stays on disk and the listener hears nothing of it;
                // the App Center listener also has onSendingFailed for reports that fail to send.
                AppCenter.log(Log.ERROR, "Cannot read crash report " + file.getName());
            }
        }
    }

    private static List<File> pendingReports() {
        File[] files = directory.listFiles((dir, name) -> name.endsWith(".crash"));
        List<File> reports = new ArrayList<>();
        if (files != null) {
            Arrays.sort(files);
            reports.addAll(Arrays.asList(files));
        }
        return reports;
    }

    private static void store(Throwable throwable) {
        StringWriter trace = new StringWriter();
        throwable.printStackTrace(new PrintWriter(trace));
        try (FileOutputStream out = new FileOutputStream(new File(directory, System.currentTimeMillis() + ".crash"))) {
            out.write(trace.toString().getBytes(StandardCharsets.UTF_8));
            new File(directory, LAST_SESSION).createNewFile();
        } catch (IOException e) {
            Log.e("AppCenter", "Cannot store crash report", e);
        }
    }

    private static SharedPreferences preferences() {
        return application.getSharedPreferences(PREFS, 0);
    }
}
