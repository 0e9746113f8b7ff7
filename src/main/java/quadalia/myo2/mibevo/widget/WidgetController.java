/*
 * Tracks which home-screen widget sizes currently have placed instances and queues background
 * refreshes for them. Each WidgetInfo constant ties one size to its AppWidgetProvider class, its
 * base layout and two view ids for the standard and daily data areas. A size counts as active when
 * AppWidgetManager reports at least one widget id for its provider. updateWidgets does no drawing
 * itself: it hands an intent carrying the refresh flag to WidgetUpdateService.
 */
package quadalia.myo2.mibevo.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;

import quadalia.myo2.R;
import quadalia.myo2.logging.L;
import quadalia.myo2.mibevo.widget.providers.UMWidgetProvider2x1;
import quadalia.myo2.mibevo.widget.providers.UMWidgetProvider3x1;
import quadalia.myo2.mibevo.widget.providers.UMWidgetProvider4x1;
import quadalia.myo2.mibevo.widget.providers.UMWidgetProvider4x1RM;

import java.util.Arrays;

import java9.util.Optional;
import java9.util.stream.StreamSupport;

public class WidgetController {
	/**
	 * Walks the constants in declaration order and returns one that has an instance on screen, or
	 * null when no widget of any size is placed.
	 */
	@Nullable public static WidgetInfo getFirstActiveWidgetInfo(Context context) {
		return StreamSupport.stream(Arrays.asList(WidgetInfo.values()))
			.filter(widgetInfo -> isActive(context, widgetInfo))
			.findAny()
			.orElse(null);
	}
	public static boolean hasAnyWidgets(Context context) {
		// True when at least one size has a placed instance, so the size check happens only once.
		return Optional.ofNullable(getFirstActiveWidgetInfo(context)).isPresent();
	}
	/**
	 * Same test as WidgetInfo.hasIds: for example, an empty id array from AppWidgetManager means
	 * inactive.
	 */
	static boolean isActive(Context context, WidgetInfo widgetInfo) { return widgetInfo.getAllIds(context).length > 0; }
	/**
	 * The log line names the caller's context class. The refresh flag travels as the extra
	 * "EXTRA_REFRESH_WIDGET", and the actual update runs later inside the service.
	 */
	public static void updateWidgets(Context context, boolean refreshDashboard) {
		L.d("Widget programmatically updated by " + context.getClass().getSimpleName());
		Intent i = new Intent();
		i.putExtra("EXTRA_REFRESH_WIDGET", refreshDashboard);
		WidgetUpdateService.enqueueWork(context, i);
	}

	public enum WidgetConfig { W4X1, W3X1, W2X1, W4X1_RM }
	public enum WidgetInfo {
		W4X1(UMWidgetProvider4x1.class, R.layout.o2theme_widget_base_4x1_national, R.id.o2theme_widget_standard, R.id.o2theme_widget_dailydata),
		W3X1(UMWidgetProvider3x1.class, R.layout.o2theme_widget_base_3x1_national, R.id.o2theme_widget_standard, R.id.o2theme_widget_dailydata),
		W2X1(UMWidgetProvider2x1.class, R.layout.o2theme_widget_base_2x1_national, R.id.o2theme_widget_standard, R.id.o2theme_widget_dailydata),
		/**
		 * The roaming variant uses the same view id for both the standard and the daily data slot,
		 * so either getter returns it.
		 */
		W4X1_RM(UMWidgetProvider4x1RM.class, R.layout.o2theme_widget_base_4x1_international, R.id.o2theme_widget_roaming, R.id.o2theme_widget_roaming);

		private final Class<? extends AppWidgetProvider> provider;
		private final int layoutResourceId;
		private final int dataLayoutIdStd;
		private final int dataLayoutIdDaily;
		/**
		 * Cached per constant and created lazily; since enum constants are process-wide
		 * singletons, every caller shares this one RemoteViews object.
		 */
		private RemoteViews remoteViews = null;
		WidgetInfo(Class<? extends AppWidgetProvider> provider, int layoutResourceId, int dataLayoutIdStd, int dataLayoutIdDaily) {
			this.provider = provider;
			this.layoutResourceId = layoutResourceId;
			this.dataLayoutIdStd = dataLayoutIdStd;
			this.dataLayoutIdDaily = dataLayoutIdDaily;
		}

		/**
		 * Asks the system for the ids bound to this constant's provider component; the result is
		 * an empty array when none are placed.
		 */
		public int[] getAllIds(Context context) { return AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, provider)); }
		public int getDataLayoutIdDaily() { return dataLayoutIdDaily; }
		public int getDataLayoutIdStd() { return dataLayoutIdStd; }
		/**
		 * Built only on the first call, using that call's package name and this layout. Later
		 * calls return the same object whatever context they pass.
		 */
		public RemoteViews getRemoteViews(Context context) {
			if (remoteViews == null)
				remoteViews = new RemoteViews(context.getPackageName(), layoutResourceId);
			return remoteViews;
		}
		public boolean hasIds(Context context) { return getAllIds(context).length > 0; }
	}
}
