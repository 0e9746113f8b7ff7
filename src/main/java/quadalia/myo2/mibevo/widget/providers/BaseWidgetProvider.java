/*
 * Shared lifecycle handling for the widget size providers. Every system update request is
 * forwarded as queued work to WidgetUpdateService, and enable or disable events are also sent to
 * analytics. When a provider is disabled and no widget of any size remains, the alarm that targets
 * WidgetUpdateReceiver is cancelled.
 */
package quadalia.myo2.mibevo.widget.providers;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import quadalia.myo2.app_globals.GATracker;
import quadalia.myo2.logging.L;
import quadalia.myo2.mibevo.widget.WidgetController;
import quadalia.myo2.mibevo.widget.WidgetUpdateReceiver;
import quadalia.myo2.mibevo.widget.WidgetUpdateService;

public abstract class BaseWidgetProvider extends AppWidgetProvider {
	@Override public void onDisabled(Context context) {
		L.d("Widget disabled");
		// onDisabled fires for one provider only, and other sizes may still be on screen, so the
		// alarm is kept while any widget remains.
		if (!WidgetController.hasAnyWidgets(context)) {
			// AlarmManager.cancel matches on an equivalent PendingIntent, so this must use the
			// same receiver intent and request code 0 as the one that scheduled the alarm.
			PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, new Intent(context, WidgetUpdateReceiver.class), PendingIntent.FLAG_CANCEL_CURRENT);
			AlarmManager alarmManager = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
			alarmManager.cancel(pendingIntent);
			L.d("Alarm removed");
		}
		GATracker.getInstance(context.getApplicationContext()).trackEvent("widget", "widget_disabled");
	}
	@Override public void onEnabled(Context context) {
		L.d("Widget enabled");
		GATracker.getInstance(context.getApplicationContext()).trackEvent("widget", "widget_enabled");
	}
	@Override public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		L.d("Widget updated");
		// The passed ids are ignored and the intent has no refresh extra, so the service receives
		// the refresh flag only through WidgetController.updateWidgets.
		WidgetUpdateService.enqueueWork(context, new Intent());
	}
}
