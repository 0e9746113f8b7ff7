/*
 * Base home-screen widget provider. It sends each update request to WidgetUpdateService, and when
 * the last widget is removed it cancels the recurring broadcast alarm aimed at
 * WidgetUpdateReceiver. The other lifecycle callbacks only log. The two tracking methods send a
 * widget enabled or disabled analytics event tagged with the name of a WidgetSize.
 */
package quadalia.myo2.mibevo.widget.providers;

import androidx.core.util.Pair;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import analytics2.AnalyticsTracker;
import analytics3.AppLogger;
import quadalia.myo2.mibevo.widget.UsageWidgetHelper;
import quadalia.myo2.mibevo.widget.WidgetUpdateReceiver;
import quadalia.myo2.mibevo.widget.WidgetUpdateService;

import java.util.Arrays;

public abstract class UsageWidgetProvider extends AppWidgetProvider {

    /**
     * Forwards to the framework, which dispatches the broadcast to onUpdate, onEnabled, onDisabled
     * and the other callbacks.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
    }

    @Override
    public void onDisabled(Context context) {
        AppLogger.logDebug("Widget disabled");

        // All widget instances share one alarm, so it is cancelled only once the helper reports
        // that no widget is left.
        if (!UsageWidgetHelper.hasActiveWidgets(context)) {
            Intent alarm = new Intent(context, WidgetUpdateReceiver.class);
            // AlarmManager.cancel matches by intent. This PendingIntent must therefore be built
            // like the one that scheduled the alarm: same receiver component and request code 0.
            PendingIntent recurringAlarm = PendingIntent.getBroadcast(context, 0, alarm, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).cancel(recurringAlarm);
            AppLogger.logDebug("Alarm removed");
        }
    }

    @Override
    public void onEnabled(Context context) {
        AppLogger.logDebug("Widget enabled");
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        AppLogger.logDebug("Widget updated");
        // The appWidgetIds are not passed on; the work item is an empty intent.
        Intent intent = new Intent();
        WidgetUpdateService.enqueueWork(context, intent);
    }

    public void trackDisabled(Context context, WidgetSize size) {
        // Both extras are sent as string pairs. size.name() gives the lowercase constant, for
        // example medium, and consumed_data_volume is always n/a.
        AnalyticsTracker.getInstance(context).trackCustomInteractionWithExtras("widget", "disabled", "widget", "n/a",
                Arrays.asList(
                        Pair.create("size", size.name()),
                        Pair.create("consumed_data_volume", "n/a")));
    }

    public void trackEnabled(Context context, WidgetSize size) {
        AnalyticsTracker.getInstance(context).trackCustomInteractionWithExtras("widget", "enabled", "widget", "n/a",
                Arrays.asList(
                        Pair.create("size", size.name()),
                        Pair.create("consumed_data_volume", "n/a")));
    }

    /**
     * name() of these constants is sent as the size extra, so renaming one changes the reported
     * value.
     */
    public enum WidgetSize {small, medium, large}
}
